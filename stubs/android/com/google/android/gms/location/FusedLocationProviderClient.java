/*
 * Serves fixes from LocationManager's GPS and network providers with 0 as the minimum distance,
 * unlike the Play services client, which fuses sources by the request's priority and honours its
 * minimum update distance.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Play services' FusedLocationProviderClient (Play services are not on this host): serves the locations that Android's LocationManager has (GPS, then network provider). */
public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Looper target = looper != null ? looper : Looper.myLooper();
        LocationListener listener = location -> {
            if (listeners.containsKey(callback)) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        listeners.put(callback, listener);
        List<String> known = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (known.contains(provider)) {
                locationManager.requestLocationUpdates(provider, request.interval, 0.0F, listener, target);
            }
        }
        Location last = lastKnownLocation();
        if (last != null) {
            new Handler(target).post(() -> listener.onLocationChanged(last));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    private Location lastKnownLocation() {
        List<String> known = new ArrayList<>(locationManager.getAllProviders());
        for (String provider : PROVIDERS) {
            if (known.contains(provider)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        }
        return null;
    }
}
