/*
 * Binds the dialog_dc_0911_date_picker layout: a ShapeConstraintLayout root with shaped cancel and
 * OK text views and day, month and year wheel pickers. inflate builds the views detached and
 * forwards the root to bind, and bind may also be given a root inflated elsewhere. bind fetches
 * the five children by id in order and throws naming the first one absent, so every returned
 * instance has all fields set.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.lib_dialog_common.R;

 public final class DialogDc0911DatePickerBinding implements ViewBinding {
   /**
    * Exposed through getRoot(); bind casts the incoming view to ShapeConstraintLayout, so the
    * layout's root must be that type.
    */
   @NonNull
   private final ShapeConstraintLayout rootView;

   @NonNull
   public final ShapeTextView tvCancel;

   @NonNull
   public final ShapeTextView tvOk;

   @NonNull
   public final WheelDayPicker wheelDay;

   @NonNull
   public final WheelMonthPicker wheelMonth;

   @NonNull
   public final WheelYearPicker wheelYear;

   private DialogDc0911DatePickerBinding(@NonNull ShapeConstraintLayout rootView,
       @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
       @NonNull WheelDayPicker wheelDay, @NonNull WheelMonthPicker wheelMonth,
       @NonNull WheelYearPicker wheelYear) {
     this.rootView = rootView;
     this.tvCancel = tvCancel;
     this.tvOk = tvOk;
     this.wheelDay = wheelDay;
     this.wheelMonth = wheelMonth;
     this.wheelYear = wheelYear;
   }

   @Override
   @NonNull
   public ShapeConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogDc0911DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand for a detached inflate with no parent; the caller must add getRoot() to a window
     // or container itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDc0911DatePickerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false is always passed here; the optional attach below is done separately so that root
     // stays the inflated layout root handed to bind.
     View root = inflater.inflate(R.layout.dialog_dc_0911_date_picker, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogDc0911DatePickerBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing child view
     int id;
     // The labeled block stands in for nested ifs: each miss breaks out with id still holding its
     // own value, e.g. a missing wheel_month leaves id as R.id.wheel_month after three successful
     // lookups.
     missingId: {
       id = R.id.tv_cancel;
       ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
       if (tvCancel == null) {
         break missingId;
       }

       id = R.id.tv_ok;
       ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
       if (tvOk == null) {
         break missingId;
       }

       id = R.id.wheel_day;
       WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
       if (wheelDay == null) {
         break missingId;
       }

       id = R.id.wheel_month;
       WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
       if (wheelMonth == null) {
         break missingId;
       }

       id = R.id.wheel_year;
       WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
       if (wheelYear == null) {
         break missingId;
       }

       return new DialogDc0911DatePickerBinding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
           wheelDay, wheelMonth, wheelYear);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
