/*
 * Holds fixed values used across the app, plus static mutable fields that screens read and write
 * to share state.
 */
package com.qualato.util;

import android.os.Build;

/**
 * App-wide constants and the screen state shared between screens.
 */
public class AppConstants {

    public static final float DEFAULT_ZOOM = 16f;
    public static final long SUGGESTION_DELAY = 3000L;
    /**
     * 15 minutes: 15 * 60 * 1000 = 900000 ms.
     */
    public static final long MIN_SCHEDULE_OFFSET_MILLIS = 15 * 60 * 1000L;
    public static final int DEFAULT_FILTER = 1;
    public static final int SERVICE_REQUEST_TYPE = 1;
    public static final String MACRO_MESSAGE_TYPE = "1";
    public static final String MACRO_MESSAGE_CATEGORY = "2";

    public static final int deviceType = 1;
    /**
     * Same value as deviceType.
     */
    public static final int clientType = deviceType;
    public static final int clientVersion = 1;
    public static final int companyType = 1;

    public static final int SDK_VERSION = Build.VERSION.SDK_INT;
    /**
     * sdkVersion and sdkInt both equal SDK_VERSION, the API level of the running device.
     */
    public static final int sdkVersion = SDK_VERSION;
    public static final int sdkInt = SDK_VERSION;

    /**
     * These fields live as long as the process; each starts at 0 except selectedRequestStatus and
     * signInType, which start at 1, and nothing here resets them.
     */
    public static int currentMode;
    public static int selectedMenu;
    public static int selectedRequestStatus = 1;
    public static int signInType = 1;
    public static int menuState;
    public static int refreshMode;
    public static int currentScreen;
    public static int checkInStatus;

    public static int userType;
    public static int userStatus;
    public static int attendantState;
    public static int driverState;
    public static int loginType;
    public static int loginSource;
    public static int loginScreenType;
    public static int loginFlowType;
    public static int notificationState;
    public static int rememberedDriverState;
    public static int rememberedCompanyState;
}
