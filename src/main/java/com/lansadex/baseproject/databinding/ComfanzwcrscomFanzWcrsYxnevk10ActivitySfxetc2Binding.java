/*
 * Provides typed access to a layout rooted in a LinearLayout that holds one required TextView.
 * inflate inflates the resource and routes the root to bind; bind resolves the text view by id and
 * constructs the final holder only on success, so callers never receive a partly bound instance.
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

public final class ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOugrkp;

  private ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOugrkp) {
    this.rootView = rootView;
    this.tvTextOugrkp = tvTextOugrkp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached while still using parent for layout params. It is
    // attached below only when asked, and that case needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.comfanzwcrscom_fanz_wcrs_yxnevk10_activity_sfxetc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ougrkp;
      TextView tvTextOugrkp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOugrkp == null) {
        break missingId;
      }

      // The cast holds only when the root is a LinearLayout; other views throw ClassCastException.
      return new ComfanzwcrscomFanzWcrsYxnevk10ActivitySfxetc2Binding((LinearLayout) rootView,
          tvTextOugrkp);
    }
    // This is reached only after break missingId. The resource name of the id is put in the
    // exception message so the missing view can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
