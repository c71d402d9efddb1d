/*
 * Binds the smart_dev_rgb_ctrl_item layout, giving typed access to its root RelativeLayout and
 * nineteen required child views. The inflate overloads create the view tree and pass it to bind.
 * bind resolves each child by ID in a fixed order and calls the private constructor only when all
 * nineteen are found, so no field of a returned object is null. A failed lookup ends in a
 * NullPointerException whose message names the resource that was not found.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SmartDevRgbCtrlItemBinding implements ViewBinding {
  /**
   * The view passed to bind; itemLight is a separate field found by its own ID, so the two differ
   * unless the root itself carries that ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight color entries are typed LinearLayout, not a button class, so they are plain
   * containers; casting one to Button would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout btnColorBlue;

  @NonNull
  public final LinearLayout btnColorCyan;

  @NonNull
  public final LinearLayout btnColorGreen;

  @NonNull
  public final LinearLayout btnColorOrange;

  @NonNull
  public final LinearLayout btnColorPink;

  @NonNull
  public final LinearLayout btnColorRed;

  @NonNull
  public final LinearLayout btnColorViolet;

  @NonNull
  public final LinearLayout btnColorYellow;

  /**
   * The four adjust controls are AppCompatButton; if the layout declares a type that is not one,
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatButton btnCtAdd;

  @NonNull
  public final AppCompatButton btnCtReduce;

  @NonNull
  public final AppCompatButton btnLightAdd;

  @NonNull
  public final AppCompatButton btnLightReduce;

  @NonNull
  public final ImageButton btnPower;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final LinearLayout colorLayout1;

  @NonNull
  public final ImageView deviceIcon;

  /**
   * A RelativeLayout looked up by the item_light ID; if the root carried that ID, findViewById
   * would return the root, and both fields would hold the same view.
   */
  @NonNull
  public final RelativeLayout itemLight;

  @NonNull
  public final TextView tvCt;

  @NonNull
  public final TextView tvLight;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private SmartDevRgbCtrlItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnColorBlue, @NonNull LinearLayout btnColorCyan,
      @NonNull LinearLayout btnColorGreen, @NonNull LinearLayout btnColorOrange,
      @NonNull LinearLayout btnColorPink, @NonNull LinearLayout btnColorRed,
      @NonNull LinearLayout btnColorViolet, @NonNull LinearLayout btnColorYellow,
      @NonNull AppCompatButton btnCtAdd, @NonNull AppCompatButton btnCtReduce,
      @NonNull AppCompatButton btnLightAdd, @NonNull AppCompatButton btnLightReduce,
      @NonNull ImageButton btnPower, @NonNull LinearLayout colorLayout,
      @NonNull LinearLayout colorLayout1, @NonNull ImageView deviceIcon,
      @NonNull RelativeLayout itemLight, @NonNull TextView tvCt, @NonNull TextView tvLight) {
    this.rootView = rootView;
    this.btnColorBlue = btnColorBlue;
    this.btnColorCyan = btnColorCyan;
    this.btnColorGreen = btnColorGreen;
    this.btnColorOrange = btnColorOrange;
    this.btnColorPink = btnColorPink;
    this.btnColorRed = btnColorRed;
    this.btnColorViolet = btnColorViolet;
    this.btnColorYellow = btnColorYellow;
    this.btnCtAdd = btnCtAdd;
    this.btnCtReduce = btnCtReduce;
    this.btnLightAdd = btnLightAdd;
    this.btnLightReduce = btnLightReduce;
    this.btnPower = btnPower;
    this.colorLayout = colorLayout;
    this.colorLayout1 = colorLayout1;
    this.deviceIcon = deviceIcon;
    this.itemLight = itemLight;
    this.tvCt = tvCt;
    this.tvLight = tvLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartDevRgbCtrlItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation stays unattached even when parent is given, so the root still gets parent-derived
   * layout parameters; the explicit addView then attaches it, and attachToParent true with a null
   * parent fails at that call.
   */
  @NonNull
  public static SmartDevRgbCtrlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_dev_rgb_ctrl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartDevRgbCtrlItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go in the order below, and the first one that returns null ends the search; with
      // both btn_color_red and tv_ct missing, the message names only btn_color_red.
      id = R.id.btn_color_blue;
      LinearLayout btnColorBlue = (LinearLayout) rootView.findViewById(id);
      if (btnColorBlue == null) {
        break missingId;
      }

      id = R.id.btn_color_cyan;
      LinearLayout btnColorCyan = (LinearLayout) rootView.findViewById(id);
      if (btnColorCyan == null) {
        break missingId;
      }

      id = R.id.btn_color_green;
      LinearLayout btnColorGreen = (LinearLayout) rootView.findViewById(id);
      if (btnColorGreen == null) {
        break missingId;
      }

      id = R.id.btn_color_orange;
      LinearLayout btnColorOrange = (LinearLayout) rootView.findViewById(id);
      if (btnColorOrange == null) {
        break missingId;
      }

      id = R.id.btn_color_pink;
      LinearLayout btnColorPink = (LinearLayout) rootView.findViewById(id);
      if (btnColorPink == null) {
        break missingId;
      }

      id = R.id.btn_color_red;
      LinearLayout btnColorRed = (LinearLayout) rootView.findViewById(id);
      if (btnColorRed == null) {
        break missingId;
      }

      id = R.id.btn_color_violet;
      LinearLayout btnColorViolet = (LinearLayout) rootView.findViewById(id);
      if (btnColorViolet == null) {
        break missingId;
      }

      id = R.id.btn_color_yellow;
      LinearLayout btnColorYellow = (LinearLayout) rootView.findViewById(id);
      if (btnColorYellow == null) {
        break missingId;
      }

      id = R.id.btn_ct_add;
      AppCompatButton btnCtAdd = (AppCompatButton) rootView.findViewById(id);
      if (btnCtAdd == null) {
        break missingId;
      }

      id = R.id.btn_ct_reduce;
      AppCompatButton btnCtReduce = (AppCompatButton) rootView.findViewById(id);
      if (btnCtReduce == null) {
        break missingId;
      }

      id = R.id.btn_light_add;
      AppCompatButton btnLightAdd = (AppCompatButton) rootView.findViewById(id);
      if (btnLightAdd == null) {
        break missingId;
      }

      id = R.id.btn_light_reduce;
      AppCompatButton btnLightReduce = (AppCompatButton) rootView.findViewById(id);
      if (btnLightReduce == null) {
        break missingId;
      }

      id = R.id.btn_power;
      ImageButton btnPower = (ImageButton) rootView.findViewById(id);
      if (btnPower == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = (LinearLayout) rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_layout1;
      LinearLayout colorLayout1 = (LinearLayout) rootView.findViewById(id);
      if (colorLayout1 == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = (ImageView) rootView.findViewById(id);
      if (deviceIcon == null) {
        break missingId;
      }

      // Cast to RelativeLayout, unlike the LinearLayout color entries; a type mismatch in the
      // layout raises ClassCastException here instead of the missing-view exception.
      id = R.id.item_light;
      RelativeLayout itemLight = (RelativeLayout) rootView.findViewById(id);
      if (itemLight == null) {
        break missingId;
      }

      id = R.id.tv_ct;
      TextView tvCt = (TextView) rootView.findViewById(id);
      if (tvCt == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView tvLight = (TextView) rootView.findViewById(id);
      if (tvLight == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast of the root to RelativeLayout
      // happens here, after the children were found.
      return new SmartDevRgbCtrlItemBinding((RelativeLayout) rootView, btnColorBlue, btnColorCyan,
          btnColorGreen, btnColorOrange, btnColorPink, btnColorRed, btnColorViolet,
          btnColorYellow, btnCtAdd, btnCtReduce, btnLightAdd, btnLightReduce, btnPower, colorLayout,
          colorLayout1, deviceIcon, itemLight, tvCt, tvLight);
    }
    // id still holds the value from the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
