/*
 * Holds typed references to nine views inside the layout_viewvisitor layout: two image views, a
 * CircleImageView, four text views, a button and a spinner, all under a LinearLayout root. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up each child by ID in
 * declaration order and creates the object through the private constructor only after every lookup
 * returns a view. A missing ID or a root of the wrong type makes bind throw, so every instance has
 * all nine fields set.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutViewvisitorBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idViewBack;

  @NonNull
  public final ImageView idViewFront;

  @NonNull
  public final CircleImageView ivViewLogo;

  @NonNull
  public final TextView tvGovtId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final Button uploadDocuments;

  @NonNull
  public final Spinner vwSpinner;

  /**
   * Private, so bind is the only path to an instance and has already rejected any missing view.
   */
  private LayoutViewvisitorBinding(@NonNull LinearLayout rootView, @NonNull ImageView idViewBack,
      @NonNull ImageView idViewFront, @NonNull CircleImageView ivViewLogo,
      @NonNull TextView tvGovtId, @NonNull TextView tvName, @NonNull TextView tvReason,
      @NonNull TextView tvType, @NonNull Button uploadDocuments, @NonNull Spinner vwSpinner) {
    this.rootView = rootView;
    this.idViewBack = idViewBack;
    this.idViewFront = idViewFront;
    this.ivViewLogo = ivViewLogo;
    this.tvGovtId = tvGovtId;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvType = tvType;
    this.uploadDocuments = uploadDocuments;
    this.vwSpinner = vwSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewvisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps root as the new layout rather than the parent, which
   * LayoutInflater would return when attaching. The parent still provides layout params, and
   * attaching is done by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutViewvisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_viewvisitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewvisitorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id sits outside the block so the failing ID survives the break. Example: if tv_reason is
    // missing, id_view_back, id_view_front, iv_view_logo, tv_govt_id and tv_name are found, and
    // tv_type, upload_documents and vw_spinner are never looked up.
    missingId: {
      id = R.id.id_view_back;
      ImageView idViewBack = rootView.findViewById(id);
      if (idViewBack == null) {
        break missingId;
      }

      id = R.id.id_view_front;
      ImageView idViewFront = rootView.findViewById(id);
      if (idViewFront == null) {
        break missingId;
      }

      id = R.id.iv_view_logo;
      CircleImageView ivViewLogo = rootView.findViewById(id);
      if (ivViewLogo == null) {
        break missingId;
      }

      id = R.id.tv_govt_id;
      TextView tvGovtId = rootView.findViewById(id);
      if (tvGovtId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.upload_documents;
      Button uploadDocuments = rootView.findViewById(id);
      if (uploadDocuments == null) {
        break missingId;
      }

      id = R.id.vw_spinner;
      Spinner vwSpinner = rootView.findViewById(id);
      if (vwSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even after
      // every child was found.
      return new LayoutViewvisitorBinding((LinearLayout) rootView, idViewBack, idViewFront,
          ivViewLogo, tvGovtId, tvName, tvReason, tvType, uploadDocuments, vwSpinner);
    }
    // getResourceName converts the ID in id to its package:type/entry name, so the message ends
    // in, for example, id/tv_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
