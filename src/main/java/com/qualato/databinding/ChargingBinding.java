/*
 * Concrete binding for the charging check-in screen, driven by an
 * AttendantCheckInForDriverFragment and a loading flag. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the affected views: the scheduled flag swaps the content layout for the
 * details group, and loading shows the progress bar and disables the send label. Six indexed click
 * listeners, attached on each full rebind, route taps back into onItemClick, which forwards each
 * tap to the view model.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.fragments.AttendantCheckInForDriverFragment;

public class ChargingBinding extends ProfileBinding2 implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expressions are looked up by id into slots 9 to 21. Slots 0 to 8
     * hold the tagged views whose tags the constructor clears later.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.card_root_view, 9);
        sViewsWithIds.put(R.id.constraint_price, 10);
        sViewsWithIds.put(R.id.txt_label_align_pin, 11);
        sViewsWithIds.put(R.id.view_price, 12);
        sViewsWithIds.put(R.id.img_set_kwh, 13);
        sViewsWithIds.put(R.id.seekbar_kwh, 14);
        sViewsWithIds.put(R.id.txt_min_kwh, 15);
        sViewsWithIds.put(R.id.txt_middle_kwh, 16);
        sViewsWithIds.put(R.id.txt_max_kwh, 17);
        sViewsWithIds.put(R.id.view_kwh, 18);
        sViewsWithIds.put(R.id.img_schedule_charging, 19);
        sViewsWithIds.put(R.id.txt_label_schedule_charging, 20);
        sViewsWithIds.put(R.id.txt_select_mobi, 21);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListenerSix;

    private final View.OnClickListener clickListenerFour;

    private final View.OnClickListener clickListenerTwo;

    private final View.OnClickListener clickListenerOne;

    private final View.OnClickListener clickListenerFive;

    private final View.OnClickListener clickListenerThree;

    // bit 1: view model, bit 2: loading, bit 4: full rebind
    private long mDirtyFlags = -1L;


    public ChargingBinding(DataBindingComponent bindingComponent, View root) {
        // The count 22 sizes the bindings array for slots 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }


    private ChargingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (TextView) bindings[6]
                , (CardView) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (Group) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[13]
                , (ProgressBar) bindings[7]
                , (SeekBar) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[21]
                , (View) bindings[18]
                , (View) bindings[12]
        );
        // The tags on the bound views were needed only to find them during mapping, and clearing
        // them leaves the tags free.
        this.backImage.setTag(null);
        this.avatarImage.setTag(null);
        this.sendLabel.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerSix = new IndexedClickListener(this, 6);
        // Each listener carries the id that onItemClick switches on: 1 back image, 2 title text, 3
        // date text, 4 content layout, 5 send label, 6 avatar image, as wired in executeBindings.
        this.clickListenerFour = new IndexedClickListener(this, 4);
        this.clickListenerTwo = new IndexedClickListener(this, 2);
        this.clickListenerOne = new IndexedClickListener(this, 1);
        this.clickListenerFive = new IndexedClickListener(this, 5);
        this.clickListenerThree = new IndexedClickListener(this, 3);
        // Runs last so the first pass finds every view and listener in place; it sets the
        // full-rebind bit that attaches the listeners.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean flagViews = false;
        // Copies and resets the flags under the lock, so a setter running meanwhile adds its bit
        // to the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AttendantCheckInForDriverFragment localViewModel = this.viewModel;
        boolean localLoading = this.loading;
        int flagViewsMainViewGone = 0;
        int flagViewsDetailsVisible = 0;
        // Mask 0x5 covers a view model change or a full rebind. For example, scheduled true gives
        // the details group 0 (VISIBLE) and the content layout 8 (GONE), while false or a null
        // view model gives the reverse.
        if ((dirtyFlags & 0x5L) != 0L) {
            flagViews = (localViewModel != null) ? localViewModel.scheduled : false;

            if ((dirtyFlags & 0x5L) != 0L) {
                if (flagViews) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            flagViewsDetailsVisible = flagViews ? 0 : 8;
            flagViewsMainViewGone = flagViews ? 8 : 0;
        }

        int activateGone = 0;
        // Mask 0x6 covers a loading change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0L) {
            if ((dirtyFlags & 0x6L) != 0L) {
                if (localLoading) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // For example, loading true makes the progress bar 0 (VISIBLE) and, after the
            // inversion below, passes false to setEnabled on the send label. Loading false hides
            // the bar with 8 (GONE) and enables the label.
            if (localLoading) {
                activateGone = 0;
            } else {
                activateGone = 8;
            }

            // From here on localLoading holds the send label's enabled state, not the loading
            // state.
            localLoading = !localLoading;
        }

        // Listeners are attached only on a full rebind, because the listener fields are final and
        // do not change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(clickListenerOne);
            this.avatarImage.setOnClickListener(clickListenerSix);
            this.sendLabel.setOnClickListener(clickListenerFive);
            this.contentLayout.setOnClickListener(clickListenerFour);
            this.titleText.setOnClickListener(clickListenerTwo);
            this.dateText.setOnClickListener(clickListenerThree);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(activateGone);
            this.sendLabel.setEnabled(localLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.contentLayout.setVisibility(flagViewsMainViewGone);
            this.detailsGroup.setVisibility(flagViewsDetailsVisible);
        }
    }


    /**
     * Dispatches a tap by listener id and reads the view model at tap time, so a null view model
     * makes every tap do nothing. Ids 3 and 4 both open the schedule setup.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        AttendantCheckInForDriverFragment viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (callbackId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSchedule();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openScheduleSetup();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openScheduleSetup();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLocationHint();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickAvatar();
                }
                break;
            }
        }
    }

    /**
     * Stores the model, marks bit 1 and notifies BR.viewModel observers before requesting a
     * rebind. The model is not observed for field changes, so a later change to scheduled shows
     * only after setViewModel or invalidateAll is called again.
     */
    @Override
    public void setViewModel(AttendantCheckInForDriverFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Follows the same pattern with bit 2. executeBindings reads this.loading when it runs, so
     * setLoading(true) followed by setLoading(false) before the pass yields one pass using false.
     */
    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    /**
     * Returns false for any other id so the caller knows the variable does not belong here; a null
     * value for BR.loading throws on unboxing to boolean.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AttendantCheckInForDriverFragment) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a setter or by invalidateAll still waits for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. Because 0x4 falls inside both
            // the 0x5 and 0x6 masks, the next pass still recomputes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no field change
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
