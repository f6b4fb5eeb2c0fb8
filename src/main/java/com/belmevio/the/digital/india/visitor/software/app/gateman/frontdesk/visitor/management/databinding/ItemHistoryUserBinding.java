/*
 * Binds the item_history_user layout, a LinearLayout root with two LinearLayouts and two
 * TextViews, to typed fields. inflate loads the layout and hands its root to bind. bind finds the
 * four required views in a fixed order and builds the binding from them. If a view is absent, bind
 * throws an exception naming the ID of the first one missing.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemHistoryUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIn;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  private ItemHistoryUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIn,
      @NonNull LinearLayout llOut, @NonNull TextView tvIn, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.llIn = llIn;
    this.llOut = llOut;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below instead of by the inflater. That
    // call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_history_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryUserBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. If tv_in is absent, ll_in and ll_out have been
    // found, and the exception reports tv_in.
    int id;
    // A failed lookup breaks out of this labeled block to the throw. The return inside runs only
    // when all four views are found.
    missingId: {
      id = R.id.ll_in;
      LinearLayout llIn = rootView.findViewById(id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHistoryUserBinding((LinearLayout) rootView, llIn, llOut, tvIn, tvOut);
    }
    // getResourceName converts the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
