/*
 * Gives typed access to the six views of the activity_notification layout, whose root must be a
 * LinearLayout. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind finds back,
 * ll_progress, no, recycler, shimmer_view and yes by id in that order. It builds the binding only
 * when all six exist, and otherwise throws a NullPointerException naming the first one missing.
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

public final class ActivityNotificationBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout no, @NonNull RecyclerView recycler,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LinearLayout yes) {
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
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no layout parameters from a parent and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand below; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so a break leaves id on the view that returned
    // null. The lookups stop at the first miss: if back, ll_progress and no are found but recycler
    // is absent, id is R.id.recycler and shimmer_view and yes are never checked.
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

      // The cast waits until every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNotificationBinding((LinearLayout) rootView, back, llProgress, no,
          recycler, shimmerView, yes);
    }
    // getResourceName maps the int id to its full resource name so the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
