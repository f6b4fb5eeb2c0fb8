/*
 * Binds the item_contact layout, a CardView root holding four TextViews and one LinearLayout, to
 * typed fields. inflate loads the layout and passes its root to bind. bind looks up the five
 * required views in a fixed order and builds the binding from them. If any view is absent, bind
 * throws an exception naming the first missing ID.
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

public final class ItemContactBinding implements ViewBinding {
  /**
   * The root is a CardView, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alt;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout llAlt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private ItemContactBinding(@NonNull CardView rootView, @NonNull TextView alt,
      @NonNull TextView contact, @NonNull LinearLayout llAlt, @NonNull TextView name,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.alt = alt;
    this.contact = contact;
    this.llAlt = llAlt;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs only when attachToParent is true,
    // and it throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it holds the failing ID when control breaks out. For
    // example, a missing name view leaves id at the name ID, after alt, contact and ll_alt were
    // already found.
    int id;
    // Each null result breaks to the throw after this block. The constructor is reached only when
    // all five lookups succeed.
    missingId: {
      id = R.id.alt;
      TextView alt = rootView.findViewById(id);
      if (alt == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.ll_alt;
      LinearLayout llAlt = rootView.findViewById(id);
      if (llAlt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ItemContactBinding((CardView) rootView, alt, contact, llAlt, name, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
