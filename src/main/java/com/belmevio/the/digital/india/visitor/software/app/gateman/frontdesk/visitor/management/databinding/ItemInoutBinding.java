/*
 * Binds the item_inout layout, whose CardView root doubles as the click field, alongside a
 * LinearLayout and two TextViews. inflate loads the layout and passes the root to bind. bind casts
 * the root, looks up the three required children in a fixed order, and builds the binding. If a
 * child is missing, bind throws an exception naming its ID.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemInoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView click;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemInoutBinding(@NonNull CardView rootView, @NonNull CardView click,
      @NonNull LinearLayout llItem, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.click = click;
    this.llItem = llItem;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below. That call throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_inout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInoutBinding bind(@NonNull View rootView) {
    // The root card itself serves as the "click" view.
    CardView click = (CardView) rootView;

    // The cast to CardView above runs before any lookup. A root of the wrong type therefore fails
    // with ClassCastException before any missing-ID check.
    int id;
    // A failed lookup breaks to the throw below, with id still naming it. For example, a missing
    // time view is reported after ll_item and status were found.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // rootView and click refer to the same object, so getRoot() and the click field return the
      // same CardView.
      return new ItemInoutBinding((CardView) rootView, click, llItem, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
