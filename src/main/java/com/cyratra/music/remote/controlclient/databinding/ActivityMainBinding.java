/*
 * Binds the activity_main layout into typed fields, including a DeviceListView that holds the
 * device list. inflate builds the layout and passes its root to bind, and bind is also usable on a
 * tree that already exists. bind finds the four required views in order and stops at the first one
 * that is absent, reporting it by resource name. The constructor is private, so a binding exists
 * only after every lookup has returned a view.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.DeviceListView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMainMore;

  @NonNull
  public final DeviceListView deviceLisView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnMainMore,
      @NonNull DeviceListView deviceLisView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMainMore = btnMainMore;
    this.deviceLisView = deviceLisView;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is not attached by the inflater, and
    // the result is the layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent set to true assumes a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips construction and leaves id pointing at the view that could not
    // be found.
    missingId: {
      id = R.id.btn_main_more;
      ImageButton btnMainMore = rootView.findViewById(id);
      if (btnMainMore == null) {
        break missingId;
      }

      id = R.id.deviceLisView;
      // The result must be a DeviceListView. A view with this id of another class throws
      // ClassCastException at this assignment.
      DeviceListView deviceLisView = rootView.findViewById(id);
      if (deviceLisView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Binding requires rootView itself to be a RelativeLayout, because it is cast rather than
      // searched for.
      return new ActivityMainBinding((RelativeLayout) rootView, btnMainMore, deviceLisView,
          titleLayout, tvTitle);
    }
    // For example, if tv_title is the only view absent, the first three lookups pass and the
    // message names tv_title by its full resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
