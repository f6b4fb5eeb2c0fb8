/*
 * Holds typed references to an image view, two linear layouts and a scroll view inside the
 * layout_profile layout. inflate builds the tree and passes its root to bind. bind looks up each
 * child by ID in a fixed order and only then calls the private constructor, so a returned instance
 * has all four views set. If the root is not a LinearLayout or lacks any of the IDs, bind throws
 * instead of returning.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class LayoutProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrlDefault;

  /**
   * Reached only from bind, after each of the four lookups has succeeded.
   */
  private LayoutProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llContainer,
      @NonNull ScrollView scrlDefault) {
    this.rootView = rootView;
    this.back = back;
    this.ll1 = ll1;
    this.llContainer = llContainer;
    this.scrlDefault = scrlDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new layout root rather than the parent.
    // The parent only supplies layout params and is attached by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id lives outside the labeled block so that the code after it can name the lookup that
    // failed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll__1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrl_default;
      ScrollView scrlDefault = rootView.findViewById(id);
      if (scrlDefault == null) {
        break missingId;
      }

      return new LayoutProfileBinding((LinearLayout) rootView, back, ll1, llContainer, scrlDefault);
    }
    // Example: if scrl_default is absent, back, ll__1 and ll_container are found, id still holds
    // R.id.scrl_default, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
