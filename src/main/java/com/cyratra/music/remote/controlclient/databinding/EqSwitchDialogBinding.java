/*
 * Inflates the eq_switch_dialog layout, or wraps a tree already inflated from it, and holds its
 * LinearLayout root and five AppCompatButtons. Either inflate overload feeds the root to bind,
 * which looks up the buttons in a fixed order and builds the binding only when all five exist, so
 * each field is non-null for the binding's life.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class EqSwitchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEqClassical;

  @NonNull
  public final AppCompatButton btnEqJazz;

  @NonNull
  public final AppCompatButton btnEqNormal;

  @NonNull
  public final AppCompatButton btnEqPopular;

  @NonNull
  public final AppCompatButton btnEqRock;

  private EqSwitchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEqClassical, @NonNull AppCompatButton btnEqJazz,
      @NonNull AppCompatButton btnEqNormal, @NonNull AppCompatButton btnEqPopular,
      @NonNull AppCompatButton btnEqRock) {
    this.rootView = rootView;
    this.btnEqClassical = btnEqClassical;
    this.btnEqJazz = btnEqJazz;
    this.btnEqNormal = btnEqNormal;
    this.btnEqPopular = btnEqPopular;
    this.btnEqRock = btnEqRock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root that bind casts; the attach
    // flag is applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.eq_switch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqSwitchDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each findViewById, so after a break it holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.btn_eq_classical;
      AppCompatButton btnEqClassical = rootView.findViewById(id);
      if (btnEqClassical == null) {
        break missingId;
      }

      id = R.id.btn_eq_jazz;
      AppCompatButton btnEqJazz = rootView.findViewById(id);
      if (btnEqJazz == null) {
        break missingId;
      }

      id = R.id.btn_eq_normal;
      AppCompatButton btnEqNormal = rootView.findViewById(id);
      if (btnEqNormal == null) {
        break missingId;
      }

      id = R.id.btn_eq_popular;
      AppCompatButton btnEqPopular = rootView.findViewById(id);
      if (btnEqPopular == null) {
        break missingId;
      }

      id = R.id.btn_eq_rock;
      AppCompatButton btnEqRock = rootView.findViewById(id);
      if (btnEqRock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new EqSwitchDialogBinding((LinearLayout) rootView, btnEqClassical, btnEqJazz,
          btnEqNormal, btnEqPopular, btnEqRock);
    }
    // Example: if btn_eq_normal is absent, the classical and jazz lookups pass, id is
    // R.id.btn_eq_normal, and the popular and rock buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
