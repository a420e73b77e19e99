/*
 * Connects one layout to a typed object: a FrameLayout adFlow, six ImageView fields and a
 * TitleBar2 under a ConstraintLayout root. inflate builds the view tree from the layout resource
 * and passes its root to bind, which searches for each child id in turn. bind builds an instance
 * only when all eight are present, and otherwise throws with the missing id. The private
 * constructor just stores what bind found, so the public fields are never null on any instance
 * bind returns.
 */
package com.example.module_sgxl2_tiaozhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_sgxl2_tiaozhan.R;

public final class FragmentSgxl2TiaozhanListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView gushi;

  @NonNull
  public final ImageView guwen;

  @NonNull
  public final ImageView shiijing;

  @NonNull
  public final ImageView songci;

  @NonNull
  public final ImageView tangshi;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ImageView yuefu;

  private FragmentSgxl2TiaozhanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView gushi, @NonNull ImageView guwen,
      @NonNull ImageView shiijing, @NonNull ImageView songci, @NonNull ImageView tangshi,
      @NonNull TitleBar2 titleBar, @NonNull ImageView yuefu) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.gushi = gushi;
    this.guwen = guwen;
    this.shiijing = shiijing;
    this.songci = songci;
    this.tangshi = tangshi;
    this.titleBar = titleBar;
    this.yuefu = yuefu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgxl2TiaozhanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching. The returned root has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches. The root joins parent only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sgxl2_tiaozhan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before every lookup, so after a break it still holds the id that failed.
    // For example, if songci is missing, the message names songci and tangshi, title_bar and yuefu
    // are not searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.gushi;
      ImageView gushi = ViewBindings.findChildViewById(rootView, id);
      if (gushi == null) {
        break missingId;
      }

      id = R.id.guwen;
      ImageView guwen = ViewBindings.findChildViewById(rootView, id);
      if (guwen == null) {
        break missingId;
      }

      id = R.id.shiijing;
      ImageView shiijing = ViewBindings.findChildViewById(rootView, id);
      if (shiijing == null) {
        break missingId;
      }

      id = R.id.songci;
      ImageView songci = ViewBindings.findChildViewById(rootView, id);
      if (songci == null) {
        break missingId;
      }

      id = R.id.tangshi;
      ImageView tangshi = ViewBindings.findChildViewById(rootView, id);
      if (tangshi == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yuefu;
      ImageView yuefu = ViewBindings.findChildViewById(rootView, id);
      if (yuefu == null) {
        break missingId;
      }

      // All eight views were found at this point, so the constructor receives no nulls.
      return new FragmentSgxl2TiaozhanListBinding((ConstraintLayout) rootView, adFlow, gushi, guwen,
          shiijing, songci, tangshi, titleBar, yuefu);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
