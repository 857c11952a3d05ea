// Stand-in for the Firebase Cloud Messaging RemoteMessage (com.google.firebase.messaging): a
// message as delivered to FirebaseMessagingService, built from the delivery intent's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    /** Every string extra is a data entry. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                // Keeps reserved keys such as from, which Firebase's getData leaves out.
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
