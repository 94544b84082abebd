package com.google.android.gms.maps.model;

import java.net.URL;

/** Stand-in for Google Maps' UrlTileProvider (Play services are not on this host): tiles of the given size named by the URL that a subclass gives. */
public abstract class UrlTileProvider implements TileProvider {

    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
