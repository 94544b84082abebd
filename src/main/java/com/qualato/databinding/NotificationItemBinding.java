/*
 * Binds a NotificationResponse to a card. The item's text goes to titleText. Its insert date is
 * reformatted twice through DateUtils, joined by the lab_notification_date string resource, and
 * shown in a date view this class holds itself. setItem and invalidateAll set dirty bits under the
 * object lock and request a rebind; executeBindings takes and clears the bits and, when either bit
 * is set, recomputes both texts. The item isn't observed, so edits inside it appear only after
 * another setItem or invalidateAll.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.notification.NotificationResponse;
import com.qualato.util.DateUtils;

public class NotificationItemBinding extends ItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only noti_image is found by id, in slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noti_image, 3);
    }
    // 0x1: item changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Taken from slot 2 directly rather than passed to the superclass constructor, so this class
     * binds it itself.
     */
    private final TextView mDateText;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0, 3 and 1 go to the superclass; slot 2 is kept here as mDateText.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.mDateText = (TextView) bindings[2];
        // Cleared like the other tagged views, since mapBindings also found it by its binding tag.
        this.mDateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateTextAndroidResourcesGetStringIdLabNotificationDateDateDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyyDateDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA = null;
        NotificationResponse item = this.item;
        String itemNotificationText = null;
        String dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyy = null;
        String itemInsertDate = null;
        String dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA = null;

        // 0x3 combines item (0x1) and full rebind (0x2), so both texts always refresh together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemInsertDate = item.getInsertDate();
                    itemNotificationText = item.getNotificationText();
                }

                // Both conversions parse the same insert date with the pattern MM-dd-yyyy
                // HH:mm:ss. Under standard pattern letters, the first yields a month-name date and
                // the second a 12-hour time with AM or PM, so a stored 14:05:00 becomes 02:05 PM.
                dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyy = DateUtils.convertDateWithErrorLog(itemInsertDate, "MM-dd-yyyy HH:mm:ss", "MMM dd, yyyy");
                dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA = DateUtils.convertDateWithErrorLog(itemInsertDate, "MM-dd-yyyy HH:mm:ss", "hh:mm a");

                // The two results are the format arguments of lab_notification_date, date first
                // and time second; the resources come from mDateText.
                dateTextAndroidResourcesGetStringIdLabNotificationDateDateDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyyDateDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA = mDateText.getResources().getString(R.string.lab_notification_date, dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyy, dateTextDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mDateText, dateTextAndroidResourcesGetStringIdLabNotificationDateDateDateUtilsItemInsertDateMMDdYyyyHHMmSsMMMDdYyyyDateDateUtilsItemInsertDateMMDdYyyyHHMmSsHhMmA);
            TextViewBindingAdapter.setText(this.titleText, itemNotificationText);
        }
    }
    @Override
    public void setItem(NotificationResponse item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false; a value that isn't a NotificationResponse fails the cast.
        if (BR.item == variableId) {
            setItem((NotificationResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
