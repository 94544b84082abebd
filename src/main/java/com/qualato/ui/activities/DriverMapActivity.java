/*
 * Drives a driver map screen built around an asynchronously loaded map. When the map is ready it
 * is styled and given a map type, and the location permission is checked before the menu fragment
 * is added to the bottom-sheet container. Location fixes pass from a LocationLiveData observer
 * into handleLocation, which stores them in UserPreferences, broadcasts an intent and recenters
 * the camera through onAction. Campus data comes from the campus API call or from fragment
 * callbacks and is drawn as bitmap markers, a boundary polygon, an optional indoor tile overlay
 * and a status marker. On camera moves the center pin is projected to a map coordinate and tested
 * against the campus radius and polygon. onRefresh resets the markers, polygonPoints and
 * selectedMarker fields together with googleMap.clear().
 */
package com.qualato.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.DriverRememberCampus;
import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.campusselection.ClientParkingAreaLocation;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.base.BaseActivity;
import com.qualato.callback.CampusListListener;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.LatLngClickListener;
import com.qualato.callback.LatLngListener;
import com.qualato.callback.LocationSelectionListener;
import com.qualato.callback.MarkerListener;
import com.qualato.callback.RefreshListener;
import com.qualato.callback.SimpleActionListener;
import com.qualato.request.AdvertisementUserRequestModel;
import com.qualato.request.UserCampusRequest;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.fragments.ChatFragment;
import com.qualato.ui.fragments.CompletedChargingFragment;
import com.qualato.ui.fragments.DriverCampusListFragment;
import com.qualato.ui.fragments.DriverCampusSelectionFragment;
import com.qualato.ui.fragments.DriverChargingFragment;
import com.qualato.ui.fragments.DriverCheckInSuccessFragment;
import com.qualato.ui.fragments.DriverListFragment;
import com.qualato.ui.fragments.DriverMapMenuFragment;
import com.qualato.ui.fragments.ImageSelectFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.DateUtils;
import com.qualato.util.LocationLiveData;
import com.qualato.util.OverlayTouchListener;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DriverMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
        CampusLocationListener, RefreshListener, LatLngClickListener, GoogleMap.OnCameraMoveListener, MarkerListener, SimpleActionListener, LocationSelectionListener, CampusListListener, GoogleMap.OnCameraIdleListener, LatLngListener {


    /**
     * Only frameLayout is assigned in this class; every other view field here must already be set
     * before the map callbacks and click handlers below dereference it.
     */
    public ImageView imgMapType, imgCenterMarker, imgCampusCenter, imgAdvertise, imgAddChat, imgCancel;
    public LinearLayout linearStandBy, linearSuggestion, linearCampusChange;
    public FrameLayout mapLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Map coordinate under the bottom-center tip of imgCenterMarker, recomputed by onCameraMove
     * and applyCampusBoundary.
     */
    public LatLng mapCenter;
    /**
     * centerInsideCampus comes from the polygon test and withinCampusRadius from the radius test
     * in onCameraMove; hasSelectedFromList is set once a marker tap has scrolled the campus list.
     */
    public boolean centerInsideCampus, withinCampusRadius, hasSelectedFromList;
    public TextView txtStandByMessage, txtCampusName, txtMessage;
    public FrameLayout frameLayout;
    /**
     * timerDisposable holds one pending delayed task; scheduleCenterUpdate and showSuggestion both
     * dispose it before replacing it, so starting either one cancels the other.
     */
    private Disposable timerDisposable, pendingDisposable;
    /**
     * Zoom passed to every moveCamera call in this class; it stays at 0 until a campus response or
     * onClickCampusCenter parses one from a campus.
     */
    private float zoomLevel;
    private UserProfile driverSession;
    private Context context;
    /**
     * locationPermissionGranted decides whether handleLocation turns the my-location layer on;
     * initialCameraSet limits onLatLngSelected to one camera move; shouldLoadCampuses lets
     * handleCampusesResponse restore the checked-in campus and is cleared by applyCampusBoundary.
     */
    private boolean locationPermissionGranted, initialCameraSet, shouldLoadCampuses;
    /**
     * Kept in a field so the same observer instance can be removed again by requestLocationUpdates
     * and the provider receiver.
     */
    private Observer<Location> locationObserver = this::handleLocation;
    private LocationLiveData locationHelper;
    /**
     * Campus markers added by onCampusListChanged, each tagged with its campus id for
     * onMarkerClick.
     */
    private ArrayList<Marker> markers;
    /**
     * Set by onLocationSelected; handleCampusesResponse searches the response for this id, and
     * onClickLinearCampusChange sends it to rememberCampus.
     */
    private int checkedInCampusId;
    /**
     * Boundary vertices of the drawn campus; while non-empty, onCameraMove runs the containment
     * test and applyCampusBoundary skips drawing.
     */
    private ArrayList<LatLng> polygonPoints;
    /**
     * The single status marker; callers remove the old one with clearSelectedMarker before
     * addStatusMarker overwrites this field.
     */
    private Marker selectedMarker;
    private GoogleMap googleMap;
    /**
     * campusLocation and geofenceRadius are set together in onCampusLocationPicked, so the radius
     * check in onCameraMove runs only after a campus has been picked.
     */
    private LatLng campusLocation;
    /**
     * geofenceRadius is parsed as a float and compared with a distance in miles; advertiseMessage
     * and advertisementId are read by onClickAdvertise.
     */
    private String geofenceRadius, advertiseMessage, advertisementId;
    /**
     * Latest list from onCampusListChanged, used to map marker tags and list positions back to
     * campus models.
     */
    private ArrayList<CampusListModel> campusList;
    /**
     * Limits the onAction call in handleLocation to the first fix; checkLocationPermission sets it
     * up front when the permission is already held.
     */
    private boolean firstLocationReceived;
    /**
     * Fragment most recently placed in frameLayout by this activity; onBackPressed checks its
     * type.
     */
    private Fragment currentFragment;
    /**
     * Registered in onResume and unregistered in onDestroy.
     */
    private LocationProviderChangedReceiver providerChangedReceiver;

    /**
     * Removes each campus marker from the map, then empties the list; markers is created in
     * initState, which must have run first.
     */
    private void clearMarkers() {
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        markers.clear();
    }

    /**
     * Takes the status marker off the map but leaves the field pointing at it until the next
     * addStatusMarker overwrites it.
     */
    private void clearSelectedMarker() {
        if (selectedMarker != null)
            selectedMarker.remove();
    }

    /**
     * Debounces the center check: each call disposes any pending timer and runs onCameraMove on
     * the main thread 200 ms later, so a burst of calls produces one evaluation after the last
     * call.
     */
    private void scheduleCenterUpdate() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // complete() followed by delay acts as a one-shot timer; observeOn returns to the main
        // thread because the map projection is read in onCameraMove.
        timerDisposable = Completable.complete()
                .delay(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::onCameraMove)
                .doOnError(this::logError).subscribe();
    }

    @SuppressLint("SetTextI18n")
    private void updateCampusNameVisibility() {
        // The campus name row is shown only when driverState equals 2 and the stored profile is
        // neither single-company nor assign-spots with role id "2"; the text becomes the company
        // name when that is non-empty.
        if (AppConstants.driverState == 2) {
            // Reads the stored profile afresh on each call instead of the driverSession field, so
            // onResume picks up whatever profile is saved at that moment.
            UserProfile driverSession = UserPreferences.getLoginResponse(context);
            if ((driverSession != null && driverSession.isSingleCompany())
                    || (driverSession != null && driverSession.isAssignSpots()
                    && driverSession.getRoleId().equalsIgnoreCase(String.valueOf(2)))) {
                txtCampusName.setVisibility(View.GONE);
            } else {
                txtCampusName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(driverSession.getCompanyName()))
                    txtCampusName.setText(driverSession.getCompanyName());
            }
        } else {
            txtCampusName.setVisibility(View.GONE);
        }
    }

    /**
     * Detaching before observing keeps the same observer from being attached twice; with this
     * activity as owner, LiveData delivers fixes only while it is at least started.
     */
    private void requestLocationUpdates() {
        if (locationHelper.hasObservers()) {
            locationHelper.removeObserver(locationObserver);
        }
        locationHelper.observe(this, locationObserver);
    }

    /**
     * Creates a bitmap using the given view as the marker's icon.
     */
    private Bitmap createMarkerBitmap(CampusListModel campusListModel) {
        // Inflated without a parent, so the view has to be measured and laid out by hand before it
        // can be drawn into a bitmap.
        View markerLayout = getLayoutInflater().inflate(R.layout.store_marker_layout, null);

        ImageView markerImage = (ImageView) markerLayout.findViewById(R.id.marker_image);
        TextView markerText = (TextView) markerLayout.findViewById(R.id.marker_text);
        markerImage.setImageResource(R.drawable.ic_marker_campus_grey);
        markerText.setText(campusListModel.getAvailableCheckIns());

        // UNSPECIFIED lets the layout take its natural size, and that measured size then sets the
        // bitmap dimensions.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerLayout.layout(0, 0, markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight());

        // ARGB_8888 keeps the transparent area around the marker shape.
        Bitmap bitmap = Bitmap.createBitmap(markerLayout.getMeasuredWidth(), markerLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        markerLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Runs for each fix from locationHelper; fixes that arrive before the map is ready are
     * dropped. With permission, a non-null fix is saved, announced by a
     * USER_LAT_LNG_GET_FIRST_TIME broadcast and, on the first fix only, followed by onAction to
     * recenter.
     */
    private void handleLocation(Location location) {
        if (googleMap == null) {
            return;
        }
        try {
            if (locationPermissionGranted) {
                if (location != null) {
                    UserPreferences.setUserLatLng(context, String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude()));
                    Intent userLatLng = new Intent();
                    userLatLng.setAction("USER_LAT_LNG_GET_FIRST_TIME");
                    sendBroadcast(userLatLng);
                    if (!firstLocationReceived) {
                        onAction();
                        firstLocationReceived = true;

                    }
                }
                // setMyLocationEnabled throws SecurityException without the runtime permission,
                // which the catch below logs.
                googleMap.setMyLocationEnabled(true);
            } else {
                googleMap.setMyLocationEnabled(false);
            }
            // The built-in locate button stays hidden even when the my-location layer is on.
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
    }

    /**
     * Success callback of the advertisement tracking call; it does nothing with the response.
     */
    private void onAdvertisementTracked(ReadAnnouncementResponse readAnnouncementResponse) {

    }

    /**
     * Error callback for rememberCampus, loadClientCampuses and onClickAdvertise; a failed call
     * leaves the screen as it was.
     */
    private void onCallFailed() {

    }

    /**
     * Only a success status with at least one campus is acted on. The first campus becomes the
     * stored selected campus and sets zoomLevel. When shouldLoadCampuses is set, the list is
     * searched for checkedInCampusId, and if both that campus and the last check-in exist, the
     * camera moves to the check-in point and the campus is drawn via onCampusLocationPicked.
     */
    private void handleCampusesResponse(GenericResponse<List<CampusListModel>> response) {
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            if (response.getData().size() > 0) {
                CampusListModel selectedCampus = response.getData().get(0);

                zoomLevel = Float.parseFloat(selectedCampus.getZoomLevel());

                // Stored as JSON so that UserPreferences.getSelectedCampus can rebuild it for
                // onLocationSelected and onClickCampusCenter.
                UserPreferences.setSelectedCampus(context, new Gson().toJson(selectedCampus));

                updateCampusNameVisibility();

                if (shouldLoadCampuses) {

                    // Hides the switch-campus banner that onLocationSelected shows, because the
                    // checked-in campus is being restored.
                    linearCampusChange.setVisibility(View.GONE);
                    txtMessage.setVisibility(View.GONE);

                    DriverCheckInResponse lastCheckInDetails = UserPreferences.getLastCheckInDetails(context);

                    // Reset so that a missing match leaves it null and skips the move; for
                    // example, checkedInCampusId 7 against response ids 3 and 5 leaves it null.
                    selectedCampus = null;

                    for (int i = 0; i < response.getData().size(); i++) {
                        if (response.getData().get(i).getId() == checkedInCampusId) {
                            selectedCampus = response.getData().get(i);
                            // The matched campus's zoom replaces the one taken from the first
                            // entry.
                            zoomLevel = Float.parseFloat(selectedCampus.getZoomLevel());
                            break;
                        }
                    }

                    if (lastCheckInDetails != null && selectedCampus != null) {

                        LatLng latLng = new LatLng(Double.parseDouble(lastCheckInDetails.getLat()),
                                Double.parseDouble(lastCheckInDetails.getLongitude()));

                        AppUtils.moveCamera(context, googleMap, latLng, zoomLevel);

                        // The stored check-in status becomes the status code, which picks the
                        // marker drawable in addStatusMarker.
                        onCampusLocationPicked(selectedCampus, latLng, lastCheckInDetails.getCheckInStatus());
                    }
                }

            }
        }
    }

    /**
     * Add a status marker to the map.
     *
     * @param latLng     Marker's location.
     * @param statusCode Marker's status.
     */
    private void addStatusMarker(LatLng latLng, String statusCode) {
        // An empty status adds nothing, and any other value must parse as an int or parseInt
        // throws. Codes 1, 2, 4, 5, 6 and 7 pick their own drawables (5 and 7 share the yellow
        // one); anything else, such as the "0" from onLatLngClicked, gets the grey marker.
        if (!TextUtils.isEmpty(statusCode)) {
            switch (Integer.parseInt(statusCode)) {
                case 1:
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_green)));
                    break;
                case 2:
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue_charging)));
                    break;
                case 4:
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_blue)));
                    break;
                case 5:
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_yellow)));

                    break;
                case 6:
                    selectedMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_red_line)));
                    break;
                case 7:
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_yellow)));
                    break;
                default:
                    selectedMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_grey)));
                    break;
            }
        }
    }

    /**
     * Adds currentFragment on top of frameLayout with slide animations and no back-stack entry;
     * commitAllowingStateLoss avoids an exception if the commit lands after state is saved, as the
     * delayed call in onRequestPermissionsResult can.
     */
    private void replaceFragment(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up);
        transaction.add(R.id.frameLayout, currentFragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clearing shouldLoadCampuses first stops handleCampusesResponse from restoring again. Drawing
     * happens only while polygonPoints is empty, so a campus already drawn is not drawn twice
     * until onRefresh or onLocationSelected empties the list. A center check is scheduled in every
     * case.
     */
    private void applyCampusBoundary(CampusListModel selectedCampus) {
        shouldLoadCampuses = false;

        if (polygonPoints != null && polygonPoints.size() <= 0) {
            polygonPoints.clear();
            // Each parking-area vertex is parsed from string latitude and longitude; a campus
            // without locations draws no polygon and leaves polygonPoints empty.
            if (selectedCampus.getClientParkingAreaLocations() != null && selectedCampus.getClientParkingAreaLocations().size() > 0) {
                for (ClientParkingAreaLocation clientParkingAreaLocation :
                        selectedCampus.getClientParkingAreaLocations()) {
                    polygonPoints.add(new LatLng(Double.parseDouble(clientParkingAreaLocation.getLatitude()),
                            Double.parseDouble(clientParkingAreaLocation.getLongitude())));
                }
                PolygonOptions polygonOpt = new PolygonOptions()
                        .addAll(polygonPoints)
                        .addHole(polygonPoints)
                        .strokeColor(ContextCompat.getColor(context, R.color.bg_btn_cancel))
                        .strokeWidth(5.0F);
                googleMap.addPolygon(polygonOpt);
                // Same projection as onCameraMove, using the bottom-center of the pin image where
                // its tip sits; for example, a 40x60 pin at (100, 200) samples screen point (120,
                // 260).
                mapCenter = googleMap.getProjection().fromScreenLocation(new Point((int) (imgCenterMarker.getX() + imgCenterMarker.getWidth() / 2),
                        (int) (imgCenterMarker.getY() + imgCenterMarker.getHeight())));

                // Evaluates the new polygon at once; scheduleCenterUpdate below repeats the check
                // 200 ms later.
                onCameraMove();
            }
            // The override flag is the string "true", compared without regard to case.
            if (selectedCampus.getIsOverrideMap().equalsIgnoreCase("true")) {
                addCampusTileOverlay(selectedCampus);
            }
        }
        scheduleCenterUpdate();
    }

    /**
     * On success from rememberCampus, stores the remembered company and campus ids and names in
     * the login preferences. It then clears the map with onRefresh and sets shouldLoadCampuses so
     * the reloaded list redraws the checked-in campus.
     */
    private void handleCheckInResponse(GenericResponse<DriverRememberCampus> checkInResponse) {
        if (checkInResponse.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {
            DriverRememberCampus driverRememberCampus = checkInResponse.getData();

            UserPreferences.setLoginFlag3(context, true);
            UserPreferences.setLoginField4(context, driverRememberCampus.getRememberCompanyId());
            UserPreferences.setLoginField5(context, driverRememberCampus.getRememberCompanyName());
            UserPreferences.setLoginFlag2(context, true);
            UserPreferences.setLoginField2(context, driverRememberCampus.getRememberCampusId());
            UserPreferences.setLoginField3(context, driverRememberCampus.getRememberCampusName());

            shouldLoadCampuses = true;
            onRefresh();
            loadClientCampuses();
        }
    }

    /**
     * Replaces what is in frameLayout with currentFragment and records it on the back stack under
     * the same tag, so back returns to the previous fragment.
     */
    private void addFragmentToBackStack(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        transaction.replace(R.id.frameLayout, currentFragment, tag);
        transaction.commit();
    }

    /**
     * Serves 256x256 indoor tiles for the campus from a URL built from getIndoorMapImage plus
     * zoom, x and y. Returning null tells the map there is no tile at that position, which here is
     * every zoom outside 18 to 22. A z-index of 1 draws the overlay above the base map.
     */
    private void addCampusTileOverlay(CampusListModel floor) {
        UrlTileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                // Locale.ENGLISH keeps the digits ASCII on any device locale; for example, z 19, x
                // 150, y 300 appends "19/150/300.png" after the image path.
                String indoorImageUrl = String.format(Locale.ENGLISH, "https://account.maptiles.example/" + floor.getIndoorMapImage() + "%d/%d/%d.png", z, x, y);
                AppUtils.log(indoorImageUrl);
                if (!checkTileExists(x, y, z)) {
                    return null;
                }
                try {
                    return new URL(indoorImageUrl);
                } catch (MalformedURLException e) {
                    // getTileUrl cannot throw checked exceptions, so a malformed URL is rethrown
                    // as the unchecked AssertionError.
                    throw new AssertionError(e);
                }
            }

            /**
             * Check if the tile is supported
             * @param x The x coordinate
             * @param y The y coordinate
             * @param z The zoom level
             * @return If the tile at the coordinates (x,y) at zoom level z
             * exists
             */
            private boolean checkTileExists(int x, int y, int z) {
                return z >= 18 && z <= 22;
            }
        };
        googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider).zIndex(1.0F));
    }

    private void logError(Throwable throwable) {
        AppUtils.log(throwable.getMessage());
    }

    /**
     * Asks the server to remember campusId for the session's user and company; the request runs on
     * the io scheduler and handleCheckInResponse runs on the main thread.
     */
    private void rememberCampus(int campusId) {
        UserCampusRequest userCampusRequest = new UserCampusRequest();
        userCampusRequest.setCampusId(String.valueOf(campusId));
        userCampusRequest.setUserId(String.valueOf(driverSession.getId()));
        userCampusRequest.setCompanyId(driverSession.getCompanyId());

        loader.add(api.callRememberCampus(userCampusRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCheckInResponse, throwable -> onCallFailed()));
    }

    private void openDriverNetworkList() {
        Intent intent1 = new Intent(context, DriverNetworkListActivity.class);
        // Passes this activity's simple class name as the origin extra for the network list
        // screen.
        intent1.putExtra(getString(R.string.intent_key_driver_network_screen_came_from),
                DriverMapActivity.class.getSimpleName());
        startActivity(intent1);
    }

    /**
     * Sends the stored campus id, the last saved user position, and the session's company and user
     * ids; the reply goes to handleCampusesResponse on the main thread.
     */
    private void loadClientCampuses() {
        LatLng userLatLng = UserPreferences.getUserLatLng(context);
        UserLocationRequest userLocationRequest = new UserLocationRequest();
        userLocationRequest.setCampusId(UserPreferences.getLoginResponse(context).getCampusId());
        userLocationRequest.setLatitude(String.valueOf(userLatLng.latitude));
        userLocationRequest.setLongitude(String.valueOf(userLatLng.longitude));
        userLocationRequest.setCompanyId(driverSession.getCompanyId());
        userLocationRequest.setUserId(String.valueOf(driverSession.getId()));

       loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(userLocationRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCampusesResponse, throwable -> onCallFailed()));
    }

    /**
     * Must run before any map or location callback, because it creates the lists, the session, the
     * location LiveData and the receiver they use. BottomSheetBehavior.from needs frameLayout to
     * be a CoordinatorLayout child with a bottom-sheet behavior.
     */
    private void initState() {
        context = this;
        markers = new ArrayList<>();
        polygonPoints = new ArrayList<>();
        driverSession = UserPreferences.getLoginResponse(context);
        locationHelper = new LocationLiveData(this);
        providerChangedReceiver = new LocationProviderChangedReceiver();
        bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void showInitialFragment() {
        currentFragment = new DriverMapMenuFragment();
        replaceFragment(currentFragment.getClass().getSimpleName());

        // Written as a negated OR: campuses load only when driverState is 2, the profile is not
        // assign-spots and it has a campus id, so any one failing condition skips the call.
        if (!(AppConstants.driverState != 2
                || UserPreferences.getLoginResponse(context).isAssignSpots()
                || TextUtils.isEmpty(UserPreferences.getLoginResponse(context).getCampusId()))) {
            loadClientCampuses();
        }
    }

    private void showChatRequestFragment() {
        // Opens a new chat with request id 0, campus "0" and status 1, dated with the current UTC
        // time as MM-dd-yyyy HH:mm:ss, and pushes it on the back stack.
        String curTime = DateUtils.formatNowUtc("MM-dd-yyyy HH:mm:ss");
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.intent_key_chat_request_id), 0);
        bundle.putString(getString(R.string.intent_key_campus_id_for_service_request), "0");
        bundle.putString(getString(R.string.intent_key_chat_request_date), curTime);
        bundle.putInt(getString(R.string.intent_key_chat_status_id), 1);
        bundle.putString(getString(R.string.intent_key_add_driver_service_request_call_from),
                DriverMapActivity.class.getSimpleName());
        currentFragment = new ChatFragment();
        currentFragment.setArguments(bundle);
        addFragmentToBackStack(currentFragment.getClass().getSimpleName());
    }

    private void checkLocationPermission() {
        // Called from onMapReady. When the permission is already held, it shows the menu, starts
        // updates and recenters at once; otherwise it asks with code 1001, and
        // onRequestPermissionsResult shows the menu whatever the answer.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            locationPermissionGranted = true;

            showInitialFragment();

            requestLocationUpdates();
            // Marked before any fix arrives so handleLocation does not call onAction again; the
            // onAction just below does the recentering.
            firstLocationReceived = true;
            onAction();

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    1001);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onLocationSelected(int campusId, String campusName, LatLng latLng) {
        // Shows the banner saying the driver is checked in elsewhere. Campus markers and polygon
        // points are cleared so the next campus can be drawn, and campusId is kept for the switch
        // button. The camera moves only when latLng is given.
        linearCampusChange.setVisibility(View.VISIBLE);
        txtMessage.setVisibility(View.VISIBLE);

        clearMarkers();
        polygonPoints.clear();
        checkedInCampusId = campusId;
        String text;
        // The bold tags are rendered by Html.fromHtml; the viewed campus name comes from the
        // stored selected campus.
        text = "You are checked in to <b>" + campusName + ",</b> but you are currently viewing " +
                "<b>" + UserPreferences.getSelectedCampus(context).getCampusName()
                + ".</b> Tap here to switch to <b>" + campusName + ".";
        // The flags overload of fromHtml exists from API 24; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            txtMessage.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtMessage.setText(Html.fromHtml(text));
        }
        if (latLng != null) {
            AppUtils.moveCamera(context, googleMap, latLng, zoomLevel);
        }
    }

    @Override
    public void onCampusLocationPicked(CampusListModel selectedCampus, LatLng checkInLocation,
                                       String statusCode) {
        // Stores the campus center and radius for the geofence check, draws the boundary, then
        // shows either the center pin (no check-in location) or a status marker at the check-in
        // point. Campus markers are cleared last, leaving only the picked campus drawn.
        campusLocation = new LatLng(Double.parseDouble(selectedCampus.getLatitude()),
                Double.parseDouble(selectedCampus.getLongitude()));
        geofenceRadius = selectedCampus.getRadius();

        applyCampusBoundary(selectedCampus);

        /*Show the center marker or the status marker depending on the check-in location*/
        if (checkInLocation == null) {
            imgCenterMarker.setVisibility(View.VISIBLE);
        } else {
            clearSelectedMarker();
            addStatusMarker(checkInLocation, statusCode);
        }

        clearMarkers();
    }
    /**
     * Runs once the map from getMapAsync is ready. It stores the map, moves the watermark, applies
     * the raw JSON style, picks the map type and registers listeners. The permission check comes
     * last because handleLocation and onAction use googleMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        try {
            // Finds the watermark view by tag and pins it to the top-left; a failed lookup or cast
            // is caught and only logged, leaving the default position.
            View mapView = mapLayout.findViewWithTag("GoogleWatermark");
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);    // clear rule
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            mapView.setLayoutParams(rlp);
        } catch (Exception e) {
            Log.e("TAG", "Can't find watermark name. Error: ", e);
        }

        /*Style the map as per json data*/
        try {
            // Customise the styling of the base map using a JSON style resource
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", "Can't find style. Error: ", e);
        }
        this.googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Satellite when driverState is 2 and the profile is not assign-spots, normal otherwise;
        // the icon tracks the type, and onClickMapType toggles both together.
        if (AppConstants.driverState == 2
                && !UserPreferences.getLoginResponse(context).isAssignSpots()) {
            imgMapType.setImageResource(R.drawable.ic_map_earth_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            imgMapType.setImageResource(R.drawable.ic_map_normal_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        this.googleMap.setOnCameraMoveListener((GoogleMap.OnCameraMoveListener) this);
        checkLocationPermission();
    }

    @Override
    public void onLatLngSelected(LatLng clientLocation) {
        // Only the first client location moves the camera; later calls are ignored for the life of
        // this activity.
        if (!initialCameraSet) {
            initialCameraSet = true;
            AppUtils.moveCamera(context, googleMap, clientLocation, zoomLevel);
        }
    }

    public void showStandBy(String message, boolean show) {
        if (show) {
            linearStandBy.setVisibility(View.VISIBLE);
            txtStandByMessage.setText(message);
        } else {
            linearStandBy.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCampusListChanged(ArrayList<CampusListModel> clientCampusesList) {
        // Calls made before the map is ready are dropped, list included. googleMap.clear() also
        // removes the polygon, tile overlay and status marker, while polygonPoints and
        // selectedMarker keep their values.
        if (googleMap != null) {
            googleMap.clear();
            markers.clear();
            campusList = clientCampusesList;
            if (clientCampusesList != null && clientCampusesList.size() > 0) {
                for (int i = 0; i < clientCampusesList.size(); i++) {
                    CampusListModel campusListModel = clientCampusesList.get(i);
                    Marker marker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.parseDouble(campusListModel.getLatitude()),
                                    Double.parseDouble(campusListModel.getLongitude())))
                            .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(campusListModel))));

                    // The tag is an Integer so onMarkerClick can compare it with equals against
                    // the boxed campus id.
                    marker.setTag(Integer.valueOf(campusListModel.getId()));
                    markers.add(marker);
                }
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Acts only while a DriverCampusListFragment is registered under its class-name tag. For
        // the campus whose id equals the marker tag, it scrolls the fragment in the main-menu
        // container to that campus, unless a list selection is already recorded and that
        // fragment's pendingCount equals the id.
        AppUtils.log(marker.getTag() + "");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_driver_map_main_menu);
        if (getSupportFragmentManager().findFragmentByTag(DriverCampusListFragment.class.getSimpleName()) != null) {
            if (campusList != null && campusList.size() > 0 && marker.getTag() != null) {
                for (CampusListModel campusList : campusList) {
                    if (marker.getTag().equals(campusList.getId())) {
                        if (fragment instanceof DriverCampusListFragment && (!hasSelectedFromList
                                || ((DriverCampusListFragment) fragment).pendingCount != campusList.getId())) {
                            ((DriverCampusListFragment) fragment).scrollToCampus(campusList);
                            hasSelectedFromList = true;
                            break;
                        }
                    }
                }
                // Returning true consumes the tap so the map skips its default centering and info
                // window; false keeps that default.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAction() {
        // Moves the camera to the saved user position. A zero in either coordinate counts as no
        // position; location updates then restart if the permission is held, so handleLocation can
        // supply one.
        LatLng userLatLng = UserPreferences.getUserLatLng(context);
        if (userLatLng.latitude != 0.0 && userLatLng.longitude != 0.0) {
            AppUtils.moveCamera(context, googleMap, userLatLng, zoomLevel);
        } else {

            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            }
        }
    }

    @Override
    public void onLatLngClicked(LatLng latLng) {
        // A null point switches back to the center pin and schedules a center check; a real point
        // hides the pin and marks that point with the default grey status marker, code "0".
        clearSelectedMarker();
        if (latLng == null) {
            imgCenterMarker.setVisibility(View.VISIBLE);
            scheduleCenterUpdate();

        } else {
            imgCenterMarker.setVisibility(View.GONE);
            addStatusMarker(latLng, "0");
        }
    }

    public void showSuggestion(int layoutRes) {
        // Shows one suggestion layout, swipe-dismissable through OverlayTouchListener, which calls
        // hideSuggestion. Disposing the shared timer here also cancels any pending
        // scheduleCenterUpdate.
        linearSuggestion.setVisibility(View.VISIBLE);
        if (timerDisposable != null) {
            timerDisposable.dispose();
            linearSuggestion.removeAllViews();
        }
        View suggestion = getLayoutInflater().inflate(layoutRes, null);
        suggestion.setOnTouchListener(new OverlayTouchListener(suggestion, null, new OverlayTouchListener.DismissCallback() {
            @Override
            public void onDismiss(View v, Object data) {
                hideSuggestion();
            }

            @Override
            public boolean canDismiss(Object data) {
                return true;
            }
        }));
        linearSuggestion.addView(suggestion);
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timerDisposable = Completable.complete()
                .delay(AppConstants.SUGGESTION_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::logError).subscribe();
    }

    @Override
    public void onRefresh() {
        // Wipes everything drawn on the map and resets the mirroring fields, which lets
        // applyCampusBoundary draw the next polygon; nothing happens before the map is ready.
        if (googleMap != null) {
            imgCenterMarker.setVisibility(View.GONE);
            polygonPoints.clear();
            markers.clear();
            selectedMarker = null;
            googleMap.clear();
        }
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onCameraMove() {
        // Also called directly by scheduleCenterUpdate and applyCampusBoundary. Projects the pin
        // tip to mapCenter, then runs the radius test if a radius is known and the polygon test if
        // a boundary is drawn.
        mapCenter = googleMap.getProjection()
                .fromScreenLocation(new Point((int) (imgCenterMarker.getX() + imgCenterMarker.getWidth() / 2),
                        (int) (imgCenterMarker.getY() + imgCenterMarker.getHeight())));

        if (!TextUtils.isEmpty(geofenceRadius)) {
            float[] results = new float[2];
            // distanceBetween writes metres into results[0]; for example, 2000 m times
            // 0.000621371192 is about 1.243 miles, which is within a radius of "1.5" but outside
            // "1", and a distance equal to the radius counts as within.
            Location.distanceBetween(campusLocation.latitude, campusLocation.longitude,
                    mapCenter.latitude, mapCenter.longitude, results);

            // metres converted to miles and compared with the campus radius
            withinCampusRadius = !((results[0] * 0.000621371192) > Float.parseFloat(geofenceRadius));
        }

        // With geodesic false, PolyUtil treats the edges as rhumb lines; the pin turns grey inside
        // the boundary and red-lined outside.
        if (polygonPoints != null && polygonPoints.size() > 0) {
            /*Check if center marker is in polygon or not*/
            centerInsideCampus = PolyUtil.containsLocation(mapCenter, polygonPoints, false);
            imgCenterMarker.setImageResource(centerInsideCampus ? R.drawable.ic_marker_grey :
                    R.drawable.ic_marker_red_line);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with an OK result restarts location updates. Codes 1011 to 1013 are
        // forwarded only when frameLayout currently shows an ImageSelectFragment.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1:
                    requestLocationUpdates();
                    break;

                case 1011:
                case 1012:
                case 1013:
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                    if (fragment instanceof ImageSelectFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        } else if (requestCode == 1) {
            // For code 1 with resultCode 0 (RESULT_CANCELED), the observer is detached; any non-OK
            // result shows the not-granted snackbar.
            if (resultCode == 0 && locationHelper.hasObservers()) {
                locationHelper.removeObserver(locationObserver);
            }
            AppUtils.showSnackbar(findViewById(android.R.id.content),
                    getString(R.string.lab_location_permission_not_granted));
        }
    }



    @Override
    public void onBackPressed() {
        // super first pops the support back stack. If the current fragment was a
        // DriverCampusSelectionFragment, a fresh DriverMapMenuFragment is then added to
        // frameLayout.
        super.onBackPressed();
        if (currentFragment != null) {
            if (currentFragment instanceof DriverCampusSelectionFragment) {
                Fragment fragmentObj1;
                fragmentObj1 = new DriverMapMenuFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.frameLayout, fragmentObj1);
                transaction.commit();
            } else {
                FragmentManager fm = getFragmentManager();
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                }
            }
        } else {
            FragmentManager fm = getFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            }
        }
    }

    public void onClickAddChat() {
        // Does nothing while the chat button is hidden. Role id "2" with assign-spots opens the
        // driver list in client-admin mode, other assign-spots users open a new chat, and everyone
        // else gets campus selection; each is pushed on the back stack.
        if (imgAddChat.getVisibility() == View.VISIBLE) {
            if (driverSession.getRoleId().equalsIgnoreCase(String.valueOf(2))
                    && driverSession.isAssignSpots()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(getString(R.string.intent_key_is_come_from_check_in_for_driver), false);
                bundle.putBoolean(getString(R.string.intent_key_is_come_from_service_request), false);
                bundle.putBoolean(getString(R.string.intent_key_is_come_from_client_admin_driver_list), true);
                currentFragment = new DriverListFragment();
                currentFragment.setArguments(bundle);
            } else if (driverSession.isAssignSpots()) {
                showChatRequestFragment();
                return;
            } else {
                currentFragment = new DriverCampusSelectionFragment();
            }
        } else {
            return;
        }
        addFragmentToBackStack(currentFragment.getClass().getSimpleName());
    }

    public void onClickAdvertise() {
        // Reports the tap for advertisementId and shows advertiseMessage at once, without waiting
        // for the tracking call.
        AdvertisementUserRequestModel advertisementUserRequestModel
                = new AdvertisementUserRequestModel();
        advertisementUserRequestModel.setAdvertisementId(advertisementId);
        advertisementUserRequestModel.setUserId(String.valueOf(UserPreferences.getLoginResponse(context).getId()));
        loader.add(api.callInsertAdvertisementTracking(advertisementUserRequestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAdvertisementTracked, throwable -> onCallFailed()));
        AppUtils.showMessage(context, advertiseMessage);
    }

    public void onClickMapType() {
        // Toggles between normal and satellite, keeping the icon in step with the type.
        if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            imgMapType.setImageResource(R.drawable.ic_map_earth_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            imgMapType.setImageResource(R.drawable.ic_map_normal_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void onClickCampusCenter() {
        // Recenters only while the button is visible. The target defaults to the saved user
        // position. A campus can replace it when frameLayout holds something other than the menu,
        // or the main-menu container holds a check-in, charging or campus-list fragment.
        if (imgCampusCenter.getVisibility() == View.VISIBLE) {
            LatLng latLng = UserPreferences.getUserLatLng(context);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_driver_map_main_menu);
            Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if ((fragmentById != null && !(fragmentById instanceof DriverMapMenuFragment))
                    || (fragment != null && fragment instanceof DriverCheckInSuccessFragment)
                    || (fragment != null && fragment instanceof DriverChargingFragment)
                    || (fragment != null && fragment instanceof CompletedChargingFragment)) {
                CampusListModel selectedCampus = UserPreferences.getSelectedCampus(context);
                String currentLatitude = selectedCampus.getLatitude();
                String currentLongitude = selectedCampus.getLongitude();
                // An empty campus zoom falls back to DEFAULT_ZOOM; in the user-position case
                // zoomLevel keeps its last value.
                zoomLevel = TextUtils.isEmpty(selectedCampus.getZoomLevel()) ? AppConstants.DEFAULT_ZOOM
                        : Float.parseFloat(selectedCampus.getZoomLevel());

                latLng = new LatLng(Double.parseDouble(currentLatitude),
                        Double.parseDouble(currentLongitude));
            } else if (fragment != null && fragment instanceof DriverCampusListFragment) {
                if (campusList != null && campusList.size() > 0) {
                    // highlightedPosition indexes campusList, so it must lie within the list last
                    // passed to onCampusListChanged.
                    CampusListModel selectedCampus = campusList.get(((DriverCampusListFragment) fragment).highlightedPosition);
                    String currentLatitude = selectedCampus.getLatitude();
                    String currentLongitude = selectedCampus.getLongitude();

                    zoomLevel = TextUtils.isEmpty(selectedCampus.getZoomLevel()) ? AppConstants.DEFAULT_ZOOM
                            : Float.parseFloat(selectedCampus.getZoomLevel());

                    latLng = new LatLng(Double.parseDouble(currentLatitude),
                            Double.parseDouble(currentLongitude));
                }
            }
            AppUtils.moveCamera(context, googleMap, latLng, zoomLevel);
            // The center check follows the move so the pin colour and flags match the new view.
            scheduleCenterUpdate();
        }
    }

    public void onClickLinearCampusChange() {
        // handleCheckInResponse, on success, sets shouldLoadCampuses and reloads campuses, which
        // redraws this campus.
        rememberCampus(checkedInCampusId);
    }

    public void onClickLinearSuggestion() {
        hideSuggestion();
    }

    public void onClickCampusName() {
        openDriverNetworkList();
    }

    public void onClickStandByCancel() {
        linearStandBy.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_maps);
        ButterKnife.bind(this);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        /*Initialise map*/
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // getMapAsync delivers onMapReady later on the main thread, so initState below still runs
        // before any map callback.
        mapFragment.getMapAsync(this);
        /*Initialize state*/
        initState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onResume; disposing the disposables stops delayed
        // callbacks from touching views after destroy.
        unregisterReceiver(providerChangedReceiver);

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        if (pendingDisposable != null && !pendingDisposable.isDisposed()) {
            pendingDisposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Reset first, so any request code other than 1001 leaves the location layer off.
        locationPermissionGranted = false;
        switch (requestCode) {
            case 1001: {
                // If request is cancel, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    locationPermissionGranted = true;
                    requestLocationUpdates();
                } else {
                    AppUtils.showSnackbar(findViewById(android.R.id.content),
                            getString(R.string.lab_location_permission_not_granted));
                }
                // The menu fragment is added 500 ms later whether or not permission was granted;
                // that commit can land after state is saved, which replaceFragment allows.
                new Handler().postDelayed(() -> showInitialFragment(),500);
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // PROVIDERS_CHANGED fires when location providers are switched on or off; the name row is
        // also refreshed from the stored profile.
        IntentFilter filter = new IntentFilter("android.location.PROVIDERS_CHANGED");
        registerReceiver(providerChangedReceiver, filter);
        updateCampusNameVisibility();
    }

    public void hideSuggestion() {
        // Clears the suggestion views and hides the container; used by swipe dismiss, a tap on the
        // container and the end of the sequence.
        linearSuggestion.removeAllViews();
        linearSuggestion.setVisibility(View.GONE);
    }

    public void showSuggestionSequence() {

        // Shows three suggestions one after another at SUGGESTION_DELAY steps and hides them after
        // three steps; for example, with a 3000 ms delay they appear at 0, 3000 and 6000 ms and
        // vanish at 9000 ms. The check-in hint is also recorded as shown.
        showSuggestion(R.layout.suggestion_check_in_request);
        UserPreferences.markDriverCheckInFragmentShown(context);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSuggestion(R.layout.suggestion_schedule_charging);
            }
        }, AppConstants.SUGGESTION_DELAY);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSuggestion(R.layout.suggestion_item_add_service_history);
            }
        }, AppConstants.SUGGESTION_DELAY * 2L);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSuggestion();
            }
        }, AppConstants.SUGGESTION_DELAY * 3L);
    }

    /**
     * Inner class so it can reach locationHelper and locationObserver of this activity.
     */
    public class LocationProviderChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = false;
            boolean networkEnabled = false;
            // Each flag starts false, so the OR-assignment gives the provider's current enabled
            // state.
            gpsEnabled |= locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled |= locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Detaches, then re-attaches unless both providers are off and another observer is
            // still registered.
            locationHelper.removeObserver(locationObserver);
            if (gpsEnabled || networkEnabled || !locationHelper.hasObservers()) {
                locationHelper.observe(DriverMapActivity.this, locationObserver);
            }
        }
    }
}
