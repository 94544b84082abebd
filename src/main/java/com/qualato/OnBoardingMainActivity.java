package com.qualato;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import c.a.a.a.e.g_2;

import com.qualato.api.responcemodel.ReadAnnouncementResponse;
import com.qualato.base.BaseActivity;
import com.qualato.databinding.OnBoardingActivityBinding;
import com.qualato.request.UserRequestModel;
import com.qualato.ui.adapter.OnBoardingPagerAdapter;
import com.qualato.ui.activities.LoginActivity;
import com.qualato.ui.activities.RegistrationActivity;
import com.qualato.util.AppConstants;
import com.qualato.util.AppUtils;

import d.b.o.c.a_2;

public class OnBoardingMainActivity extends BaseActivity {

  private OnBoardingActivityBinding binding;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppUtils.initActivity(this);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
    binding.setActivity(this);


    initDeepLink();
    setupViewPager();
  }

  @Override
  protected void onResume() {
    super.onResume();

  }

  public void openLogin() {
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
    g_2<c.a.b.c.b_2> pendingDynamicLinkData = c.a.b.c.a_2.a().a(getIntent());
    pendingDynamicLinkData.a(this, new c.a.a.a.e.e_2<c.a.b.c.b_2>() {
      @Override
      public void a(c.a.b.c.b_2 pendingDynamicLinkData) {
        // Get deep link from result (may be null if no link is found)
        if (pendingDynamicLinkData != null) {
          Uri deepLink = pendingDynamicLinkData.a();
          String query = deepLink.getEncodedQuery();
          String[] ss = query.split("=");
          String userID = ss[1];
          AppUtils.log("userId : " + userID);
          AppUtils.log("deepLink : " + deepLink.toString());
          verifyUserByDeepLink(userID);
        }
      }
    });

    pendingDynamicLinkData.a(this, (c.a.a.a.e.d_2) e -> {
      AppUtils.log(AppUtils.getErrorMessage(e));
    });
  }

  private void verifyUserByDeepLink(String userID) {
    UserRequestModel userRequestModel = new UserRequestModel();
    userRequestModel.setUserId(userID);
    compositeDisposable.c(apiService.callVerifyUserByDeepLink(userRequestModel)
            .b(d.b.v.b_2.b()).a(a_2.a())
            .a((ReadAnnouncementResponse it) -> handleVerifyResponse(it), (Throwable e) -> ignoreError()));
  }

  private void handleVerifyResponse(ReadAnnouncementResponse serverMessage) {

    if (serverMessage.getStatus().equalsIgnoreCase(getString(R.string.api_responce_success))) {
      openLogin();
    } else {
      AppUtils.showSnackBar(findViewById(android.R.id.content), serverMessage.getMessage());
      AppUtils.log(serverMessage.getMessage());
    }

  }

  private void ignoreError() {
    // errors of the verification call are ignored
  }

  private void setupViewPager() {

    OnBoardingPagerAdapter mAdapter = new OnBoardingPagerAdapter(context);
    binding.mViewPager.setAdapter(mAdapter);
    binding.mPageIndicator.setViewPager(binding.mViewPager);
  }


}
