/*
 * Binds the dialog_date_time_picker layout, whose ShapeConstraintLayout root holds shaped cancel
 * and OK text views, day, month and year pickers from one wheel library, and hour and minute
 * WheelViews from another. inflate produces the tree detached and passes its root to bind. bind
 * resolves the seven children by id in turn and either stores them all in final fields or throws
 * naming the first id it could not find. The hour and minute wheels share the WheelView type, so
 * only their ids tell them apart.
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
import com.github.gzuliyujiang.wheelview.widget.WheelView;

 public final class DialogDateTimePickerBinding implements ViewBinding {
   @NonNull
   private final ShapeConstraintLayout rootView;

   @NonNull
   public final ShapeTextView tvCancel;

   @NonNull
   public final ShapeTextView tvOk;

   @NonNull
   public final WheelDayPicker wheelDay;

   /**
    * Same type as wheelMinute; exchanging the two ids in bind would still compile and would
    * silently swap the wheels.
    */
   @NonNull
   public final WheelView wheelHour;

   @NonNull
   public final WheelView wheelMinute;

   @NonNull
   public final WheelMonthPicker wheelMonth;

   @NonNull
   public final WheelYearPicker wheelYear;

   private DialogDateTimePickerBinding(@NonNull ShapeConstraintLayout rootView,
       @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
       @NonNull WheelDayPicker wheelDay, @NonNull WheelView wheelHour,
       @NonNull WheelView wheelMinute, @NonNull WheelMonthPicker wheelMonth,
       @NonNull WheelYearPicker wheelYear) {
     this.rootView = rootView;
     this.tvCancel = tvCancel;
     this.tvOk = tvOk;
     this.wheelDay = wheelDay;
     this.wheelHour = wheelHour;
     this.wheelMinute = wheelMinute;
     this.wheelMonth = wheelMonth;
     this.wheelYear = wheelYear;
   }

   @Override
   @NonNull
   public ShapeConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
     // Null parent and no attaching: the caller decides where getRoot() goes, and layout_
     // attributes on the root are not turned into LayoutParams.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
     // Attaching by hand after inflating with false keeps root pointing at the layout's own root;
     // a true flag with a null parent fails on addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing child view
     int id;
     // id is assigned before each lookup so that a break leaves it naming the missing view, e.g. a
     // layout without wheel_minute passes four lookups and then reports R.id.wheel_minute.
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

       id = R.id.wheel_hour;
       WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
       if (wheelHour == null) {
         break missingId;
       }

       id = R.id.wheel_minute;
       WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
       if (wheelMinute == null) {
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

       // The cast happens last, so a root of another type surfaces as a ClassCastException only
       // after all seven children are found.
       return new DialogDateTimePickerBinding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
           wheelDay, wheelHour, wheelMinute, wheelMonth, wheelYear);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
