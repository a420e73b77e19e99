/*
 * Holds typed references to the four required child views of one layout under a ConstraintLayout
 * root: a FrameLayout adFlow, a LinearLayout, an ImageView and a TextView. inflate creates the
 * tree from the layout resource and delegates to bind. bind checks each id in order and either
 * returns a fully populated binding or throws NullPointerException naming the first id it could
 * not find. getRoot returns the root that callers display.
 */
package com.example.page_shicixilie1_chengyujielong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_shicixilie1_chengyujielong.R;

public final class FragmentScxl1ChengyujielongBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the view it receives, so a non-ConstraintLayout root fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final LinearLayout shiciquanwen;

  @NonNull
  public final ImageView shiciyaqu;

  @NonNull
  public final TextView start;

  private FragmentScxl1ChengyujielongBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull LinearLayout shiciquanwen, @NonNull ImageView shiciyaqu,
      @NonNull TextView start) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.shiciquanwen = shiciquanwen;
    this.shiciyaqu = shiciyaqu;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScxl1ChengyujielongBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScxl1ChengyujielongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here. Attaching is left to the addView call, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scxl1_chengyujielong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScxl1ChengyujielongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup first stores its id and then breaks on null. For example, if shiciyaqu is
    // missing, id keeps that value, and start is never searched.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.shiciquanwen;
      LinearLayout shiciquanwen = ViewBindings.findChildViewById(rootView, id);
      if (shiciquanwen == null) {
        break missingId;
      }

      id = R.id.shiciyaqu;
      ImageView shiciyaqu = ViewBindings.findChildViewById(rootView, id);
      if (shiciyaqu == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views, so every field of the new binding is
      // non-null.
      return new FragmentScxl1ChengyujielongBinding((ConstraintLayout) rootView, adFlow,
          shiciquanwen, shiciyaqu, start);
    }
    // getResourceName turns the stored id into a readable name for the message, which identifies
    // the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
