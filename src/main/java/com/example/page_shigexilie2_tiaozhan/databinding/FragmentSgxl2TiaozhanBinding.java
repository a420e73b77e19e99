/*
 * Holds typed references to the two views of fragment_sgxl2_tiaozhan, a FrameLayout adFlow and an
 * ImageView kaishi, under a LinearLayout root. inflate builds the layout and hands the root to
 * bind. bind looks up adFlow first and kaishi second, and throws naming whichever is missing
 * first.
 */
package com.example.page_shigexilie2_tiaozhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_shigexilie2_tiaozhan.R;

/**
 * Binding for fragment_sgxl2_tiaozhan. Every public field is non-null once bind returns.
 */
public final class FragmentSgxl2TiaozhanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView kaishi;

  private FragmentSgxl2TiaozhanBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull ImageView kaishi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.kaishi = kaishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgxl2TiaozhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on that
    // parent; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_sgxl2_tiaozhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.kaishi;
      ImageView kaishi = ViewBindings.findChildViewById(rootView, id);
      if (kaishi == null) {
        break missingId;
      }

      return new FragmentSgxl2TiaozhanBinding((LinearLayout) rootView, adFlow, kaishi);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
