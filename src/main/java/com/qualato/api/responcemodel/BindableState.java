package com.qualato.api.responcemodel;

import androidx.databinding.BaseObservable;

public class BindableState extends BaseObservable {
    private int position;

    private boolean enabled;

    public int getPosition() {
        return position;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // generated data-binding field id
        notifyPropertyChanged(17);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
