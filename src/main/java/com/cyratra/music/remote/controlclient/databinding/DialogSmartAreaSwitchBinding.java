/*
 * Inflates the dialog_smart_area_switch layout, or wraps a tree already inflated from it, and
 * exposes its RelativeLayout root and one RecyclerView. Either inflate overload passes the root to
 * bind, which builds the binding only if the list is found.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class DialogSmartAreaSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView smartAreaList;

  private DialogSmartAreaSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView smartAreaList) {
    this.rootView = rootView;
    this.smartAreaList = smartAreaList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartAreaSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartAreaSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind; attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_smart_area_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartAreaSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is required, so a failed bind always names smartAreaList.
      id = R.id.smartAreaList;
      RecyclerView smartAreaList = rootView.findViewById(id);
      if (smartAreaList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new DialogSmartAreaSwitchBinding((RelativeLayout) rootView, smartAreaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
