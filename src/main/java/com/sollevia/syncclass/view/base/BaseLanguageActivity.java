package com.sollevia.syncclass.view.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.util.Locale;

import lib.ui.language.LanguageHelper;

/**
 * Applies the language the user chose (4 Tibetan, otherwise Chinese) to the screen's resources
 * before the screen builds its views.
 */
public class BaseLanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Locale locale = LanguageHelper.getInstance().getLanguageType() == 4
                ? new Locale("bo") : Locale.SIMPLIFIED_CHINESE;
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }
}
