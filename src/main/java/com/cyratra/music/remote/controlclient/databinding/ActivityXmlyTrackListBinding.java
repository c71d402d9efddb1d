/*
 * Binds the activity_xmly_track_list layout: a title bar with back button, a header made of an
 * icon, name, anchor, introduction and content texts, a LoadingView, a RefreshRecyclerView list,
 * and an included error layout. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID and, for the included error layout, also calls
 * NetWordErrorAndExceptionLayoutBinding.bind, so this binding holds a nested binding object rather
 * than a plain View for that part of the screen.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;

public final class ActivityXmlyTrackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LoadingView netLoadView;

  /**
   * A nested binding for the included error layout; its own views are reached through its fields,
   * not through this class.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView trackAnchor;

  @NonNull
  public final TextView trackContentData;

  @NonNull
  public final ImageView trackIcon;

  @NonNull
  public final TextView trackIntroduction;

  @NonNull
  public final TextView trackName;

  @NonNull
  public final RefreshRecyclerView xmlyTrackList;

  private ActivityXmlyTrackListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LoadingView netLoadView,
      @NonNull NetWordErrorAndExceptionLayoutBinding netWorkErrorLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView trackAnchor,
      @NonNull TextView trackContentData, @NonNull ImageView trackIcon,
      @NonNull TextView trackIntroduction, @NonNull TextView trackName,
      @NonNull RefreshRecyclerView xmlyTrackList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.netLoadView = netLoadView;
    this.netWorkErrorLayout = netWorkErrorLayout;
    this.titleLayout = titleLayout;
    this.trackAnchor = trackAnchor;
    this.trackContentData = trackContentData;
    this.trackIcon = trackIcon;
    this.trackIntroduction = trackIntroduction;
    this.trackName = trackName;
    this.xmlyTrackList = xmlyTrackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmlyTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmlyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; the view is attached to it below, and
    // only when attachToParent is true, so a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_xmly_track_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmlyTrackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first view that is not found breaks out of the block
    // with id holding its ID; the views after it are never searched.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.net_work_error_layout;
      // The included layout's root has to carry the net_work_error_layout ID. It is fetched as a
      // plain View because its type is decided by the included XML, not by this layout.
      View netWorkErrorLayout = rootView.findViewById(id);
      if (netWorkErrorLayout == null) {
        break missingId;
      }
      // This nested bind runs before the rest of the lookups. If it throws, that exception leaves
      // bind at once and the views after this point are not checked. If a later view is missing,
      // this nested binding is dropped when the error below is thrown.
      NetWordErrorAndExceptionLayoutBinding binding_netWorkErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netWorkErrorLayout);

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.track_anchor;
      TextView trackAnchor = rootView.findViewById(id);
      if (trackAnchor == null) {
        break missingId;
      }

      id = R.id.track_content_data;
      TextView trackContentData = rootView.findViewById(id);
      if (trackContentData == null) {
        break missingId;
      }

      id = R.id.track_icon;
      ImageView trackIcon = rootView.findViewById(id);
      if (trackIcon == null) {
        break missingId;
      }

      id = R.id.track_introduction;
      TextView trackIntroduction = rootView.findViewById(id);
      if (trackIntroduction == null) {
        break missingId;
      }

      id = R.id.track_name;
      TextView trackName = rootView.findViewById(id);
      if (trackName == null) {
        break missingId;
      }

      id = R.id.xmly_track_list;
      RefreshRecyclerView xmlyTrackList = rootView.findViewById(id);
      if (xmlyTrackList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type makes bind throw a
      // ClassCastException.
      return new ActivityXmlyTrackListBinding((LinearLayout) rootView, btnBack, netLoadView,
          binding_netWorkErrorLayout, titleLayout, trackAnchor, trackContentData, trackIcon,
          trackIntroduction, trackName, xmlyTrackList);
    }
    // The message carries the full resource name. For example, a missing track_icon is reported as
    // package:id/track_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
