/*
 * Binds the dialogue_custom layout, a RelativeLayout root with seven views found by id: one
 * LinearLayout, one ImageView and five TextViews. Both inflate overloads inflate detached and then
 * delegate to bind, which resolves the ids in a fixed order and returns a binding only when all
 * seven exist.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class DialogueCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so the view under R.id.a must be one, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ImageView imgDial;

  @NonNull
  public final TextView tvAction1;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvDialDesc;

  @NonNull
  public final TextView tvDialSubtitle;

  @NonNull
  public final TextView tvDialTitle;

  /**
   * Receives all seven views from bind; tvAction1 and tvAction2 sit next to each other with the
   * same type, so swapping their order in either place would compile and cross the two views.
   */
  private DialogueCustomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout a,
      @NonNull ImageView imgDial, @NonNull TextView tvAction1, @NonNull TextView tvAction2,
      @NonNull TextView tvDialDesc, @NonNull TextView tvDialSubtitle, @NonNull TextView tvDialTitle) {
    this.rootView = rootView;
    this.a = a;
    this.imgDial = imgDial;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvDialDesc = tvDialDesc;
    this.tvDialSubtitle = tvDialSubtitle;
    this.tvDialTitle = tvDialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root type is decided by the layout resource; bind later casts it to RelativeLayout, so
    // changing the layout's root element requires changing this class.
    View root = inflater.inflate(R.layout.dialogue_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order decides the report: if both a and tv_dial_title are absent, the exception
      // names a, because the block exits at the first null.
      id = R.id.a;
      LinearLayout a = rootView.findViewById(id);
      if (a == null) {
        break missingId;
      }

      id = R.id.img_dial;
      ImageView imgDial = rootView.findViewById(id);
      if (imgDial == null) {
        break missingId;
      }

      id = R.id.tv_action1;
      TextView tvAction1 = rootView.findViewById(id);
      if (tvAction1 == null) {
        break missingId;
      }

      id = R.id.tv_action2;
      TextView tvAction2 = rootView.findViewById(id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_dial_desc;
      TextView tvDialDesc = rootView.findViewById(id);
      if (tvDialDesc == null) {
        break missingId;
      }

      id = R.id.tv_dial_subtitle;
      TextView tvDialSubtitle = rootView.findViewById(id);
      if (tvDialSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dial_title;
      TextView tvDialTitle = rootView.findViewById(id);
      if (tvDialTitle == null) {
        break missingId;
      }

      // All seven references are known non-null here; the cast fails with a ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogueCustomBinding((RelativeLayout) rootView, a, imgDial, tvAction1, tvAction2,
          tvDialDesc, tvDialSubtitle, tvDialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
