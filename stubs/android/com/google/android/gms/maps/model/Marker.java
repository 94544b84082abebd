package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for Google Maps' Marker (Play services are not on this host): a marker kept by the map until it is removed. */
public final class Marker {

    private final List<Marker> owner;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private Object tag;

    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.getPosition();
        this.icon = options.getIcon();
    }

    public void remove() {
        owner.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
