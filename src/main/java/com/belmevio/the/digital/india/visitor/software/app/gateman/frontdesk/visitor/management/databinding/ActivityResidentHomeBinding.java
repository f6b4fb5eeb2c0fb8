/*
 * Binds the views of R.layout.activity_resident_home. bind first casts the root to RelativeLayout,
 * then looks up the 26 IDs in a fixed order and passes each found view to the private constructor,
 * which stores them in final fields. The two inflate overloads only create the tree and delegate
 * to bind, so every instance passes the same checks. The first ID that cannot be found stops the
 * lookups and causes a NullPointerException naming it. The root is held twice, as the private
 * rootView and the public baseView, and both refer to the same RelativeLayout.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.activity_resident_home: 26 required views plus the root.
 */
public final class ActivityResidentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as baseView, because bind passes the single cast
   * root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID. It is the root itself, so changes made through baseView and through
   * getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchHst;

  @NonNull
  public final CircleImageView ivSetting;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgress1;

  @NonNull
  public final LinearLayout llhistory;

  @NonNull
  public final LinearLayout llvisitor;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout no;

  @NonNull
  public final LinearLayout no1;

  @NonNull
  public final LinearLayout noHistory;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclernew;

  @NonNull
  public final EditText search;

  @NonNull
  public final EditText searchHst;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView1;

  @NonNull
  public final LinearLayout yes;

  @NonNull
  public final LinearLayout yes1;

  private ActivityResidentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseView, @NonNull FloatingActionButton fab,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchHst,
      @NonNull CircleImageView ivSetting, @NonNull LinearLayout l, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llProgress1, @NonNull LinearLayout llhistory,
      @NonNull LinearLayout llvisitor, @NonNull TextView name, @NonNull LinearLayout no,
      @NonNull LinearLayout no1, @NonNull LinearLayout noHistory, @NonNull ProgressBar pb,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclernew, @NonNull EditText search, @NonNull EditText searchHst,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull ShimmerFrameLayout shimmerView1,
      @NonNull LinearLayout yes, @NonNull LinearLayout yes1) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.fab = fab;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.ivSearchHst = ivSearchHst;
    this.ivSetting = ivSetting;
    this.l = l;
    this.llHistory = llHistory;
    this.llHome = llHome;
    this.llProgress = llProgress;
    this.llProgress1 = llProgress1;
    this.llhistory = llhistory;
    this.llvisitor = llvisitor;
    this.name = name;
    this.no = no;
    this.no1 = no1;
    this.noHistory = noHistory;
    this.pb = pb;
    this.recycler = recycler;
    this.recyclerHistory = recyclerHistory;
    this.recyclernew = recyclernew;
    this.search = search;
    this.searchHst = searchHst;
    this.shimmerView = shimmerView;
    this.shimmerView1 = shimmerView1;
    this.yes = yes;
    this.yes1 = yes1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResidentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-built layout params for the root and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResidentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, reaches bind; any
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_resident_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResidentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException straight away, even when every ID below would be found.
      RelativeLayout baseView = (RelativeLayout) rootView;

      id = R.id.fab;
      // findViewById checks the root and then its descendants and returns the first view with a
      // matching ID; with a duplicated ID the field gets whichever comes first in the tree.
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_hst;
      ImageView ivSearchHst = rootView.findViewById(id);
      if (ivSearchHst == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      CircleImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_progress1;
      LinearLayout llProgress1 = rootView.findViewById(id);
      if (llProgress1 == null) {
        break missingId;
      }

      // llhistory and ll_history are separate resource IDs, and so are recycler and recyclernew,
      // so the layout needs all of them; one does not stand in for the other.
      id = R.id.llhistory;
      LinearLayout llhistory = rootView.findViewById(id);
      if (llhistory == null) {
        break missingId;
      }

      id = R.id.llvisitor;
      LinearLayout llvisitor = rootView.findViewById(id);
      if (llvisitor == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.no1;
      LinearLayout no1 = rootView.findViewById(id);
      if (no1 == null) {
        break missingId;
      }

      id = R.id.no_history;
      LinearLayout noHistory = rootView.findViewById(id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // Lookups run in the order written. If recycler_history and yes1 are both missing, the 18
      // lookups from fab through recycler succeed, the 19th, recycler_history, breaks, and yes1 is
      // never searched, so the message names recycler_history.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recyclernew;
      RecyclerView recyclernew = rootView.findViewById(id);
      if (recyclernew == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_hst;
      EditText searchHst = rootView.findViewById(id);
      if (searchHst == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view1;
      ShimmerFrameLayout shimmerView1 = rootView.findViewById(id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.yes;
      LinearLayout yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes1;
      LinearLayout yes1 = rootView.findViewById(id);
      if (yes1 == null) {
        break missingId;
      }

      // The same cast already succeeded at the top of the block, so it cannot throw here. The root
      // object is passed twice, once as rootView and once as baseView.
      return new ActivityResidentHomeBinding((RelativeLayout) rootView, baseView, fab, ivNotification,
          ivSearch, ivSearchHst, ivSetting, l, llHistory, llHome, llProgress, llProgress1,
          llhistory, llvisitor, name, no, no1, noHistory, pb, recycler, recyclerHistory,
          recyclernew, search, searchHst, shimmerView, shimmerView1, yes, yes1);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
