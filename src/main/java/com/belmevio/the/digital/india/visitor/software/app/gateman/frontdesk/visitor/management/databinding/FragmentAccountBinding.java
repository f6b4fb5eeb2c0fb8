/*
 * Binds the fragment_account layout to typed fields, so callers can reach its views without
 * calling findViewById themselves. The inflate overloads load the layout and pass its root to
 * bind. bind looks up each of the twelve required child views by ID, in a fixed order, and hands
 * them to the private constructor. getRoot returns the top RelativeLayout for the caller to place
 * on screen. If any view is absent, bind throws an exception naming the first ID it could not
 * find.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView crclImage;

  @NonNull
  public final CircleImageView crclImage1;

  @NonNull
  public final LinearLayout llBankAccounts;

  @NonNull
  public final LinearLayout llContactDiary;

  @NonNull
  public final LinearLayout llContactus;

  @NonNull
  public final LinearLayout llMyaccount;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final ScrollView scrlDefault;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView crclImage, @NonNull CircleImageView crclImage1,
      @NonNull LinearLayout llBankAccounts, @NonNull LinearLayout llContactDiary,
      @NonNull LinearLayout llContactus, @NonNull LinearLayout llMyaccount,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSettings,
      @NonNull ScrollView scrlDefault, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.crclImage = crclImage;
    this.crclImage1 = crclImage1;
    this.llBankAccounts = llBankAccounts;
    this.llContactDiary = llContactDiary;
    this.llContactus = llContactus;
    this.llMyaccount = llMyaccount;
    this.llPrivacy = llPrivacy;
    this.llSettings = llSettings;
    this.scrlDefault = scrlDefault;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to anything and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from the parent without adding it. The explicit addView below does the attaching when
    // it is asked for. If attachToParent is true while parent is null, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if ll_privacy is absent, the five lookups before it succeed and the exception
    // names ll_privacy.
    int id;
    // A failed lookup breaks out of this labeled block instead of returning, so control falls
    // through to the throw below it. The return inside the block runs only when all twelve lookups
    // find a view.
    missingId: {
      id = R.id.crcl_image;
      CircleImageView crclImage = rootView.findViewById(id);
      if (crclImage == null) {
        break missingId;
      }

      id = R.id.crcl_image1;
      CircleImageView crclImage1 = rootView.findViewById(id);
      if (crclImage1 == null) {
        break missingId;
      }

      id = R.id.ll_bankAccounts;
      LinearLayout llBankAccounts = rootView.findViewById(id);
      if (llBankAccounts == null) {
        break missingId;
      }

      id = R.id.ll_contactDiary;
      LinearLayout llContactDiary = rootView.findViewById(id);
      if (llContactDiary == null) {
        break missingId;
      }

      id = R.id.ll_contactus;
      LinearLayout llContactus = rootView.findViewById(id);
      if (llContactus == null) {
        break missingId;
      }

      id = R.id.ll_myaccount;
      LinearLayout llMyaccount = rootView.findViewById(id);
      if (llMyaccount == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.scrl_default;
      ScrollView scrlDefault = rootView.findViewById(id);
      if (scrlDefault == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentAccountBinding((RelativeLayout) rootView, crclImage, crclImage1,
          llBankAccounts, llContactDiary, llContactus, llMyaccount, llPrivacy, llSettings,
          scrlDefault, tvEmail, tvName, tvVersion);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
