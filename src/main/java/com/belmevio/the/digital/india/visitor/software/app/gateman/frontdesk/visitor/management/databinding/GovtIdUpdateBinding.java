/*
 * Binds the govt_id_update layout to typed fields for two ImageViews and two Buttons under a
 * LinearLayout root. inflate loads the layout and passes its root to bind. bind looks up the four
 * views in a fixed order and passes them to the private constructor. A missing view makes bind
 * throw an exception that names the first ID it could not find.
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

public final class GovtIdUpdateBinding implements ViewBinding {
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

  private GovtIdUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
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
  public static GovtIdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovtIdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.govt_id_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovtIdUpdateBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If, say, id_front is missing, cancel and id_back have
    // already been found, and the exception names id_front.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return inside the block
    // runs only when all four lookups succeed.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GovtIdUpdateBinding((LinearLayout) rootView, cancel, idBack, idFront, upload);
    }
    // getResourceName gives the readable package:type/entry form of the failed ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
