/*
 * Holds the three TextViews of one item_sgxl2_sc_list row under its LinearLayout root. Inflating
 * with a parent and false gives the row that parent's layout params without adding it, which is
 * what a RecyclerView row needs, since the list adds rows itself. bind resolves the ids in order
 * and throws, naming the first absent one.
 */
package com.example.module_sgxl2_shici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_sgxl2_shici.R;

/**
 * Binding for item_sgxl2_sc_list. Every public field is non-null once bind returns.
 */
public final class ItemSgxl2ScListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ItemSgxl2ScListBinding(@NonNull LinearLayout rootView, @NonNull TextView author, @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgxl2ScListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgxl2ScListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sgxl2_sc_list, parent, false);
    // Adding is kept apart from inflating, so bind always receives the row root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgxl2ScListBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the id of the view just looked up; with author present and content
    // missing, the message names content.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSgxl2ScListBinding((LinearLayout) rootView, author, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
