/*
 * Wraps one inflated recent-visitor row, a CardView root, and exposes its 26 child views as final
 * fields so callers do not repeat findViewById calls. Both inflate overloads end in bind, which
 * resolves each id in a fixed order and passes the views to the private constructor. Because only
 * bind reaches that constructor, an instance exists only when every view was found. A missing id
 * stops bind at the first gap with a NullPointerException naming that id, so a layout mismatch
 * shows up when the row is built rather than later when a field is used.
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

public final class ItemRecentVisitorBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind stores this same object in click, so the two
   * always refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accepted;

  @NonNull
  public final TextView add;

  @NonNull
  public final Button btnMarkIn;

  @NonNull
  public final Button call;

  /**
   * Not a child found by id: bind assigns the root card here, so click and getRoot() return the
   * same view and a listener on either covers the whole row.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateOut;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateOut;

  @NonNull
  public final LinearLayout llMarkIn;

  @NonNull
  public final LinearLayout llMarkOut;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final TextView markIn;

  @NonNull
  public final TextView markOut;

  @NonNull
  public final TextView meetType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView namee;

  @NonNull
  public final TextView needVerification;

  @NonNull
  public final Button notify;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView regular;

  @NonNull
  public final TextView rejected;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView verified;

  private ItemRecentVisitorBinding(@NonNull CardView rootView, @NonNull TextView accepted,
      @NonNull TextView add, @NonNull Button btnMarkIn, @NonNull Button call,
      @NonNull CardView click, @NonNull TextView date, @NonNull TextView dateOut,
      @NonNull ImageView image, @NonNull LinearLayout llDate, @NonNull LinearLayout llDateOut,
      @NonNull LinearLayout llMarkIn, @NonNull LinearLayout llMarkOut, @NonNull LinearLayout llOut,
      @NonNull LinearLayout llRemove, @NonNull TextView markIn, @NonNull TextView markOut,
      @NonNull TextView meetType, @NonNull TextView name, @NonNull TextView namee,
      @NonNull TextView needVerification, @NonNull Button notify, @NonNull TextView phone,
      @NonNull TextView regular, @NonNull TextView rejected, @NonNull TextView remove,
      @NonNull TextView verified) {
    this.rootView = rootView;
    this.accepted = accepted;
    this.add = add;
    this.btnMarkIn = btnMarkIn;
    this.call = call;
    this.click = click;
    this.date = date;
    this.dateOut = dateOut;
    this.image = image;
    this.llDate = llDate;
    this.llDateOut = llDateOut;
    this.llMarkIn = llMarkIn;
    this.llMarkOut = llMarkOut;
    this.llOut = llOut;
    this.llRemove = llRemove;
    this.markIn = markIn;
    this.markOut = markOut;
    this.meetType = meetType;
    this.name = name;
    this.namee = namee;
    this.needVerification = needVerification;
    this.notify = notify;
    this.phone = phone;
    this.regular = regular;
    this.rejected = rejected;
    this.remove = remove;
    this.verified = verified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container; use the
   * three-argument form when the row will live in a list or other ViewGroup.
   */
  @NonNull
  public static ItemRecentVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's XML layout attributes become params for
   * that parent, while attachToRoot stays false so the inflater returns the card itself; attaching
   * is then done by hand. When attachToParent is true, parent must be non-null because addView is
   * called on it.
   */
  @NonNull
  public static ItemRecentVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVisitorBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw; because lookups run in a fixed order, only the first missing id is reported even
    // if several are absent.
    missingId: {
      id = R.id.accepted;
      TextView accepted = rootView.findViewById(id);
      if (accepted == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.btn_mark_in;
      Button btnMarkIn = rootView.findViewById(id);
      if (btnMarkIn == null) {
        break missingId;
      }

      id = R.id.call;
      Button call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      // The root itself serves as click, so there is no lookup and id is not updated here; the
      // cast throws ClassCastException if the layout's root is not a CardView.
      CardView click = (CardView) rootView;

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_out;
      TextView dateOut = rootView.findViewById(id);
      if (dateOut == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_date_out;
      LinearLayout llDateOut = rootView.findViewById(id);
      if (llDateOut == null) {
        break missingId;
      }

      id = R.id.ll_mark_in;
      LinearLayout llMarkIn = rootView.findViewById(id);
      if (llMarkIn == null) {
        break missingId;
      }

      id = R.id.ll_mark_out;
      LinearLayout llMarkOut = rootView.findViewById(id);
      if (llMarkOut == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = rootView.findViewById(id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.mark_in;
      TextView markIn = rootView.findViewById(id);
      if (markIn == null) {
        break missingId;
      }

      id = R.id.mark_out;
      TextView markOut = rootView.findViewById(id);
      if (markOut == null) {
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

      id = R.id.namee;
      TextView namee = rootView.findViewById(id);
      if (namee == null) {
        break missingId;
      }

      id = R.id.need_verification;
      TextView needVerification = rootView.findViewById(id);
      if (needVerification == null) {
        break missingId;
      }

      id = R.id.notify;
      Button notify = rootView.findViewById(id);
      if (notify == null) {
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

      id = R.id.rejected;
      TextView rejected = rootView.findViewById(id);
      if (rejected == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.verified;
      TextView verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      // rootView is cast to CardView again for the private root field; it is the same object
      // already passed as click.
      return new ItemRecentVisitorBinding((CardView) rootView, accepted, add, btnMarkIn, call,
          click, date, dateOut, image, llDate, llDateOut, llMarkIn, llMarkOut, llOut, llRemove,
          markIn, markOut, meetType, name, namee, needVerification, notify, phone, regular, rejected,
          remove, verified);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // date view, for example, yields a message ending in :id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
