package com.qualato.ui.fcmservice;

import com.qualato.util.AppUtils;
import com.qualato.util.UserPreferences;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * {@link FirebaseInstanceIdService} for creating and updating FCM token
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Stores the refreshed token in preferences; only the fact of a refresh is logged, not the
        // token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        UserPreferences.setFcmToken(getApplicationContext(), refreshedToken);
        AppUtils.logMessage("Refreshed token");
    }
}
