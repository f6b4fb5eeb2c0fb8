/*
 * Binds the views of the activity_added_visitor_gateman layout to typed final fields, with the
 * root kept as a LinearLayout. inflate creates the tree and hands its root to bind, which looks up
 * nine ids in a fixed order. bind builds the binding only when all nine are present; otherwise it
 * throws NullPointerException naming the first absent id. Every child here is a plain lookup, with
 * no included layouts.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityAddedVisitorGatemanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbExpected;

  @NonNull
  public final CheckBox cbRegular;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  private ActivityAddedVisitorGatemanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbExpected, @NonNull CheckBox cbRegular,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout no, @NonNull ProgressBar pb,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.back = back;
    this.cbExpected = cbExpected;
    this.cbRegular = cbRegular;
    this.llProgress = llProgress;
    this.no = no;
    this.pb = pb;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not resolved and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityAddedVisitorGatemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When attachToParent is true, the root is added with
   * addView afterward, which needs parent to be non-null, and bind still receives the inflated
   * root rather than the parent.
   */
  @NonNull
  public static ActivityAddedVisitorGatemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_added_visitor_gateman, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddedVisitorGatemanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, where id still holds the failed lookup.
    // The checks run in field order, from back to yes.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_expected;
      CheckBox cbExpected = rootView.findViewById(id);
      if (cbExpected == null) {
        break missingId;
      }

      id = R.id.cb_regular;
      CheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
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

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; with any other root,
      // ClassCastException is raised here even though every lookup passed.
      return new ActivityAddedVisitorGatemanBinding((LinearLayout) rootView, back, cbExpected,
          cbRegular, llProgress, no, pb, recycler, shimmerView, yes);
    }
    // For example, if both recycler and yes are missing, recycler is checked first, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
