/*
 * Holds direct references to the views of the item_visitor_card layout, so callers can read and
 * update a visitor card without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id and passes them all to the
 * private constructor. The root must be a CardView, and that same object is kept both as the root
 * and as the click field. A missing child stops binding with a NullPointerException that names the
 * first absent id.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemVisitorCardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same CardView instance that click
   * refers to.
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

  @NonNull
  public final AppCompatCheckBox cbRegular;

  /**
   * Not looked up by id: bind stores the root itself here, so listeners set on click act on the
   * whole card.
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
  public final ProgressBar pb;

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

  /**
   * Only bind calls this, and bind passes only views it actually found, so none of the final
   * fields is null after construction.
   */
  private ItemVisitorCardBinding(@NonNull CardView rootView, @NonNull TextView accepted,
      @NonNull TextView add, @NonNull Button btnMarkIn, @NonNull Button call,
      @NonNull AppCompatCheckBox cbRegular, @NonNull CardView click, @NonNull TextView date,
      @NonNull TextView dateOut, @NonNull ImageView image, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateOut, @NonNull LinearLayout llMarkIn,
      @NonNull LinearLayout llMarkOut, @NonNull LinearLayout llOut, @NonNull LinearLayout llRemove,
      @NonNull TextView markIn, @NonNull TextView markOut, @NonNull TextView meetType,
      @NonNull TextView name, @NonNull TextView namee, @NonNull TextView needVerification,
      @NonNull Button notify, @NonNull ProgressBar pb, @NonNull TextView phone,
      @NonNull TextView regular, @NonNull TextView rejected, @NonNull TextView remove,
      @NonNull TextView verified) {
    this.rootView = rootView;
    this.accepted = accepted;
    this.add = add;
    this.btnMarkIn = btnMarkIn;
    this.call = call;
    this.cbRegular = cbRegular;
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
    this.pb = pb;
    this.phone = phone;
    this.regular = regular;
    this.rejected = rejected;
    this.remove = remove;
    this.verified = verified;
  }

  /**
   * Returns the card itself, typed as CardView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere to show it.
   */
  @NonNull
  public static ItemVisitorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build the root's layout params from the parent's type; it
   * is always told not to attach, and attaching is done by addView here. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemVisitorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown after the
    // card has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the card's children, for example an item view that is
   * reused. Each lookup writes its id into id before searching, so after a failure id still holds
   * the one that was not found.
   */
  @NonNull
  public static ItemVisitorCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this labeled block to the error path below, and control
    // reaches the return inside it only when all required children are found. Lookups run in the
    // order listed, so if both date and phone are missing, the error names date.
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

      id = R.id.cb_regular;
      AppCompatCheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If bind is given a view that is not a CardView,
      // this throws ClassCastException before the remaining children are looked up.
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

      // The root is cast to CardView again for the root field, so root and click end up as the
      // same object.
      return new ItemVisitorCardBinding((CardView) rootView, accepted, add, btnMarkIn, call,
          cbRegular, click, date, dateOut, image, llDate, llDateOut, llMarkIn, llMarkOut, llOut,
          llRemove, markIn, markOut, meetType, name, namee, needVerification, notify, pb, phone,
          regular, rejected, remove, verified);
    }
    // getResourceName turns the int id back into its resource name so the message is readable.
    // This line is reached only by break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
