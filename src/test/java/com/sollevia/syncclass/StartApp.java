/*
 * Runs the launch chain as a loop: each pass builds and sets up an activity from an intent, lets
 * the main looper run three simulated seconds, prints the window's visible texts through print,
 * then takes the next intent the app started. The loop stops when a pass starts no activity, and
 * launch returns the last activity built, so tests can check where the chain ends.
 */
package com.sollevia.syncclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric against the
 * stand-in server and prints each screen the app goes through, with the texts it shows.
 */
public class StartApp extends AppTest {

    /** Launches the app as Android does and follows the screens it opens; returns the last. */
    static Activity launch() {
        // This is null when the package has no launcher activity; the loop then never runs and
        // launch returns null.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // Runs main-thread tasks, including delayed ones, that fall due within three simulated
            // seconds. An activity that starts the next one after a timer has done so before the
            // queue of started intents is read.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Removes and returns the oldest queued started intent. If one screen started several,
            // the others come out on later passes, one per pass.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name an explicit component, otherwise getComponent() gives null and
            // this line fails.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Walks the view tree depth-first and prints each visible TextView's text, or its hint when
     * the text is empty. Buttons and EditTexts are TextViews, so their labels print too. An
     * invisible or gone view skips its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void start() {
        launch();
    }
}
