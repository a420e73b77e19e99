/*
 * Wraps a layout with a LinearLayout root and one required TextView behind typed fields. Callers
 * inflate the layout, which passes the new root to bind, or call bind on an existing view; bind
 * checks for the text view first and only then creates the immutable holder.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPungms;

  private ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPungms) {
    this.rootView = rootView;
    this.tvTextPungms = tvTextPungms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params while leaving insertion to the
    // branch below. So attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_xtrrdi8_activity_lxbsba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_pungms;
      TextView tvTextPungms = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPungms == null) {
        break missingId;
      }

      // Binding throws ClassCastException unless the root view is a LinearLayout.
      return new ComfanzwcrscomFanzWcrsXtrrdi8ActivityLxbsba0Binding((LinearLayout) rootView,
          tvTextPungms);
    }
    // The labelled block is left early only when the view is absent. That case ends here, with the
    // id's resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
