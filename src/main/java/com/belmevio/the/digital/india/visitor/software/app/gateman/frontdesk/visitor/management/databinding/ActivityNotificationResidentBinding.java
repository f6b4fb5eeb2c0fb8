/*
 * Gives typed access to the six views of the activity_notification_resident layout, whose root
 * must be a LinearLayout. Callers inflate it through an inflate overload, which ends in bind, or
 * pass an inflated view to bind directly. bind looks up back, ll_progress, no, recycler,
 * shimmer_view and yes by id in that fixed order. It builds the binding only when every view is
 * found, and otherwise throws a NullPointerException naming the first id that returned null.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityNotificationResidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  /**
   * Private, so every instance comes from bind with all six views checked against null.
   */
  private ActivityNotificationResidentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout llProgress, @NonNull LinearLayout no,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.back = back;
    this.llProgress = llProgress;
    this.no = no;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent gives the inflater no parent to build layout parameters from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_notification_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationResidentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so after a break id holds exactly the view that was missing. The
    // order matters for the message: if back through recycler are found but shimmer_view is
    // absent, id is R.id.shimmer_view and yes is never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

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

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast only once all six lookups pass; a root of any other type throws
      // ClassCastException here.
      return new ActivityNotificationResidentBinding((LinearLayout) rootView, back, llProgress, no,
          recycler, shimmerView, yes);
    }
    // getResourceName converts the int id into its full resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
