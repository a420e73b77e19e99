/*
 * Holds typed references to the views of fragment_sgxl2_sc_info: a FrameLayout adFlow and seven
 * TextViews inside a LinearLayout root. inflate creates the layout and hands it to bind, and bind
 * also works on a view inflated elsewhere. bind checks the ids in the order the constructor takes
 * them and throws on the first absent one, so a binding object exists only when all eight views
 * were found.
 */
package com.example.module_sgxl2_shici.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_sgxl2_shici.R;

/**
 * Binding for fragment_sgxl2_sc_info. Every public field is non-null once bind returns.
 */
public final class FragmentSgxl2ScInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fanyi;

  @NonNull
  public final TextView shangxi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zhengwen;

  @NonNull
  public final TextView zhushi;

  @NonNull
  public final TextView zuozhe;

  private FragmentSgxl2ScInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull TextView content, @NonNull TextView fanyi, @NonNull TextView shangxi, @NonNull TextView title, @NonNull TextView zhengwen, @NonNull TextView zhushi, @NonNull TextView zuozhe) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.content = content;
    this.fanyi = fanyi;
    this.shangxi = shangxi;
    this.title = title;
    this.zhengwen = zhengwen;
    this.zhushi = zhushi;
    this.zuozhe = zuozhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgxl2ScInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxl2ScInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added by hand below, so in both
    // cases bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sgxl2_sc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxl2ScInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id pointing at the failing view; if
    // title were missing, the exception would read "Missing required view with ID: " followed by
    // the full resource name of title.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fanyi;
      TextView fanyi = ViewBindings.findChildViewById(rootView, id);
      if (fanyi == null) {
        break missingId;
      }

      id = R.id.shangxi;
      TextView shangxi = ViewBindings.findChildViewById(rootView, id);
      if (shangxi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zhengwen;
      TextView zhengwen = ViewBindings.findChildViewById(rootView, id);
      if (zhengwen == null) {
        break missingId;
      }

      id = R.id.zhushi;
      TextView zhushi = ViewBindings.findChildViewById(rootView, id);
      if (zhushi == null) {
        break missingId;
      }

      id = R.id.zuozhe;
      TextView zuozhe = ViewBindings.findChildViewById(rootView, id);
      if (zuozhe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException even when every child is present.
      return new FragmentSgxl2ScInfoBinding((LinearLayout) rootView, adFlow, content, fanyi, shangxi, title, zhengwen, zhushi, zuozhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
