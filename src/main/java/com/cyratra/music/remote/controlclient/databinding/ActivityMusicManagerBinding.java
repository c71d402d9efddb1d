/*
 * Connects the music manager layout to typed fields. inflate loads R.layout.activity_music_manager
 * and passes the root to bind. bind finds each required child by id and wraps the included
 * empty-list view in an EmptyMusicLayoutBinding. All of these go to the private constructor.
 * Callers show getRoot and work with the public fields. A missing id stops bind with a
 * NullPointerException that names the first id not found, so no binding exists with null fields.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

/**
 * The root and bottomLayout are both LinearLayouts. bind casts the view it is given to
 * LinearLayout, so that must be the layout's root type.
 */
public final class ActivityMusicManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnImportIn;

  @NonNull
  public final AppCompatButton btnImportOut;

  /**
   * btnLocal and btnSdCard are looked up from the root like every other view, not through
   * musicSourceGroup. Each has its own field, while the group is bound separately.
   */
  @NonNull
  public final RadioButton btnLocal;

  @NonNull
  public final RadioButton btnSdCard;

  /**
   * Bound as a plain RecyclerView. This field gives no adapter or layout manager; those must be
   * set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final RadioGroup musicSourceGroup;

  /**
   * A nested binding, not a View. Its root is the view under R.id.not_music_list_layout, and its
   * children are reached through its own fields.
   */
  @NonNull
  public final EmptyMusicLayoutBinding notMusicListLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * The parameter order must match the call in bind. Three AppCompatButton and two RadioButton
   * parameters share types, so a swap would compile and silently mix up fields.
   */
  private ActivityMusicManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnImportIn,
      @NonNull AppCompatButton btnImportOut, @NonNull RadioButton btnLocal,
      @NonNull RadioButton btnSdCard, @NonNull RecyclerView musicList,
      @NonNull RadioGroup musicSourceGroup, @NonNull EmptyMusicLayoutBinding notMusicListLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnImportIn = btnImportIn;
    this.btnImportOut = btnImportOut;
    this.btnLocal = btnLocal;
    this.btnSdCard = btnSdCard;
    this.musicList = musicList;
    this.musicSourceGroup = musicSourceGroup;
    this.notMusicListLayout = notMusicListLayout;
    this.titleLayout = titleLayout;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. This keeps the returned view the layout root even when a parent
    // is supplied, and the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_music_manager, parent, false);
    // If the caller asks to attach but passes a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if
    // btn_sdCard is absent, the six views before it are found and the exception names btn_sdCard.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_import_in;
      AppCompatButton btnImportIn = rootView.findViewById(id);
      if (btnImportIn == null) {
        break missingId;
      }

      id = R.id.btn_import_out;
      AppCompatButton btnImportOut = rootView.findViewById(id);
      if (btnImportOut == null) {
        break missingId;
      }

      id = R.id.btn_local;
      RadioButton btnLocal = rootView.findViewById(id);
      if (btnLocal == null) {
        break missingId;
      }

      id = R.id.btn_sdCard;
      RadioButton btnSdCard = rootView.findViewById(id);
      if (btnSdCard == null) {
        break missingId;
      }

      id = R.id.music_list;
      RecyclerView musicList = rootView.findViewById(id);
      if (musicList == null) {
        break missingId;
      }

      id = R.id.musicSourceGroup;
      RadioGroup musicSourceGroup = rootView.findViewById(id);
      if (musicSourceGroup == null) {
        break missingId;
      }

      id = R.id.not_music_list_layout;
      View notMusicListLayout = rootView.findViewById(id);
      if (notMusicListLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the empty-list view. A view missing there
      // raises its exception from that call, before title_layout or tv_wifi_title are checked.
      EmptyMusicLayoutBinding binding_notMusicListLayout = EmptyMusicLayoutBinding.bind(notMusicListLayout);

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_wifi_title;
      TextView tvWifiTitle = rootView.findViewById(id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed and the nested binding has been built.
      return new ActivityMusicManagerBinding((LinearLayout) rootView, bottomLayout, btnBack,
          btnDelete, btnImportIn, btnImportOut, btnLocal, btnSdCard, musicList, musicSourceGroup,
          binding_notMusicListLayout, titleLayout, tvWifiTitle);
    }
    // The message ends with the "package:id/entry" name, for example
    // "com.cyratra.music.remote.controlclient:id/music_list" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
