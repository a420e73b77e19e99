/*
 * Wraps the views of the activity_idiom_pin_play layout in one object with a typed field per view,
 * so callers can reach them without their own lookups. Both inflate methods end in bind, and bind
 * can also take a root that was inflated elsewhere. bind looks up each required child by id in a
 * fixed order and builds the object only if every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_idiom.R;
import com.lansadex.module_idiom.widget.ExpandedGridView;
import com.lansadex.module_idiom.widget.SelfAdaptionRelativeLayoutView;

public final class ActivityIdiomPinPlayBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. It is the same object as containerView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ExpandedGridView bottomFillTextGridView;

  /**
   * This is not looked up by id: bind fills it by casting the root itself, so it and getRoot()
   * give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final SelfAdaptionRelativeLayoutView gameContainer;

  @NonNull
  public final ExpandedGridView gridView;

  @NonNull
  public final LinearLayout idiomShiYiContainer;

  @NonNull
  public final TextView idiomShiyi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView ivNext;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which keeps
   * the NonNull promise on every field.
   */
  private ActivityIdiomPinPlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ExpandedGridView bottomFillTextGridView, @NonNull LinearLayout containerView,
      @NonNull EditText etContent, @NonNull SelfAdaptionRelativeLayoutView gameContainer,
      @NonNull ExpandedGridView gridView, @NonNull LinearLayout idiomShiYiContainer,
      @NonNull TextView idiomShiyi, @NonNull ImageView ivBack, @NonNull ShapeTextView ivNext,
      @NonNull ImageView ivPass, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ad = ad;
    this.bottomFillTextGridView = bottomFillTextGridView;
    this.containerView = containerView;
    this.etContent = etContent;
    this.gameContainer = gameContainer;
    this.gridView = gridView;
    this.idiomShiYiContainer = idiomShiYiContainer;
    this.idiomShiyi = idiomShiyi;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPass = ivPass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomPinPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomPinPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout params while the attach
    // is done explicitly. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_idiom_pin_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomPinPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id holds the failing one. For
    // example, if ad and bottomFillTextGridView are found but et_content is not, the block exits
    // with id equal to R.id.et_content.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.bottomFillTextGridView;
      ExpandedGridView bottomFillTextGridView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFillTextGridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.gameContainer;
      SelfAdaptionRelativeLayoutView gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      ExpandedGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.idiomShiYiContainer;
      LinearLayout idiomShiYiContainer = ViewBindings.findChildViewById(rootView, id);
      if (idiomShiYiContainer == null) {
        break missingId;
      }

      id = R.id.idiomShiyi;
      TextView idiomShiyi = ViewBindings.findChildViewById(rootView, id);
      if (idiomShiyi == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ShapeTextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIdiomPinPlayBinding((LinearLayout) rootView, ad, bottomFillTextGridView,
          containerView, etContent, gameContainer, gridView, idiomShiYiContainer, idiomShiyi,
          ivBack, ivNext, ivPass, tvTitle);
    }
    // Turns the numeric id into its resource name, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
