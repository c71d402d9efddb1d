/*
 * Binds the fragment_main_migu_music layout to typed fields: a title area with a source-name text,
 * a divider view, a group of five radio buttons that pick a content type, and a FrameLayout that
 * holds the chosen content. Both inflate overloads build the layout and send the root to bind.
 * bind checks the ten ids in a fixed order and constructs the binding only when all exist;
 * otherwise it throws, naming the first one missing. The group and its buttons are exposed
 * separately, so callers can listen on the group and check or read single buttons.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class FragmentMainMiguMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View with no cast, so any view type under the line id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Only a reference to the container is held; nothing here places content in it.
   */
  @NonNull
  public final FrameLayout miguContent;

  @NonNull
  public final RadioButton miguList;

  @NonNull
  public final RadioButton miguMusicList;

  @NonNull
  public final RadioButton miguNewAlbum;

  @NonNull
  public final RadioButton miguNewMusicList;

  @NonNull
  public final RadioButton miguRadio;

  /**
   * Each button is found from the root independently, so bind does not confirm that the five
   * buttons are children of this group.
   */
  @NonNull
  public final RadioGroup miguTypeRadioGroup;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSourceName;

  private FragmentMainMiguMusicBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull FrameLayout miguContent, @NonNull RadioButton miguList,
      @NonNull RadioButton miguMusicList, @NonNull RadioButton miguNewAlbum,
      @NonNull RadioButton miguNewMusicList, @NonNull RadioButton miguRadio,
      @NonNull RadioGroup miguTypeRadioGroup, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.line = line;
    this.miguContent = miguContent;
    this.miguList = miguList;
    this.miguMusicList = miguMusicList;
    this.miguNewAlbum = miguNewAlbum;
    this.miguNewMusicList = miguNewMusicList;
    this.miguRadio = miguRadio;
    this.miguTypeRadioGroup = miguTypeRadioGroup;
    this.titleLayout = titleLayout;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMiguMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMiguMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, root stays the LinearLayout that bind expects; attaching is done
    // manually afterwards.
    View root = inflater.inflate(R.layout.fragment_main_migu_music, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMiguMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order sets which id is reported. If migu_new_album is missing, line, miguContent,
      // migu_list and migu_music_list pass, id holds R.id.migu_new_album at the break, and later
      // views are never searched.
      id = R.id.line;
      // The result is stored without a cast, matching the field's plain View type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.miguContent;
      FrameLayout miguContent = (FrameLayout) rootView.findViewById(id);
      if (miguContent == null) {
        break missingId;
      }

      id = R.id.migu_list;
      RadioButton miguList = (RadioButton) rootView.findViewById(id);
      if (miguList == null) {
        break missingId;
      }

      id = R.id.migu_music_list;
      RadioButton miguMusicList = (RadioButton) rootView.findViewById(id);
      if (miguMusicList == null) {
        break missingId;
      }

      id = R.id.migu_new_album;
      RadioButton miguNewAlbum = (RadioButton) rootView.findViewById(id);
      if (miguNewAlbum == null) {
        break missingId;
      }

      id = R.id.migu_new_music_list;
      RadioButton miguNewMusicList = (RadioButton) rootView.findViewById(id);
      if (miguNewMusicList == null) {
        break missingId;
      }

      id = R.id.migu_radio;
      RadioButton miguRadio = (RadioButton) rootView.findViewById(id);
      if (miguRadio == null) {
        break missingId;
      }

      id = R.id.miguTypeRadioGroup;
      // The radio group is searched after its buttons, so a layout missing both the group and a
      // button reports the button.
      RadioGroup miguTypeRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (miguTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title area's RelativeLayout is checked for presence only; its children, other than the
      // source-name text below, are not bound.
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentMainMiguMusicBinding((LinearLayout) rootView, line, miguContent, miguList,
          miguMusicList, miguNewAlbum, miguNewMusicList, miguRadio, miguTypeRadioGroup, titleLayout,
          tvSourceName);
    }
    // The id from the failed lookup becomes a resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
