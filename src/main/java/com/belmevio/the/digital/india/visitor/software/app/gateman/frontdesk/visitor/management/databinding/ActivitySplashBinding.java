/*
 * Binds the single ProgressBar of R.layout.activity_splash and its RelativeLayout root. The
 * inflate overloads create the tree and pass its root to bind, which returns an instance or throws
 * a NullPointerException if the view is missing.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar4;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar4) {
    this.rootView = rootView;
    this.progressBar4 = progressBar4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind always receives the inflated root; attaching is done by hand
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id is assigned only on the failure path; the code after the block is
      // reached only through that break, so id is always set before use.
      ProgressBar progressBar4 = rootView.findViewById(R.id.progressBar4);
      if (progressBar4 == null) {
        id = R.id.progressBar4;
        break missingId;
      }
      // The view was found; a root that is not a RelativeLayout fails this cast with
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, progressBar4);
    }
    // Resolves R.id.progressBar4 to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
