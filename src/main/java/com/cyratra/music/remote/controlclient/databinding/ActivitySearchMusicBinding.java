/*
 * Binds the music search screen. It holds a search text field with cancel, delete and pause/play
 * buttons, a history area, two RefreshRecyclerView lists, a loading view and a network error area.
 * inflate always hands its view to bind, which looks up seventeen ids in a fixed order.
 * net_error_layout goes to NetWordErrorAndExceptionLayoutBinding.bind, and that nested binding is
 * stored in place of the view. If any lookup returns null, bind throws with that id's resource
 * name; otherwise the private constructor copies every reference into public final fields.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;
import com.cyratra.music.remote.controlclient.view.RefreshRecyclerView;
import com.cyratra.music.remote.controlclient.view.SearchHistoryView;

public final class ActivitySearchMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnPauseAndPlay;

  @NonNull
  public final RelativeLayout historyLayout;

  /**
   * One of two RefreshRecyclerView fields: this one comes from hotMusicListView, and
   * searchMusicList comes from search_music_list.
   */
  @NonNull
  public final RefreshRecyclerView hotMusicListView;

  @NonNull
  public final AppCompatEditText inputSearch;

  /**
   * Holds the nested binding built from the net_error_layout view, not the view itself.
   */
  @NonNull
  public final NetWordErrorAndExceptionLayoutBinding netErrorLayout;

  @NonNull
  public final LoadingView netLoadView;

  @NonNull
  public final RelativeLayout searchBgLayout;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RefreshRecyclerView searchMusicList;

  @NonNull
  public final RelativeLayout searchMusicListLayout;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvHotName;

  /**
   * Private; bind passes only references it has checked for null, plus the nested error-layout
   * binding.
   */
  private ActivitySearchMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnPauseAndPlay, @NonNull RelativeLayout historyLayout,
      @NonNull RefreshRecyclerView hotMusicListView, @NonNull AppCompatEditText inputSearch,
      @NonNull NetWordErrorAndExceptionLayoutBinding netErrorLayout,
      @NonNull LoadingView netLoadView, @NonNull RelativeLayout searchBgLayout,
      @NonNull SearchHistoryView searchHistoryView, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull RefreshRecyclerView searchMusicList,
      @NonNull RelativeLayout searchMusicListLayout, @NonNull RelativeLayout searchTitleLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvHotName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnPauseAndPlay = btnPauseAndPlay;
    this.historyLayout = historyLayout;
    this.hotMusicListView = hotMusicListView;
    this.inputSearch = inputSearch;
    this.netErrorLayout = netErrorLayout;
    this.netLoadView = netLoadView;
    this.searchBgLayout = searchBgLayout;
    this.searchHistoryView = searchHistoryView;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchMusicList = searchMusicList;
    this.searchMusicListLayout = searchMusicListLayout;
    this.searchTitleLayout = searchTitleLayout;
    this.titleLayout = titleLayout;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater builds no layout params for the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself, which bind
    // requires; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_music, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent when attachToParent is true; a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMusicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are missing, only the earliest in
      // the sequence is reported.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pause_and_play;
      ImageButton btnPauseAndPlay = rootView.findViewById(id);
      if (btnPauseAndPlay == null) {
        break missingId;
      }

      id = R.id.history_layout;
      RelativeLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hotMusicListView;
      RefreshRecyclerView hotMusicListView = rootView.findViewById(id);
      if (hotMusicListView == null) {
        break missingId;
      }

      id = R.id.input_search;
      AppCompatEditText inputSearch = rootView.findViewById(id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.net_error_layout;
      // Typed as a plain View because it is only null-checked here and then passed to the nested
      // binding.
      View netErrorLayout = rootView.findViewById(id);
      if (netErrorLayout == null) {
        break missingId;
      }
      // Runs before net_load_view and the later lookups; the nested binding looks up the error
      // area's own children.
      NetWordErrorAndExceptionLayoutBinding binding_netErrorLayout = NetWordErrorAndExceptionLayoutBinding.bind(netErrorLayout);

      id = R.id.net_load_view;
      LoadingView netLoadView = rootView.findViewById(id);
      if (netLoadView == null) {
        break missingId;
      }

      id = R.id.search_bg_layout;
      RelativeLayout searchBgLayout = rootView.findViewById(id);
      if (searchBgLayout == null) {
        break missingId;
      }

      id = R.id.search_history_view;
      SearchHistoryView searchHistoryView = rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_music_list;
      RefreshRecyclerView searchMusicList = rootView.findViewById(id);
      if (searchMusicList == null) {
        break missingId;
      }

      id = R.id.search_music_list_layout;
      RelativeLayout searchMusicListLayout = rootView.findViewById(id);
      if (searchMusicListLayout == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = rootView.findViewById(id);
      if (tvHotName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // seventeen lookups have succeeded.
      return new ActivitySearchMusicBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          btnPauseAndPlay, historyLayout, hotMusicListView, inputSearch, binding_netErrorLayout,
          netLoadView, searchBgLayout, searchHistoryView, searchIcon, searchLayout, searchMusicList,
          searchMusicListLayout, searchTitleLayout, titleLayout, tvHotName);
    }
    // For example, a layout lacking only tv_hot_name passes sixteen checks, and the message names
    // tv_hot_name, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
