/*
 * Binds the module_idiom_fragment_idiom layout, a ConstraintLayout holding an ad container and
 * three images. Callers inflate it, with or without a parent, or bind an existing root. bind
 * resolves ad, iv_banner, iv_start and iv_title in that order and either returns the filled
 * binding or throws for the first id it cannot find. The root is only cast, never looked up, and
 * no field other than getRoot exposes it.
 */
package com.lansadex.module_idiom.databinding;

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

import com.lansadex.module_idiom.R;

public final class ModuleIdiomFragmentIdiomBinding implements ViewBinding {
  /**
   * The cast root, reachable through getRoot. No public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Used only by bind, after all four lookups return non-null views.
   */
  private ModuleIdiomFragmentIdiomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ad, @NonNull ImageView ivBanner, @NonNull ImageView ivStart,
      @NonNull ImageView ivTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.ivBanner = ivBanner;
    this.ivStart = ivStart;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleIdiomFragmentIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleIdiomFragmentIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, and needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.module_idiom_fragment_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleIdiomFragmentIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. If iv_start and iv_title are
    // both absent, iv_start is the one reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup. A root of another type throws
      // ClassCastException only once all four children were found.
      return new ModuleIdiomFragmentIdiomBinding((ConstraintLayout) rootView, ad, ivBanner, ivStart,
          ivTitle);
    }
    // Resolves the stored id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
