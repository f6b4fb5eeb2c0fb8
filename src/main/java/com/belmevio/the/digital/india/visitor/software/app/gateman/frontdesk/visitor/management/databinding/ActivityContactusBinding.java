/*
 * Exposes the views of the activity_contactus layout, whose root is a RelativeLayout, through
 * typed final fields. bind treats the root itself as the container field. It then looks up eight
 * child ids in order and throws NullPointerException naming the first absent one. Both inflate
 * overloads end in bind, so the rules there hold however the binding is made.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityContactusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very same object in container as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind stores the root view here, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDialSuccsdesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWhatsapp;

  private ActivityContactusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imgCall, @NonNull ImageView imgEmail,
      @NonNull ImageView imgLogo, @NonNull ImageView imgWhatsapp, @NonNull TextView tvCall,
      @NonNull TextView tvDialSuccsdesc, @NonNull TextView tvEmail, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.container = container;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.imgLogo = imgLogo;
    this.imgWhatsapp = imgWhatsapp;
    this.tvCall = tvCall;
    this.tvDialSuccsdesc = tvDialSuccsdesc;
    this.tvEmail = tvEmail;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. addView runs only when attachToParent is true and then needs a
   * non-null parent, while bind always receives the inflated root.
   */
  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.img_call;
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = rootView.findViewById(id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_dial_succsdesc;
      TextView tvDialSuccsdesc = rootView.findViewById(id);
      if (tvDialSuccsdesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = rootView.findViewById(id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      return new ActivityContactusBinding((RelativeLayout) rootView, container, imgCall, imgEmail,
          imgLogo, imgWhatsapp, tvCall, tvDialSuccsdesc, tvEmail, tvWhatsapp);
    }
    // If img_logo were absent, img_call and img_email would pass and id would hold img_logo at the
    // break. Its resource name is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
