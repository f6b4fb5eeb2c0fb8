/*
 * Holds the views of one resident card, a CardView root with twelve children exposed as final
 * fields. Both inflate overloads funnel into bind, which looks up every child by id in a fixed
 * order and only then builds the binding through the private constructor, so no field is ever
 * null. A missing id ends bind with a NullPointerException that names the first view not found.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemResidentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView building;

  @NonNull
  public final Button call;

  @NonNull
  public final ImageView callVisitor;

  /**
   * Unlike the recent-visitor and visitor-alert bindings, click here is a LinearLayout found
   * inside the card by its own id, not the root itself.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView house;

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
  public final Button notify;

  /**
   * Reached only from bind after all twelve lookups return non-null views.
   */
  private ItemResidentCardBinding(@NonNull CardView rootView, @NonNull TextView building,
      @NonNull Button call, @NonNull ImageView callVisitor, @NonNull LinearLayout click,
      @NonNull TextView floor, @NonNull TextView house, @NonNull LinearLayout llBuilding,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llHouse, @NonNull LinearLayout llcall,
      @NonNull TextView name, @NonNull Button notify) {
    this.rootView = rootView;
    this.building = building;
    this.call = call;
    this.callVisitor = callVisitor;
    this.click = click;
    this.floor = floor;
    this.house = house;
    this.llBuilding = llBuilding;
    this.llFloor = llFloor;
    this.llHouse = llHouse;
    this.llcall = llcall;
    this.name = name;
    this.notify = notify;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is inflated without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the card rather than
    // parent, while parent still supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_resident_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below; id was set just before that lookup, so the error
    // names the first missing view.
    missingId: {
      id = R.id.building;
      TextView building = rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_visitor;
      ImageView callVisitor = rootView.findViewById(id);
      if (callVisitor == null) {
        break missingId;
      }

      id = R.id.click;
      LinearLayout click = rootView.findViewById(id);
      if (click == null) {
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

      id = R.id.notify;
      Button notify = rootView.findViewById(id);
      if (notify == null) {
        break missingId;
      }

      // rootView is cast to CardView; a layout whose root is another view type makes this throw
      // ClassCastException instead of the missing-id error.
      return new ItemResidentCardBinding((CardView) rootView, building, call, callVisitor, click,
          floor, house, llBuilding, llFloor, llHouse, llcall, name, notify);
    }
    // Converts the int id back to its resource name, such as one ending in :id/llcall, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
