/*
 * Holds typed references to the views of the gateman add-visitor layout, including two nested
 * bindings for sub-layouts, with a LinearLayout as root. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent and hand the root to bind. bind finds each
 * required view by id in a fixed order and wraps the two sub-layout views in their own binding
 * classes. It throws a NullPointerException naming the first id it cannot find, so only a complete
 * set of views reaches the private constructor, which stores them in final fields.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityAddVisitorGatemanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView etSelect;

  @NonNull
  public final TextView headerTvAadhar;

  @NonNull
  public final TextView headerTvAddress;

  @NonNull
  public final TextView headerTvPan;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * A binding of a sub-layout rather than a single view; the sub-layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutSelectResidentBinding layoutSelectResident;

  @NonNull
  public final LayoutUploadGovIdBinding layoutUploadGovId;

  @NonNull
  public final ScrollView llAddAddress;

  @NonNull
  public final LinearLayout llAddInfo;

  @NonNull
  public final LinearLayout llOtp;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llViewInfo;

  @NonNull
  public final Button next1;

  @NonNull
  public final EditText otp;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ProgressBar progMobile;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView verified;

  /**
   * The vw fields are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View vw11;

  @NonNull
  public final View vw12;

  @NonNull
  public final View vw21;

  @NonNull
  public final View vw22;

  @NonNull
  public final View vw31;

  @NonNull
  public final View vw32;

  /**
   * Called only from bind, after each view has been found.
   */
  private ActivityAddVisitorGatemanBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etPhone, @NonNull TextView etSelect, @NonNull TextView headerTvAadhar,
      @NonNull TextView headerTvAddress, @NonNull TextView headerTvPan, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull LayoutSelectResidentBinding layoutSelectResident,
      @NonNull LayoutUploadGovIdBinding layoutUploadGovId, @NonNull ScrollView llAddAddress,
      @NonNull LinearLayout llAddInfo, @NonNull LinearLayout llOtp,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llViewInfo, @NonNull Button next1,
      @NonNull EditText otp, @NonNull ProgressBar pb, @NonNull ProgressBar progMobile,
      @NonNull TextView resend, @NonNull TextView verified, @NonNull View vw11, @NonNull View vw12,
      @NonNull View vw21, @NonNull View vw22, @NonNull View vw31, @NonNull View vw32) {
    this.rootView = rootView;
    this.back = back;
    this.etPhone = etPhone;
    this.etSelect = etSelect;
    this.headerTvAadhar = headerTvAadhar;
    this.headerTvAddress = headerTvAddress;
    this.headerTvPan = headerTvPan;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutSelectResident = layoutSelectResident;
    this.layoutUploadGovId = layoutUploadGovId;
    this.llAddAddress = llAddAddress;
    this.llAddInfo = llAddInfo;
    this.llOtp = llOtp;
    this.llStep1 = llStep1;
    this.llViewInfo = llViewInfo;
    this.next1 = next1;
    this.otp = otp;
    this.pb = pb;
    this.progMobile = progMobile;
    this.resend = resend;
    this.verified = verified;
    this.vw11 = vw11;
    this.vw12 = vw12;
    this.vw21 = vw21;
    this.vw22 = vw22;
    this.vw31 = vw31;
    this.vw32 = vw32;
  }

  /**
   * Returns the root LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so nothing is attached, and the caller must add the result to a container.
   */
  @NonNull
  public static ActivityAddVisitorGatemanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitorGatemanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root itself, which
    // bind requires; a non-null parent only supplies the layout params here.
    View root = inflater.inflate(R.layout.activity_add_visitor_gateman, parent, false);
    // With attachToParent true the parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: the lookups search its subtree, and the final cast needs a
   * LinearLayout.
   */
  @NonNull
  public static ActivityAddVisitorGatemanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before every lookup keeps it equal to the id being checked, so a break reports
      // the right view.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_select;
      TextView etSelect = rootView.findViewById(id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.header_tv_aadhar;
      TextView headerTvAadhar = rootView.findViewById(id);
      if (headerTvAadhar == null) {
        break missingId;
      }

      id = R.id.header_tv_address;
      TextView headerTvAddress = rootView.findViewById(id);
      if (headerTvAddress == null) {
        break missingId;
      }

      id = R.id.header_tv_pan;
      TextView headerTvPan = rootView.findViewById(id);
      if (headerTvPan == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_select_resident;
      // Looked up as a plain View, because here only its presence is checked; the view is then
      // passed to LayoutSelectResidentBinding.bind before the lookups that follow.
      View layoutSelectResident = rootView.findViewById(id);
      if (layoutSelectResident == null) {
        break missingId;
      }
      // Reached only once the sub-layout view exists; the result becomes the layoutSelectResident
      // field.
      LayoutSelectResidentBinding binding_layoutSelectResident = LayoutSelectResidentBinding.bind(layoutSelectResident);

      id = R.id.layout_upload_gov_id;
      View layoutUploadGovId = rootView.findViewById(id);
      if (layoutUploadGovId == null) {
        break missingId;
      }
      // Same pattern for the upload sub-layout: found by id, then wrapped in its own binding
      // class.
      LayoutUploadGovIdBinding binding_layoutUploadGovId = LayoutUploadGovIdBinding.bind(layoutUploadGovId);

      id = R.id.ll_add_address;
      ScrollView llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_add_info;
      LinearLayout llAddInfo = rootView.findViewById(id);
      if (llAddInfo == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      LinearLayout llOtp = rootView.findViewById(id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_view_info;
      LinearLayout llViewInfo = rootView.findViewById(id);
      if (llViewInfo == null) {
        break missingId;
      }

      id = R.id.next1;
      Button next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = rootView.findViewById(id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.prog_mobile;
      ProgressBar progMobile = rootView.findViewById(id);
      if (progMobile == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.verified;
      TextView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      // The six vw views are checked as plain View like any other required id, and a missing one
      // ends the block.
      id = R.id.vw_1_1;
      View vw11 = rootView.findViewById(id);
      if (vw11 == null) {
        break missingId;
      }

      id = R.id.vw_1_2;
      View vw12 = rootView.findViewById(id);
      if (vw12 == null) {
        break missingId;
      }

      id = R.id.vw_2_1;
      View vw21 = rootView.findViewById(id);
      if (vw21 == null) {
        break missingId;
      }

      id = R.id.vw_2_2;
      View vw22 = rootView.findViewById(id);
      if (vw22 == null) {
        break missingId;
      }

      id = R.id.vw_3_1;
      View vw31 = rootView.findViewById(id);
      if (vw31 == null) {
        break missingId;
      }

      id = R.id.vw_3_2;
      View vw32 = rootView.findViewById(id);
      if (vw32 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast requires the
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityAddVisitorGatemanBinding((LinearLayout) rootView, back, etPhone, etSelect,
          headerTvAadhar, headerTvAddress, headerTvPan, img1, img2, img3,
          binding_layoutSelectResident, binding_layoutUploadGovId, llAddAddress, llAddInfo, llOtp,
          llStep1, llViewInfo, next1, otp, pb, progMobile, resend, verified, vw11, vw12, vw21, vw22,
          vw31, vw32);
    }
    // Reached only through a break; getResourceName gives the readable name of id. Example: if
    // only otp is missing, every lookup through next1 succeeds, id is set to R.id.otp, and the
    // message names otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
