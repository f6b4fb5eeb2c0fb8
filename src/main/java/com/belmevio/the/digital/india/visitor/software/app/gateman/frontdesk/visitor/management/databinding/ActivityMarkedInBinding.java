/*
 * Gives typed access to the nine views of the activity_marked_in layout, whose root must be a
 * LinearLayout. The one-argument inflate delegates to the three-argument form, which inflates the
 * layout, optionally adds it to a parent and passes the root to bind. bind looks up each child by
 * id in the declared field order and builds the binding only when every lookup succeeds. On the
 * first miss it throws a NullPointerException naming that id, so a binding either holds all nine
 * views or does not exist.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityMarkedInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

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

  /**
   * A shimmer layout from the shimmer library, found by id like the plain widgets; bind rejects a
   * missing one the same way.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LinearLayout yes;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityMarkedInBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llProgress, @NonNull LinearLayout no,
      @NonNull ProgressBar pb, @NonNull RecyclerView recycler, @NonNull EditText search,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LinearLayout yes) {
    this.rootView = rootView;
    this.back = back;
    this.ivSearch = ivSearch;
    this.llProgress = llProgress;
    this.no = no;
    this.pb = pb;
    this.recycler = recycler;
    this.search = search;
    this.shimmerView = shimmerView;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkedInBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout parameters are derived from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_marked_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkedInBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labelled block leaves id equal to
    // the view that was not found. The nine checks run in a fixed order and the first null wins:
    // if back, iv_search and ll_progress are found but no is absent, id is R.id.no and the later
    // lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      // The root is cast only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMarkedInBinding((LinearLayout) rootView, back, ivSearch, llProgress, no,
          pb, recycler, search, shimmerView, yes);
    }
    // getResourceName converts the int id into its full resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
