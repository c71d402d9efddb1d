/*
 * Binds the eight children of R.layout.smart_dev_curtain_ctrl_item (three ImageButtons, three
 * ImageViews and two RelativeLayouts) to final fields of one object. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by ID and constructs the
 * binding only when all eight are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first absent ID. Callers get the root through getRoot and the children
 * through the public fields.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevCurtainCtrlItemBinding implements ViewBinding {
  /**
   * The root exactly as bind received it; getRoot is the only way callers reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCurtainClose;

  @NonNull
  public final ImageButton btnCurtainOpen;

  @NonNull
  public final ImageButton btnCurtainPause;

  /**
   * curtain01 is looked up as an ImageView while curtain02 and curtain03 are looked up as
   * RelativeLayouts, so each ID's view in the layout must have that type.
   */
  @NonNull
  public final ImageView curtain01;

  @NonNull
  public final RelativeLayout curtain02;

  @NonNull
  public final RelativeLayout curtain03;

  @NonNull
  public final ImageView leftCurtain;

  @NonNull
  public final ImageView rightCurtian;

  private SmartDevCurtainCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCurtainClose, @NonNull ImageButton btnCurtainOpen,
      @NonNull ImageButton btnCurtainPause, @NonNull ImageView curtain01,
      @NonNull RelativeLayout curtain02, @NonNull RelativeLayout curtain03,
      @NonNull ImageView leftCurtain, @NonNull ImageView rightCurtian) {
    this.rootView = rootView;
    this.btnCurtainClose = btnCurtainClose;
    this.btnCurtainOpen = btnCurtainOpen;
    this.btnCurtainPause = btnCurtainPause;
    this.curtain01 = curtain01;
    this.curtain02 = curtain02;
    this.curtain03 = curtain03;
    this.leftCurtain = leftCurtain;
    this.rightCurtian = rightCurtian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevCurtainCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no generated LayoutParams and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartDevCurtainCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the root, not the parent, comes back for bind; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.smart_dev_curtain_ctrl_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevCurtainCtrlItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break here jumps past the return to the throw, with id left at the failing lookup.
    missingId: {
      id = R.id.btn_curtain_close;
      ImageButton btnCurtainClose = rootView.findViewById(id);
      if (btnCurtainClose == null) {
        break missingId;
      }

      id = R.id.btn_curtain_open;
      ImageButton btnCurtainOpen = rootView.findViewById(id);
      if (btnCurtainOpen == null) {
        break missingId;
      }

      id = R.id.btn_curtain_pause;
      ImageButton btnCurtainPause = rootView.findViewById(id);
      if (btnCurtainPause == null) {
        break missingId;
      }

      id = R.id.curtain01;
      ImageView curtain01 = rootView.findViewById(id);
      if (curtain01 == null) {
        break missingId;
      }

      id = R.id.curtain02;
      RelativeLayout curtain02 = rootView.findViewById(id);
      if (curtain02 == null) {
        break missingId;
      }

      id = R.id.curtain03;
      RelativeLayout curtain03 = rootView.findViewById(id);
      if (curtain03 == null) {
        break missingId;
      }

      id = R.id.left_curtain;
      ImageView leftCurtain = rootView.findViewById(id);
      if (leftCurtain == null) {
        break missingId;
      }

      id = R.id.right_curtian;
      // right_curtian is used exactly as spelled in the layout; the lookup fails if the ID there
      // differs.
      ImageView rightCurtian = rootView.findViewById(id);
      if (rightCurtian == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SmartDevCurtainCtrlItemBinding((RelativeLayout) rootView, btnCurtainClose,
          btnCurtainOpen, btnCurtainPause, curtain01, curtain02, curtain03, leftCurtain,
          rightCurtian);
    }
    // If only right_curtian is missing, id is R.id.right_curtian and its package:id/right_curtian
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
