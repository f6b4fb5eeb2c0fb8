/*
 * Wraps the root of the layout_step1 layout, which exposes no child views, so bind does no lookups
 * and only checks and casts the root.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class LayoutStep1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutStep1Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than the parent, and any attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStep1Binding bind(@NonNull View rootView) {
    // There are no findViewById calls here that would fail on a null root first. Without this
    // check, the cast below would accept null and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a RelativeLayout.
    return new LayoutStep1Binding((RelativeLayout) rootView);
  }
}
