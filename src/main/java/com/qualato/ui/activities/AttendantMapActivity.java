/*
 * Hosts the attendant's map screen: a Google map showing one or more campuses, a fixed centre pin
 * whose ground position is checked against the active campus, and a bottom sheet that starts with
 * MapMenuFragment. When the map is ready, the stored selected campus is drawn; if there is none,
 * the working campus is fetched from the server, chosen, stored and drawn. onCampusToggled keeps
 * the list of drawn campuses plus the outline, location and radius of the last one added, and
 * onCameraMove uses that to recompute the pin's position, insideCampus and withinRadius. Callbacks
 * from hosted fragments (refresh, zoom, action, campus toggle) drive the same state, and
 * onBackPressed returns to the menu before leaving.
 */
package com.qualato.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.campusselection.ClientParkingAreaLocation;
import com.qualato.base.BaseActivity;
import com.qualato.callback.CampusToggleListener;
import com.qualato.callback.MapZoomListener;
import com.qualato.callback.RefreshListener;
import com.qualato.callback.SimpleActionListener;
import com.qualato.request.UserLocationRequest;
import com.qualato.ui.fragments.AttendantCampusFilterDialog;
import com.qualato.ui.fragments.DriverListFragment;
import com.qualato.ui.fragments.ImageSelectFragment;
import com.qualato.ui.fragments.MapMenuFragment;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The attendant's home map (absent from the first commit; written after DriverMapActivity): the working campus
 * drawn on the map, the centre pin used for check-ins on a driver's behalf, and MapMenuFragment in the bottom sheet.
 */
public class AttendantMapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraMoveListener,
        SimpleActionListener, CampusToggleListener, RefreshListener, MapZoomListener {

    public ImageView imgCenterMarker, imgAddChat, imgMapType, imgCampusCenter;
    public TextView txtCampusName, txtFilter;
    public CardView cardFilter;
    public FrameLayout frameLayout, frameLayoutCampusFilter, mapFrameLayout;
    public BottomSheetBehavior bottomSheet;
    /**
     * Ground position under the tip of the centre pin; it starts at the stored user location and
     * is recomputed on every camera move once the map is ready.
     */
    public LatLng centerLatLng;
    /**
     * Results of the last onCameraMove; withinRadius is recomputed only when a campus location and
     * radius are set, otherwise it keeps its previous value. replaceFragment gates onBackPressed's
     * return to the menu.
     */
    public boolean insideCampus, withinRadius, replaceFragment = true;
    private Context context;
    private GoogleMap googleMap;
    /**
     * Last zoom passed to onMapPositionChanged; pinch zooming does not update it, so onAction and
     * onClickCampusCenter reuse this value.
     */
    private float zoomLevel = AppConstants.DEFAULT_ZOOM;
    /**
     * Every campus currently drawn; ids stay unique because onCampusToggled removes any matching
     * id before adding.
     */
    private ArrayList<CampusListModel> shownCampuses;
    /**
     * Outline, centre and radius of the most recently added campus only; onCameraMove tests the
     * pin against these, and every toggle and refresh clears them.
     */
    private ArrayList<LatLng> polygonPoints;
    private LatLng campusLocation;
    private String campusRadius;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendant_map);
        // Binding must run before frameLayout is used below.
        ButterKnife.bind(this);
        context = this;
        shownCampuses = new ArrayList<>();
        polygonPoints = new ArrayList<>();
        centerLatLng = UserPreferences.getUserLatLng(context);
        // BottomSheetBehavior.from throws IllegalArgumentException unless frameLayout's layout
        // params carry a BottomSheetBehavior, as inside a CoordinatorLayout.
        bottomSheet = BottomSheetBehavior.from(frameLayout);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady arrives later; until then googleMap stays null, which onCampusToggled,
        // onRefresh and onCameraMove check for.
        mapFragment.getMapAsync(this);
        // The menu is placed at once, without waiting for the map.
        showMapMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so a campus or filter chosen on another screen shows when the
        // user returns; the campus name is left unchanged when the profile has none.
        UserProfile loginResponse = UserPreferences.getLoginResponse(context);
        if (loginResponse != null && !TextUtils.isEmpty(loginResponse.getCampusName()))
            txtCampusName.setText(loginResponse.getCampusName());
        String filterCampusName = UserPreferences.getCampusFilterName(context);
        txtFilter.setText(TextUtils.isEmpty(filterCampusName) ? getString(R.string.lab_filter) : filterCampusName);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // A missing style resource is only logged, and the map keeps its default look.
        try {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json));
        } catch (Resources.NotFoundException e) {
            Log.e("TAG", "Can't find style. Error: ", e);
        }
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Icon and map type are set together so onClickMapType's toggle starts from a matching
        // state.
        imgMapType.setImageResource(R.drawable.ic_map_normal_view);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setOnCameraMoveListener(this);

        CampusListModel selectedCampus = UserPreferences.getSelectedCampus(context);
        // A stored campus with id 0 counts as none, so the working campus is fetched instead.
        if (selectedCampus != null && selectedCampus.getId() != 0) {
            showHomeCampus(selectedCampus);
        } else {
            loadWorkingCampus();
        }
    }

    private void loadWorkingCampus() {
        UserProfile loginResponse = UserPreferences.getLoginResponse(context);
        // Without a profile or campus id no request is made and the map stays empty.
        if (loginResponse == null || TextUtils.isEmpty(loginResponse.getCampusId())) {
            return;
        }
        LatLng userLatLng = UserPreferences.getUserLatLng(context);
        UserLocationRequest userLocationRequest = new UserLocationRequest();
        userLocationRequest.setCampusId(loginResponse.getCampusId());
        userLocationRequest.setCompanyId(loginResponse.getCompanyId());
        userLocationRequest.setUserId(String.valueOf(loginResponse.getId()));
        userLocationRequest.setLatitude(String.valueOf(userLatLng.latitude));
        userLocationRequest.setLongitude(String.valueOf(userLatLng.longitude));

        // Runs on the io scheduler and handles the result on the main thread; the disposable joins
        // loader, and failures go to onCallFailed.
        loader.add(api.callGetClientCampusesByCompanyAssignSpotFalse(userLocationRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCampusesResponse, throwable -> onCallFailed()));
    }

    private void handleCampusesResponse(GenericResponse<List<CampusListModel>> response) {
        // Only a success status with at least one campus is used; otherwise nothing changes. The
        // first campus is the fallback when none matches the profile's campus id: with ids 7 and
        // 12, profile campus 12 picks 12, while 9 picks 7.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))
                && response.getData() != null && response.getData().size() > 0) {
            CampusListModel selectedCampus = response.getData().get(0);
            String campusId = UserPreferences.getLoginResponse(context).getCampusId();
            for (CampusListModel campus : response.getData()) {
                if (String.valueOf(campus.getId()).equals(campusId)) {
                    selectedCampus = campus;
                    break;
                }
            }
            // Stored as JSON so later onMapReady and onRefresh calls can draw it without a new
            // request.
            UserPreferences.setSelectedCampus(context, new Gson().toJson(selectedCampus));
            showHomeCampus(selectedCampus);
        }
    }

    private void onCallFailed() {

    }

    private void showHomeCampus(CampusListModel selectedCampus) {
        // Toggling makes the pin visible, so hiding it must come after. The camera then moves to
        // the campus at its own zoom, or DEFAULT_ZOOM when the zoom string is empty; non-numeric
        // coordinate strings throw NumberFormatException.
        onCampusToggled(selectedCampus, true);
        imgCenterMarker.setVisibility(View.GONE);
        onMapPositionChanged(new LatLng(Double.parseDouble(selectedCampus.getLatitude()),
                        Double.parseDouble(selectedCampus.getLongitude())),
                TextUtils.isEmpty(selectedCampus.getZoomLevel()) ? AppConstants.DEFAULT_ZOOM
                        : Float.parseFloat(selectedCampus.getZoomLevel()));
    }

    private void drawCampuses() {
        // The map is cleared and every shown campus is redrawn, so removing a campus leaves none
        // of its shapes behind.
        googleMap.clear();
        for (CampusListModel campus : shownCampuses) {
            LatLng location = new LatLng(Double.parseDouble(campus.getLatitude()),
                    Double.parseDouble(campus.getLongitude()));
            googleMap.addMarker(new MarkerOptions().position(location)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_campus_grey)))
                    .setTag(campus.getId());
            List<LatLng> points = getCampusPoints(campus);
            // A campus with no parking-area points gets only a marker, with no outline.
            if (points.size() > 0) {
                googleMap.addPolygon(new PolygonOptions()
                        .addAll(points)
                        .addHole(points)
                        .strokeColor(ContextCompat.getColor(context, R.color.bg_btn_cancel))
                        .strokeWidth(5.0F));
            }
        }
    }

    /**
     * Builds the outline from the parking-area coordinates in the given order; a null location
     * list gives an empty outline.
     */
    private List<LatLng> getCampusPoints(CampusListModel campus) {
        List<LatLng> points = new ArrayList<>();
        if (campus.getClientParkingAreaLocations() != null) {
            for (ClientParkingAreaLocation clientParkingAreaLocation : campus.getClientParkingAreaLocations()) {
                points.add(new LatLng(Double.parseDouble(clientParkingAreaLocation.getLatitude()),
                        Double.parseDouble(clientParkingAreaLocation.getLongitude())));
            }
        }
        return points;
    }

    @Override
    public void onCampusToggled(CampusListModel model, boolean shouldAdd) {
        // Walks backwards so a removal does not shift the indices still to be visited, which
        // removes every entry with the same id.
        for (int i = shownCampuses.size() - 1; i >= 0; i--) {
            if (shownCampuses.get(i).getId() == model.getId()) {
                shownCampuses.remove(i);
            }
        }
        // Geofence state is reset before any add, so after a campus is removed none is active,
        // even if other campuses remain drawn.
        polygonPoints.clear();
        campusLocation = null;
        campusRadius = null;
        if (shouldAdd) {
            shownCampuses.add(model);
            polygonPoints.addAll(getCampusPoints(model));
            campusLocation = new LatLng(Double.parseDouble(model.getLatitude()),
                    Double.parseDouble(model.getLongitude()));
            campusRadius = model.getRadius();
            imgCenterMarker.setVisibility(View.VISIBLE);
        } else {
            imgCenterMarker.setVisibility(View.GONE);
        }
        // Before the map is ready only the lists and fields change; drawing happens on a later
        // toggle, such as the one from onMapReady.
        if (googleMap != null) {
            drawCampuses();
            // Recomputes the pin's status against the new geofence without waiting for the camera
            // to move.
            onCameraMove();
        }
    }

    @Override
    public void onMapPositionChanged(LatLng latLng, float zoom) {
        // Remembered for the later camera moves made by onAction and onClickCampusCenter.
        zoomLevel = zoom;
        AppUtils.moveCamera(context, googleMap, latLng, zoom);
    }

    @Override
    public void onRefresh() {
        // Clears all campus state, then redraws the stored selected campus if the map is ready;
        // with no map, only the state is cleared.
        imgCenterMarker.setVisibility(View.GONE);
        shownCampuses.clear();
        polygonPoints.clear();
        campusLocation = null;
        campusRadius = null;
        if (googleMap != null) {
            googleMap.clear();
            CampusListModel selectedCampus = UserPreferences.getSelectedCampus(context);
            if (selectedCampus != null && selectedCampus.getId() != 0) {
                showHomeCampus(selectedCampus);
            }
        }
    }

    @Override
    public void onAction() {
        LatLng userLatLng = UserPreferences.getUserLatLng(context);
        // A zero latitude or longitude is treated as no stored location, and the camera stays
        // where it is.
        if (userLatLng.latitude != 0.0 && userLatLng.longitude != 0.0) {
            AppUtils.moveCamera(context, googleMap, userLatLng, zoomLevel);
        }
    }

    @Override
    public void onCameraMove() {
        if (googleMap == null) {
            return;
        }
        // Screen point at the bottom centre of the pin image, its tip. For example, x 100, width
        // 41, y 200 and height 60 give (120, 260), because the int width halves to 20.
        centerLatLng = googleMap.getProjection()
                .fromScreenLocation(new Point((int) (imgCenterMarker.getX() + imgCenterMarker.getWidth() / 2),
                        (int) (imgCenterMarker.getY() + imgCenterMarker.getHeight())));

        // distanceBetween writes metres into results[0]. For example, 3218.69 m times
        // 0.000621371192 is about 2.0 miles, so withinRadius is false against a radius of 1.5 and
        // true against 2.5; an exact tie counts as within.
        if (campusLocation != null && !TextUtils.isEmpty(campusRadius)) {
            float[] results = new float[2];
            Location.distanceBetween(campusLocation.latitude, campusLocation.longitude,
                    centerLatLng.latitude, centerLatLng.longitude, results);

            // metres converted to miles and compared with the campus radius
            withinRadius = !((results[0] * 0.000621371192) > Float.parseFloat(campusRadius));
        }

        if (polygonPoints.size() > 0) {
            // With geodesic false, PolyUtil treats the edges as rhumb lines; the pin turns grey
            // inside the outline and red-lined outside it.
            insideCampus = PolyUtil.containsLocation(centerLatLng, polygonPoints, false);
            imgCenterMarker.setImageResource(insideCampus ? R.drawable.ic_marker_grey :
                    R.drawable.ic_marker_red_line);
        } else {
            // Without an outline the pin is never inside, and its image is left unchanged.
            insideCampus = false;
        }
    }

    private void showMapMenu() {
        // Resets the flag that onBackPressed reads.
        replaceFragment = true;
        currentFragment = new MapMenuFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever occupies frameLayout, tagged with the class name and with no
        // back-stack entry.
        transaction.replace(R.id.frameLayout, currentFragment, currentFragment.getClass().getSimpleName());
        // Allowing state loss keeps this from throwing once the activity state is saved, though
        // the change may then be dropped on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Commits currentFragment, so callers must assign it first; a plain commit throws
     * IllegalStateException after the state is saved.
     */
    private void addFragmentToBackStack(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        transaction.replace(R.id.frameLayout, currentFragment, tag);
        transaction.commit();
    }

    public void onClickAddChat() {
        // Acts only while the chat button is visible; onClickFilter hides it.
        if (imgAddChat.getVisibility() == View.VISIBLE) {
            Bundle bundle = new Bundle();
            // These flags mark the driver list as opened for a service request, not for a driver
            // check-in or a client admin list.
            bundle.putBoolean(getString(R.string.intent_key_is_come_from_check_in_for_driver), false);
            bundle.putBoolean(getString(R.string.intent_key_is_come_from_service_request), true);
            bundle.putBoolean(getString(R.string.intent_key_is_come_from_client_admin_driver_list), false);
            currentFragment = new DriverListFragment();
            currentFragment.setArguments(bundle);
            addFragmentToBackStack(currentFragment.getClass().getSimpleName());
        }
    }

    public void onClickCampusName() {
        Intent intent = new Intent(context, AttendantCampusListActivity.class);
        intent.putExtra(getString(R.string.intent_key_attendant_network_screen_came_from),
                AttendantMapActivity.class.getSimpleName());
        startActivity(intent);
    }

    public void onClickFilter() {
        // Hides the chat button and the filter card before the dialog opens; they are not shown
        // again here.
        if (cardFilter.getVisibility() == View.VISIBLE) {
            imgAddChat.setVisibility(View.GONE);
            imgAddChat.setClickable(false);
            cardFilter.setVisibility(View.GONE);
            cardFilter.setClickable(false);
            new AttendantCampusFilterDialog(context, UserPreferences.getCampusFilterName(context)).show();
        }
    }

    public void onClickMapType() {
        // Any type other than normal, satellite included, switches back to normal.
        if (googleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            imgMapType.setImageResource(R.drawable.ic_map_earth_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            imgMapType.setImageResource(R.drawable.ic_map_normal_view);
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void onClickCampusCenter() {
        // Needs an active geofence campus, and uses the last remembered zoom rather than the
        // current one.
        if (imgCampusCenter.getVisibility() == View.VISIBLE && campusLocation != null) {
            AppUtils.moveCamera(context, googleMap, campusLocation, zoomLevel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for these three request codes are forwarded to ImageSelectFragment only when it
        // fills frameLayout; other codes and non-OK results are ignored here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1011:
                case 1012:
                case 1013:
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                    if (fragment instanceof ImageSelectFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // With an empty back stack and a fragment other than the menu in the sheet, back returns
        // to the menu instead of leaving. Otherwise the default handling pops the back stack or
        // finishes the activity, and the flag is reset for next time.
        if (replaceFragment && getSupportFragmentManager().getBackStackEntryCount() == 0
                && fragment != null && !(fragment instanceof MapMenuFragment)) {
            showMapMenu();
        } else {
            replaceFragment = true;
            super.onBackPressed();
        }
    }
}
