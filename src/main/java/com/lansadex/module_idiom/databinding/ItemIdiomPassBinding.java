/*
 * Binds the item_idiom_pass layout: a LinearLayout root wrapping a RelativeLayout container with
 * an image and a text view. bind looks up container, ivPass and tvPass in that order, then casts
 * the root while building the object. Unlike the other item bindings, no field aliases the root,
 * so getRoot() is the only way to reach it.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_idiom.R;

public final class ItemIdiomPassBinding implements ViewBinding {
  /**
   * Reached only through getRoot. No public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final TextView tvPass;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ItemIdiomPassBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivPass, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.container = container;
    this.ivPass = ivPass;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdiomPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdiomPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_idiom_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdiomPassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup ends the block with its id still stored. For example, if container
    // is found but iv_pass is not, id is R.id.iv_pass.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A wrong root type therefore
      // shows up as ClassCastException only when every child was found.
      return new ItemIdiomPassBinding((LinearLayout) rootView, container, ivPass, tvPass);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
