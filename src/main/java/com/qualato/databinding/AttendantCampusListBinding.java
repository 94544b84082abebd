/*
 * Binds a campus list screen's views to five state values (an activity plus loading, content,
 * empty and error flags) and to two included layouts. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * same lock and updates only the views whose bits are set. Clicks on titleView go through an
 * IndexedClickListener to onItemClick, which reads the activity at click time. The constructor
 * ends with invalidateAll so that the first pass touches every view and installs the click
 * listener.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.qualato.BR;
import com.qualato.R;
import com.qualato.listener.IndexedClickListener;
import com.qualato.ui.activities.AttendantCampusListActivity;

public class AttendantCampusListBinding extends AbstractAttendantCampusBinding implements IndexedClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final LinearLayout mboundView3;
    private final View.OnClickListener mCallback4;
    /**
     * Dirty bits: 1 toolbar binding, 2 no-record binding, 4 loading, 8 activity, 16 content, 32
     * empty, 64 error, 128 full refresh. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 alone makes every mask in executeBindings match (e.g.
            // 128 & 132 != 0), so all views rebind. The included bindings are invalidated as well
            // because they keep their own flags.
            this.mDirtyFlags = 128;
        }
        this.toolbarLayout.invalidateAll();
        this.noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has changes to
        // apply.
        return this.toolbarLayout.hasPendingBindings() || this.noRecordLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) {
            setActivity((AttendantCampusListActivity) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        } else if (BR.error == variableId) {
            setError((Boolean) variable);
        } else if (BR.content == variableId) {
            setContent((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(AttendantCampusListActivity attendantCampusListActivity) {
        this.activity = attendantCampusListActivity;
        synchronized (this) {
            // No view depends on the activity. onItemClick reads the field directly when a click
            // happens, so a newly set activity is used on the next click.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean z) {
        this.loading = z;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setEmpty(boolean z) {
        this.empty = z;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public void setError(boolean z) {
        this.error = z;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setContent(boolean z) {
        this.content = z;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeNoRecordLayout((NoRecordBinding) obj, i2);
        }
        return onChangeToolbarLayout((ImageTextItemBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i6;
        boolean z3;
        int i7;
        int i8;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during binding sets a
            // fresh bit for the next pass, and the change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean z4 = this.loading;
        boolean z5 = this.content;
        boolean z6 = this.empty;
        boolean z7 = this.error;
        // 132 = 128 | 4, so this runs on a full refresh or a loading change. recyclerView is
        // visible (0) while loading and gone (8) otherwise.
        long j2 = j & 132;
        int i9 = 0;
        if (j2 != 0) {
            if (j2 != 0) {
                j |= z4 ? 32768 : 16384;
            }
            i = z4 ? 0 : 8;
        } else {
            i = 0;
        }
        // 144 = 128 | 16. When content is true, progressBar is shown and titleView is disabled;
        // e.g. content=true gives i6=0 and z3=false.
        long j3 = j & 144;
        if (j3 != 0) {
            if (j3 != 0) {
                j |= z5 ? 131072 | 524288 : 65536 | 262144;
            }
            if (z5) {
                i6 = 0;
            } else {
                i6 = 8;
            }
            z3 = !z5;
        } else {
            i6 = 0;
            z3 = false;
        }
        // 160 = 128 | 32. When empty is true, titleView is hidden (i7=8) and the no-record root is
        // shown (i8=0); empty=false gives the reverse.
        long j4 = j & 160;
        if (j4 != 0) {
            if (j4 != 0) {
                j |= z6 ? 512 | 2048 : 256 | 1024;
            }
            if (z6) {
                i7 = 8;
            } else {
                i7 = 0;
            }
            if (z6) {
                i8 = 0;
            } else {
                i8 = 8;
            }
            i2 = i7;
            i3 = i8;
        } else {
            i8 = 0;
            i2 = 0;
            i3 = 0;
        }
        // 192 = 128 | 64. shimmerLayout is visible only while error is true; i8 is reused here as
        // a scratch value for that visibility.
        long j5 = j & 192;
        if (j5 != 0) {
            if (j5 != 0) {
                j |= z7 ? 8192 : 4096;
            }
            if (z7) {
                i8 = 0;
            } else {
                i8 = 8;
            }
            i9 = i8;
        }
        if ((j & 144) != 0) {
            this.titleView.setEnabled(z3);
            this.progressBar.setVisibility(i6);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((128 & j) != 0) {
            this.titleView.setOnClickListener(this.mCallback4);
        }
        if ((j & 160) != 0) {
            this.titleView.setVisibility(i2);
            this.noRecordLayout.getRoot().setVisibility(i3);
        }
        if ((j & 132) != 0) {
            this.recyclerView.setVisibility(i);
        }
        if ((j & 192) != 0) {
            this.shimmerLayout.setVisibility(i9);
        }
        // The included bindings run last, so their own pending changes are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.noRecordLayout);
    }

    @Override // com.qualato.listener.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        AttendantCampusListActivity attendantCampusListActivity = this.activity;
        if ((attendantCampusListActivity != null) != false) {
            attendantCampusListActivity.onSelectCampusClicked();
        }
    }

    private boolean onChangeToolbarLayout(ImageTextItemBinding imageTextItemBinding, int i) {
        // Only a whole-object change (BR._all) of the included toolbar marks its bit; changes to
        // single properties are reported as not handled.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoRecordLayout(NoRecordBinding noRecordBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    static {
        // Ten slots cover the mapped views. View 0 hosts the toolbar include at slot 7 and view 1
        // hosts the no-record include at slot 8. swipe_refresh_layout is found by its id into slot
        // 9.
        ViewDataBinding.IncludedLayouts jVar = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = jVar;
        jVar.setIncludes(0, new String[]{"toolbar"}, new int[]{7}, new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"item_layout_no_record_found"}, new int[]{8}, new int[]{R.layout.item_layout_no_record_found});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh_layout, 9);
    }

    public AttendantCampusListBinding(DataBindingComponent fVar, View view) {
        // mapBindings walks the inflated view tree once and returns the views in those slots.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 10, sIncludes, sViewsWithIds));
    }

    private AttendantCampusListBinding(DataBindingComponent fVar, View view, Object[] objArr) {
        // Slots passed to the base class: 5 titleView, 8 no-record binding, 6 progressBar, 4
        // recyclerView, 2 shimmerLayout, 9 swipe refresh, 7 toolbar binding. The 2 is the number
        // of observed included bindings.
        super(fVar, view, 2, (TextView) objArr[5], (NoRecordBinding) objArr[8], (ProgressBar) objArr[6], (RecyclerView) objArr[4], (ShimmerFrameLayout) objArr[2], (SwipeRefreshLayout) objArr[9], (ImageTextItemBinding) objArr[7]);
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to locate each bound view.
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout2;
        constraintLayout2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[3];
        this.mboundView3 = linearLayout;
        linearLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(view);
        // Index 1 is the value onItemClick receives. The callback is created before invalidateAll
        // so the first executeBindings attaches a non-null listener.
        this.mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }
}
