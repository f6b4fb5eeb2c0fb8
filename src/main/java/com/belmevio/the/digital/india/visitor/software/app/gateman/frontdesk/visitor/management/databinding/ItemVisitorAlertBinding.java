/*
 * Binds one visitor-alert card, a CardView root whose twelve views are exposed as final fields,
 * among them accept and reject buttons, a checkbox and a progress bar. Both inflate overloads
 * finish in bind, which looks children up by id in a fixed order, reuses the root as click, and
 * only then calls the private constructor. The first missing id aborts bind with a
 * NullPointerException naming it, so no instance is built with a null view.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemVisitorAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView callVisitor;

  @NonNull
  public final CheckBox cbRegular;

  /**
   * Same object as the root: bind assigns the card itself here rather than searching for a child.
   */
  @NonNull
  public final CardView click;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView meetType;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Button reject;

  @NonNull
  public final TextView visitorName;

  /**
   * Called only from bind once all lookups succeed; click and rootView receive the same card.
   */
  private ItemVisitorAlertBinding(@NonNull CardView rootView, @NonNull Button accept,
      @NonNull TextView add, @NonNull ImageView callVisitor, @NonNull CheckBox cbRegular,
      @NonNull CardView click, @NonNull ImageView image, @NonNull TextView meetType,
      @NonNull TextView name, @NonNull ProgressBar pb, @NonNull TextView phone,
      @NonNull Button reject, @NonNull TextView visitorName) {
    this.rootView = rootView;
    this.accept = accept;
    this.add = add;
    this.callVisitor = callVisitor;
    this.cbRegular = cbRegular;
    this.click = click;
    this.image = image;
    this.meetType = meetType;
    this.name = name;
    this.pb = pb;
    this.phone = phone;
    this.reject = reject;
    this.visitorName = visitorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; addView below attaches it
    // when requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_visitor_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorAlertBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call so that after a failed lookup it still names the
    // missing view.
    int id;
    missingId: {
      id = R.id.accept;
      Button accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.call_visitor;
      ImageView callVisitor = rootView.findViewById(id);
      if (callVisitor == null) {
        break missingId;
      }

      id = R.id.cb_regular;
      CheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
        break missingId;
      }

      // No lookup and no change to id here; the cast throws ClassCastException if the root is not
      // a CardView, before any later lookup runs.
      CardView click = (CardView) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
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

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.visitor_name;
      TextView visitorName = rootView.findViewById(id);
      if (visitorName == null) {
        break missingId;
      }

      // The root is cast to CardView a second time for rootView.
      return new ItemVisitorAlertBinding((CardView) rootView, accept, add, callVisitor, cbRegular,
          click, image, meetType, name, pb, phone, reject, visitorName);
    }
    // Turns the failing int id into its resource name, for example one ending in :id/pb if the
    // progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
