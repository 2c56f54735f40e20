/*
 * Reads the saved login token from the app's private "syncclass" SharedPreferences file, which the
 * constructor opens and getToken reads.
 */
package app.client.core.data.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息（token）
 */
public class SessionStore {

    /**
     * The handle is static, so an instance must be constructed before any getToken call, and each
     * new instance replaces the handle for all instances.
     */
    public static SharedPreferences preferences;

    public SessionStore(Application application) {
        preferences = application.getSharedPreferences("syncclass", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // A missing token comes back as an empty string, not null.
        return preferences.getString("token", "");
    }
}
