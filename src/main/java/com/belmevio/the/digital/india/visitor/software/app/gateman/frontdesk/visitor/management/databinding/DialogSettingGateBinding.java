/*
 * Binds the dialog_setting_gate layout, a CardView root with thirteen views looked up by id: seven
 * TextViews, two ImageViews and four LinearLayouts. It shares several ids with the dialog_setting
 * binding, such as back, img, logout and the ll containers, yet each class resolves them only
 * inside its own root, so the two layouts are bound independently. Construction always goes
 * through bind, which either fills every field or throws.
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

public final class DialogSettingGateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView altPhone;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llcall;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView society;

  /**
   * Private and reached only from bind; parameters follow the order of the lookups there, and
   * adjacent TextView parameters would accept each other's views if that order were changed.
   */
  private DialogSettingGateBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView altPhone, @NonNull ImageView back, @NonNull TextView email,
      @NonNull ImageView img, @NonNull LinearLayout llBuilding, @NonNull LinearLayout llFloor,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llcall, @NonNull TextView logout,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView society) {
    this.rootView = rootView;
    this.address = address;
    this.altPhone = altPhone;
    this.back = back;
    this.email = email;
    this.img = img;
    this.llBuilding = llBuilding;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llcall = llcall;
    this.logout = logout;
    this.name = name;
    this.phone = phone;
    this.society = society;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; nothing is added to any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only informs layout parameters; the manual addView below is what
    // attaches, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingGateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in the same order as the constructor parameters, starting with address; the
      // first null ends the block with id still naming that view.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // The layout id is alt_phone while the field is altPhone; changing the id in the layout
      // requires changing R.id.alt_phone here, or the build fails.
      id = R.id.alt_phone;
      TextView altPhone = rootView.findViewById(id);
      if (altPhone == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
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

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.society;
      TextView society = rootView.findViewById(id);
      if (society == null) {
        break missingId;
      }

      // Only reached after society, the last lookup, is found; the cast assumes the inflated root
      // is a CardView.
      return new DialogSettingGateBinding((CardView) rootView, address, altPhone, back, email, img,
          llBuilding, llFloor, llHouse, llcall, logout, name, phone, society);
    }
    // For example, if only the email view is absent, address, alt_phone and back pass, id is
    // R.id.email at the break, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
