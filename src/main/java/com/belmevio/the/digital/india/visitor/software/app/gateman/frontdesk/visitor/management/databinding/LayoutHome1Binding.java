/*
 * Binds the views of the layout_home1 layout, which has a RelativeLayout root, to final fields so
 * the home screen code can reach its cards, image button and list directly. inflate builds the
 * tree and calls bind. bind finds each of the eight required children by id, in order, and passes
 * them to the private constructor. The first child not found stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class LayoutHome1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAddedvisitor;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvVisitorList;

  @NonNull
  public final ImageView fab;

  /**
   * Typed as TextView; the view under ll_seeAll must be a TextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView llSeeAll;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final CardView markedIn;

  @NonNull
  public final RecyclerView recycler;

  private LayoutHome1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cvAddedvisitor,
      @NonNull CardView cvContact, @NonNull CardView cvVisitorList, @NonNull ImageView fab,
      @NonNull TextView llSeeAll, @NonNull LinearLayout llYes, @NonNull CardView markedIn,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cvAddedvisitor = cvAddedvisitor;
    this.cvContact = cvContact;
    this.cvVisitorList = cvVisitorList;
    this.fab = fab;
    this.llSeeAll = llSeeAll;
    this.llYes = llYes;
    this.markedIn = markedIn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params. Attaching happens through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so the error path knows which view was missing; lookups follow
   * field order, and the first gap wins.
   */
  @NonNull
  public static LayoutHome1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_addedvisitor;
      CardView cvAddedvisitor = rootView.findViewById(id);
      if (cvAddedvisitor == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = rootView.findViewById(id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cv_visitor_list;
      CardView cvVisitorList = rootView.findViewById(id);
      if (cvVisitorList == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_seeAll;
      TextView llSeeAll = rootView.findViewById(id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_yes;
      LinearLayout llYes = rootView.findViewById(id);
      if (llYes == null) {
        break missingId;
      }

      id = R.id.marked_in;
      CardView markedIn = rootView.findViewById(id);
      if (markedIn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found.
      return new LayoutHome1Binding((RelativeLayout) rootView, cvAddedvisitor, cvContact,
          cvVisitorList, fab, llSeeAll, llYes, markedIn, recycler);
    }
    // Reached only by break; id holds the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
