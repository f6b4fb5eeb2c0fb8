/*
 * Ties the views of the activity_add_visitor_resident layout to typed fields, so callers reach
 * them without doing their own lookups. Both inflate overloads end in bind. bind looks up each
 * required id under the root in a fixed order and throws NullPointerException naming the first id
 * it cannot find. Two included layouts are stored as their own binding objects rather than as
 * views. Every field is final, so the binding keeps the views found at bind time and is never
 * re-resolved.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAddVisitorResidentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbRegular;

  @NonNull
  public final CheckBox cbVerify;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * Holds a binding object for an included layout rather than a View.
   */
  @NonNull
  public final LayoutSelectResidentBinding layoutSelectResident;

  @NonNull
  public final LayoutUploadGovIdBinding layoutUploadGovId;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivityAddVisitorResidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbRegular, @NonNull CheckBox cbVerify, @NonNull TextView date,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etReason,
      @NonNull CircleImageView ivLogo, @NonNull LayoutSelectResidentBinding layoutSelectResident,
      @NonNull LayoutUploadGovIdBinding layoutUploadGovId, @NonNull LinearLayout llAddAddress,
      @NonNull ProgressBar pb, @NonNull Button submit, @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.cbRegular = cbRegular;
    this.cbVerify = cbVerify;
    this.date = date;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReason = etReason;
    this.ivLogo = ivLogo;
    this.layoutSelectResident = layoutSelectResident;
    this.layoutUploadGovId = layoutUploadGovId;
    this.llAddAddress = llAddAddress;
    this.pb = pb;
    this.submit = submit;
    this.time = time;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, matching the cast made
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes have no parent to
   * be resolved against and the view comes back detached.
   */
  @NonNull
  public static ActivityAddVisitorResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so layout parameters can be built from it, always with
   * attach set to false, then adds the root itself when asked. attachToParent true needs a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAddVisitorResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_visitor_resident, parent, false);
    // Attaching after inflation keeps the layout's own root as the value handed to bind; inflating
    // with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's LinearLayout root, since the final cast would otherwise
   * throw ClassCastException even after all lookups succeed. findViewById searches rootView and
   * its descendants.
   */
  @NonNull
  public static ActivityAddVisitorResidentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the exception below
    // with id still set to the lookup that failed. Every break follows an assignment to id, so the
    // compiler accepts its use after the block.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_regular;
      CheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
        break missingId;
      }

      id = R.id.cb_verify;
      CheckBox cbVerify = rootView.findViewById(id);
      if (cbVerify == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_select_resident;
      View layoutSelectResident = rootView.findViewById(id);
      if (layoutSelectResident == null) {
        break missingId;
      }
      // A missing included layout is reported before its binding is built. The binding is created
      // from the found view, and that binding, not the view, is what reaches the constructor.
      LayoutSelectResidentBinding binding_layoutSelectResident = LayoutSelectResidentBinding.bind(layoutSelectResident);

      id = R.id.layout_upload_gov_id;
      View layoutUploadGovId = rootView.findViewById(id);
      if (layoutUploadGovId == null) {
        break missingId;
      }
      LayoutUploadGovIdBinding binding_layoutUploadGovId = LayoutUploadGovIdBinding.bind(layoutUploadGovId);

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ActivityAddVisitorResidentBinding((LinearLayout) rootView, back, cbRegular,
          cbVerify, date, etName, etPhone, etReason, ivLogo, binding_layoutSelectResident,
          binding_layoutUploadGovId, llAddAddress, pb, submit, time);
    }
    // getResourceName turns the numeric id into its package:type/entry form. If et_phone is
    // missing, the message names et_phone even when later views such as submit are also absent,
    // because lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
