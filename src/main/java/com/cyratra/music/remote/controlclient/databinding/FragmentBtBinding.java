/*
 * Binds the views of the fragment_bt layout to typed, non-null fields, so callers reach the name,
 * password, icon and edit views without looking them up themselves. Both inflate overloads build
 * the layout and pass its root to bind. bind finds each of the seven required children by id in a
 * fixed order and calls the private constructor only once all are found; otherwise it throws,
 * naming the first missing id. The binding holds references only, so it reflects whatever state
 * those views are in.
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
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points at.
 */
public final class FragmentBtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btAndPasswordLayout;

  @NonNull
  public final ImageButton btEdit;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView tvBtName;

  @NonNull
  public final TextView tvBtPassword;

  @NonNull
  public final TextView tvSourceName;

  @NonNull
  public final ImageView userIcon;

  private FragmentBtBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btAndPasswordLayout, @NonNull ImageButton btEdit,
      @NonNull ImageView sourceIcon, @NonNull TextView tvBtName, @NonNull TextView tvBtPassword,
      @NonNull TextView tvSourceName, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.btAndPasswordLayout = btAndPasswordLayout;
    this.btEdit = btEdit;
    this.sourceIcon = sourceIcon;
    this.tvBtName = tvBtName;
    this.tvBtPassword = tvBtPassword;
    this.tvSourceName = tvSourceName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // new view when told to attach, and bind needs the layout's own root; the parent is still
    // given so the root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_bt, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its search. For example, if tv_bt_name is absent, the first three
      // lookups pass, id holds R.id.tv_bt_name at the break, and the error names that view.
      id = R.id.bt_and_password_layout;
      RelativeLayout btAndPasswordLayout = (RelativeLayout) rootView.findViewById(id);
      if (btAndPasswordLayout == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      ImageButton btEdit = (ImageButton) rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.source_icon;
      ImageView sourceIcon = (ImageView) rootView.findViewById(id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.tv_bt_name;
      TextView tvBtName = (TextView) rootView.findViewById(id);
      if (tvBtName == null) {
        break missingId;
      }

      id = R.id.tv_bt_password;
      TextView tvBtPassword = (TextView) rootView.findViewById(id);
      if (tvBtPassword == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = (TextView) rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentBtBinding((RelativeLayout) rootView, btAndPasswordLayout, btEdit,
          sourceIcon, tvBtName, tvBtPassword, tvSourceName, userIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
