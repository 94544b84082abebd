/*
 * Binds one fleet vehicle card from the FleetVehicleList held in vehicle: a combined
 * make-and-model line, the vehicle name and the licence plate. A whole-object change notification
 * sets bit 0x1 and invalidateAll sets 0x2, and executeBindings rewrites all three texts whenever
 * either is set. The vehicle is read from the inherited field, and setVariable accepts no id, so
 * it is not assigned through that route.
 */
package com.qualato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualato.BR;
import com.qualato.R;
import com.qualato.api.responcemodel.fleetcharging.FleetVehicleList;

public class VehicleItemBinding extends FleetVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // No included layouts; the listed ids take slots 4 to 10, after the tagged views in slots
        // 0 to 3, for 11 slots in all.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.constraint_root, 4);
        VIEWS_WITH_IDS.put(R.id.txt_charge_header, 5);
        VIEWS_WITH_IDS.put(R.id.txt_label_car, 6);
        VIEWS_WITH_IDS.put(R.id.txt_label_color, 7);
        VIEWS_WITH_IDS.put(R.id.txt_color, 8);
        VIEWS_WITH_IDS.put(R.id.txt_label_license_plate, 9);
        VIEWS_WITH_IDS.put(R.id.guideline2, 10);
    }
    // variables
    private long dirtyFlags = -1L;
    public VehicleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private VehicleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange routes to onChangeVehicle.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]);
        this.cardRoot.setTag(null);
        this.makeText.setTag(null);
        this.modelText.setTag(null);
        this.plateText.setTag(null);
        setRootTag(root);
        // invalidate for rebind variables
        invalidateAll();
    }
    /**
     * Only whole-object notifications mark the card dirty; property-level ids return false and
     * cause no rebind.
     */
    private boolean onChangeVehicle(FleetVehicleList vehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // inner declared variables
        com.qualato.api.responcemodel.fleetcharging.FleetVehicleList vehicle = this.vehicle;
        java.lang.String vehicleModel = null;
        java.lang.String vehicleLicensePlate = null;
        java.lang.String vehicleMakeModel = null;
        java.lang.String vehicleMake = null;
        java.lang.String vehicleName = null;
        // With a null vehicle all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vehicle != null) {
                vehicleMake = vehicle.getMake();
                vehicleModel = vehicle.getModel();
                vehicleLicensePlate = vehicle.getLicensePlate();
                vehicleName = vehicle.getVehicleName();
            }
            // String concatenation turns null into the text "null". Make "A" and model "B" give
            // "A-B", a missing model gives "A-null", and a null vehicle gives "null-null".
            vehicleMakeModel = vehicleMake + "-";
            // read vehicle.make + "-" + vehicle.model
            vehicleMakeModel = (vehicleMakeModel) + (vehicleModel);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts are rewritten together; no view is updated for a single property.
            TextViewBindingAdapter.setText(this.makeText, vehicleMakeModel);
            TextViewBindingAdapter.setText(this.modelText, vehicleName);
            TextViewBindingAdapter.setText(this.plateText, vehicleLicensePlate);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable can be set through this generic entry point.
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVehicle((FleetVehicleList) object, fieldId);
        }
        return false;
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        // No included layouts, so pending work depends only on this binding's flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the only view mask, 0x3, so it alone refreshes every text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
