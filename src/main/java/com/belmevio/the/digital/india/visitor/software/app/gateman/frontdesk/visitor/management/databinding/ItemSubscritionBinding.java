/*
 * Binds one subscription card, a CardView root with a LinearLayout named click and two text views,
 * description and rs. The two inflate overloads end in bind, which resolves click, description and
 * rs in that order and only then calls the private constructor, so no field is ever null. A
 * missing view stops the sequence, and the NullPointerException message carries its resource name.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemSubscritionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child layout found by its own id, distinct from the card returned by getRoot.
   */
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView rs;

  private ItemSubscritionBinding(@NonNull CardView rootView, @NonNull LinearLayout click,
      @NonNull TextView description, @NonNull TextView rs) {
    this.rootView = rootView;
    this.click = click;
    this.description = description;
    this.rs = rs;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself is returned; addView attaches it afterward when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscritionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw; since id is reassigned before every search, a
    // missing rs, for example, reports :id/rs even though click and description were found.
    missingId: {
      id = R.id.click;
      LinearLayout click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = rootView.findViewById(id);
      if (rs == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new ItemSubscritionBinding((CardView) rootView, click, description, rs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
