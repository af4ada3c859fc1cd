/*
 * Holds the root LinearLayout of rear_dialog_market_question and its two TextView buttons, found
 * by id. Both inflate overloads end in bind, which looks the ids up in turn and fails on the first
 * missing one; no mapper or root tag is involved.
 */
package com.jalvibex.designrear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvibex.designrear.R;

/**
 * View binding for rear_dialog_market_question, which has no variables: RearRatePopup only
 * inflates it and sets click listeners on btnOk and btnClose.
 */
public final class RearDialogMarketQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  private RearDialogMarketQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RearDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RearDialogMarketQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view itself. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rear_dialog_market_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RearDialogMarketQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, leaving id set to the view that failed so it can
    // be named in the error.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById searches the root's children and their descendants; btnClose is checked
      // first, so with both buttons missing the error names btnClose.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // buttons were found.
      return new RearDialogMarketQuestionBinding((LinearLayout) rootView, btnClose, btnOk);
    }
    // getResourceName gives the full package:id/name form, so the message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
