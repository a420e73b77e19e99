/*
 * Holds typed references into one layout whose root is a LinearLayout with one required TextView.
 * inflate builds the view tree and hands its root to bind, and bind finds the text view by id
 * before it constructs the immutable holder, so any returned instance has both fields set.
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

public final class ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEaguzl;

  private ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEaguzl) {
    this.rootView = rootView;
    this.tvTextEaguzl = tvTextEaguzl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_xtrrdi8_activity_eapgqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_eaguzl;
      TextView tvTextEaguzl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEaguzl == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ComfanzwcrscomFanzWcrsXtrrdi8ActivityEapgqb1Binding((LinearLayout) rootView,
          tvTextEaguzl);
    }
    // This is reached only when the lookup breaks out of the labelled block. The resource name of
    // the id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
