/*
 * Binds the module_idiom_activity_idiom_jie_long_select2 layout, whose root is a FrameLayout
 * exposed both through getRoot and as flMain. No children are looked up, so the binding only gives
 * access to that one container.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_idiom.R;

public final class ModuleIdiomActivityIdiomJieLongSelect2Binding implements ViewBinding {
  /**
   * Same object as flMain. bind passes the one cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  private ModuleIdiomActivityIdiomJieLongSelect2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleIdiomActivityIdiomJieLongSelect2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleIdiomActivityIdiomJieLongSelect2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.module_idiom_activity_idiom_jie_long_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleIdiomActivityIdiomJieLongSelect2Binding bind(@NonNull View rootView) {
    // Rejects a null root with a named exception before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flMain = (FrameLayout) rootView;

    return new ModuleIdiomActivityIdiomJieLongSelect2Binding((FrameLayout) rootView, flMain);
  }
}
