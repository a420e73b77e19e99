/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView. Both
 * inflate overloads end in bind, which looks up the text view by id and builds the holder only if
 * it is found, so a returned instance never has a null field.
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

public final class ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFpbpgc;

  private ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFpbpgc) {
    this.rootView = rootView;
    this.tvTextFpbpgc = tvTextFpbpgc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the parent only shapes layout params. Attaching happens in
    // the next step on request, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_xtrrdi8_activity_ldywfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_fpbpgc;
      TextView tvTextFpbpgc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextFpbpgc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComfanzwcrscomFanzWcrsXtrrdi8ActivityLdywfc2Binding((LinearLayout) rootView,
          tvTextFpbpgc);
    }
    // Only the failed lookup leads here. The id is turned into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
