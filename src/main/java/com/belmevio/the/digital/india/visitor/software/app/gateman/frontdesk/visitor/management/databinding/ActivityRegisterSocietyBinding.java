/*
 * Binds R.layout.activity_register_society: bind finds nine required views under a RelativeLayout
 * root and stores them, with the root, in final fields of a new instance. The inflate overloads
 * only create the view tree and pass its root to bind, so every way of getting an instance runs
 * the same checks. A missing view stops the lookups at that point and raises a
 * NullPointerException naming its ID. A root that is not a RelativeLayout fails the cast only
 * after all nine lookups have passed.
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

public final class ActivityRegisterSocietyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etColonyname;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final CardView timetable;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, so bind is the only way in, and it calls this only once every view has been found.
   */
  private ActivityRegisterSocietyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSubmit, @NonNull EditText etColonyname, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llRegister,
      @NonNull CardView timetable, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.etColonyname = etColonyname;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llRegister = llRegister;
    this.timetable = timetable;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value passed to bind is always the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_register_society, parent, false);
    // Here parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSocietyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the exception below reports exactly the ID that failed.
    int id;
    // If btn_submit is absent, back is found, the btn_submit lookup breaks with id still set to
    // R.id.btn_submit, and the remaining seven IDs are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_colonyname;
      EditText etColonyname = rootView.findViewById(id);
      if (etColonyname == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.timetable;
      CardView timetable = rootView.findViewById(id);
      if (timetable == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Every lookup has passed by now, so the only failure left is a ClassCastException when the
      // root is not a RelativeLayout.
      return new ActivityRegisterSocietyBinding((RelativeLayout) rootView, back, btnSubmit,
          etColonyname, etEmail, etName, etPhone, llRegister, timetable, tvAdd);
    }
    // Runs only after a break, and turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
