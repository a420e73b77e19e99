/*
 * Holds typed references to the views of fragment_sgxl2_shouye: an ad container and seven
 * TextViews in a LinearLayout root. Callers either go through inflate, which inflates the layout
 * and passes its root to bind, or call bind directly on a view they already have. bind resolves
 * every id before building the object, so it never returns a half-filled binding. The first id it
 * cannot find is reported by resource name in a NullPointerException.
 */
package com.example.page_shigexilie2_shouye.databinding;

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

import com.example.page_shigexilie2_shouye.R;

/**
 * Binding for fragment_sgxl2_shouye. Every public field is non-null once bind returns.
 */
public final class FragmentSgxl2ShouyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TextView chuci;

  @NonNull
  public final TextView guwenguanzhi;

  @NonNull
  public final TextView moreshici;

  @NonNull
  public final TextView shijing;

  @NonNull
  public final TextView songci;

  @NonNull
  public final TextView tangshi;

  @NonNull
  public final TextView yuefu;

  private FragmentSgxl2ShouyeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull TextView chuci, @NonNull TextView guwenguanzhi, @NonNull TextView moreshici, @NonNull TextView shijing, @NonNull TextView songci, @NonNull TextView tangshi, @NonNull TextView yuefu) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.chuci = chuci;
    this.guwenguanzhi = guwenguanzhi;
    this.moreshici = moreshici;
    this.shijing = shijing;
    this.songci = songci;
    this.tangshi = tangshi;
    this.yuefu = yuefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgxl2ShouyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no layout params from the file until a container
    // assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxl2ShouyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attaching
    // afterwards keeps that root as the view bind walks, whereas a true flag to the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_sgxl2_shouye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxl2ShouyeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for eight nested ifs: each failed lookup breaks out with id set to
    // that view, so a layout lacking both songci and yuefu reports songci, the one checked first.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.chuci;
      TextView chuci = ViewBindings.findChildViewById(rootView, id);
      if (chuci == null) {
        break missingId;
      }

      id = R.id.guwenguanzhi;
      TextView guwenguanzhi = ViewBindings.findChildViewById(rootView, id);
      if (guwenguanzhi == null) {
        break missingId;
      }

      id = R.id.moreshici;
      TextView moreshici = ViewBindings.findChildViewById(rootView, id);
      if (moreshici == null) {
        break missingId;
      }

      id = R.id.shijing;
      TextView shijing = ViewBindings.findChildViewById(rootView, id);
      if (shijing == null) {
        break missingId;
      }

      id = R.id.songci;
      TextView songci = ViewBindings.findChildViewById(rootView, id);
      if (songci == null) {
        break missingId;
      }

      id = R.id.tangshi;
      TextView tangshi = ViewBindings.findChildViewById(rootView, id);
      if (tangshi == null) {
        break missingId;
      }

      id = R.id.yuefu;
      TextView yuefu = ViewBindings.findChildViewById(rootView, id);
      if (yuefu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentSgxl2ShouyeBinding((LinearLayout) rootView, adFlow, chuci, guwenguanzhi, moreshici, shijing, songci, tangshi, yuefu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
