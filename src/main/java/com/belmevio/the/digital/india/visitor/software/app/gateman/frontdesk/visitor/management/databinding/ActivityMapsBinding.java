/*
 * Gives typed access to the views of the activity_maps layout, whose root must be a
 * RelativeLayout. Callers inflate it through an inflate overload, which ends in bind, or pass an
 * inflated view to bind directly. bind looks up btn_set_location, pin and text in that order,
 * builds the binding only when all three exist, and otherwise throws naming the first one absent.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetLocation;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView text;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSetLocation,
      @NonNull ImageView pin, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnSetLocation = btnSetLocation;
    this.pin = pin;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that returned
    // null.
    missingId: {
      id = R.id.btn_set_location;
      Button btnSetLocation = rootView.findViewById(id);
      if (btnSetLocation == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = rootView.findViewById(id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast is deferred until every view is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityMapsBinding((RelativeLayout) rootView, btnSetLocation, pin, text);
    }
    // If btn_set_location and pin are found but text is not, id is R.id.text and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
