/*
 * Holds typed references to the views of the activity_idiom_select_pass layout: a grid inside a
 * resizing container, a RecyclerView, navigation images and a title. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves each id in turn and either returns a
 * complete binding or throws for the first id that is absent. Views are resolved only once, so
 * later access is a plain field read.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.widget.SelfAdaptionRelativeLayoutView;

public final class ActivityIdiomSelectPassBinding implements ViewBinding {
  /**
   * The top LinearLayout, exposed through getRoot and shared with containerView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * This is filled from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final SelfAdaptionRelativeLayoutView gridContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnNext;

  @NonNull
  public final ImageView ivBtnUp;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all ten views are known to be non-null.
   */
  private ActivityIdiomSelectPassBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout containerView, @NonNull SelfAdaptionRelativeLayoutView gridContainer,
      @NonNull GridView gridView, @NonNull ImageView ivBack, @NonNull ImageView ivBtnNext,
      @NonNull ImageView ivBtnUp, @NonNull RecyclerView recyclerview, @NonNull ImageView tipImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.containerView = containerView;
    this.gridContainer = gridContainer;
    this.gridView = gridView;
    this.ivBack = ivBack;
    this.ivBtnNext = ivBtnNext;
    this.ivBtnUp = ivBtnUp;
    this.recyclerview = recyclerview;
    this.tipImage = tipImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomSelectPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomSelectPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idiom_select_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomSelectPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw below. Lookup order decides which id is reported:
    // with both gridView and tipImage absent, gridView is checked first and is the one named.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      // This cast happens after ad is found and before gridContainer is looked up. A root of
      // another type fails here with ClassCastException rather than the missing-view message.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.gridContainer;
      SelfAdaptionRelativeLayoutView gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBtnNext;
      ImageView ivBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNext == null) {
        break missingId;
      }

      id = R.id.ivBtnUp;
      ImageView ivBtnUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUp == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tipImage;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIdiomSelectPassBinding((LinearLayout) rootView, ad, containerView,
          gridContainer, gridView, ivBack, ivBtnNext, ivBtnUp, recyclerview, tipImage, tvTitle);
    }
    // Gives the exception the full resource name of the id, not just its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
