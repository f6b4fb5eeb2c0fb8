/*
 * Gives the activity_contact_book screen typed, final access to its seven child views beneath a
 * LinearLayout root. inflate creates the layout and passes the root to bind. bind resolves each id
 * in order and either returns a complete binding or throws NullPointerException naming the first
 * id not found.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityContactBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  private ActivityContactBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgAdd, @NonNull LinearLayout llProgress, @NonNull LinearLayout no,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.back = back;
    this.imgAdd = imgAdd;
    this.llProgress = llProgress;
    this.no = no;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and its layout_ attributes are
   * ignored.
   */
  @NonNull
  public static ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added through
   * parent.addView after inflating with attach set to false.
   */
  @NonNull
  public static ActivityContactBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, skipping the constructor call. id is assigned before every
    // check, so when the throw is reached it names the view that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout. A
      // child of an unexpected type fails the same way at its assignment above.
      return new ActivityContactBookBinding((LinearLayout) rootView, back, imgAdd, llProgress, no,
          recycler, shimmerView, yes);
    }
    // With img_add absent, lookup stops after back, so the message names img_add and nothing after
    // it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
