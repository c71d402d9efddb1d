/*
 * Holds the root and the history name text of a search_history_text_item view, so each history
 * entry can be set without searching the view tree. Creation always flows from inflate to bind.
 * bind returns a holder only if tv_history_name is present, and otherwise throws an exception that
 * names it.
 */
package com.cyratra.music.remote.controlclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;

public final class SearchHistoryTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHistoryName;

  private SearchHistoryTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHistoryName) {
    this.rootView = rootView;
    this.tvHistoryName = tvHistoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout parameters for that container, while attaching is
    // done separately below, only when asked.
    View root = inflater.inflate(R.layout.search_history_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_history_name;
      TextView tvHistoryName = rootView.findViewById(id);
      if (tvHistoryName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; getRoot later returns
      // this same object.
      return new SearchHistoryTextItemBinding((RelativeLayout) rootView, tvHistoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
