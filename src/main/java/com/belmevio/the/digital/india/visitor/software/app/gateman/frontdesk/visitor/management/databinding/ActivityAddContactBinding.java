/*
 * Holds typed references to the views of the add-contact layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout without attaching it, add it to a parent on request,
 * and pass the root to bind. bind looks up every required view by id in a fixed order. When one is
 * absent, it throws a NullPointerException naming that id; otherwise it builds the binding through
 * the private constructor, so every public field is non-null after construction.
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

public final class ActivityAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final TextView etSelect;

  @NonNull
  public final ImageView headerDl;

  @NonNull
  public final ImageView headerImgAadhar;

  @NonNull
  public final ImageView headerImgPan;

  @NonNull
  public final TextView headerTvAadhar;

  @NonNull
  public final TextView headerTvAddress;

  @NonNull
  public final TextView headerTvPan;

  @NonNull
  public final ScrollView llAddAddress;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final Button next1;

  @NonNull
  public final ProgressBar pb;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityAddContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etMobile, @NonNull EditText etPhone, @NonNull EditText etPosition,
      @NonNull TextView etSelect, @NonNull ImageView headerDl, @NonNull ImageView headerImgAadhar,
      @NonNull ImageView headerImgPan, @NonNull TextView headerTvAadhar,
      @NonNull TextView headerTvAddress, @NonNull TextView headerTvPan,
      @NonNull ScrollView llAddAddress, @NonNull LinearLayout llStep1, @NonNull Button next1,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.back = back;
    this.etMobile = etMobile;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etSelect = etSelect;
    this.headerDl = headerDl;
    this.headerImgAadhar = headerImgAadhar;
    this.headerImgPan = headerImgPan;
    this.headerTvAadhar = headerTvAadhar;
    this.headerTvAddress = headerTvAddress;
    this.headerTvPan = headerTvPan;
    this.llAddAddress = llAddAddress;
    this.llStep1 = llStep1;
    this.next1 = next1;
    this.pb = pb;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached, and the caller must add the result to a
   * container.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent, so an inflated but incomplete layout never yields
    // a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when the block is left, id still holds the
      // one just looked for.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_select;
      TextView etSelect = rootView.findViewById(id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.header_dl;
      ImageView headerDl = rootView.findViewById(id);
      if (headerDl == null) {
        break missingId;
      }

      id = R.id.header_img_aadhar;
      ImageView headerImgAadhar = rootView.findViewById(id);
      if (headerImgAadhar == null) {
        break missingId;
      }

      id = R.id.header_img_pan;
      ImageView headerImgPan = rootView.findViewById(id);
      if (headerImgPan == null) {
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

      id = R.id.ll_add_address;
      ScrollView llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_step1;
      LinearLayout llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.next1;
      Button next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every id is found.
      return new ActivityAddContactBinding((LinearLayout) rootView, back, etMobile, etPhone,
          etPosition, etSelect, headerDl, headerImgAadhar, headerImgPan, headerTvAadhar,
          headerTvAddress, headerTvPan, llAddAddress, llStep1, next1, pb);
    }
    // Reached only through a break, with id set to the view that was missing; getResourceName
    // turns that number into its package:type/name form for the message. Example: if et_phone is
    // absent, back and et_mobile are found, the break happens at et_phone, and the message names
    // et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
