/*
 * Plain holder pairing a title string with a Drawable icon, with no serialization annotations.
 * Both start null and are reached only through the getters and setters.
 */
package com.qualato.request;

import android.graphics.drawable.Drawable;

public class DrawerItem {
    private String title;
    private Drawable icon;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

}
