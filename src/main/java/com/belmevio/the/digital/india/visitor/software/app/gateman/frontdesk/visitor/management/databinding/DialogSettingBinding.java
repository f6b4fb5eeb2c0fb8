/*
 * Binds the dialog_setting layout, a CardView root with sixteen views found by id: seven
 * TextViews, four ImageViews and five LinearLayouts. Control runs one way, from inflate to bind to
 * the private constructor, and bind stops at the first absent id with an exception instead of
 * returning a partial object. Every exposed view is fixed for the life of the binding, so a caller
 * that needs fresh views must inflate or bind again.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView building;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView flat;

  @NonNull
  public final TextView floor;

  @NonNull
  public final ImageView img;

  /**
   * ivBack and ivFront are separate from back: three distinct ImageView ids, so each must exist in
   * the layout on its own.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llcall;

  @NonNull
  public final LinearLayout llimages;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Arguments arrive in the order bind passes them; with many TextView parameters of the same
   * type, reordering either side without the other would silently wire the wrong views.
   */
  private DialogSettingBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull TextView building, @NonNull TextView email, @NonNull TextView flat,
      @NonNull TextView floor, @NonNull ImageView img, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull LinearLayout llBuilding, @NonNull LinearLayout llFloor,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llcall, @NonNull LinearLayout llimages,
      @NonNull TextView logout, @NonNull TextView name, @NonNull TextView phone) {
    this.rootView = rootView;
    this.back = back;
    this.building = building;
    this.email = email;
    this.flat = flat;
    this.floor = floor;
    this.img = img;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llBuilding = llBuilding;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llcall = llcall;
    this.llimages = llimages;
    this.logout = logout;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root has no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // attachToParent is honoured by addView after inflation, not by the inflater; with it true,
    // parent has to be non-null or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sixteen lookups follow, one per field, each storing its id in id before searching so a
      // break can report it.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.flat;
      TextView flat = rootView.findViewById(id);
      if (flat == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these ids may sit at any depth
      // in the card, but a duplicated id returns whichever match the search meets first.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ll_building;
      LinearLayout llBuilding = rootView.findViewById(id);
      if (llBuilding == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_house;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llcall;
      LinearLayout llcall = rootView.findViewById(id);
      if (llcall == null) {
        break missingId;
      }

      id = R.id.llimages;
      LinearLayout llimages = rootView.findViewById(id);
      if (llimages == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // phone is checked last; control reaches the constructor only if it and the fifteen views
      // before it are present.
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      return new DialogSettingBinding((CardView) rootView, back, building, email, flat, floor, img,
          ivBack, ivFront, llBuilding, llFloor, llHouse, llcall, llimages, logout, name, phone);
    }
    // Example: a layout lacking the logout view passes the first thirteen checks, breaks with id
    // set to R.id.logout, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
