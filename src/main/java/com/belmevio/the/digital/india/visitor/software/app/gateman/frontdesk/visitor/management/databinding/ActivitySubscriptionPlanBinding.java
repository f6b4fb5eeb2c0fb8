/*
 * Binds the activity_subscription_plan layout: a LinearLayout root and seven required descendants,
 * held as public final fields, among them a RecyclerView and the shimmer library's
 * ShimmerFrameLayout. Both inflate overloads end in bind. bind searches the given tree for each id
 * in turn and builds the binding only when all seven are present. When a view is missing, bind
 * stops at it and throws a NullPointerException carrying that id's resource name.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivitySubscriptionPlanBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot, typed as LinearLayout to match the root that bind casts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CardView timetable;

  @NonNull
  public final LinearLayout yes1;

  private ActivitySubscriptionPlanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull LinearLayout llProgress, @NonNull ProgressBar pb,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CardView timetable, @NonNull LinearLayout yes1) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llProgress = llProgress;
    this.pb = pb;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.timetable = timetable;
    this.yes1 = yes1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not added to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription_plan, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so the inflater returns the layout's
      // own root and not the parent, and bind always receives that root. A non-null parent is
      // needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return at the block's end and falls through to the error path with id
    // still set; the return runs only if no break was taken.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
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

      id = R.id.timetable;
      CardView timetable = rootView.findViewById(id);
      if (timetable == null) {
        break missingId;
      }

      id = R.id.yes1;
      LinearLayout yes1 = rootView.findViewById(id);
      if (yes1 == null) {
        break missingId;
      }

      return new ActivitySubscriptionPlanBinding((LinearLayout) rootView, btnContinue, llProgress,
          pb, recycler, shimmerView, timetable, yes1);
    }
    // Lookups run in the order written, so when several views are missing only the first is named:
    // if both recycler and timetable are absent, the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
