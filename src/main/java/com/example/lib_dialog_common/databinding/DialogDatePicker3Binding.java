/*
 * Inflates or wraps the dialog_date_picker3 layout and keeps typed references to its cancel and OK
 * text views and its day, month and year wheel pickers. inflate builds the view tree unattached
 * and passes its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up the children by id in a fixed order and throws with the resource name of the first
 * missing one, so a binding is only built when all five exist.
 */
package com.example.lib_dialog_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.example.lib_dialog_common.R;

 public final class DialogDatePicker3Binding implements ViewBinding {
   /**
    * bind casts the root to ConstraintLayout only after every child is found, so a layout with
    * another root type fails there with a ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final TextView tvOk;

   @NonNull
   public final WheelDayPicker wheelDay;

   @NonNull
   public final WheelMonthPicker wheelMonth;

   @NonNull
   public final WheelYearPicker wheelYear;

   private DialogDatePicker3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
       @NonNull TextView tvOk, @NonNull WheelDayPicker wheelDay, @NonNull WheelMonthPicker wheelMonth,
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
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DialogDatePicker3Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogDatePicker3Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false and adding the view by hand below keeps root as the layout's own root, which
     // is what bind needs; a non-null parent still supplies its LayoutParams.
     View root = inflater.inflate(R.layout.dialog_date_picker3, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DialogDatePicker3Binding bind(@NonNull View rootView) {
     // Breaks out with the id of the first missing child view
     int id;
     // Each step assigns id before its lookup, so a break leaves id naming the absent view: if
     // wheel_day is missing, tv_cancel and tv_ok succeed, id stays R.id.wheel_day and the message
     // names it.
     missingId: {
       id = R.id.tv_cancel;
       TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
       if (tvCancel == null) {
         break missingId;
       }

       id = R.id.tv_ok;
       TextView tvOk = ViewBindings.findChildViewById(rootView, id);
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

       return new DialogDatePicker3Binding((ConstraintLayout) rootView, tvCancel, tvOk, wheelDay,
           wheelMonth, wheelYear);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
