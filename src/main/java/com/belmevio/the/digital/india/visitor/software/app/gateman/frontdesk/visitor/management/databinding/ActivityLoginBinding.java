/*
 * Gives typed access to the fourteen views of the activity_login layout, whose root must be a
 * RelativeLayout. The one-argument inflate delegates to the three-argument form, which inflates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind finds every child
 * by id in a fixed order and builds the binding only when all are present. If any lookup fails it
 * stops there and throws a NullPointerException naming that view's id. The private constructor
 * means every instance comes from bind with all fields filled.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CardView cvOtp;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView or;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView registersociety;

  @NonNull
  public final TextView resend;

  @NonNull
  public final CardView timetable;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtpStatus;

  /**
   * Private, so instances exist only through bind, which passes a non-null view for every field.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVerify,
      @NonNull ImageView cancel, @NonNull CardView cvOtp, @NonNull EditText etMobile,
      @NonNull EditText etOtp, @NonNull ImageView ivLogo, @NonNull LinearLayout llLogin,
      @NonNull TextView or, @NonNull ProgressBar pb, @NonNull TextView registersociety,
      @NonNull TextView resend, @NonNull CardView timetable, @NonNull TextView tvLogin,
      @NonNull TextView tvOtpStatus) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cancel = cancel;
    this.cvOtp = cvOtp;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.ivLogo = ivLogo;
    this.llLogin = llLogin;
    this.or = or;
    this.pb = pb;
    this.registersociety = registersociety;
    this.resend = resend;
    this.timetable = timetable;
    this.tvLogin = tvLogin;
    this.tvOtpStatus = tvOtpStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand below; when attachToParent is true parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in the order the fields are declared, and the first null breaks out
    // of this block. Because id is set before each lookup, it names the culprit after the break.
    // For example, if everything up to et_mobile is found but et_otp is absent, id equals
    // R.id.et_otp when the block exits.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cv_otp;
      CardView cvOtp = rootView.findViewById(id);
      if (cvOtp == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = rootView.findViewById(id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = rootView.findViewById(id);
      if (or == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.registersociety;
      TextView registersociety = rootView.findViewById(id);
      if (registersociety == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.timetable;
      CardView timetable = rootView.findViewById(id);
      if (timetable == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_otp_status;
      TextView tvOtpStatus = rootView.findViewById(id);
      if (tvOtpStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnVerify, cancel, cvOtp, etMobile,
          etOtp, ivLogo, llLogin, or, pb, registersociety, resend, timetable, tvLogin, tvOtpStatus);
    }
    // getResourceName returns the full name of the id, in Android's package:type/entry form, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
