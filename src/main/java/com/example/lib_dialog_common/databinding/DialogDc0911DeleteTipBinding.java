/*
 * Binds the dialog_dc_0911_delete_tip layout, whose ShapeLinearLayout root is exposed both as
 * getRoot() and as lMain, alongside title and description text views and shaped cancel and OK text
 * views. inflate creates the tree detached and calls bind, which takes lMain from the root itself
 * and looks up the other four by id, throwing with the first missing id's name.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.R;

 public final class DialogDc0911DeleteTipBinding implements ViewBinding {
   @NonNull
   private final ShapeLinearLayout rootView;

   /**
    * Same object as rootView; bind sets both from the one root view.
    */
   @NonNull
   public final ShapeLinearLayout lMain;

   @NonNull
   public final ShapeTextView tvCancel;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final ShapeTextView tvOk;

   @NonNull
   public final TextView tvTitle;

   private DialogDc0911DeleteTipBinding(@NonNull ShapeLinearLayout rootView,
       @NonNull ShapeLinearLayout lMain, @NonNull ShapeTextView tvCancel,
       @NonNull TextView tvDesc, @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.lMain = lMain;
     this.tvCancel = tvCancel;
     this.tvDesc = tvDesc;
     this.tvOk = tvOk;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public ShapeLinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogDc0911DeleteTipBinding inflate(@NonNull LayoutInflater inflater) {
     // Detached inflate with no parent; the caller places getRoot() itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDc0911DeleteTipBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_dc_0911_delete_tip, parent, false);
     // Requires a non-null parent when attachToParent is true, since addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogDc0911DeleteTipBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing child view
     int id;
     missingId: {
       // lMain needs no lookup because it is the root; this cast runs first, so a root of another
       // type fails with a ClassCastException before any child is searched.
       ShapeLinearLayout lMain = (ShapeLinearLayout) rootView;

       // Remaining lookups go cancel, desc, OK, title; id names whichever one breaks out, e.g.
       // R.id.tv_desc when only the description is missing.
       id = R.id.tv_cancel;
       ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
       if (tvCancel == null) {
         break missingId;
       }

       id = R.id.tv_desc;
       TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvDesc == null) {
         break missingId;
       }

       id = R.id.tv_ok;
       ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
       if (tvOk == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       return new DialogDc0911DeleteTipBinding((ShapeLinearLayout) rootView, lMain, tvCancel, tvDesc,
           tvOk, tvTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
