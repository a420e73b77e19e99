/*
 * Holds the single TextView lj of item_sgxl2_sc_more, whose root is a FrameLayout rather than the
 * LinearLayout of the other bindings. Both inflate forms delegate to bind, which either returns
 * the binding or throws with the resource name of lj.
 */
package com.example.module_sgxl2_shici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_sgxl2_shici.R;

/**
 * Binding for item_sgxl2_sc_more. Every public field is non-null once bind returns.
 */
public final class ItemSgxl2ScMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lj;

  private ItemSgxl2ScMoreBinding(@NonNull FrameLayout rootView, @NonNull TextView lj) {
    this.rootView = rootView;
    this.lj = lj;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgxl2ScMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgxl2ScMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so the root view itself is
    // what bind receives.
    View root = inflater.inflate(R.layout.item_sgxl2_sc_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgxl2ScMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lj;
      TextView lj = ViewBindings.findChildViewById(rootView, id);
      if (lj == null) {
        break missingId;
      }

      // The cast is to FrameLayout, so getRoot returns that type; if the layout root is some other
      // type, this line throws ClassCastException.
      return new ItemSgxl2ScMoreBinding((FrameLayout) rootView, lj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
