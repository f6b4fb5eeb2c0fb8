/*
 * Binds the fragment_dashboard layout, whose only required child is the view with ID layout1. bind
 * wraps that view in a nested LayoutHome1Binding, so the views under it are reached through the
 * layout1 field. inflate loads the layout and then calls bind. If layout1 is not found, bind
 * throws an exception naming the ID.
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

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHome1Binding layout1;

  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHome1Binding layout1) {
    this.rootView = rootView;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. If attachToParent is true, addView
    // needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout1;
      // The lookup is typed as a plain View because it is handed on to LayoutHome1Binding.bind
      // rather than kept as a widget.
      View layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so LayoutHome1Binding.bind is never
      // called with null from here.
      LayoutHome1Binding binding_layout1 = LayoutHome1Binding.bind(layout1);

      return new FragmentDashboardBinding((RelativeLayout) rootView, binding_layout1);
    }
    // This is reached only through the break above, with id still set to the layout1 ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
