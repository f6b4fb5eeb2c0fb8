/*
 * Binds the activity_starter layout: a RelativeLayout root and seven required children, exposed as
 * public final fields. inflate builds the view tree from the layout resource and hands it to bind.
 * bind can also wrap a tree that was inflated elsewhere. bind looks up each child by id in a fixed
 * order and constructs the object only after every lookup succeeds, so no field is null once an
 * instance exists. The first missing id ends the lookups with a NullPointerException that names
 * it.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityStarterBinding implements ViewBinding {
  /**
   * Root of the tree, reached through getRoot; every field below is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final LinearLayout llProceed;

  @NonNull
  public final RelativeLayout rlVp;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityStarterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextInputEditText etMobile, @NonNull LinearLayout layoutDots,
      @NonNull LinearLayout llProceed, @NonNull RelativeLayout rlVp, @NonNull TextView tvProceed,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etMobile = etMobile;
    this.layoutDots = layoutDots;
    this.llProceed = llProceed;
    this.rlVp = rlVp;
    this.tvProceed = tvProceed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build the root's layout
    // params from that parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_starter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the single-argument inflate passes
      // null with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = rootView.findViewById(id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.ll_proceed;
      LinearLayout llProceed = rootView.findViewById(id);
      if (llProceed == null) {
        break missingId;
      }

      id = R.id.rl_vp;
      RelativeLayout rlVp = rootView.findViewById(id);
      if (rlVp == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = rootView.findViewById(id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStarterBinding((RelativeLayout) rootView, bottom, etMobile, layoutDots,
          llProceed, rlVp, tvProceed, viewPager);
    }
    // Only a break reaches here, so id holds the lookup that failed: if bottom is found but
    // et_mobile is not, the message names the et_mobile resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
