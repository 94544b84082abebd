/*
 * Abstract binding base for a time-selection layout. The constructor keeps the image view, the
 * TimePicker and the start and end text views that a subclass passes in as public final fields.
 * mViewModel holds the ScheduleCheckInTimeFragment for the subclass that implements setViewModel.
 */
package com.qualato.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.qualato.ui.fragments.ScheduleCheckInTimeFragment;

public abstract class TimePickerBindingBase extends ViewDataBinding {
    /**
     * Views
     */
    public final ImageView imageView;
    public final TimePicker timePicker;
    public final TextView startText;
    public final TextView endText;
    /**
     * Binding variables
     */
    protected ScheduleCheckInTimeFragment mViewModel;

    /**
     * Arguments are matched by position, so a subclass must pass them in this order for startText
     * and endText to receive the right views.
     */
    protected TimePickerBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView ImageView, ConstraintLayout ConstraintLayout, TimePicker TimePicker
            , TextView startTextView, TextView labelTextView, TextView endTextView, View view, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = ImageView;
        this.timePicker = TimePicker;
        this.startText = startTextView;
        this.endText = endTextView;
    }
    public abstract void setViewModel(ScheduleCheckInTimeFragment ViewModel);
}
