/*
 * Drives the attendant map's bottom-sheet menu, which switches among three modes that each show a
 * different child fragment in frame_layout_attendant_map_main_menu. Each open*Menu method checks
 * that its icon view is fully opaque and that its menu is not already shown, then calls switchMode
 * and swaps the child through swapFragmentIfChanged. switchMode applies the mode flags,
 * AppConstants.currentMode, the add buttons and the icon animation on the main thread after the
 * calling method returns. A bottom-sheet slide callback set in initViews rebinds the zoom level
 * and forwards the slide offset to the matching child fragment.
 */
package com.qualato.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.base.BaseFragment;
import com.qualato.callback.SimpleActionListener;
import com.qualato.databinding.FragmentGalleryBinding;
import com.qualato.ui.activities.AttendantMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MapMenuFragment extends BaseFragment {
    /**
     * Mode flags read by the bound layout; every setMode call from switchMode leaves exactly one
     * of them true.
     */
    public boolean isHomeMode = true, isRideMode, isServiceMode;
    /**
     * Holds the latest switchMode work; it is disposed before each new switch, so only the newest
     * pending mode change is applied.
     */
    private Disposable pendingSubscription;
    /**
     * Guards against reopening the same menu: openServiceMenu uses isServiceShown, openDefaultMenu
     * sets isRideShown and openRideMenu uses isDefaultShown; onPause clears all three.
     */
    private boolean isServiceShown, isDefaultShown, isRideShown;
    /**
     * currentFragment is the child just chosen, displayedFragment the one last committed by
     * showFragment.
     */
    private Fragment currentFragment, displayedFragment;
    private FragmentGalleryBinding binding;
    private Animation fadeInAnimation, fadeOutAnimation;
    private AttendantMapActivity attendantMapActivity;
    private SimpleActionListener callback;

    /**
     * The first match wins: the first two types are tested against currentFragment, the other four
     * against whatever fragment sits in R.id.frameLayout.
     */
    private void dispatchSlideOffset(float slideOffset) {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.frameLayout);
        if (currentFragment != null && currentFragment instanceof AttendantServiceRequestHistoryFragment) {
            AttendantServiceRequestHistoryFragment serviceRequestFragment = (AttendantServiceRequestHistoryFragment) currentFragment;
            serviceRequestFragment.onSlideOffset(slideOffset);
        } else if (currentFragment != null && currentFragment instanceof AttendantCheckInViewModel) {
            AttendantCheckInViewModel checkInFragment = (AttendantCheckInViewModel) currentFragment;
            checkInFragment.setSlideOffset(slideOffset);
        } else if (fragment != null && fragment instanceof ChargeHistoryFragment) {
            ChargeHistoryFragment historyFragment = (ChargeHistoryFragment) fragment;
            historyFragment.setEmptyViewProgress(slideOffset);
        } else if (fragment != null && fragment instanceof NotificationHistoryFragment) {
            NotificationHistoryFragment notificationsFragment = (NotificationHistoryFragment) fragment;
            notificationsFragment.setEmptyViewAlpha(slideOffset);
        } else if (fragment != null && fragment instanceof MobiStatusFragment) {
            MobiStatusFragment mobiStatusFragment = (MobiStatusFragment) fragment;
            mobiStatusFragment.setEmptyStateAlpha(slideOffset);
        } else if (fragment != null && fragment instanceof DriverListFragment) {
            DriverListFragment driverListFragment = (DriverListFragment) fragment;
            driverListFragment.setEmptyViewProgress(slideOffset);
        }
    }

    private void showError(Throwable throwable) {
        AppUtils.logMessage(throwable.getMessage());
    }

    /**
     * Home takes priority over the other arguments; if all three are false the flags stay as they
     * were, but the binding is still refreshed.
     */
    private void setMode(boolean isHomeMode, boolean isRideMode, boolean isServiceMode) {
        if (isHomeMode) {
            this.isHomeMode = true;
            this.isRideMode = false;
            this.isServiceMode = false;
        } else {
            if (!isRideMode) {
                if (isServiceMode) {
                    this.isServiceMode = true;
                    this.isRideMode = false;
                    this.isHomeMode = false;
                }
            } else {
                this.isRideMode = true;
                this.isHomeMode = false;
                this.isServiceMode = false;
            }
        }
        binding.setFragment(this);
    }

    /**
     * The replace is not added to the back stack, so back does not return to an earlier menu
     * child; recording displayedFragment lets swapFragmentIfChanged skip repeats.
     */
    private void showFragment(String simpleName) {
        if (context != null && context instanceof AppCompatActivity) {
            FragmentTransaction fragmentTransaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame_layout_attendant_map_main_menu, currentFragment, simpleName);
            fragmentTransaction.commit();
            displayedFragment = currentFragment;
        }
    }

    private void switchMode(final int mode) {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }

        // The block is posted to the main thread, so it runs after the caller returns; for example
        // openServiceMenu creates and swaps its child before currentMode becomes 2. A mode outside
        // 1 to 3 changes no flags and only rotates the icons.
        pendingSubscription = Completable.complete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    switch (mode) {
                        case 1:
                            setAddButtonsVisible(true);
                            AppConstants.currentMode = mode;
                            setMode(true, false, false);
                            break;
                        case 3:
                            setAddButtonsVisible(false);
                            AppConstants.currentMode = mode;
                            setMode(false, false, true);
                            break;
                        case 2:
                            setAddButtonsVisible(false);
                            AppConstants.currentMode = mode;
                            setMode(false, true, false);
                            break;
                    }
                    rotateIcons();
                })
                .doOnError(throwable -> showError(throwable))
                .subscribe();
    }

    /**
     * Only a real visibility change animates, judged by imgAddChat alone; cardFilter follows it,
     * so repeated calls with the same value do nothing.
     */
    private void setAddButtonsVisible(boolean visible) {
        if (visible && attendantMapActivity.imgAddChat.getVisibility() == View.GONE) {
            attendantMapActivity.imgAddChat.startAnimation(fadeInAnimation);
            attendantMapActivity.imgAddChat.setVisibility(View.VISIBLE);
            attendantMapActivity.imgAddChat.setClickable(true);

            attendantMapActivity.cardFilter.startAnimation(fadeInAnimation);
            attendantMapActivity.cardFilter.setVisibility(View.VISIBLE);
            attendantMapActivity.cardFilter.setClickable(true);
        }
        if (!visible && attendantMapActivity.imgAddChat.getVisibility() == View.VISIBLE) {
            attendantMapActivity.imgAddChat.startAnimation(fadeOutAnimation);
            attendantMapActivity.imgAddChat.setVisibility(View.GONE);
            attendantMapActivity.imgAddChat.setClickable(false);

            attendantMapActivity.cardFilter.startAnimation(fadeOutAnimation);
            attendantMapActivity.cardFilter.setVisibility(View.GONE);
            attendantMapActivity.cardFilter.setClickable(false);
        }
    }

    private void initViews() {
        displayedFragment = null;
        binding.setZoomLevel(1.0f);
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out);
        if (attendantMapActivity != null && attendantMapActivity.bottomSheet != null) {
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Drawable drawableMapPin = ContextCompat.getDrawable(context, R.drawable.ic_campus_deselected);
            int mapPinHeight = drawableMapPin.getMinimumHeight();
            // The peek height is the _220sdp dimension plus the minimum height of the campus pin
            // drawable.
            int mapDefaultHeight = getResources().getDimensionPixelSize(R.dimen._220sdp) + mapPinHeight;
            attendantMapActivity.bottomSheet.setPeekHeight(mapDefaultHeight);
        }
        setupBottomSheetCallback();
        // Restores the mode kept in AppConstants: 3 opens the default menu, 1 the ride menu, 2 the
        // service menu with add buttons hidden, and any other value the ride menu.
        switch (AppConstants.currentMode) {
            case 3:
                openDefaultMenu();
                break;
            case 1:
                openRideMenu();
                break;
            case 2:
                openServiceMenu();
                setAddButtonsVisible(false);
                break;
            default:
                openRideMenu();
                break;
        }
        refreshBinding(AppConstants.refreshMode);
    }

    /**
     * Class simple names are compared ignoring case; any exception, such as a null
     * currentFragment, is logged and no swap happens.
     */
    private void swapFragmentIfChanged() {
        try {
            String newFragmentTag = currentFragment.getClass().getSimpleName();
            if (displayedFragment == null || !displayedFragment.getClass().getSimpleName().equalsIgnoreCase(newFragmentTag)) {
                showFragment(newFragmentTag);
            }
        } catch (Exception ex) {
            AppUtils.logMessage(AppUtils.getStackTrace(ex));
        }
    }

    private void setupBottomSheetCallback() {
        attendantMapActivity.bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Zoom level falls as the sheet opens: an offset of 0.25 gives 0.75.
                binding.setZoomLevel(1 - slideOffset);
                binding.setFragment(MapMenuFragment.this);

                dispatchSlideOffset(slideOffset);
            }
        });
    }

    /**
     * Mode 1 spins the top icon, mode 2 the right icon and any other mode the left icon; the other
     * two lose their animation.
     */
    private void rotateIcons() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_with_revers);
        switch (AppConstants.currentMode) {
            case 1:
                binding.topIcon.startAnimation(animation);
                binding.rightIcon.clearAnimation();
                binding.leftIcon.clearAnimation();
                break;
            case 2:
                binding.rightIcon.startAnimation(animation);
                binding.topIcon.clearAnimation();
                binding.leftIcon.clearAnimation();
                break;
            default:
                binding.leftIcon.startAnimation(animation);
                binding.rightIcon.clearAnimation();
                binding.topIcon.clearAnimation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops later slides from reaching this fragment's binding and
        // children after it is destroyed.
        attendantMapActivity.bottomSheet.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the shown flags lets the next open*Menu call run again even when the mode has
        // not changed.
        isServiceShown = false;
        isDefaultShown = false;
        isRideShown = false;
        setAddButtonsVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding must exist before initViews, which reads its views' alpha and sets its zoom
        // level.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_main_menu_backup, container, false);
        binding.setFragment(this);
        binding.setShowIcons(true);
        binding.setActive(false);
        View rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null && context instanceof AttendantMapActivity) {
            attendantMapActivity = (AttendantMapActivity) context;
        }
        try {
            // A context that is not a SimpleActionListener leaves callback null, which notifyHost
            // then dereferences.
            callback = (SimpleActionListener) context;
        } catch (ClassCastException e) {
        }
    }

    /**
     * Rebinds this fragment so layout expressions re-read its public fields.
     */
    public void refreshBinding(int userType) {
        binding.setFragment(MapMenuFragment.this);
    }

    public void openServiceMenu() {
        // Opens the service child only when the left frame is fully opaque and the service menu is
        // not already showing in mode 2.
        if (binding.leftFrame.getAlpha() >= 1.0f) {
            if (!isServiceShown || AppConstants.currentMode != 2) {
                switchMode(2);
                currentFragment = new AttendantCheckInViewModel();
                swapFragmentIfChanged();
                isServiceShown = true;
            }
        }
    }

    public void notifyHost() {
        callback.onAction();
    }

    public void openDefaultMenu() {
        // Opens the menu child only when the center frame is fully opaque and it is not already
        // showing in mode 3.
        if (binding.centerFrame.getAlpha() >= 1.0f) {
            if (!isRideShown || AppConstants.currentMode != 3) {
                switchMode(3);
                AppConstants.menuState = 1;
                currentFragment = new AttendantMenuFragment();
                swapFragmentIfChanged();
                isRideShown = true;
            }
        }
    }

    public void openRideMenu() {
        // When the top icon is not fully opaque or this menu already shows in mode 1, this falls
        // back to onClickBack.
        if (binding.topIcon.getAlpha() >= 1.0f && (!isDefaultShown || AppConstants.currentMode != 1)) {
            switchMode(1);
            AppConstants.menuState = 1;
            currentFragment = new AttendantServiceRequestHistoryFragment();
            swapFragmentIfChanged();
            isDefaultShown = true;
        } else {
            onClickBack();
        }
    }

    public void onClickBack() {
        // Acts only while the center icon is fully opaque, hiding the keyboard and collapsing the
        // bottom sheet.
        if (binding.centerIcon.getAlpha() >= 1.0f) {
            AppUtils.hideKeyboard((Activity) context);
            attendantMapActivity.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
