/*
 * Connects the member-management screen layout to typed fields. inflate loads
 * R.layout.activity_member_manager and can add it to a parent. It then hands the root to bind,
 * which finds each required child by id and passes them all to the private constructor. Callers
 * use getRoot as the view to show and the public final fields to reach widgets. If any id is
 * absent, bind throws NullPointerException naming that id, so no partly filled binding is ever
 * returned.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

/**
 * The fields come in parallel sets for the 12, 24 and 36 suffixes: a container RelativeLayout, an
 * AppCompatButton, and flag and month TextViews. A layout change to one set usually needs a
 * matching change to the other two and to bind.
 */
public final class ActivityMemberManagerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to RelativeLayout, so a root of
   * any other type makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btn12Month;

  @NonNull
  public final RelativeLayout btn24Month;

  @NonNull
  public final RelativeLayout btn36Month;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnPay12Month;

  @NonNull
  public final AppCompatButton btnPay24Month;

  @NonNull
  public final AppCompatButton btnPay36Month;

  @NonNull
  public final RelativeLayout memberInfoLayout;

  @NonNull
  public final RelativeLayout memberLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tv12Flag;

  @NonNull
  public final TextView tv12Month;

  @NonNull
  public final TextView tv24Flag;

  @NonNull
  public final TextView tv24Month;

  @NonNull
  public final TextView tv36Flag;

  @NonNull
  public final TextView tv36Month;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvMemberStatus;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvPay24Size;

  @NonNull
  public final TextView tvPay36Size;

  @NonNull
  public final TextView tvPaySize;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSnNumber;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null. Most
   * parameters share the TextView type, so an argument swapped in the call from bind would still
   * compile and would wire the wrong widget to a field.
   */
  private ActivityMemberManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btn12Month, @NonNull RelativeLayout btn24Month,
      @NonNull RelativeLayout btn36Month, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnPay12Month, @NonNull AppCompatButton btnPay24Month,
      @NonNull AppCompatButton btnPay36Month, @NonNull RelativeLayout memberInfoLayout,
      @NonNull RelativeLayout memberLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tv12Flag, @NonNull TextView tv12Month, @NonNull TextView tv24Flag,
      @NonNull TextView tv24Month, @NonNull TextView tv36Flag, @NonNull TextView tv36Month,
      @NonNull TextView tvActivationTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvFinishTime, @NonNull TextView tvMemberStatus,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvPay24Size,
      @NonNull TextView tvPay36Size, @NonNull TextView tvPaySize, @NonNull TextView tvPayTitle,
      @NonNull TextView tvSn, @NonNull TextView tvSnNumber, @NonNull TextView tvStartTime,
      @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.btn12Month = btn12Month;
    this.btn24Month = btn24Month;
    this.btn36Month = btn36Month;
    this.btnBack = btnBack;
    this.btnPay12Month = btnPay12Month;
    this.btnPay24Month = btnPay24Month;
    this.btnPay36Month = btnPay36Month;
    this.memberInfoLayout = memberInfoLayout;
    this.memberLayout = memberLayout;
    this.titleLayout = titleLayout;
    this.tv12Flag = tv12Flag;
    this.tv12Month = tv12Month;
    this.tv24Flag = tv24Flag;
    this.tv24Month = tv24Month;
    this.tv36Flag = tv36Flag;
    this.tv36Month = tv36Month;
    this.tvActivationTime = tvActivationTime;
    this.tvEndTime = tvEndTime;
    this.tvFinishTime = tvFinishTime;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberTitle = tvMemberTitle;
    this.tvPay24Size = tvPay24Size;
    this.tvPay36Size = tvPay36Size;
    this.tvPaySize = tvPaySize;
    this.tvPayTitle = tvPayTitle;
    this.tvSn = tvSn;
    this.tvSnNumber = tvSnNumber;
    this.tvStartTime = tvStartTime;
    this.tvWifiTitle = tvWifiTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root when the
   * binding came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated without parent layout params and is
   * not attached anywhere. The caller must add getRoot to a container or set it as the content
   * view.
   */
  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_member_manager, parent, false);
    // Attaching is done here by hand. If attachToParent is true while parent is null, addView
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one produced by inflate. findViewById
   * searches the whole subtree from rootView and uses the first view it meets with each id.
   */
  @NonNull
  public static ActivityMemberManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before searching, so after a break, id holds the failing one. For
    // example, if tv_12_flag is absent, the ten lookups before it succeed, id becomes
    // R.id.tv_12_flag, and the exception names that entry.
    missingId: {
      // The order of these checks decides which view is reported when several are missing; only
      // the first is named.
      id = R.id.btn_12_month;
      RelativeLayout btn12Month = rootView.findViewById(id);
      if (btn12Month == null) {
        break missingId;
      }

      id = R.id.btn_24_month;
      RelativeLayout btn24Month = rootView.findViewById(id);
      if (btn24Month == null) {
        break missingId;
      }

      id = R.id.btn_36_month;
      RelativeLayout btn36Month = rootView.findViewById(id);
      if (btn36Month == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay_12_month;
      AppCompatButton btnPay12Month = rootView.findViewById(id);
      if (btnPay12Month == null) {
        break missingId;
      }

      id = R.id.btn_pay_24_month;
      AppCompatButton btnPay24Month = rootView.findViewById(id);
      if (btnPay24Month == null) {
        break missingId;
      }

      id = R.id.btn_pay_36_month;
      AppCompatButton btnPay36Month = rootView.findViewById(id);
      if (btnPay36Month == null) {
        break missingId;
      }

      id = R.id.member_info_layout;
      RelativeLayout memberInfoLayout = rootView.findViewById(id);
      if (memberInfoLayout == null) {
        break missingId;
      }

      id = R.id.member_layout;
      RelativeLayout memberLayout = rootView.findViewById(id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_12_flag;
      TextView tv12Flag = rootView.findViewById(id);
      if (tv12Flag == null) {
        break missingId;
      }

      id = R.id.tv_12_month;
      TextView tv12Month = rootView.findViewById(id);
      if (tv12Month == null) {
        break missingId;
      }

      id = R.id.tv_24_flag;
      TextView tv24Flag = rootView.findViewById(id);
      if (tv24Flag == null) {
        break missingId;
      }

      id = R.id.tv_24_month;
      TextView tv24Month = rootView.findViewById(id);
      if (tv24Month == null) {
        break missingId;
      }

      id = R.id.tv_36_flag;
      TextView tv36Flag = rootView.findViewById(id);
      if (tv36Flag == null) {
        break missingId;
      }

      id = R.id.tv_36_month;
      TextView tv36Month = rootView.findViewById(id);
      if (tv36Month == null) {
        break missingId;
      }

      id = R.id.tv_activation_time;
      TextView tvActivationTime = rootView.findViewById(id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = rootView.findViewById(id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_24_size;
      TextView tvPay24Size = rootView.findViewById(id);
      if (tvPay24Size == null) {
        break missingId;
      }

      id = R.id.tv_pay_36_size;
      TextView tvPay36Size = rootView.findViewById(id);
      if (tvPay36Size == null) {
        break missingId;
      }

      id = R.id.tv_pay_size;
      TextView tvPaySize = rootView.findViewById(id);
      if (tvPaySize == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_number;
      TextView tvSnNumber = rootView.findViewById(id);
      if (tvSnNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new ActivityMemberManagerBinding((RelativeLayout) rootView, btn12Month, btn24Month,
          btn36Month, btnBack, btnPay12Month, btnPay24Month, btnPay36Month, memberInfoLayout,
          memberLayout, titleLayout, tv12Flag, tv12Month, tv24Flag, tv24Month, tv36Flag, tv36Month,
          tvActivationTime, tvEndTime, tvFinishTime, tvMemberStatus, tvMemberTitle, tvPay24Size,
          tvPay36Size, tvPaySize, tvPayTitle, tvSn, tvSnNumber, tvStartTime, tvWifiTitle);
    }
    // The label and this local are both named missingId; labels have their own namespace, so they
    // do not clash. getResourceName gives the "package:type/entry" form, for example
    // "com.cyratra.music.remote.controlclient:id/tv_sn".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a broken layout fails here at bind time rather than later,
    // when a field would otherwise be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
