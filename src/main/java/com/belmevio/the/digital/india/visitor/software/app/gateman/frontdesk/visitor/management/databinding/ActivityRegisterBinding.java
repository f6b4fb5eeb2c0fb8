/*
 * Binds the fifteen required views of R.layout.activity_register and its RelativeLayout root to
 * final fields, so callers reach each widget without their own lookups. Both inflate overloads end
 * in bind: they create the view tree, attach it to a parent only if asked, and hand the root to
 * bind. bind looks up each ID in a fixed order and either builds the instance through the private
 * constructor or throws a NullPointerException naming the first ID it could not find. The fields
 * are never reassigned, so one instance stays tied to one inflated tree.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers get the concrete layout type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSpinner Spinner;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFlat;

  @NonNull
  public final EditText etFloor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView register;

  @NonNull
  public final CardView timetable;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLogin;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSpinner Spinner, @NonNull ImageView back, @NonNull EditText etBuilding,
      @NonNull EditText etEmail, @NonNull EditText etFlat, @NonNull EditText etFloor,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull CircleImageView ivLogo,
      @NonNull LinearLayout llInfo, @NonNull ProgressBar pb, @NonNull TextView register,
      @NonNull CardView timetable, @NonNull TextView tvAdd, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.Spinner = Spinner;
    this.back = back;
    this.etBuilding = etBuilding;
    this.etEmail = etEmail;
    this.etFlat = etFlat;
    this.etFloor = etFloor;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llInfo = llInfo;
    this.pb = pb;
    this.register = register;
    this.timetable = timetable;
    this.tvAdd = tvAdd;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // params made for it. Attaching by hand below means bind always receives the inflated root,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being searched, so after a break it still names the view
    // that was missing.
    int id;
    // The first null lookup breaks out of this labeled block, and later IDs are not searched. For
    // example, if et_email and et_flat are both absent, Spinner, back and et_building are found,
    // the et_email lookup breaks, and the exception names et_email.
    missingId: {
      id = R.id.Spinner;
      // findViewById checks the root and then its descendants and returns the first view whose ID
      // matches, so with a duplicated ID the field holds whichever match is found first.
      AppCompatSpinner Spinner = rootView.findViewById(id);
      if (Spinner == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_building;
      EditText etBuilding = rootView.findViewById(id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_flat;
      EditText etFlat = rootView.findViewById(id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_floor;
      EditText etFloor = rootView.findViewById(id);
      if (etFloor == null) {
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

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException, and only
      // after all fifteen lookups have succeeded.
      return new ActivityRegisterBinding((RelativeLayout) rootView, Spinner, back, etBuilding,
          etEmail, etFlat, etFloor, etName, etPhone, ivLogo, llInfo, pb, register, timetable, tvAdd,
          tvLogin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
