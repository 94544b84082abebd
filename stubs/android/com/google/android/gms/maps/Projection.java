/*
 * Maps a screen point to LatLng by spherical Mercator from camera target and zoom only, ignoring
 * bearing and tilt, which the real projection applies.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Google Maps' Projection (Play services are not on this host): Web Mercator around the camera target, at the view's centre, 256dp tiles. */
public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public LatLng fromScreenLocation(Point point) {
        double worldSize = 256.0 * density * Math.pow(2.0, camera.zoom);
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double centerX = (camera.target.longitude + 180.0) / 360.0 * worldSize;
        double centerY = (0.5 - Math.log((1.0 + sinLat) / (1.0 - sinLat)) / (4.0 * Math.PI)) * worldSize;
        double x = centerX + (point.x - width / 2.0);
        double y = centerY + (point.y - height / 2.0);
        double longitude = x / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
