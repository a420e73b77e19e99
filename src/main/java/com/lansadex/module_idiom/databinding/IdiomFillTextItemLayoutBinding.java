/*
 * Binds the idiom_fill_text_item_layout layout, whose root is a single TextView. bind only checks
 * for null and casts, so idiomText and getRoot() are the same view.
 */
package com.lansadex.module_idiom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_idiom.R;

public final class IdiomFillTextItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idiomText;

  private IdiomFillTextItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView idiomText) {
    this.rootView = rootView;
    this.idiomText = idiomText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdiomFillTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdiomFillTextItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idiom_fill_text_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdiomFillTextItemLayoutBinding bind(@NonNull View rootView) {
    // Fails early with a message naming the argument. Any other null would only surface at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a TextView. The same reference is
    // passed as both constructor arguments.
    TextView textView = (TextView) rootView;

    return new IdiomFillTextItemLayoutBinding((TextView) rootView, textView);
  }
}
