/*
 * Binds the xmly_show_classify_adapter layout, whose LinearLayout root is also exposed as
 * xmlyClassifyLl, along with a name label and an image. Both inflate overloads route the inflated
 * tree through bind. bind casts the root first, then looks up the two children by ID, and throws a
 * NullPointerException naming the first one missing. Both xmlyClassifyLl and getRoot refer to the
 * same LinearLayout object.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class XmlyShowClassifyAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout xmlyClassifyLl;

  @NonNull
  public final TextView xmlyClassifyName;

  @NonNull
  public final ImageView xmlyClassifyPitchOnIv;

  private XmlyShowClassifyAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout xmlyClassifyLl, @NonNull TextView xmlyClassifyName,
      @NonNull ImageView xmlyClassifyPitchOnIv) {
    this.rootView = rootView;
    this.xmlyClassifyLl = xmlyClassifyLl;
    this.xmlyClassifyName = xmlyClassifyName;
    this.xmlyClassifyPitchOnIv = xmlyClassifyPitchOnIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlyShowClassifyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlyShowClassifyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; parent is otherwise used
    // only to create the root's layout parameters.
    View root = inflater.inflate(R.layout.xmly_show_classify_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlyShowClassifyAdapterBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws a
    // ClassCastException before the missing-ID check can report anything.
    LinearLayout xmlyClassifyLl = (LinearLayout) rootView;

    int id;
    // Lookups go xmly_classify_name then xmly_classify_pitch_on_iv, and id keeps whichever one
    // failed.
    missingId: {
      id = R.id.xmly_classify_name;
      TextView xmlyClassifyName = rootView.findViewById(id);
      if (xmlyClassifyName == null) {
        break missingId;
      }

      id = R.id.xmly_classify_pitch_on_iv;
      ImageView xmlyClassifyPitchOnIv = rootView.findViewById(id);
      if (xmlyClassifyPitchOnIv == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as xmlyClassifyLl.
      return new XmlyShowClassifyAdapterBinding((LinearLayout) rootView, xmlyClassifyLl,
          xmlyClassifyName, xmlyClassifyPitchOnIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
