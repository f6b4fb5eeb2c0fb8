/*
 * Gives typed access to the views of the item_my_visitor layout, whose root must be a CardView.
 * The inflate overloads create the tree and hand it to bind. bind finds 13 views by ID and reuses
 * the root as click. It then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemMyVisitorBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the same object is stored in click.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Looked up as AppCompatCheckBox, so the element carrying cb_regular must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbRegular;

  /**
   * Not found by ID: bind assigns the cast root here.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llInouthstry;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView meetType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView needVerification;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView regular;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind once all 13 lookups have succeeded.
   */
  private ItemMyVisitorBinding(@NonNull CardView rootView, @NonNull TextView cancel,
      @NonNull AppCompatCheckBox cbRegular, @NonNull CardView click, @NonNull ImageView image,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llInouthstry,
      @NonNull LinearLayout llItem, @NonNull TextView meetType, @NonNull TextView name,
      @NonNull TextView needVerification, @NonNull ProgressBar pb, @NonNull TextView phone,
      @NonNull TextView regular, @NonNull TextView status) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cbRegular = cbRegular;
    this.click = click;
    this.image = image;
    this.llCancel = llCancel;
    this.llInouthstry = llInouthstry;
    this.llItem = llItem;
    this.meetType = meetType;
    this.name = name;
    this.needVerification = needVerification;
    this.pb = pb;
    this.phone = phone;
    this.regular = regular;
    this.status = status;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; the addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVisitorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Before each lookup, id is set to that lookup's ID, so a break leaves id holding exactly the
    // ID that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_regular;
      AppCompatCheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
        break missingId;
      }

      // The cast runs after the cancel and cb_regular lookups, so a missing one of those is
      // reported before a root that is not a CardView.
      CardView click = (CardView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_inouthstry;
      LinearLayout llInouthstry = rootView.findViewById(id);
      if (llInouthstry == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.meet_type;
      TextView meetType = rootView.findViewById(id);
      if (meetType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.need_verification;
      TextView needVerification = rootView.findViewById(id);
      if (needVerification == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.regular;
      TextView regular = rootView.findViewById(id);
      if (regular == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ItemMyVisitorBinding((CardView) rootView, cancel, cbRegular, click, image,
          llCancel, llInouthstry, llItem, meetType, name, needVerification, pb, phone, regular,
          status);
    }
    // Example: with cancel present but cb_regular absent, id is R.id.cb_regular here and the
    // message ends with its package:id/cb_regular name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
