/*
 * Binds the activity_gateman_visitor_list layout to twelve typed final fields under a LinearLayout
 * root. inflate builds the tree and defers to bind, which checks each id in field order and throws
 * NullPointerException naming the first absent view. The constructor runs only after every lookup
 * succeeds, so a binding never holds a null field.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityGatemanVisitorListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox cbExpected;

  @NonNull
  public final CheckBox cbRegular;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  private ActivityGatemanVisitorListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox cbExpected, @NonNull CheckBox cbRegular, @NonNull TextView date,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llProgress, @NonNull LinearLayout no,
      @NonNull ProgressBar pb, @NonNull RecyclerView recycler, @NonNull EditText search,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.back = back;
    this.cbExpected = cbExpected;
    this.cbRegular = cbRegular;
    this.date = date;
    this.ivSearch = ivSearch;
    this.llProgress = llProgress;
    this.no = no;
    this.pb = pb;
    this.recycler = recycler;
    this.search = search;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root comes back detached and without parent-based layout
   * parameters.
   */
  @NonNull
  public static ActivityGatemanVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used by the inflater only to create layout parameters for the root.
   * Attaching is left to addView below, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityGatemanVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gateman_visitor_list, parent, false);
    // Adding the view here rather than through the inflater keeps root pointing at the layout's
    // own root, which is what bind requires.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGatemanVisitorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block to the throw below. Because id is written right
    // before each lookup, it always holds the failing one when control arrives there.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cb_expected;
      CheckBox cbExpected = rootView.findViewById(id);
      if (cbExpected == null) {
        break missingId;
      }

      id = R.id.cb_regular;
      CheckBox cbRegular = rootView.findViewById(id);
      if (cbRegular == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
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

      // All twelve children have been found by this point. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityGatemanVisitorListBinding((LinearLayout) rootView, back, cbExpected,
          cbRegular, date, ivSearch, llProgress, no, pb, recycler, search, shimmerView, yes);
    }
    // For example, with search and yes both missing, the checks stop at search, so the message
    // reports search and yes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
