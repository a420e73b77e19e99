/*
 * Binds the idiom_item_layout layout, a single TextView used as both root and idiomText. There is
 * no id lookup, so bind cannot fail on a missing child. It fails only on a null or wrongly typed
 * root.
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

public final class IdiomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView idiomText;

  private IdiomItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView idiomText) {
    this.rootView = rootView;
    this.idiomText = idiomText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IdiomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdiomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idiom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdiomItemLayoutBinding bind(@NonNull View rootView) {
    // Gives a null argument a named exception, since the cast would not catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view. Nothing inside it is searched.
    TextView textView = (TextView) rootView;

    return new IdiomItemLayoutBinding((TextView) rootView, textView);
  }
}
