/*
 * Runs a bottom-sheet menu on the driver map with three modes (1, 2 and 3) kept in the static
 * AppConstants.selectedMenu, and each mode shows its own child fragment in
 * frame_layout_driver_map_main_menu. The public show methods check a frame's alpha and a
 * was-requested flag, then call switchMode, which on the main thread updates the mode flags,
 * buttons and icon animation. After that they set pendingFragment and call swapFragmentIfChanged,
 * which replaces the child only when its class differs from currentFragment. Route mode shows the
 * cached check-in at once, then refreshes it from the API. The sheet's slide offset fades the menu
 * and is passed on to the visible child.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualato.R;
import com.qualato.api.responcemodel.GenericResponse;
import com.qualato.api.responcemodel.UserProfile;
import com.qualato.api.responcemodel.campusselection.CampusListModel;
import com.qualato.api.responcemodel.checkin.DriverCheckInResponse;
import com.qualato.base.BaseFragment;
import com.qualato.callback.CampusLocationListener;
import com.qualato.callback.SimpleActionListener;
import com.qualato.databinding.ImageGridBinding;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.activities.DriverMapActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DriverMapMenuFragment extends BaseFragment {

	/**
	 * Read by the data-bound layout after binding.setFragment(this); setMode leaves exactly one of
	 * the three true when given one true argument.
	 */
	public boolean isIdleState = true;
	public boolean isRouteState;
	public boolean isSecondaryState;
	/**
	 * Guards that stop the show methods from running twice in a row; onPause clears all three,
	 * while onDestroy clears only the route one.
	 */
	private boolean wasRouteRequested;
	private boolean wasCampusRequested;
	private boolean wasSecondaryRequested;
	/**
	 * Holds the latest deferred mode switch, which is disposed before a new one is made so only
	 * the last requested mode is applied.
	 */
	private Disposable modeSubscription;
	private Animation fadeInAnimation, fadeOutAnimation;

	private DriverMapActivity driverMapActivity;
	private CampusLocationListener mapCallback;
	private SimpleActionListener menuCallback;
	/**
	 * pendingFragment is the candidate set by the mode methods, and currentFragment changes only
	 * after a commit; the two are compared by simple class name.
	 */
	private Fragment currentFragment;
	private Fragment pendingFragment;
	private ImageGridBinding binding;

	/**
	 * The first match wins, so only one child gets the offset: the pending history fragment, even
	 * if not yet committed, then the campus list in the menu container, then a fragment in
	 * frameLayout.
	 */
	private void dispatchSlideOffset(float slideOffset) {
		Fragment loaded = getFragmentManager().findFragmentById(R.id.frameLayout);
		Fragment preselect = getFragmentManager().findFragmentById(R.id.frame_layout_driver_map_main_menu);

		if (pendingFragment != null && pendingFragment instanceof ServiceRequestHistoryFragment) {
			((ServiceRequestHistoryFragment) pendingFragment).animateEmptyState(slideOffset);
		} else if (preselect != null && preselect instanceof DriverCampusListFragment) {
			((DriverCampusListFragment) preselect).setEmptyViewAlpha(slideOffset);
		} else if (loaded != null && loaded instanceof ChargeHistoryFragment) {
			((ChargeHistoryFragment) loaded).setEmptyViewProgress(slideOffset);
		} else if (loaded != null && loaded instanceof NotificationHistoryFragment) {
			((NotificationHistoryFragment) loaded).setEmptyViewAlpha(slideOffset);
		}
	}

	/**
	 * The response is stored as JSON so the cached copy can be shown at once next time; the
	 * fragment is picked again only if the menu is still in route mode when the reply arrives.
	 */
	private void handleCheckInResponse(GenericResponse<DriverCheckInResponse> response) {
		DriverCheckInResponse checkInResponse = response.getData();
		Gson gson = new Gson();
		String requiredArrayListString = gson.toJson(checkInResponse);
		UserPreferences.setLastCheckInDetails(context, requiredArrayListString);

		if (AppConstants.selectedMenu == 2)
			showFragmentForStatus(checkInResponse);
	}

	/**
	 * Status "1", "5" or "7" maps to the success screen, "2" to charging and "4" to completed; a
	 * null response, an id of 0 or any other status falls back to the campus list. For example, id
	 * 12 with status "5" gives DriverCheckInSuccessFragment.
	 */
	private void showFragmentForStatus(DriverCheckInResponse lastCheckInDetails) {
		if (lastCheckInDetails != null && lastCheckInDetails.getId() != 0 && (lastCheckInDetails.getCheckInStatus().equalsIgnoreCase(String.valueOf(1)) || lastCheckInDetails.getCheckInStatus().equalsIgnoreCase(String.valueOf(5)) || lastCheckInDetails.getCheckInStatus().equalsIgnoreCase(String.valueOf(7)))) {
			pendingFragment = new DriverCheckInSuccessFragment();
		} else if (lastCheckInDetails != null && lastCheckInDetails.getId() != 0 && lastCheckInDetails.getCheckInStatus().equalsIgnoreCase(String.valueOf(2))) {
			pendingFragment = new DriverChargingFragment();
		} else if (lastCheckInDetails != null && lastCheckInDetails.getId() != 0 && lastCheckInDetails.getCheckInStatus().equalsIgnoreCase(String.valueOf(4))) {
			pendingFragment = new CompletedChargingFragment();
		} else {
			pendingFragment = new DriverCampusListFragment();
		}
		swapFragmentIfChanged();
	}

	/**
	 * isIdle is checked first, so it wins if several arguments are true; rebinding makes the
	 * layout read the new flags.
	 */
	private void setMode(boolean isIdle, boolean isRoute, boolean isSecondary) {
		if (isIdle) {
			isIdleState = true;
			isRouteState = false;
			isSecondaryState = false;
		} else if (isRoute) {
			isRouteState = true;
			isIdleState = false;
			isSecondaryState = false;
		} else if (isSecondary) {
			isSecondaryState = true;
			isIdleState = false;
			isRouteState = false;
		}
		binding.setFragment(this);
	}

	private void showError(Throwable throwable) {
		AppUtils.logError(throwable.getMessage());
	}

	/**
	 * Uses the activity's support FragmentManager and tags the child with its class name, without
	 * adding it to the back stack. If context is not an AppCompatActivity, currentFragment stays
	 * as it was, so a later swap tries again.
	 */
	private void commitFragment(String backStateName) {
		if (context instanceof AppCompatActivity) {
			FragmentManager manager = ((AppCompatActivity) context).getSupportFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.frame_layout_driver_map_main_menu, pendingFragment, backStateName);
			transaction.commit();
			currentFragment = pendingFragment;
		}
	}

	/**
	 * Fetch failures are dropped, so the cached check-in already shown stays on screen.
	 */
	private void ignoreError() {
	}

	/**
	 * Clearing currentFragment makes the first swap always commit. The peek height is _220sdp plus
	 * the minimum height of the campus icon, so the icon row stays visible when the sheet is
	 * collapsed.
	 */
	private void setupInitialState() {
		currentFragment = null;
		binding.setAlpha(1);
		fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_fade_out);

		if (driverMapActivity != null && driverMapActivity.bottomSheetBehavior != null) {
			driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_campus_deselected);
			int height = drawable.getMinimumHeight();
			driverMapActivity.bottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen._220sdp) + height);
		}

		addBottomSheetCallback();

		// The default case covers mode 1 and any value other than 2 or 3; in Java the order of the
		// cases does not change the result.
		switch (AppConstants.selectedMenu) {
			default:
				showMainMode();
				break;
			case 2:
				showRouteMode();
				updateButtonsVisibility(false);
				break;
			case 3:
				showCampusMode();
				break;
		}
	}

	/**
	 * The add-chat button fades only when its visibility really changes, so repeated calls do not
	 * restart the animation. The campus-center button is hidden for profiles with assigned spots,
	 * and any driverState other than 2 hides both buttons.
	 */
	private void updateButtonsVisibility(boolean showAdd) {
		if (AppConstants.driverState == 2) {
			if (showAdd && driverMapActivity.imgAddChat.getVisibility() == View.GONE) {
				driverMapActivity.imgAddChat.startAnimation(fadeInAnimation);
				driverMapActivity.imgAddChat.setVisibility(View.VISIBLE);
				driverMapActivity.imgAddChat.setClickable(true);
			} else if (!showAdd && driverMapActivity.imgAddChat.getVisibility() == View.VISIBLE) {
				driverMapActivity.imgAddChat.startAnimation(fadeOutAnimation);
				driverMapActivity.imgAddChat.setVisibility(View.GONE);
				driverMapActivity.imgAddChat.setClickable(false);
			}
			UserProfile profile = UserPreferences.getLoginResponse(context);
			if (profile != null && profile.isAssignSpots())
				driverMapActivity.imgCampusCenter.setVisibility(View.GONE);
			else driverMapActivity.imgCampusCenter.setVisibility(View.VISIBLE);
		} else {
			driverMapActivity.imgAddChat.setVisibility(View.GONE);
			driverMapActivity.imgCampusCenter.setVisibility(View.GONE);
		}
	}

	/**
	 * Names are compared ignoring case. When the class is the same, no transaction runs and the
	 * shown instance keeps its state; for example, charging followed by charging again does
	 * nothing. Any exception, including a null pendingFragment, is logged and not thrown.
	 */
	private void swapFragmentIfChanged() {
		try {
			String backStateName;
			if (currentFragment == null) {
				backStateName = pendingFragment.getClass().getSimpleName();
			} else if(currentFragment.getClass().getSimpleName().equalsIgnoreCase(pendingFragment.getClass().getSimpleName())){
				return;
			} else{
				backStateName = pendingFragment.getClass().getSimpleName();
			}
			commitFragment(backStateName);
		} catch (Exception e) {
			AppUtils.logError(AppUtils.getExceptionDetails(e));
		}
	}

	private void addBottomSheetCallback() {
		driverMapActivity.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(@NonNull View view, int state) {
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
				// slideOffset grows from 0 when collapsed to 1 when expanded, so an offset of 0.25
				// gives a menu alpha of 0.75; rebinding pushes the new alpha to the layout.
				binding.setAlpha(1 - slideOffset);
				binding.setFragment(DriverMapMenuFragment.this);
				dispatchSlideOffset(slideOffset);
			}
		});
	}

	private void resetBottomSheetCallback() {
		// Removes the listener so the activity's sheet no longer calls into this fragment after it
		// is destroyed.
		driverMapActivity.bottomSheetBehavior.setBottomSheetCallback(null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		wasRouteRequested = false;
		resetBottomSheetCallback();
	}

	@Override
	public void onPause() {
		// Clearing the guards lets the first show call after resume run in full.
		super.onPause();
		wasRouteRequested = false;
		wasCampusRequested = false;
		wasSecondaryRequested = false;
		updateButtonsVisibility(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The binding has to exist before setupInitialState, because the show methods read frame
		// alphas from it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_map_main_menu, container, false);
		binding.setFragment(this);
		View rootView = binding.getRoot();
		setupInitialState();
		return rootView;
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		this.context = context;
		// driverMapActivity is set only when the host is a DriverMapActivity. If the first cast
		// below fails, neither listener is assigned; if only the second fails, mapCallback stays
		// null.
		if (context != null && context instanceof AppCompatActivity && context instanceof DriverMapActivity) {
			driverMapActivity = (DriverMapActivity) context;
		}
		try {
			menuCallback = (SimpleActionListener) context;
			mapCallback = (CampusLocationListener) context;
		} catch (ClassCastException e) {
			// The host may not implement the callbacks.
		}
	}

	/**
	 * Completable.complete() with observeOn on the main thread runs the body on a later
	 * main-thread pass, so disposing the previous one cancels a switch that has not run yet. A
	 * mode outside 1 to 3 only rotates the icons, and rotateIcons runs last so it reads the
	 * updated selectedMenu.
	 */
	private void switchMode(int mode) {
		if (modeSubscription != null && !modeSubscription.isDisposed())
			modeSubscription.dispose();
		modeSubscription = Completable
				.complete()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(() -> {
					switch (mode) {
						case 1:
							AppConstants.selectedMenu = mode;
							updateButtonsVisibility(true);
							setMode(true, false, false);
							break;
						case 2:
							AppConstants.selectedMenu = mode;
							updateButtonsVisibility(false);
							setMode(false, true, false);
							break;
						case 3:
							AppConstants.selectedMenu = mode;
							updateButtonsVisibility(false);
							setMode(false, false, true);
							break;
					}
					rotateIcons();
				})
				.doOnError(this::showError)
				.subscribe();
	}

	public void showRouteMode() {
		// Runs only when frameOne is fully opaque (NaN also passes) and route mode was not already
		// requested; selectedMenu itself is updated later by switchMode.
		if ((Float.isNaN(binding.frameOne.getAlpha())|| binding.frameOne.getAlpha() >= 1) && (!wasRouteRequested || AppConstants.selectedMenu != 2)) {
			switchMode(2);
			wasRouteRequested = true;
			if (AppConstants.driverState == 2) {
				showFragmentForStatus(UserPreferences.getLastCheckInDetails(context));
				fetchLastCheckIn();
			}
		}
	}

	public void notifyCallbackClosed() {
		// menuCallback is null when the host does not implement SimpleActionListener.
		menuCallback.onAction();
	}

	public void showCampusMode() {
		if ((Float.isNaN(binding.frameTwo.getAlpha())|| binding.frameTwo.getAlpha() >= 1) && (!wasSecondaryRequested || AppConstants.selectedMenu != 3)) {
			switchMode(3);
			updateCenterMarker();
			if (AppConstants.driverState == 2) {
				UserProfile profile = UserPreferences.getLoginResponse(context);
				// Role id "2" gets the details screen and every other role gets MenuFragment. When
				// driverState is not 2, pendingFragment keeps its old value and the swap commits
				// it only if its class differs from the current one.
				boolean isSpotCustomer = profile.getRoleId().equalsIgnoreCase(String.valueOf(2));
				pendingFragment = isSpotCustomer ? new DriverMyDetailsFragment() : new MenuFragment();
			}
			swapFragmentIfChanged();
			wasSecondaryRequested = true;
		}
	}

	/**
	 * If the guard fails, the call collapses the sheet through onClickBack.
	 */
	public void showMainMode() {
		if ((Float.isNaN(binding.imageFour.getAlpha())|| binding.imageFour.getAlpha() >= 1) && (!wasCampusRequested || AppConstants.selectedMenu != 1)) {
			switchMode(1);
			updateCenterMarker();
			if (AppConstants.driverState == 2)
				pendingFragment = new ServiceRequestHistoryFragment();

			swapFragmentIfChanged();
			wasCampusRequested = true;
		} else onClickBack();
	}

	public void onClickBack() {
		// Acts only when imageTwo is fully opaque; the keyboard is hidden before the sheet
		// collapses.
		if (binding.imageTwo.getAlpha() == 1) {
			AppUtils.hideKeyboard((Activity) context);
			driverMapActivity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	private void updateCenterMarker() {
		// Does work only while the center marker is visible: it hides the marker and, when both a
		// saved check-in and a selected campus exist, passes them to the map with the coordinates
		// parsed from their strings.
		if (driverMapActivity != null && driverMapActivity.imgCenterMarker.getVisibility() == View.VISIBLE) {

			driverMapActivity.imgCenterMarker.setVisibility(View.GONE);
			DriverCheckInResponse checkInResponse = UserPreferences.getLastCheckInDetails(context);
			CampusListModel selectedCampusModel = UserPreferences.getSelectedCampus(context);

			if (checkInResponse != null && selectedCampusModel != null) {
				LatLng latLng = new LatLng(Double.parseDouble(checkInResponse.getLat()), Double.parseDouble(checkInResponse.getLongitude()));

				mapCallback.onCampusLocationPicked(selectedCampusModel, latLng, checkInResponse.getCheckInStatus());
			}

		}
	}

	private void rotateIcons() {
		// Exactly one icon spins per mode: imageFour for mode 1, imageThree for mode 2 and
		// imageOne otherwise; the other two are cleared. A new animation is loaded on each call.
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_with_revers);
		switch (AppConstants.selectedMenu) {
			case 1:
				binding.imageFour.startAnimation(animation);
				binding.imageThree.clearAnimation();
				binding.imageOne.clearAnimation();
				break;
			case 2:
				binding.imageThree.startAnimation(animation);
				binding.imageFour.clearAnimation();
				binding.imageOne.clearAnimation();
				break;
			default:
				binding.imageOne.startAnimation(animation);
				binding.imageThree.clearAnimation();
				binding.imageFour.clearAnimation();
				break;
		}
	}

	private void fetchLastCheckIn() {
		// Skipped when offline. The subscription is added to the base class's loader, and the
		// result goes to handleCheckInResponse on the main thread.
		if (AppUtils.isNetworkAvailable(context)) {
			UserRequestModel requestModel = new UserRequestModel();
			String id = String.valueOf(UserPreferences.getLoginResponse(context).getId());
			requestModel.setUserId(id);
			loader.add(
					api
							.callGetLastCheckInDetail(requestModel)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(this::handleCheckInResponse,
									throwable -> ignoreError()));
		}
	}
}
