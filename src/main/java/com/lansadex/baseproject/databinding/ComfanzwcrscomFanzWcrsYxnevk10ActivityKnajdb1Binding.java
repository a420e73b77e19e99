/*
 * Binds a layout with a LinearLayout root and one required TextView to typed, final fields. Either
 * inflate overload inflates the resource and calls bind, and bind builds the holder only after the
 * text view is found by id; otherwise it throws instead of returning.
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

public final class ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGxvpnm;

  private ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGxvpnm) {
    this.rootView = rootView;
    this.tvTextGxvpnm = tvTextGxvpnm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here uses parent for layout params without attaching. The manual addView that
    // follows runs only on request, so a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_yxnevk10_activity_knajdb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_gxvpnm;
      TextView tvTextGxvpnm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGxvpnm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ComfanzwcrscomFanzWcrsYxnevk10ActivityKnajdb1Binding((LinearLayout) rootView,
          tvTextGxvpnm);
    }
    // This is the only path out of a failed lookup. The id's resource name goes into the exception
    // message to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
