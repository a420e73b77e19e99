/*
 * Binds one layout resource to typed fields: the four option buttons, the question text, the next
 * control, the LinearLayout testcontent and the title bar. inflate builds the view tree and hands
 * its root to bind, which looks up eight child views by id and returns an instance holding them.
 * The constructor is private, so bind is the only way to get a binding, and an instance exists
 * only when every required view was found. Callers read the public final fields and call getRoot
 * to get the view to display.
 */
package com.example.module_sgxl2_tiaozhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_sgxl2_tiaozhan.R;

public final class FragmentSgxl2TiaozhanInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the inflated root to ConstraintLayout, so a layout
   * with any other root type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOption1;

  @NonNull
  public final Button btnOption2;

  @NonNull
  public final Button btnOption3;

  @NonNull
  public final Button btnOption4;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout testcontent;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvQuestion;

  private FragmentSgxl2TiaozhanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOption1, @NonNull Button btnOption2, @NonNull Button btnOption3,
      @NonNull Button btnOption4, @NonNull TextView next, @NonNull LinearLayout testcontent,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.next = next;
    this.testcontent = testcontent;
    this.titleBar = titleBar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSgxl2TiaozhanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere;
    // the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while always passing false
    // keeps the inflater from attaching it. The explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_sgxl2_tiaozhan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSgxl2TiaozhanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one. When a break leaves
    // the block, id holds the first missing view. For example, if btnOption3 is absent the search
    // stops there, and btnOption4 onward are never looked up.
    missingId: {
      id = R.id.btnOption1;
      Button btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      Button btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      Button btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnOption4;
      Button btnOption4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.testcontent;
      LinearLayout testcontent = ViewBindings.findChildViewById(rootView, id);
      if (testcontent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded, which is why every field can be
      // annotated NonNull.
      return new FragmentSgxl2TiaozhanInfoBinding((ConstraintLayout) rootView, btnOption1,
          btnOption2, btnOption3, btnOption4, next, testcontent, titleBar, tvQuestion);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
