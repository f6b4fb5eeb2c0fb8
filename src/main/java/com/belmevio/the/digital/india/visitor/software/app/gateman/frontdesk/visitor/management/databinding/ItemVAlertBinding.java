/*
 * Holds the views of an alert tile with a LinearLayout root containing a CardView and an
 * ImageView. Its lookups use the same ids as the services tile, but it inflates the item_v_alert
 * layout. inflate funnels into bind, which finds cardview1 and then iv_model_brand and constructs
 * the binding only when both exist, otherwise throwing a NullPointerException naming the first
 * missing id.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemVAlertBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a card, so getRoot returns that type and the card is the cardview1
   * child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView ivModelBrand;

  private ItemVAlertBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
      @NonNull ImageView ivModelBrand) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.ivModelBrand = ivModelBrand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterward, so the returned root is this tile; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_v_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVAlertBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return; id still holds the id whose lookup failed, which the message below
    // uses.
    missingId: {
      id = R.id.cardview1;
      CardView cardview1 = rootView.findViewById(id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.iv_model_brand;
      ImageView ivModelBrand = rootView.findViewById(id);
      if (ivModelBrand == null) {
        break missingId;
      }

      return new ItemVAlertBinding((LinearLayout) rootView, cardview1, ivModelBrand);
    }
    // For example, a missing image view yields a message ending in :id/iv_model_brand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
