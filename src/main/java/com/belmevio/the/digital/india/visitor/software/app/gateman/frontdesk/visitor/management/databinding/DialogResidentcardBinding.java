/*
 * Binds the dialog_residentcard layout, whose CardView root holds fourteen views fetched by id:
 * four ImageViews, four TextViews, five LinearLayouts and one ProgressBar. Either inflate overload
 * produces the view tree and passes it to bind, which checks the ids one after another and builds
 * the binding only after all fourteen are found. Because every field is final and public, callers
 * read the views directly, and the set of exposed views cannot change after construction.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class DialogResidentcardBinding implements ViewBinding {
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
  public final TextView name;

  @NonNull
  public final LinearLayout notified;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final ProgressBar pb;

  /**
   * Takes views already confirmed non-null by bind; parameter order must match the argument order
   * in the bind call, since several neighbours share a type (building and floor are both
   * TextViews) and a swap would still compile.
   */
  private DialogResidentcardBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull TextView building, @NonNull ImageView call, @NonNull TextView floor,
      @NonNull TextView house, @NonNull ImageView img, @NonNull LinearLayout llBuilding,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llHouse, @NonNull LinearLayout llcall,
      @NonNull TextView name, @NonNull LinearLayout notified, @NonNull ImageView notify,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.back = back;
    this.building = building;
    this.call = call;
    this.floor = floor;
    this.house = house;
    this.img = img;
    this.llBuilding = llBuilding;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llcall = llcall;
    this.name = name;
    this.notified = notified;
    this.notify = notify;
    this.pb = pb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResidentcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResidentcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater build the root's layout parameters, while attaching
    // is left to the addView step below.
    View root = inflater.inflate(R.layout.dialog_residentcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResidentcardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in field order; with several missing, only the first is reported (for
      // example back before building), so once that view is added to the layout the next missing
      // id surfaces on a later call.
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
      // call is typed as an ImageView and llcall as a LinearLayout; a layout that puts the id on a
      // different widget class fails with a ClassCastException at this assignment rather than with
      // the missing-view message.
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

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notified;
      LinearLayout notified = rootView.findViewById(id);
      if (notified == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      // pb is the last lookup, so reaching the constructor below guarantees all fourteen
      // references are non-null.
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      return new DialogResidentcardBinding((CardView) rootView, back, building, call, floor, house,
          img, llBuilding, llFloor, llHouse, llcall, name, notified, notify, pb);
    }
    // id still holds the value assigned just before the failed lookup, so the name always matches
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
