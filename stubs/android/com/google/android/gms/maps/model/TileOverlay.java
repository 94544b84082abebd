package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' TileOverlay (Play services are not on this host): a tile overlay kept by the map. */
public final class TileOverlay {

    private final TileProvider tileProvider;
    private final float zIndex;

    public TileOverlay(TileOverlayOptions options) {
        this.tileProvider = options.getTileProvider();
        this.zIndex = options.getZIndex();
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public float getZIndex() {
        return zIndex;
    }
}
