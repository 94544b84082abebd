/*
 * Shows an onboarding pager with links to login, registration and legal pages, and on creation
 * checks the launch intent for a Firebase dynamic link. If the link's query carries a value, that
 * value is sent to a verification call, and a success status opens login. The `context` field is
 * set inside `initDeepLink`, so that method must run before anything that uses `context`.
 */
package com.qualato;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.OnBoardingActivityBinding;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.adapter.OnBoardingPagerAdapter;
import com.qualato.ui.activities.LoginActivity;
import com.qualato.ui.activities.RegistrationActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OnBoardingMainActivity extends BaseActivity {

  private OnBoardingActivityBinding binding;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.initActivity(this);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
    binding.setActivity(this);


    // Must stay before `setupViewPager`, because `initDeepLink` assigns `context`, which the pager
    // adapter receives.
    initDeepLink();
    setupViewPager();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  public void openLogin() {
    // Static flags are set on `AppConstants` before the login screen starts, so they must be
    // written first.
    AppConstants.loginSource = 1;
    AppConstants.loginScreenType = 2;
    AppConstants.loginFlowType = 2;
    startActivity(new Intent(context, LoginActivity.class));
  }

  public void openRegistration() {
    startActivity(new Intent(context, RegistrationActivity.class));
  }

  public void openPrivacyPolicy() {
    AppUtils.openUrl(context, getString(R.string.privacy_policy_url));
  }

  public void openEulaAgreement() {
    AppUtils.openUrl(context, getString(R.string.end_user_license_agreement_url));
  }

  private void initDeepLink() {
    context = this;
    Task<PendingDynamicLinkData> pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
    // Binding the listener to this activity lets the Play services task drop it when the activity
    // stops.
    pendingDynamicLinkData.addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
      @Override
      public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        // Get deep link from result (may be null if no link is found)
        if (pendingDynamicLinkData != null) {
          Uri deepLink = pendingDynamicLinkData.getLink();
          String query = deepLink != null ? deepLink.getEncodedQuery() : null;
          if (query == null) {
            return;
          }
          // Only the first query parameter counts, and its key is ignored; for example
          // "uid=42&x=1" gives "uid=42", then ["uid","42"]. The limit of 2 keeps any further '='
          // in the value, so "a=b=c" gives "b=c".
          String[] ss = query.split("&")[0].split("=", 2);
          // A first parameter with no '=' yields one element and is skipped.
          if (ss.length < 2) {
            return;
          }
          String userID = ss[1];
          AppUtils.log("userId : " + userID);
          AppUtils.log("deepLink : " + deepLink.toString());
          verifyUserByDeepLink(userID);
        }
      }
    });

    pendingDynamicLinkData.addOnFailureListener(this, e -> {
      AppUtils.log(AppUtils.getErrorMessage(e));
    });
  }

  private void verifyUserByDeepLink(String userID) {
    UserRequestModel userRequestModel = new UserRequestModel();
    userRequestModel.setUserId(userID);
    // Work runs on the io scheduler and results come back on the main thread, so
    // `handleVerifyResponse` can touch views. The subscription is handed to `loader`.
    loader.add(api.callVerifyUserByDeepLink(userRequestModel)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe((ReadAnnouncementResponse it) -> handleVerifyResponse(it), (Throwable e) -> ignoreError()));
  }

  private void handleVerifyResponse(ReadAnnouncementResponse serverMessage) {

    // The status is compared, ignoring case, with the success string resource; any other status
    // shows the server message in a snackbar.
    if (serverMessage.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
      openLogin();
    } else {
      AppUtils.showSnackBar(findViewById(android.R.id.content), serverMessage.getMessage());
      AppUtils.log(serverMessage.getMessage());
    }

  }

  /**
   * Failed calls leave the user on the onboarding screen with no message shown.
   */
  private void ignoreError() {
    // errors of the verification call are ignored
  }

  private void setupViewPager() {

    OnBoardingPagerAdapter mAdapter = new OnBoardingPagerAdapter(context);
    binding.mViewPager.setAdapter(mAdapter);
    binding.mPageIndicator.setViewPager(binding.mViewPager);
  }


}
