/*
 * Holds typed references to two buttons and two image views inside the layout_upload_gov_id
 * layout, with a LinearLayout as its root. inflate creates the view tree and passes its root to
 * bind. bind finds each child by ID in a fixed order and calls the private constructor only after
 * all four lookups succeed. A root of another type or a missing ID makes bind throw, so no partial
 * instance is ever returned.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class LayoutUploadGovIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idFront;

  @NonNull
  public final Button upload;

  /**
   * Private; bind is its only caller and passes views it has already checked against null.
   */
  private LayoutUploadGovIdBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ImageView idBack, @NonNull ImageView idFront, @NonNull Button upload) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idBack = idBack;
    this.idFront = idFront;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadGovIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadGovIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind. A non-null parent
    // still shapes its layout params and is attached by addView, which fails if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.layout_upload_gov_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadGovIdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if id_front is missing, cancel and id_back are found, id is left at R.id.id_front
    // when the lookup returns null, and upload is never checked; the message then names id_front.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = rootView.findViewById(id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      ImageView idFront = rootView.findViewById(id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = rootView.findViewById(id);
      if (upload == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the view passed to bind is not a LinearLayout.
      return new LayoutUploadGovIdBinding((LinearLayout) rootView, cancel, idBack, idFront, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
