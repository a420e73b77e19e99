/*
 * Exposes a layout whose root is a LinearLayout and whose one required child is a TextView.
 * inflate creates the tree and delegates to bind, which finds the child by id, fails fast if it is
 * absent, and otherwise returns an immutable holder with both references set.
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

public final class ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMxbhhu;

  private ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMxbhhu) {
    this.rootView = rootView;
    this.tvTextMxbhhu = tvTextMxbhhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added next only
    // when attachToParent is true, which needs a non-null parent, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_yxnevk10_activity_glrfsa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mxbhhu;
      TextView tvTextMxbhhu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMxbhhu == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ComfanzwcrscomFanzWcrsYxnevk10ActivityGlrfsa0Binding((LinearLayout) rootView,
          tvTextMxbhhu);
    }
    // Control gets here only when the child lookup fails. The numeric id is mapped to its resource
    // name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
