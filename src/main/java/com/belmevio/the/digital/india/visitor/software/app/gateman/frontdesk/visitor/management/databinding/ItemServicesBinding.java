/*
 * Wraps a service tile whose root is a LinearLayout containing a CardView and an ImageView, both
 * exposed as final fields. inflate builds the tile and passes it to bind, which must find
 * cardview1 and then iv_model_brand before the private constructor runs. The first one missing
 * ends in a NullPointerException carrying its resource name.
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

public final class ItemServicesBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, not a card, and getRoot returns it with that type; the card is the
   * separate cardview1 child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView ivModelBrand;

  private ItemServicesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview1,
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
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the tile itself; the explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return to the throw, with id still holding the id that failed.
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown rather than the missing-id error.
      return new ItemServicesBinding((LinearLayout) rootView, cardview1, ivModelBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
