/*
 * Holds typed references to the views of the activity_welcome layout: a refresh button, a prompt
 * text, a LoadingView, the main logo and three RelativeLayout sections. inflate creates the tree
 * from the layout resource and bind resolves all seven children before it builds the binding. If
 * any child is missing, bind throws before the private constructor runs, so no binding with
 * missing fields is ever created.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyratra.music.remote.controlclient.R;
import com.cyratra.music.remote.controlclient.view.LoadingView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final TextView imgPrompt;

  /**
   * This is the custom LoadingView class from this app's view package. A tag of another type with
   * this ID makes the typed lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final ImageView logoMain;

  @NonNull
  public final RelativeLayout sublayout1;

  @NonNull
  public final RelativeLayout sublayout1Bottom;

  @NonNull
  public final RelativeLayout sublayout2;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnRefresh, @NonNull TextView imgPrompt,
      @NonNull LoadingView loadView, @NonNull ImageView logoMain,
      @NonNull RelativeLayout sublayout1, @NonNull RelativeLayout sublayout1Bottom,
      @NonNull RelativeLayout sublayout2) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.imgPrompt = imgPrompt;
    this.loadView = loadView;
    this.logoMain = logoMain;
    this.sublayout1 = sublayout1;
    this.sublayout1Bottom = sublayout1Bottom;
    this.sublayout2 = sublayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the explicit addView
    // below so that the root view, and not the parent, is always the view passed to bind.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups follow the order of the fields. The first one that returns null breaks out
    // with id set to that ID, and the lookups after it are skipped. For example, if loadView and
    // logoMain are both absent, only loadView is reported.
    missingId: {
      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.imgPrompt;
      TextView imgPrompt = rootView.findViewById(id);
      if (imgPrompt == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadingView loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.logoMain;
      ImageView logoMain = rootView.findViewById(id);
      if (logoMain == null) {
        break missingId;
      }

      id = R.id.sublayout1;
      RelativeLayout sublayout1 = rootView.findViewById(id);
      if (sublayout1 == null) {
        break missingId;
      }

      // The resource ID uses an underscore (sublayout1_bottom) while the field is camel case; a
      // rename must change the ID in the XML, not the field name.
      id = R.id.sublayout1_bottom;
      RelativeLayout sublayout1Bottom = rootView.findViewById(id);
      if (sublayout1Bottom == null) {
        break missingId;
      }

      id = R.id.sublayout2;
      RelativeLayout sublayout2 = rootView.findViewById(id);
      if (sublayout2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; with any other root this throws a
      // ClassCastException.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, btnRefresh, imgPrompt, loadView,
          logoMain, sublayout1, sublayout1Bottom, sublayout2);
    }
    // getResourceName gives the full name, such as package:id/logoMain, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
