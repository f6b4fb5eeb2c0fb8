/*
 * Binds the dialog_accept layout: a CardView root and fourteen required descendants (ImageViews,
 * TextViews and LinearLayouts), stored in public final fields. inflate creates the tree from the
 * layout resource and passes it to bind, or bind can wrap an existing tree directly. bind looks up
 * the fourteen ids in a fixed order and constructs the binding only once all have been found.
 * Otherwise it throws a NullPointerException naming the first absent id. The inflated root must be
 * a CardView, or the cast in bind fails.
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

public final class DialogAcceptBinding implements ViewBinding {
  /**
   * CardView root of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView building;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView house;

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
  public final TextView name;

  @NonNull
  public final ImageView notify;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogAcceptBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull TextView building, @NonNull ImageView call, @NonNull TextView floor,
      @NonNull TextView house, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull LinearLayout llBuilding, @NonNull LinearLayout llFloor, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llcall, @NonNull LinearLayout llimages, @NonNull TextView name,
      @NonNull ImageView notify) {
    this.rootView = rootView;
    this.back = back;
    this.building = building;
    this.call = call;
    this.floor = floor;
    this.house = house;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.llBuilding = llBuilding;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llcall = llcall;
    this.llimages = llimages;
    this.name = name;
    this.notify = notify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself, which is what bind casts;
    // with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_accept, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // R.id.back is also looked up by ActivityUploadDocBinding. The same id works in both because
      // findViewById searches only under this rootView, so it resolves to this layout's own view.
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

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = rootView.findViewById(id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.house;
      TextView house = rootView.findViewById(id);
      if (house == null) {
        break missingId;
      }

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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      // All fourteen lookups returned views, so the constructor receives no nulls.
      return new DialogAcceptBinding((CardView) rootView, back, building, call, floor, house, ivBack,
          ivFront, llBuilding, llFloor, llHouse, llcall, llimages, name, notify);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the first
    // thirteen lookups pass and the view with id name is absent, id is R.id.name and that resource
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
