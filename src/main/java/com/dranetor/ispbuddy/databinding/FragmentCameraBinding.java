/*
 * Gives typed access to the fragment_camera views through view binding, with no rebind cycle. Both
 * inflate methods end in bind, which looks up three required child views by id, casts the root to
 * ConstraintLayout and stores all four in final fields. getRoot returns that root. A missing view
 * stops construction with an exception naming its id.
 */
package com.dranetor.ispbuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranetor.ispbuddy.R;
import com.dranetor.ispbuddy.isp2023.fragments.ViewFinderBackground;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ViewFinderBackground viewFinderBackground;

  @NonNull
  public final FrameLayout viewFinderWindow;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView viewFinder,
      @NonNull ViewFinderBackground viewFinderBackground,
      @NonNull FrameLayout viewFinderWindow) {
    this.rootView = rootView;
    this.viewFinder = viewFinder;
    this.viewFinderBackground = viewFinderBackground;
    this.viewFinderWindow = viewFinderWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent supplies layout parameters, and then adds
    // the view itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, so the
    // constructor is skipped.
    missingId: {
      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.viewFinderBackground;
      ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBackground == null) {
        break missingId;
      }

      id = R.id.viewFinderWindow;
      FrameLayout viewFinderWindow = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderWindow == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, viewFinder,
          viewFinderBackground, viewFinderWindow);
    }
    // For example, if viewFinderBackground is absent, id holds R.id.viewFinderBackground, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
