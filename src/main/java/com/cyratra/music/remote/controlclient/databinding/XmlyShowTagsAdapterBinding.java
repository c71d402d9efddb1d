/*
 * Wraps an xmly_show_tags_adapter row, whose LinearLayout root doubles as xmlyTagsLl, and its
 * single name label. The inflate overloads inflate the layout and call bind. bind casts the root,
 * finds xmly_tags_name or throws a NullPointerException naming it, then stores the root under both
 * getRoot and xmlyTagsLl.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class XmlyShowTagsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout xmlyTagsLl;

  @NonNull
  public final TextView xmlyTagsName;

  private XmlyShowTagsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout xmlyTagsLl, @NonNull TextView xmlyTagsName) {
    this.rootView = rootView;
    this.xmlyTagsLl = xmlyTagsLl;
    this.xmlyTagsName = xmlyTagsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlyShowTagsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlyShowTagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xmly_show_tags_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlyShowTagsAdapterBinding bind(@NonNull View rootView) {
    // A non-LinearLayout root fails this cast with a ClassCastException before the label is looked
    // up.
    LinearLayout xmlyTagsLl = (LinearLayout) rootView;

    int id;
    // Only xmly_tags_name is looked up by ID, so it is the only name the error can report.
    missingId: {
      id = R.id.xmly_tags_name;
      TextView xmlyTagsName = rootView.findViewById(id);
      if (xmlyTagsName == null) {
        break missingId;
      }

      // rootView and xmlyTagsLl are the same object, so changes through either field affect one
      // view.
      return new XmlyShowTagsAdapterBinding((LinearLayout) rootView, xmlyTagsLl, xmlyTagsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
