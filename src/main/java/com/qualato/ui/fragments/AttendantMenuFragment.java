/*
 * Builds a three-column grid menu for the signed-in user and routes each tapped title to a screen
 * or action. onCreateView works out the vehicle-or-driver entry first. initData then reads the
 * stored login profile, fills parallel title and icon lists, turns them into an ordered
 * title-to-item map, hands it to the adapter and removes entries by role. Taps come back through
 * onTextSelected, which matches on the visible title. Most branches set currentFragment and call
 * showFragment to replace the host's frame, start work signs the user in through the API, and
 * logout clears stored data.
 */
package com.qualato.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qualato.OnBoardingMainActivity;
import com.qualato.R;
import com.qualato.api.database.ApplicationDatabase;
import com.qualato.api.responcemodel.CheckInRecord;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.base.BaseFragment;
import com.qualato.ui.adapter.AttendantMenuAdapter;
import com.qualato.callback.PrimaryChoiceListener;
import com.qualato.callback.SecondaryChoiceListener;
import com.qualato.callback.TextSelectionListener;
import com.qualato.databinding.BaseBottomSheetBinding;
import com.qualato.request.DrawerItem;
import com.qualato.request.SignInRequestModel;
import com.qualato.util.AppConstants;
import com.qualato.util.ConfirmationDialogs;
import com.qualato.util.UserPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class AttendantMenuFragment extends BaseFragment implements TextSelectionListener {

    private View rootView;
    private BaseBottomSheetBinding binding;
    /**
     * Target of the next showFragment call; each open method assigns it before calling
     * showFragment.
     */
    private Fragment currentFragment;
    private AttendantMenuAdapter menuAdapter;
    /**
     * Titles in display order; index i pairs with menuIcons index i, so both lists must receive
     * the same conditional entries at the same positions.
     */
    private ArrayList<String> menuTitles;
    private ArrayList<Drawable> menuIcons;
    UserProfile userInfo;
    private String userType;
    /**
     * Title-keyed items in insertion order; the title is also what onTextSelected matches taps
     * against, so a repeated title would overwrite the earlier item while keeping its position.
     */
    private LinkedHashMap<String, DrawerItem> menuItems;
    /**
     * Text of the second entry, either the vehicle or the drivers string, kept because
     * onTextSelected compares taps against it rather than a fixed resource.
     */
    private String vehicleLabel;
    private Drawable vehicleIcon;

    public AttendantMenuFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (BaseBottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_attendant_menu_with_grid,
                container, false);
        binding.setMenuItem(this);
        rootView = binding.getRoot();
        // Must run before initData because setupMenuData reads vehicleLabel and vehicleIcon; in
        // the other order the second entry would get a null title and icon.
        loadVehicleMenu();
        initData();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Creates fresh lists and a fresh map on each view creation, so a recreated view does not
     * append to a previous menu; the role id read here drives every role check below.
     */
    private void initData() {
        menuTitles = new ArrayList<>();
        menuIcons = new ArrayList<>();
        userInfo = UserPreferences.getLoginResponse(context);
        userType = userInfo.getRoleId();
        menuItems = new LinkedHashMap<>();
        setupMenuData();
    }


    /**
     * Trims the full menu for role id 2: battery status stays only when the profile allows
     * assigning spots, while start work and check-in-for-driver are always dropped. Example: with
     * assignSpots false, the ten titles become seven: charge history, vehicle or drivers,
     * attendant, notification, settings, my profile and logout.
     */
    private void addMenuActions() {
        if (!UserPreferences.getLoginResponse(context).isAssignSpots()) {
            menuAdapter.removeItem(getString(R.string.lab_mobi_status));
        }
        menuAdapter.removeItem(getString(R.string.lab_start_work));
        menuAdapter.removeItem(getString(R.string.lab_check_in_for_driver));
    }

    /**
     * Must run after both lists are filled, since buildMenuItems indexes into them; removals go
     * through the adapter after it is attached, and roles other than 2 and 3 keep every entry.
     */
    private void setupRecycler() {
        buildMenuItems();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        menuAdapter = new AttendantMenuAdapter(context, menuItems, this);
        binding.recyclerView.setAdapter(menuAdapter);
        // Role id 3 keeps check-in-for-driver and may lose start work; role id 2 is trimmed by
        // addMenuActions.
        if (userType.equalsIgnoreCase(String.valueOf(3))) {
            showStartWorkIfNeeded();
        } else if (userType.equalsIgnoreCase(String.valueOf(2))) {
            addMenuActions();
        }
    }

    /**
     * Pairs each title with the icon at the same index; an icon list shorter than the title list
     * would throw IndexOutOfBoundsException here.
     */
    private void buildMenuItems() {
        for (int i = 0; i < menuTitles.size(); i++) {
            DrawerItem item = new DrawerItem();
            item.setTitle(menuTitles.get(i));
            item.setIcon(menuIcons.get(i));
            menuItems.put(menuTitles.get(i), item);
        }
    }

    /**
     * A stored value of "true" in any letter case selects the vehicle label and car icon; any
     * other value selects the drivers label and icon.
     */
    private void loadVehicleMenu() {
        int icon;
        if (UserPreferences.getAttendantVehicleOrDriver(context).equalsIgnoreCase("true")) {
            vehicleLabel = getString(R.string.lab_vehicle);
            icon = R.drawable.ic_vehicle_car;
        } else {
            vehicleLabel = getString(R.string.lab_drivers);
            icon = R.drawable.ic_menu_driver;
        }
        vehicleIcon = getDrawableById(icon);
    }

    /**
     * Role id 2 gets the attendant entry as the third item, ten titles in all; every other role
     * gets nine. The attendant icon is added under the same condition and at the same position, so
     * the indexes stay aligned.
     */
    private void setupMenuData() {
        menuTitles.add(getString(R.string.lab_charge_history));
        menuTitles.add(vehicleLabel);
        if (userType.equalsIgnoreCase(String.valueOf(2))) {
            menuTitles.add(getString(R.string.lab_attendant));
        }
        menuTitles.add(getString(R.string.lab_mobi_status));
        menuTitles.add(getString(R.string.lab_notification));
        menuTitles.add(getString(R.string.lab_settings));
        menuTitles.add(getString(R.string.lab_my_profile));
        menuTitles.add(getString(R.string.lab_start_work));
        menuTitles.add(getString(R.string.lab_check_in_for_driver));
        menuTitles.add(getString(R.string.lab_logout));

        menuIcons.add(getDrawableById(R.drawable.ic_menu_charging_history));
        menuIcons.add(vehicleIcon);
        if (userType.equalsIgnoreCase(String.valueOf(2))) {
            menuIcons.add(getDrawableById(R.drawable.ic_attendants));
        }
        menuIcons.add(getDrawableById(R.drawable.ic_menu_bettery));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_notification));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_settings));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_my_detail));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_switch_to_work));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_check_in_for_driver));
        menuIcons.add(getDrawableById(R.drawable.ic_menu_logout));

        // Called last so the recycler is built only from complete lists.
        setupRecycler();
    }

    /**
     * Removes start work unless the stored sign-in type id equals "2" ignoring case; an empty or
     * null id also removes it. It runs again after a successful sign-in to re-check the item.
     */
    private void showStartWorkIfNeeded() {
        UserProfile login = UserPreferences.getLoginResponse(context);
        if (TextUtils.isEmpty(login.getSignInTypeId()) ||
                !login.getSignInTypeId().equalsIgnoreCase(String.valueOf(2))) {
            menuAdapter.removeItem(getString(R.string.lab_start_work));
        }
    }


    /**
     * Resolves through the fragment's context, so it only works while that context is set, as
     * during onCreateView.
     */
    private Drawable getDrawableById(int icon) {
        return context.getResources().getDrawable(icon);
    }


    @Override
    public void onTextSelected(String text) {
        // Matches the tapped title case-insensitively in a fixed order; the first match wins and
        // an unmatched title does nothing. The vehicle branch compares against vehicleLabel
        // because that entry's text depends on the stored setting.
        if (text.equalsIgnoreCase(context.getString(R.string.lab_charge_history))) {
            openChargeHistory();
        } else if (text.equalsIgnoreCase(vehicleLabel)) {
            openCheckInFragment(false);
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_mobi_status))) {
            openMobiStatus();
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_notification))) {
            openNotification();
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_settings))) {
            openSettings();
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_my_profile))) {
            openMyProfile();
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_start_work))) {
            checkStartWork();
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_check_in_for_driver))) {
            openCheckInFragment(true);
        } else if (text.equalsIgnoreCase(context.getString(R.string.lab_logout))) {
            confirmLogout();
        } else if (text.equalsIgnoreCase(getString(R.string.lab_attendant))) {
            openAttendantList();
        }
    }

    private void openAttendantList() {
        currentFragment = new AttendantListFragment();
        showFragment(AttendantListFragment.class.getSimpleName());
    }

    private void openMyProfile() {
        currentFragment = new MyDetailsFragment();
        showFragment(MyDetailsFragment.class.getSimpleName());
    }

    /**
     * Proceeds only for role id 3; an empty role id does nothing, and a non-numeric one makes
     * Integer.parseInt throw NumberFormatException.
     */
    private void checkStartWork() {
        if (!TextUtils.isEmpty(userType)) {
            if (3 == Integer.parseInt(userType)) {
                startWorkFlow();
            }
        }
    }

    private void startWorkFlow() {
        // confirmation prompt if roleId is 3
        String roleId = UserPreferences.getLoginResponse(context).getRoleId();
        if (roleId.equalsIgnoreCase(String.valueOf(3))) {
            ConfirmationDialogs.showStartWorkConfirm(context, new PrimaryChoiceListener() {
                @Override
                public void onPrimaryChosen() {
                    // Written to a shared static before signInAttendant copies it into the
                    // request; handleSignInResponse reads it again when the reply arrives, to
                    // store it.
                    AppConstants.signInType = 1;
                    signInAttendant();
                }
            }, new SecondaryChoiceListener() {
                @Override
                public void onSecondaryChosen() {
                    AppConstants.signInType = 2;
                    signInAttendant();
                }
            });
        } else if (roleId.equalsIgnoreCase(String.valueOf(2))) {
            AppConstants.signInType = 1;
            signInAttendant();
        }

    }

    /**
     * Sends the campus id, the user id and the current sign-in type. The call runs on the io
     * scheduler and delivers on the main thread, its subscription is added to loader, and a
     * failure leaves every stored value unchanged.
     */
    private void signInAttendant() {
        UserProfile login = UserPreferences.getLoginResponse(context);
        SignInRequestModel request = new SignInRequestModel();
        request.setCampusId(login.getCampusId());
        request.setLoginUserId(String.valueOf(login.getId()));
        request.setSignInType(AppConstants.signInType);
        loader.add(api.callInsertAttendantSignIn(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleSignInResponse(response),
                        error -> onSignInError()));
    }


    private void handleSignInResponse(GenericResponse<CheckInRecord> response) {
        // Acts only when the status matches the success string; any other status changes nothing.
        // On success it stores the signed-in flag, campus, network, sign-in type and
        // vehicle-or-driver setting from the returned record, then re-checks the start-work item.
        // vehicleLabel is not recomputed, so the second entry keeps its text until the view is
        // created again.
        if (response.getStatus().equalsIgnoreCase(getString(R.string.api_response_success))) {

            CheckInRecord checkInRecord = response.getData();
            UserPreferences.setAttendantSignedIn(context, true);
            UserPreferences.setCampusId(context, checkInRecord.getCampusId());
            UserPreferences.setCampus(context, checkInRecord.getCampus());
            UserPreferences.setNetwork(context, checkInRecord.getNetwork());
            UserPreferences.setSignInTypeId(context, String.valueOf(AppConstants.signInType));
            UserPreferences.setAttendantVehicleOrDriver(context, checkInRecord.getFleetCharging());
            showStartWorkIfNeeded();
        }
    }

    private void onSignInError() {
    }


    private void openNotification() {
        currentFragment = new NotificationHistoryFragment();
        showFragment(NotificationHistoryFragment.class.getSimpleName());
    }

    private void openSettings() {
        currentFragment = new AttendantSettingsFragment();
        showFragment(AttendantSettingsFragment.class.getSimpleName());
    }

    private void openMobiStatus() {
        currentFragment = new MobiStatusFragment();
        showFragment(MobiStatusFragment.class.getSimpleName());
    }


    private void openChargeHistory() {
        currentFragment = new ChargeHistoryFragment();
        showFragment(ChargeHistoryFragment.class.getSimpleName());
    }

    /**
     * Both allowed paths open DriverListFragment with three boolean arguments, and only role id 3
     * can pass true for check-in-for-driver. Example: role id 3 tapping check-in for driver sends
     * true, false, false; role id 2 tapping the vehicle entry sends false, false, false; any other
     * role returns without navigating.
     */
    private void openCheckInFragment(boolean isFromCheckInForDriver) {
        if (!TextUtils.isEmpty(userType) && 3 == Integer.parseInt(userType)) {
            Bundle args = new Bundle();
            args.putBoolean(getString(R.string.intent_key_is_come_from_check_in_for_driver), isFromCheckInForDriver);
            args.putBoolean(getString(R.string.intent_key_is_come_from_service_request), false);
            args.putBoolean(getString(R.string.intent_key_is_come_from_client_admin_driver_list), false);
            currentFragment = new DriverListFragment();
            currentFragment.setArguments(args);

        } else {
            // role 2 only opens the driver list, never the check-in for driver
            if (TextUtils.isEmpty(userType) || 2 != Integer.parseInt(userType) || isFromCheckInForDriver) {
                return;
            }
            Bundle args = new Bundle();
            args.putBoolean(getString(R.string.intent_key_is_come_from_check_in_for_driver), false);
            args.putBoolean(getString(R.string.intent_key_is_come_from_service_request), false);
            args.putBoolean(getString(R.string.intent_key_is_come_from_client_admin_driver_list), false);
            currentFragment = new DriverListFragment();
            currentFragment.setArguments(args);
        }
        // Tags with the class name of whichever fragment was just assigned.
        showFragment(currentFragment.getClass().getSimpleName());
    }

    /**
     * Clears stored preferences and the local database before launching onboarding; the clear-task
     * and new-task flags make onboarding the root of a fresh task, so back navigation cannot
     * return to this menu.
     */
    private void logout() {
        UserPreferences.resetPreferences(context);
        ApplicationDatabase database = ApplicationDatabase.getInstance(context);
        database.wipe();
        Intent onBoardingIntent = new Intent(context,
                OnBoardingMainActivity.class);
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        onBoardingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(onBoardingIntent);
    }

    private void confirmLogout() {
        // The confirm choice runs logout; the cancel choice does nothing.
        ConfirmationDialogs.showLogoutConfirm(context, () -> logout(), () -> {
        });
    }

    /**
     * Reads the fragment from currentFragment, so callers assign it first. The tag names both the
     * back-stack entry and the fragment. The transaction is committed only when the context is an
     * AppCompatActivity; otherwise the tap has no effect. New content slides up, with no exit
     * animation.
     */
    private void showFragment(String fragmentTag) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTx = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTx.addToBackStack(fragmentTag);
            fragmentTx.setCustomAnimations(R.anim.slide_in_up, 0);
            fragmentTx.replace(R.id.frameLayout, currentFragment, fragmentTag);
            fragmentTx.commit();
        }
    }

}
