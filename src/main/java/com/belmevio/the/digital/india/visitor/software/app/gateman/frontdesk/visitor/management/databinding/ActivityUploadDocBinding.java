/*
 * Binds the activity_upload_doc layout: a LinearLayout root and fourteen required descendants,
 * each held in a public final field. The descendants include EditTexts, a Spinner, a Button and a
 * CircleImageView from the circleimageview library. inflate creates the tree from the layout
 * resource and passes it to bind, which can also be used on a tree inflated elsewhere. bind checks
 * the fourteen ids one after another and returns a binding only when all exist, so callers can use
 * every field without null checks. The first missing id is reported through a
 * NullPointerException, and a root that is not a LinearLayout fails the cast.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUploadDocBinding implements ViewBinding {
  /**
   * The layout's root; getRoot hands back this same object, and the fourteen fields below all sit
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFront;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etGovtId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idFront;

  /**
   * Declared with the library's CircleImageView type, so the view with id iv_logo must be of that
   * class for bind's assignment to succeed at runtime.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llcall;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView resend;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView verified;

  /**
   * Private and called only by bind, which passes fifteen views that have each passed a null
   * check.
   */
  private ActivityUploadDocBinding(@NonNull LinearLayout rootView, @NonNull TextView addFront,
      @NonNull ImageView back, @NonNull EditText etGovtId, @NonNull EditText etPhone,
      @NonNull ImageView idBack, @NonNull ImageView idFront, @NonNull CircleImageView ivLogo,
      @NonNull LinearLayout llOtp, @NonNull LinearLayout llcall, @NonNull EditText otp,
      @NonNull TextView resend, @NonNull Spinner spinner, @NonNull Button submit,
      @NonNull TextView verified) {
    this.rootView = rootView;
    this.addFront = addFront;
    this.back = back;
    this.etGovtId = etGovtId;
    this.etPhone = etPhone;
    this.idBack = idBack;
    this.idFront = idFront;
    this.ivLogo = ivLogo;
    this.llOtp = llOtp;
    this.llcall = llcall;
    this.otp = otp;
    this.resend = resend;
    this.spinner = spinner;
    this.submit = submit;
    this.verified = verified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, since bind only needs the root view itself.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadDocBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Fourteen lookups follow in field order. Each assigns id first, so a break leaves id pointing
    // at the view that was absent.
    missingId: {
      id = R.id.addFront;
      TextView addFront = rootView.findViewById(id);
      if (addFront == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_govt_id;
      EditText etGovtId = rootView.findViewById(id);
      if (etGovtId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = rootView.findViewById(id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      ImageView idFront = rootView.findViewById(id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = rootView.findViewById(id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.llcall;
      LinearLayout llcall = rootView.findViewById(id);
      if (llcall == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.verified;
      TextView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast relies on the root element of activity_upload_doc being a
      // LinearLayout.
      return new ActivityUploadDocBinding((LinearLayout) rootView, addFront, back, etGovtId,
          etPhone, idBack, idFront, ivLogo, llOtp, llcall, otp, resend, spinner, submit, verified);
    }
    // Only the first gap is reported: if otp and submit are both missing, the otp lookup breaks
    // out first and the submit lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
