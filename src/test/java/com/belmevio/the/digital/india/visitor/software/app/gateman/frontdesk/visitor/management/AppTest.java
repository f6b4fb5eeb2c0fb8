/*
 * Base class for the Robolectric tests. Before each test it starts a freshly seeded StubServer and
 * points the app's base URLs at it; after each test it stops that server, so no rows carry from
 * one test to the next. The helpers sign in by writing preferences directly and drive views as a
 * user would. They wait for network replies by idling the main looper until a condition holds.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.StubServer;

/** The host the app runs on in tests: the backend stand-in on this machine and a signed package. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    protected Context context;

    @Before
    public void startHost() throws Exception {
        server = StubServer.seeded();
        // Every Retrofit client built after this line talks to the seeded server. base_urlV2 is
        // derived from it, so a base of ".../" gives ".../v2/".
        Utils.base_url = server.start(0);
        Utils.base_urlV2 = Utils.base_url + "v2/";
        context = RuntimeEnvironment.getApplication();
        // Gives the app package a signature, so code that reads the package's signatures through
        // the package manager finds one.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("308201a2a00302010202")};
    }

    @After
    public void stopHost() {
        server.stop();
    }

    protected SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Signs in as LoginActivity does: "G" a gateman, "R" a resident, with that account's row. */
    protected void signIn(String type, String id) {
        // Any type other than "G" is looked up among residents. Each column of the row is stored
        // under its own name, such as NAME or SOCIETY_ID. commit writes synchronously, so the next
        // activity built reads the values.
        Map<String, String> row = server.find(type.equals("G") ? "gatemen" : "residents", "ID", id);
        SharedPreferences.Editor editor = prefs().edit();
        row.forEach(editor::putString);
        editor.putString("login", "true").putString("logintype", type).commit();
    }

    /** Taps the view as a user can: only a view that is shown on the screen. */
    protected static void tap(View view) {
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
    }

    /** The list's row at position from, bound to the item at position to, as a list recycles a row. */
    @SuppressWarnings("unchecked")
    protected static View recycled(RecyclerView list, int from, int to) {
        // This returns null when the position has no laid-out row, so the list must already be
        // measured and laid out.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(row, to);
        return row.itemView;
    }

    /** Idles the main looper until the condition holds, as replies from the backend arrive. */
    protected void waitUntil(BooleanSupplier condition) {
        // A ten-second deadline. Each round first runs the main looper's pending work and then
        // tests the condition. It then sleeps 20 ms so background threads can deliver a reply.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The last OTP the backend's SMS gateway sent to this number, read from its log. */
    protected String otpSentTo(String mobile) {
        String otp = null;
        synchronized (server.log) {
            for (String line : server.log) {
                // Every line is scanned and the last match kept, so a later OTP to the same number
                // wins. Null means none was sent. The code must be exactly six digits.
                Matcher m = Pattern.compile("SMS to " + mobile + ": your OTP is (\\d{6})").matcher(line);
                if (m.find()) otp = m.group(1);
            }
        }
        return otp;
    }
}
