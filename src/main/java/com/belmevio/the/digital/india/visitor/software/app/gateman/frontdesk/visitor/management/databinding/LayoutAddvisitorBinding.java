/*
 * Holds direct references to the views of the layout_addvisitor layout, whose root is a
 * LinearLayout, so the add-visitor form code can read its inputs and toggle its sections without
 * repeated lookups. Either inflate overload creates the tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and passes them to the private constructor. If
 * any child is absent, binding stops with a NullPointerException naming the first missing id, and
 * no binding object is returned.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAddvisitorBinding implements ViewBinding {
  /**
   * Root of the tree; it is the same view passed to bind and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFront;

  @NonNull
  public final TextView addVisitor;

  @NonNull
  public final EditText etGovtId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etWhom;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idFront;

  /**
   * Typed as CircleImageView from the hdodenhof library. The view under iv_logo must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final Button markCheckin;

  @NonNull
  public final Button next2;

  @NonNull
  public final Button nregCheckin;

  @NonNull
  public final Button skip;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Button submit;

  @NonNull
  public final Button uploadDocuments;

  /**
   * Private: bind is the only caller and supplies only non-null views, so every public field can
   * be used without null checks.
   */
  private LayoutAddvisitorBinding(@NonNull LinearLayout rootView, @NonNull TextView addFront,
      @NonNull TextView addVisitor, @NonNull EditText etGovtId, @NonNull EditText etName,
      @NonNull EditText etReason, @NonNull EditText etWhom, @NonNull ImageView idBack,
      @NonNull ImageView idFront, @NonNull CircleImageView ivLogo, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull Button markCheckin, @NonNull Button next2,
      @NonNull Button nregCheckin, @NonNull Button skip, @NonNull Spinner spinner,
      @NonNull Button submit, @NonNull Button uploadDocuments) {
    this.rootView = rootView;
    this.addFront = addFront;
    this.addVisitor = addVisitor;
    this.etGovtId = etGovtId;
    this.etName = etName;
    this.etReason = etReason;
    this.etWhom = etWhom;
    this.idBack = idBack;
    this.idFront = idFront;
    this.ivLogo = ivLogo;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.markCheckin = markCheckin;
    this.next2 = next2;
    this.nregCheckin = nregCheckin;
    this.skip = skip;
    this.spinner = spinner;
    this.submit = submit;
    this.uploadDocuments = uploadDocuments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static LayoutAddvisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params for the root. Adding the root is done by addView,
   * and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static LayoutAddvisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_addvisitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so after a break id names exactly the view that was
   * missing.
   */
  @NonNull
  public static LayoutAddvisitorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check jumps past the return to the error path after this block; on success the
    // method returns from inside it.
    missingId: {
      id = R.id.addFront;
      TextView addFront = rootView.findViewById(id);
      if (addFront == null) {
        break missingId;
      }

      id = R.id.add_visitor;
      TextView addVisitor = rootView.findViewById(id);
      if (addVisitor == null) {
        break missingId;
      }

      id = R.id.et_govt_id;
      EditText etGovtId = rootView.findViewById(id);
      if (etGovtId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_whom;
      EditText etWhom = rootView.findViewById(id);
      if (etWhom == null) {
        break missingId;
      }

      id = R.id.id_back;
      ImageView idBack = rootView.findViewById(id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_front;
      ImageView idFront = rootView.findViewById(id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_step2;
      LinearLayout llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step3;
      LinearLayout llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.mark_checkin;
      Button markCheckin = rootView.findViewById(id);
      if (markCheckin == null) {
        break missingId;
      }

      id = R.id.next2;
      Button next2 = rootView.findViewById(id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.nreg_checkin;
      Button nregCheckin = rootView.findViewById(id);
      if (nregCheckin == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload_documents;
      Button uploadDocuments = rootView.findViewById(id);
      if (uploadDocuments == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // is detected at this point as a ClassCastException.
      return new LayoutAddvisitorBinding((LinearLayout) rootView, addFront, addVisitor, etGovtId,
          etName, etReason, etWhom, idBack, idFront, ivLogo, llStep2, llStep3, markCheckin, next2,
          nregCheckin, skip, spinner, submit, uploadDocuments);
    }
    // Converts the numeric id to its resource name for the message; this line is reached only via
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
