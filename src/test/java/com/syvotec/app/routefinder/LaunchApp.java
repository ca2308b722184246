package com.syvotec.app.routefinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app under Robolectric, the host: opens the manifest's launcher activity, lets the
 * splash run its course and opens the screen it goes to. Run it with
 * mvn -B test -Dtest=LaunchApp (it is not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity first = open(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Activity next = open(shadowOf(first).getNextStartedActivity());
        System.out.println("Launched " + first.getLocalClassName() + ", which opened " + next.getLocalClassName());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
