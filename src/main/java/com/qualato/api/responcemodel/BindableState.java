/*
 * Observable holder of a position and an enabled flag for data binding. Only setEnabled notifies
 * observers, so bound views refresh when the enabled flag changes but not after setPosition;
 * getColor returns the same stored position value.
 */
package com.qualato.api.responcemodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.qualato.BR;

public class BindableState extends BaseObservable {
    private int position;

    private boolean enabled;

    public int getPosition() {
        return position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // generated data-binding field id
        notifyPropertyChanged(BR.enabled);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getColor() {
        return position;
    }
}
