/*
 * Binds the activity_terms_condition layout, whose RelativeLayout root is itself exposed as
 * container alongside three required descendants. inflate turns the layout resource into a tree
 * and passes it to bind. bind casts the root, looks up the other three ids in order, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout llSteps;

  @NonNull
  public final ImageView viewback;

  private ActivityTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgLogo,
      @NonNull RelativeLayout llSteps, @NonNull ImageView viewback) {
    this.rootView = rootView;
    this.container = container;
    this.imgLogo = imgLogo;
    this.llSteps = llSteps;
    this.viewback = viewback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself, taken by cast and not by lookup, so container and getRoot
      // return the same view. A root of another type fails here with a ClassCastException before
      // any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      RelativeLayout llSteps = rootView.findViewById(id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.viewback;
      ImageView viewback = rootView.findViewById(id);
      if (viewback == null) {
        break missingId;
      }

      return new ActivityTermsConditionBinding((RelativeLayout) rootView, container, imgLogo,
          llSteps, viewback);
    }
    // For example, if img_logo and ll_steps are found but viewback is not, id is R.id.viewback and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
