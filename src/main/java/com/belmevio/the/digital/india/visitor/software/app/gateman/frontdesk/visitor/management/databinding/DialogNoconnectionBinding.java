/*
 * Binds the dialog_noconnection layout: a LinearLayout root with TextViews found under the ids ok
 * and text. Its structure mirrors the message dialog binding, but it inflates its own layout
 * resource, so the two can diverge without affecting each other.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class DialogNoconnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView text;

  private DialogNoconnectionBinding(@NonNull LinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.ok = ok;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoconnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached; use the three-argument form when parent
    // layout parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoconnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_noconnection, parent, false);
    // Attaching by hand after a detached inflate keeps one path through bind; a null parent with
    // attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoconnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs the inflated root to be a
      // LinearLayout, otherwise a ClassCastException follows.
      return new DialogNoconnectionBinding((LinearLayout) rootView, ok, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
