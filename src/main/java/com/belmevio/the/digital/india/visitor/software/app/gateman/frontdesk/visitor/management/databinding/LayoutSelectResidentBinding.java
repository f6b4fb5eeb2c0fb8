/*
 * Holds typed references to nine views inside the layout_select_resident layout: a button, an
 * image view, four linear layouts, a RecyclerView, an EditText and a ShimmerFrameLayout. inflate
 * creates the tree and passes its root to bind. bind finds each child by ID in declaration order
 * and builds the object only when every lookup has returned a view. The root must be a
 * RelativeLayout. Because the constructor is private, callers always get the views through inflate
 * or bind, and a missing ID surfaces as an exception at bind time rather than as a null field
 * later.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class LayoutSelectResidentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, which is the type getRoot returns and the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnselect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSelectResident;

  @NonNull
  public final LinearLayout noResult;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText search;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  /**
   * Private, so only bind creates instances, and only after all nine lookups succeeded.
   */
  private LayoutSelectResidentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnselect,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llSelectResident, @NonNull LinearLayout noResult,
      @NonNull RecyclerView recycler, @NonNull EditText search,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.btnselect = btnselect;
    this.ivSearch = ivSearch;
    this.llProgress = llProgress;
    this.llSelectResident = llSelectResident;
    this.noResult = noResult;
    this.recycler = recycler;
    this.search = search;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps root as the inflated layout rather than the parent it
   * would otherwise return. The parent is used for layout params, and attaching happens through
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutSelectResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectResidentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is kept outside the block so that, after a break, it still holds the failing ID. Example:
    // if recycler is missing, btnselect, iv_search, ll_progress, ll_select_resident and no_result
    // are found, recycler returns null, and search, shimmer_view and yes are never looked up.
    missingId: {
      id = R.id.btnselect;
      Button btnselect = rootView.findViewById(id);
      if (btnselect == null) {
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

      id = R.id.ll_select_resident;
      LinearLayout llSelectResident = rootView.findViewById(id);
      if (llSelectResident == null) {
        break missingId;
      }

      id = R.id.no_result;
      LinearLayout noResult = rootView.findViewById(id);
      if (noResult == null) {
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

      // This cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all children were found.
      return new LayoutSelectResidentBinding((RelativeLayout) rootView, btnselect, ivSearch,
          llProgress, llSelectResident, noResult, recycler, search, shimmerView, yes);
    }
    // getResourceName gives the package:type/entry name of the ID held in id, so the message ends
    // in something like id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
