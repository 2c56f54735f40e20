package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Keeps the device id (utdid): 24 characters made from random bytes the first time it is asked
 * for, then kept in the app's preferences ("syncclass", key "utdid") and returned from there.
 */
public class UtdidStore {
    private final SharedPreferences preferences;

    private UtdidStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("syncclass", Context.MODE_PRIVATE);
    }

    /**
     * A store over the preferences of the given context's application.
     */
    public static UtdidStore getInstance(Context context) {
        return new UtdidStore(context);
    }

    public String getUtdid() {
        synchronized (UtdidStore.class) {
            String utdid = preferences.getString("utdid", null);
            if (utdid == null) {
                byte[] bytes = new byte[18];
                new SecureRandom().nextBytes(bytes);
                utdid = Base64.encodeToString(bytes, Base64.NO_WRAP);
                preferences.edit().putString("utdid", utdid).commit();
            }
            return utdid;
        }
    }
}
