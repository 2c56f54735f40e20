/*
 * Reads and writes the chosen language code in the app's "syncclass" preferences, the same file
 * UtdidStore uses. BaseLanguageActivity reads it before each screen is created.
 */
package lib.ui.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollevia.syncclass.app.AppApplication;

/**
 * 语言设置：4 藏文，2 中文；保存在应用的 "syncclass" 偏好里的 "language"，默认 2。
 */
public class LanguageHelper {
    private static final LanguageHelper INSTANCE = new LanguageHelper();

    public static LanguageHelper getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        // Requires AppApplication.instance to be set; the preferences are fetched again on every
        // call.
        return AppApplication.instance.getSharedPreferences("syncclass", Context.MODE_PRIVATE);
    }

    public int getLanguageType() {
        return preferences().getInt("language", 2);
    }

    public void setLanguageType(int type) {
        // commit writes to disk before returning.
        preferences().edit().putInt("language", type).commit();
    }
}
