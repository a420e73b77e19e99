/*
 * Holds typed references to the views of fragment_shi_ci_list1: an ad container, two RecyclerViews
 * and a TitleBar2 in a LinearLayout root. bind is the one place where views are resolved, and both
 * inflate overloads funnel into it. A missing id therefore surfaces the same way whichever path
 * created the view.
 */
package com.example.module_sgxl2_shici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_sgxl2_shici.R;

/**
 * Binding for fragment_shi_ci_list1. Every public field is non-null once bind returns.
 */
public final class FragmentShiCiList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TitleBar2 titleBar;

  private FragmentShiCiList1Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiCiList1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from the layout file, so its size
    // comes from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiCiList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shi_ci_list1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiCiList1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad_flow, rv1, rv2, title_bar; the first null ends the block with id still set to
    // that view, and the code after the block turns id into the resource name shown in the
    // exception.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, which is what backs the non-null annotations
      // on the fields.
      return new FragmentShiCiList1Binding((LinearLayout) rootView, adFlow, rv1, rv2, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
