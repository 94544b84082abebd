/*
 * Connects a scheduling screen's back image and confirm text to a ScheduleCheckInTimeFragment. The
 * time picker and labels are only looked up and exposed through the base class; nothing is bound
 * to them. Each of the two clickable views gets an IndexedClickListener with its own id.
 * onItemClick maps id 1 to onClickBack and id 2 to onConfirmClick, reading the fragment at click
 * time.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.ui.fragments.ScheduleCheckInTimeFragment;

public class TimePickerBindingImpl extends TimePickerBindingBase implements com.qualato.listener.IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no expressions. They are placed in slots 3 to 8 of the
        // nine-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_main, 3);
        sViewsWithIds.put(R.id.txt_label_schedule_charging, 4);
        sViewsWithIds.put(R.id.txt_date_time, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.time_picker, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }

    private final ConstraintLayout mRootLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * The bits are 0x1 for a replaced fragment and 0x2 for a full invalidation. All bits start set
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public TimePickerBindingImpl(DataBindingComponent mBindingComponent, View mRoot) {
        this(mBindingComponent, mRoot, ViewDataBinding.mapBindings(mBindingComponent, mRoot, 9, sIncludes, sViewsWithIds));
    }

    private TimePickerBindingImpl(DataBindingComponent mBindingComponent, View mRoot, Object[] bindings) {
        // There are 0 observed local fields: the fragment is stored but not observed, so
        // onFieldChange has no case.
        super(mBindingComponent, mRoot, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TimePicker) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (View) bindings[8]
        );
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.endText.setTag(null);
        setRootTag(mRoot);
        this.mCallback1 = new com.qualato.listener.IndexedClickListener(this, 1);
        this.mCallback2 = new com.qualato.listener.IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a ScheduleCheckInTimeFragment throws ClassCastException. Any
            // other id returns false.
            setViewModel((ScheduleCheckInTimeFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches listeners. A pass caused by setViewModel (bit
        // 0x1) leaves the views alone, because the listeners read mViewModel when clicked.
        // Example: construction leaves 0x2, so both listeners are set on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.endText.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(final int _cviews, final View v) {
        // An id other than 1 or 2 falls through with no action.
        switch (_cviews) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ScheduleCheckInTimeFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no fragment set, the click is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ScheduleCheckInTimeFragment viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ScheduleCheckInTimeFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
