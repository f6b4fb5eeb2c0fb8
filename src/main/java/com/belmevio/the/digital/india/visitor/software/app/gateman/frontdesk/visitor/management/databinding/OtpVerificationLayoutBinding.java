/*
 * Holds typed references to nine views inside the otp_verification_layout layout: two buttons, two
 * EditTexts, an image view, two linear layouts, a CardView and a TextView, under a RelativeLayout
 * root. inflate creates the tree and hands its root to bind. bind looks up each child by ID in
 * declaration order and calls the private constructor only after all of them are found. A missing
 * ID or a root of another type makes bind throw, so a returned instance never holds a null view
 * field.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class OtpVerificationLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout; getRoot returns it and bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendOTp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llEdittextLayout;

  @NonNull
  public final LinearLayout llOtpContent;

  @NonNull
  public final CardView otpverify;

  @NonNull
  public final EditText phoneEdittext;

  @NonNull
  public final TextView tvResend;

  /**
   * Private, so every instance comes from bind with all nine views already checked against null.
   */
  private OtpVerificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendOTp, @NonNull Button btnSubmit, @NonNull EditText etOtp,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llEdittextLayout,
      @NonNull LinearLayout llOtpContent, @NonNull CardView otpverify,
      @NonNull EditText phoneEdittext, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnSendOTp = btnSendOTp;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.imgCancel = imgCancel;
    this.llEdittextLayout = llEdittextLayout;
    this.llOtpContent = llOtpContent;
    this.otpverify = otpverify;
    this.phoneEdittext = phoneEdittext;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs, instead of
    // the parent. The parent still supplies layout params and is attached by addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.otp_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the block so that, after a break, it still holds the failing ID.
    // Example: if otpverify is missing, the six lookups before it succeed, and phoneEdittext and
    // tv_resend are never looked up.
    missingId: {
      id = R.id.btn_sendOTp;
      Button btnSendOTp = rootView.findViewById(id);
      if (btnSendOTp == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_edittextLayout;
      LinearLayout llEdittextLayout = rootView.findViewById(id);
      if (llEdittextLayout == null) {
        break missingId;
      }

      id = R.id.ll_OtpContent;
      LinearLayout llOtpContent = rootView.findViewById(id);
      if (llOtpContent == null) {
        break missingId;
      }

      id = R.id.otpverify;
      CardView otpverify = rootView.findViewById(id);
      if (otpverify == null) {
        break missingId;
      }

      id = R.id.phoneEdittext;
      EditText phoneEdittext = rootView.findViewById(id);
      if (phoneEdittext == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all children were found.
      return new OtpVerificationLayoutBinding((RelativeLayout) rootView, btnSendOTp, btnSubmit,
          etOtp, imgCancel, llEdittextLayout, llOtpContent, otpverify, phoneEdittext, tvResend);
    }
    // getResourceName turns the ID into its package:type/entry name, so a missing otpverify gives
    // a message ending in id/otpverify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
