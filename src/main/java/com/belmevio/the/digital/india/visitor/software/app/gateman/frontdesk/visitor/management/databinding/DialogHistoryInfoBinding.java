/*
 * Binds the dialog_history_info layout: a CardView root with an ImageView, a ProgressBar and a
 * RecyclerView, exposed as public final fields. inflate builds the tree from the layout resource
 * and passes it to bind. bind looks up the three ids in order and returns a binding only when all
 * are present.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class DialogHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerHist;

  /**
   * Only bind calls this, once all three lookups have returned views.
   */
  private DialogHistoryInfoBinding(@NonNull CardView rootView, @NonNull ImageView back,
      @NonNull ProgressBar pb, @NonNull RecyclerView recyclerHist) {
    this.rootView = rootView;
    this.back = back;
    this.pb = pb;
    this.recyclerHist = recyclerHist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left either by the return at its end or by a break, which carries the current
    // id to the error path.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recycler_hist;
      RecyclerView recyclerHist = rootView.findViewById(id);
      if (recyclerHist == null) {
        break missingId;
      }

      return new DialogHistoryInfoBinding((CardView) rootView, back, pb, recyclerHist);
    }
    // If back and pb are found but recycler_hist is not, id is R.id.recycler_hist and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
