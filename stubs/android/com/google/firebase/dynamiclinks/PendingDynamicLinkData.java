package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** Stand-in for Firebase's PendingDynamicLinkData (Play services are not on this host): the deep link that opened the app. */
public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
