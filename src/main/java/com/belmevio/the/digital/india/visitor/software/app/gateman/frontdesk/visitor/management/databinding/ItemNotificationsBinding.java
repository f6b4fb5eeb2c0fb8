/*
 * Holds typed references to six views of the item_notifications layout beneath a LinearLayout
 * root. Either inflate overload builds the tree and calls bind. bind finds each view by ID in
 * declaration order and returns a new instance, or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

public final class ItemNotificationsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView found by ID below the root, unlike the card bindings, where the root itself is the
   * card.
   */
  @NonNull
  public final CardView cvNews;

  @NonNull
  public final ImageView imgNews;

  /**
   * Found by ID, so it is a descendant, or the root itself if the root carries the ll_item ID.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView quality;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after all six views are found.
   */
  private ItemNotificationsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNews,
      @NonNull ImageView imgNews, @NonNull LinearLayout llItem, @NonNull TextView quality,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNews = cvNews;
    this.imgNews = imgNews;
    this.llItem = llItem;
    this.quality = quality;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.cv_news;
      CardView cvNews = rootView.findViewById(id);
      if (cvNews == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.quality;
      TextView quality = rootView.findViewById(id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemNotificationsBinding((LinearLayout) rootView, cvNews, imgNews, llItem, quality,
          tvDate, tvTitle);
    }
    // Example: with the first five views present and tv_title absent, id is R.id.tv_title here and
    // the message names it in package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
