/*
 * Holds typed references to a circular profile image, five text fields and two linear layouts
 * inside the layout_profile_basic_info layout, so callers can reach them without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * every child by ID and only then calls the private constructor, so a returned instance always
 * carries all eight views as non-null references. bind can also be called directly on a view
 * inflated elsewhere, as long as that view is a LinearLayout that contains each ID.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutProfileBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout, so bind must cast
   * whatever view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circImgProfile;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAlternate;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llWp;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private LayoutProfileBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circImgProfile, @NonNull EditText etAddress,
      @NonNull EditText etAlternate, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull LinearLayout llSettings, @NonNull LinearLayout llWp) {
    this.rootView = rootView;
    this.circImgProfile = circImgProfile;
    this.etAddress = etAddress;
    this.etAlternate = etAlternate;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.llSettings = llSettings;
    this.llWp = llWp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, because LayoutInflater.inflate
   * returns the parent instead of the new view when it attaches. Keeping it false makes root the
   * layout's own top view, which is what bind needs. The parent still supplies layout params, and
   * attaching is done by hand below, so attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutProfileBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBasicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.circImg_profile;
      CircleImageView circImgProfile = rootView.findViewById(id);
      if (circImgProfile == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_alternate;
      EditText etAlternate = rootView.findViewById(id);
      if (etAlternate == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.ll_wp;
      LinearLayout llWp = rootView.findViewById(id);
      if (llWp == null) {
        break missingId;
      }

      // Even when every child is found, this cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      return new LayoutProfileBasicInfoBinding((LinearLayout) rootView, circImgProfile, etAddress,
          etAlternate, etEmail, etMobile, etName, llSettings, llWp);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // et_email is absent, the first three lookups succeed, id still holds R.id.et_email, and the
    // message ends in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
