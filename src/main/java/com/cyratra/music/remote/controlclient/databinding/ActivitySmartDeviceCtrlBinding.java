/*
 * Wraps an inflated activity_smart_device_ctrl layout and holds its back button, title, title
 * container and a ViewStub for the console area. The inflate overloads create the tree and hand
 * the root to bind, which checks that every child exists before it builds the object, so a
 * returned binding never has a null field.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class ActivitySmartDeviceCtrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * This is the stub, not its content. ViewStub.inflate replaces the stub in the tree with the
   * inflated layout, so the console's views must be reached through the View that inflate returns,
   * not through this field.
   */
  @NonNull
  public final ViewStub smartDevCtrlConsole;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivitySmartDeviceCtrlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ViewStub smartDevCtrlConsole,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.smartDevCtrlConsole = smartDevCtrlConsole;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartDeviceCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartDeviceCtrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; the view is attached on the next
    // line, and only when attachToParent is true. A true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_smart_device_ctrl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartDeviceCtrlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and the first null breaks out with id set to that view's
    // ID. For example, if both title and title_layout are absent, only title is named in the
    // exception.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.smart_dev_ctrl_console;
      ViewStub smartDevCtrlConsole = rootView.findViewById(id);
      if (smartDevCtrlConsole == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout whose root has another type makes bind throw
      // a ClassCastException instead of the missing-view error.
      return new ActivitySmartDeviceCtrlBinding((LinearLayout) rootView, btnBack,
          smartDevCtrlConsole, title, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
