/*
 * Binds the privacy screen, a LinearLayout holding two AppCompatButtons and a hint TextView.
 * inflate always goes through bind, which checks the three ids in order and either builds the
 * binding or throws with the first missing id.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnEnterWelcome;

  @NonNull
  public final AppCompatButton btnRefuse;

  @NonNull
  public final TextView privacyHint;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnEnterWelcome, @NonNull AppCompatButton btnRefuse,
      @NonNull TextView privacyHint) {
    this.rootView = rootView;
    this.btnEnterWelcome = btnEnterWelcome;
    this.btnRefuse = btnRefuse;
    this.privacyHint = privacyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is always the layout root;
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      // The parent is attached by hand, so a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_enter_welcome;
      AppCompatButton btnEnterWelcome = rootView.findViewById(id);
      if (btnEnterWelcome == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      AppCompatButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.privacy_hint;
      TextView privacyHint = rootView.findViewById(id);
      if (privacyHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException instead of
      // the missing-view error.
      return new ActivityPrivacyBinding((LinearLayout) rootView, btnEnterWelcome, btnRefuse,
          privacyHint);
    }
    // For example, if only privacy_hint is absent, the first two lookups pass and the message
    // names privacy_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
