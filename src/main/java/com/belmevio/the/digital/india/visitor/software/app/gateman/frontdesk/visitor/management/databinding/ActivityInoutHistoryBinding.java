/*
 * Gives typed access to the views of the activity_inout_history layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or pass an inflated view to bind directly. bind looks up ll_no_result, ll_yes_result and
 * recyclerView_common in that order, builds the binding only when all three exist, and otherwise
 * throws naming the first one absent.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ActivityInoutHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final LinearLayout llYesResult;

  @NonNull
  public final RecyclerView recyclerViewCommon;

  private ActivityInoutHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoResult, @NonNull LinearLayout llYesResult,
      @NonNull RecyclerView recyclerViewCommon) {
    this.rootView = rootView;
    this.llNoResult = llNoResult;
    this.llYesResult = llYesResult;
    this.recyclerViewCommon = recyclerViewCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInoutHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInoutHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, so parent must be
    // non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.activity_inout_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInoutHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.ll_no_result;
      LinearLayout llNoResult = rootView.findViewById(id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.ll_yes_result;
      LinearLayout llYesResult = rootView.findViewById(id);
      if (llYesResult == null) {
        break missingId;
      }

      id = R.id.recyclerView_common;
      RecyclerView recyclerViewCommon = rootView.findViewById(id);
      if (recyclerViewCommon == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported ahead of
      // a wrong root type, which would throw ClassCastException.
      return new ActivityInoutHistoryBinding((LinearLayout) rootView, llNoResult, llYesResult,
          recyclerViewCommon);
    }
    // getResourceName turns the int id into a readable name; if ll_no_result is found but
    // ll_yes_result is not, the message names ll_yes_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
