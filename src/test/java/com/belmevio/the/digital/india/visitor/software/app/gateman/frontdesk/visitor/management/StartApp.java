/*
 * Launches the splash activity under Robolectric, follows the first activity it starts, and prints
 * every visible text on that screen. Before launching it, start gives the installed package a
 * fixed signature, so code that reads the package's signatures finds one. The splash gets up to
 * 100 looper passes to start another activity. That activity is then built from the same intent,
 * and its decor view goes to print, which walks the view tree depth first.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (run by start.sh, not by `mvn test`): opens the launcher activity under Robolectric, the
 * Android host here, against the backend that Utils' settings name, and prints what the first
 * screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("308201a2a00302010202")};
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Opened " + activity.getClass().getSimpleName() + " (backend " + Utils.base_url + ")");
        // Polls at most 100 times, 50 ms apart, running the pending main-looper work on each pass.
        // peek leaves the intent queued, so the get below still receives it.
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The next activity is built from its component's class name and the very intent it
            // was started with, so its extras reach it. If the splash started nothing within the
            // wait, the splash itself is printed.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("It opened " + activity.getClass().getSimpleName() + ", which shows:");
        }
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field shows its hint in parentheses. A field with neither text nor hint
            // yields "(null)", which the next line drops.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!shown.equals("(null)")) System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
