package com.sollevia.syncclass.view.base;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.sollevia.syncclass.R;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends BaseLanguageActivity {

    /** Shows the title bar with the given title and inflates the given layout under it. */
    public void initTitle(String title, int layoutId) {
        setContentView(R.layout.activity_base_title);
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        LayoutInflater.from(this).inflate(layoutId, findViewById(R.id.title_content), true);
    }
}
