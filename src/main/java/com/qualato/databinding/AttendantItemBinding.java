/*
 * Binds one AttendantList record onto a card: the email goes to textName, which is hidden when the
 * email is empty; the mobile number goes to textPhone; a formatted first-and-last-name string goes
 * to textStatus; and the photo goes to imageAvatar through AttendantList.loadAvatar. setAttendant
 * and whole-object changes on the observed attendant set dirty bit 0x1, and invalidateAll sets
 * 0x2. Each requests a rebind that runs executeBindings, which takes and clears the flags under
 * the lock and refreshes every view when either bit (mask 3) is set. The attendant is registered
 * as local field 0, so onFieldChange routes its change notifications to onFieldChangeAttendant.
 */
package com.qualato.databinding;

import android.text.TextUtils;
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
import com.qualato.api.responcemodel.AttendantList;

public class AttendantItemBinding extends BaseAttendantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit dirty; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AttendantItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots from the layout's tagged views; no includes or id-only views
        // are mapped, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AttendantItemBinding(DataBindingComponent component, View view, Object[] nodes) {
        // A local field count of 1 reserves slot 0 for the observed attendant. The node indices
        // follow the layout's binding tags, so node 3 becomes the name text and node 1 the avatar.
        super(component, view, 1,
                (CardView) nodes[0],
                (TextView) nodes[3],
                (TextView) nodes[4],
                (TextView) nodes[2],
                (ImageView) nodes[1]);

        // The tags that mapBindings used to locate each view are cleared once the views are held
        // in fields.
        cardRoot.setTag(null);
        textName.setTag(null);
        textPhone.setTag(null);
        textStatus.setTag(null);
        imageAvatar.setTag(null);

        setRootTag(view);

        // Marks the binding dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // re-marks them for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The attendant is read once, so all views in this pass come from the same instance.
        AttendantList attendant = mAttendant;

        String textNameViewEmptyTextEmail = null;
        String textStatusResourcesGetStringLabCombineFirstNameAndLastNameAttendantGetFirstNameAttendantGetLastName = null;
        String imageAvatarAttendantGetUserPhotoImageAvatarAttendantGetUserPhoto = null;
        String textPhoneAttendantGetMobileNumber = null;
        int textNameViewEmptyTextEmailViewVISIBLEViewGONE = 0;

        String attendantGetLastName;
        String attendantGetUserPhoto;
        String attendantGetMobileNumber;
        String attendantGetEmail;
        String attendantGetFirstName;

        if ((dirtyFlags & 3) != 0) {

            // With a null attendant every value stays null: the text views get null text and the
            // name format receives null arguments.
            if (attendant != null) {
                attendantGetLastName = attendant.getLastName();
                attendantGetUserPhoto = attendant.getUserPhoto();
                attendantGetMobileNumber = attendant.getMobileNumber();
                attendantGetEmail = attendant.getEmail();
                attendantGetFirstName = attendant.getFirstName();
            } else {
                attendantGetLastName = null;
                attendantGetUserPhoto = null;
                attendantGetMobileNumber = null;
                attendantGetEmail = null;
                attendantGetFirstName = null;
            }

            // isEmpty is true for both null and "", so a record with no email hides textName in
            // either case.
            boolean return$ = TextUtils.isEmpty(attendantGetEmail);

            textStatusResourcesGetStringLabCombineFirstNameAndLastNameAttendantGetFirstNameAttendantGetLastName = textStatus.getResources()
                    .getString(R.string.lab_combine_first_name_and_last_name,
                            attendantGetFirstName,
                            attendantGetLastName);

            if ((dirtyFlags & 3) != 0) {
                // Bits 0x8 and 0x4 only record which branch was taken; nothing later in this
                // method reads them.
                dirtyFlags |= return$ ? 0x8L : 0x4L;
            }

            textNameViewEmptyTextEmail = attendantGetEmail;

            // 8 is View.GONE and 0 is View.VISIBLE. For example, email "" gives return$ true, so
            // the value is 8 and textName is hidden.
            textNameViewEmptyTextEmailViewVISIBLEViewGONE = return$ ? 8 : 0;
            imageAvatarAttendantGetUserPhotoImageAvatarAttendantGetUserPhoto = attendantGetUserPhoto;
            textPhoneAttendantGetMobileNumber = attendantGetMobileNumber;
        }

        String textStatusResourcesGetStringLabCombineFirstNameAndLastNameAttendantGetFirstNameAttendantGetLastName1 = textStatusResourcesGetStringLabCombineFirstNameAndLastNameAttendantGetFirstNameAttendantGetLastName;
        String textPhoneTextPhoneAttendantGetMobileNumberTextPhoneAttendantGetMobileNumber1 = textPhoneAttendantGetMobileNumber;
        String textNameViewEmptyTextEmail1 = textNameViewEmptyTextEmail;

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(textName, textNameViewEmptyTextEmail1);
            textName.setVisibility(textNameViewEmptyTextEmailViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(textPhone, textPhoneTextPhoneAttendantGetMobileNumberTextPhoneAttendantGetMobileNumber1);
            TextViewBindingAdapter.setText(textStatus, textStatusResourcesGetStringLabCombineFirstNameAndLastNameAttendantGetFirstNameAttendantGetLastName1);
            // Image loading is delegated to the static AttendantList.loadAvatar, which receives
            // the photo string even when it is null.
            AttendantList.loadAvatar(imageAvatar, imageAvatarAttendantGetUserPhotoImageAvatarAttendantGetUserPhoto);
        }
    }

    @Override
    public void setAttendant(AttendantList attendant) {
        // Registers the new attendant in slot 0 so that its change notifications reach
        // onFieldChange, replacing any previous registration.
        this.updateRegistration(0, attendant);
        this.mAttendant = attendant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attendant);
        // Schedules executeBindings; the views change only on that later pass, not inside this
        // setter.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.attendant belongs to this layout. Any other id returns false so the caller knows
        // the variable was not taken. A value of the wrong type fails the cast.
        if (BR.attendant == variableId) {
            setAttendant((AttendantList) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 lies inside mask 3, so the next pass still rebinds
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChangeAttendant((AttendantList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeAttendant(AttendantList attendant, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the binding dirty; a notification for a single
            // property returns false and triggers no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
