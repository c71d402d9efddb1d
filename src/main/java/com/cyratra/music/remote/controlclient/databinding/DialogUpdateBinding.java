/*
 * Inflates the dialog_update layout, or wraps a tree already inflated from it, and holds its
 * LinearLayout root with six children, among them two buttons and a TextView. The inflate
 * overloads route through bind, which checks each child in turn and calls the private constructor
 * only when none is missing, so the public fields are set once and never null.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvUpdateMessage;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit, @NonNull View line,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvUpdateMessage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.line = line;
    this.titleLayout = titleLayout;
    this.tvUpdateMessage = tvUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; the parent still shapes
    // layout params, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it identifies the first view that findViewById could
    // not find in the tree.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_update_message;
      TextView tvUpdateMessage = rootView.findViewById(id);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, bottomLayout, btnCancel, btnSubmit,
          line, titleLayout, tvUpdateMessage);
    }
    // Example: with tv_update_message the only absent view, all five earlier lookups pass and the
    // message names R.id.tv_update_message by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
