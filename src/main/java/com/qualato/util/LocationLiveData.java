/*
 * LiveData that publishes high-accuracy fused location fixes while it has active observers. The
 * constructor builds the request, starts a location-settings check with it, and prepares the
 * callback. Becoming active requests updates on the calling thread's looper, and becoming inactive
 * removes them. Each fix is stored in lastLocation and pushed with setValue. When the system
 * reports no allowed providers, the earlier settings check is used to offer a resolution dialog,
 * and this requires the Context to be an Activity.
 */
package com.qualato.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public class LocationLiveData extends LiveData<Location> {

    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;


    private Context context;
    private LocationCallback locationCallback;
    public Location lastLocation;
    /**
     * Started in the constructor; its failure listener is attached only later, when the providers
     * are found to be off.
     */
    private Task<LocationSettingsResponse> settingsTask;

    public LocationLiveData(Context context) {
        this.context = context;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // The request must exist before checkLocationSettings runs, because that method adds it to
        // the settings request.
        createLocationRequest();
        checkLocationSettings();
        createLocationCallback();
    }

    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        settingsTask = settingsClient.checkLocationSettings(builder.build());
    }

    private void showResolutionDialog() {
        // Binding the listener to the Activity removes it when that Activity stops; a task that
        // has already failed still calls a listener added later.
        settingsTask.addOnFailureListener((Activity) context, new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                if (exception instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException rae = (ResolvableApiException) exception;

                        // The outcome arrives in the Activity's onActivityResult with request code
                        // 1.
                        rae.startResolutionForResult((Activity) LocationLiveData.this.context, 1);
                    } catch (IntentSender.SendIntentException e) {
                        // The resolution dialog could not be started; nothing else to do.
                    }
                }
            }
        });
    }

    private void createLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                lastLocation = locationResult.getLastLocation();
                // setValue must run on the main thread; fixes arrive on the looper given at
                // registration, which is the main one because onActive runs there.
                LocationLiveData.this.setValue(lastLocation);
            }
        };
    }

    private void createLocationRequest() {
        locationRequest = new LocationRequest();

        /*Location updates intervals in ms*/
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);
        /* Prioritises the accuracy of the location over battery consumption*/
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void startLocationUpdates() {
        // Reads the secure setting that lists the enabled providers; a null or empty value is
        // taken to mean location is off.
        String provider = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (provider != null && !provider.equals("")) {
            // Without fine or coarse permission the method returns, and no updates are requested
            // until the next activation.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } else
            showResolutionDialog();
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    protected void onActive() {
        super.onActive();
        startLocationUpdates();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        stopLocationUpdates();
    }

    /**
     * True once at least one fix has arrived; lastLocation is not cleared when updates stop.
     */
    public boolean isLocationAvailable() {
        return lastLocation != null;
    }

}
