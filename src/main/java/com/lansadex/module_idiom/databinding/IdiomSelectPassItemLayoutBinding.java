/*
 * Binds the idiom_select_pass_item_layout layout: a RelativeLayout root holding a text view and a
 * lock image. inflate reaches bind, which finds idiomText and ivLock by id and reuses the root as
 * itemContainer. If either child is absent, bind throws with that child's resource name.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_idiom.R;

public final class IdiomSelectPassItemLayoutBinding implements ViewBinding {
  /**
   * Same object as itemContainer. Both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idiomText;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final ImageView ivLock;

  /**
   * Private, so instances come only from bind, with all three views already checked.
   */
  private IdiomSelectPassItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idiomText, @NonNull RelativeLayout itemContainer,
      @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.idiomText = idiomText;
    this.itemContainer = itemContainer;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdiomSelectPassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdiomSelectPassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.idiom_select_pass_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdiomSelectPassItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // idiomText is looked up first, so if both children are absent, the message names idiomText.
      id = R.id.idiomText;
      TextView idiomText = ViewBindings.findChildViewById(rootView, id);
      if (idiomText == null) {
        break missingId;
      }

      // itemContainer is the root cast to RelativeLayout. It throws ClassCastException if the
      // layout's top element has another type.
      RelativeLayout itemContainer = (RelativeLayout) rootView;

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new IdiomSelectPassItemLayoutBinding((RelativeLayout) rootView, idiomText,
          itemContainer, ivLock);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
