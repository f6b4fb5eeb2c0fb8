/*
 * Wraps the activity_gateman_home layout, whose RelativeLayout root is also exposed as container,
 * with a single looked-up child: nav_view, a BottomNavigationView. inflate produces the tree, and
 * bind either builds the binding or throws NullPointerException when nav_view is absent.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityGatemanHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself in bind, never from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityGatemanHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGatemanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Attaching happens through addView after
   * inflation, so bind receives the layout root rather than the parent.
   */
  @NonNull
  public static ActivityGatemanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gateman_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatemanHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Only one lookup can break out of this block, so any NullPointerException thrown below always
    // names nav_view.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityGatemanHomeBinding((RelativeLayout) rootView, container, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
