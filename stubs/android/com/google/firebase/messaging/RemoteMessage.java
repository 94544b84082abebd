package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's RemoteMessage (Play services are not on this host): a push message built from a Bundle whose "from" key is the sender and whose other keys are the data payload. */
public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        this.from = bundle.getString("from");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!"from".equals(key) && value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
