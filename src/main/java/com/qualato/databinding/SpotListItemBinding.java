/*
 * Binds the model held in mModel onto a spot card with one image and six text views. Each text
 * view receives one getter's string, and the image is loaded through the static loadMobiImage.
 * executeBindings refreshes all of them when bit 0x1 (a whole-object change on the observed model)
 * or bit 0x4 (invalidateAll) is set. setVariable returns false for every id, so this class never
 * assigns mModel itself.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.mobilistassignedspottrue.MobiListAssignedSpotTrueResponseModel;

public class SpotListItemBinding extends BaseSpotBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the nearby button is located by id, into slot 8; slots 0 to 7 come from tagged
        // views.
        sViewsWithIds.put(R.id.btn_near_by, 8);
    }

    private long mDirtyFlags = -1L;

    public SpotListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SpotListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed model, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1,
                (Button) bindings[8],
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[2]);

        cardRoot.setTag(null);

        imageIcon.setTag(null);
        textEvseOne.setTag(null);
        textEvseTwo.setTag(null);
        textPrice.setTag(null);
        textKwhDelivered.setTag(null);
        textStatusOne.setTag(null);
        textStatusTwo.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass comes from the same instance.
        MobiListAssignedSpotTrueResponseModel shareSpotModel = mModel;

        String shareSpotModelString7 = null;
        String imageIconShareSpotModelMobiImageImageIconShareSpotModelMobiImage = null;
        String textStatusOneTextStatusOneShareSpotModelString2 = null;
        String textKwhDeliveredTextKwhDeliveredShareSpotModelString6 = null;
        String textPriceTextPriceShareSpotModelString1 = null;
        String textEvseTwoTextEvseTwoShareSpotModelString4 = null;
        String textStatusTwoTextStatusTwoShareSpotModelString5 = null;
        String textEvseOneTextEvseOneShareSpotModelString4 = null;

        String shareSpotModelString6;
        String shareSpotModelString2;
        String shareSpotModelString5;
        String shareSpotModelString1;
        String shareSpotModelString4;
        String shareSpotModelMobiImage;

        // Mask 5 covers bit 0x1 from onFieldChangeSpot and bit 0x4 from invalidateAll.
        if ((dirtyFlags & 5) != 0) {

            // A null model leaves every text and the image url null. The mobi id variable was
            // initialised to null above, so it needs no assignment in the else branch.
            if (shareSpotModel != null) {
                shareSpotModelString6 = shareSpotModel.getTextLine2();
                shareSpotModelString2 = shareSpotModel.getTextLine3();
                shareSpotModelString5 = shareSpotModel.getTextLine1();
                shareSpotModelMobiImage = shareSpotModel.getMobiImage();
                shareSpotModelString7 = shareSpotModel.getMobiId();
                shareSpotModelString1 = shareSpotModel.getTextLine4();
                shareSpotModelString4 = shareSpotModel.getDistanceInMiles();
            } else {
                shareSpotModelString6 = null;
                shareSpotModelString2 = null;
                shareSpotModelString5 = null;
                shareSpotModelString1 = null;
                shareSpotModelString4 = null;
                shareSpotModelMobiImage = null;
            }

            // Go by the assignments, not the variable names: status one gets getTextLine2, kWh
            // delivered gets getTextLine3, price gets getTextLine1, EVSE two gets getTextLine4,
            // status two gets getMobiId, and EVSE one gets getDistanceInMiles.
            textStatusOneTextStatusOneShareSpotModelString2 = shareSpotModelString6;
            textKwhDeliveredTextKwhDeliveredShareSpotModelString6 = shareSpotModelString2;
            textPriceTextPriceShareSpotModelString1 = shareSpotModelString5;
            textEvseTwoTextEvseTwoShareSpotModelString4 = shareSpotModelString1;
            textStatusTwoTextStatusTwoShareSpotModelString5 = shareSpotModelString7;
            textEvseOneTextEvseOneShareSpotModelString4 = shareSpotModelString4;
            imageIconShareSpotModelMobiImageImageIconShareSpotModelMobiImage = shareSpotModelMobiImage;
        }

        String textEvseOneTextEvseOneShareSpotModelString41 = textEvseOneTextEvseOneShareSpotModelString4;
        String textStatusOneTextStatusOneShareSpotModelString21 = textStatusOneTextStatusOneShareSpotModelString2;
        String textKwhDeliveredTextKwhDeliveredShareSpotModelString61 = textKwhDeliveredTextKwhDeliveredShareSpotModelString6;
        String textPriceTextPriceShareSpotModelString11 = textPriceTextPriceShareSpotModelString1;
        String imageIconShareSpotModelMobiImageImageIconShareSpotModelMobiImage1 = imageIconShareSpotModelMobiImageImageIconShareSpotModelMobiImage;
        String textEvseTwoTextEvseTwoShareSpotModelString41 = textEvseTwoTextEvseTwoShareSpotModelString4;
        String textStatusTwoTextStatusTwoShareSpotModelString51 = textStatusTwoTextStatusTwoShareSpotModelString5;

        if ((dirtyFlags & 5) != 0) {
            // The image is loaded through the model's static helper, which receives the url even
            // when it is null.
            MobiListAssignedSpotTrueResponseModel.loadMobiImage(imageIcon, imageIconShareSpotModelMobiImageImageIconShareSpotModelMobiImage1);
            TextViewBindingAdapter.setText(textEvseOne, textEvseOneTextEvseOneShareSpotModelString41);
            TextViewBindingAdapter.setText(textEvseTwo, textEvseTwoTextEvseTwoShareSpotModelString41);
            TextViewBindingAdapter.setText(textPrice, textPriceTextPriceShareSpotModelString11);
            TextViewBindingAdapter.setText(textKwhDelivered, textKwhDeliveredTextKwhDeliveredShareSpotModelString61);
            TextViewBindingAdapter.setText(textStatusOne, textStatusOneTextStatusOneShareSpotModelString21);
            TextViewBindingAdapter.setText(textStatusTwo, textStatusTwoTextStatusTwoShareSpotModelString51);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable is accepted, so every id returns false.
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
            // 0x4 falls inside mask 5, so the next pass refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the observed model; any other slot reports no change.
                return onFieldChangeSpot((MobiListAssignedSpotTrueResponseModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeSpot(MobiListAssignedSpotTrueResponseModel spot, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets 0x1 and requests a rebind; a single-property
            // notification returns false.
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
