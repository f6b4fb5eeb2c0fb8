/*
 * Gives typed access to the views of the activity_history layout, so callers do not repeat id
 * lookups. Each inflate overload inflates that layout and hands the root to bind; a caller holding
 * an already inflated view can call bind directly. bind looks up no, recycler and yes by id in
 * that order and throws on the first one absent. baseView is never looked up: it is the root
 * itself cast to LinearLayout.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout yes;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseView,
      @NonNull LinearLayout no, @NonNull RecyclerView recycler, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.no = no;
    this.recycler = recycler;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so parent only supplies layout
    // parameters here and the view is added by hand below; passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child exists.
    LinearLayout baseView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((LinearLayout) rootView, baseView, no, recycler, yes);
    }
    // id still holds the last id tried, which is the missing one: if no and recycler are found but
    // yes is not, the message names yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
