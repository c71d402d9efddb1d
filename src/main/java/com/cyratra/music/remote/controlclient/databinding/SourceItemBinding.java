/*
 * Wraps a source_item row, an icon plus a name label, in typed fields. Both inflate overloads
 * create the tree from the layout and hand it to bind. bind resolves each child by ID, fails fast
 * with a NullPointerException naming the first absent view, and otherwise builds the binding
 * around the RelativeLayout root.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SourceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView tvSourceName;

  private SourceItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sourceIcon,
      @NonNull TextView tvSourceName) {
    this.rootView = rootView;
    this.sourceIcon = sourceIcon;
    this.tvSourceName = tvSourceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, source_icon then tv_source_name, and the first null one
    // breaks out with its ID left in id for the error text.
    missingId: {
      id = R.id.source_icon;
      ImageView sourceIcon = rootView.findViewById(id);
      if (sourceIcon == null) {
        break missingId;
      }

      id = R.id.tv_source_name;
      TextView tvSourceName = rootView.findViewById(id);
      if (tvSourceName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a tree whose root is not a RelativeLayout fails here with a
      // ClassCastException even when both children exist.
      return new SourceItemBinding((RelativeLayout) rootView, sourceIcon, tvSourceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
