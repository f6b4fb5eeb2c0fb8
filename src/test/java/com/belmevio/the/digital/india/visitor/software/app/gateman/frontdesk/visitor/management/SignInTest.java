/*
 * Drives the sign-in paths end to end against the seeded server: launch routing by the stored
 * sign-in, the intro slider, the plan purchase gate, and OTP login for each account type. Screens
 * are built with Robolectric and tapped with tap. Each outcome is read from the started-activity
 * queue, the latest toast, the stored preferences, and the server's tables and log. OTPs come from
 * the server's SMS log through otpSentTo, so no test needs to know a code in advance.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.StarterActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Subscription_plans.Subscription_plan;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import payments.PaymentGateway;

public class SignInTest extends AppTest {

    /**
     * PaymentGateway's answer is static. Resetting it after each test keeps a paid answer from
     * reaching the next one.
     */
    @After
    public void unpaid() {
        PaymentGateway.setAnswerPaid(false);
    }

    private Intent startedBy(Activity activity) {
        // Waits because the start happens only after a server reply. getNextStartedActivity then
        // removes the intent from the queue, so each one is read once.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void launchRoutesByTheStoredSignIn() {
        // Each launch is a new SplashActivity, so it reads the preferences as they are at that
        // moment. With none stored it goes to the starter screen.
        assertOpens(StarterActivity.class, startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        signIn("G", "1");
        assertOpens(GatemanHomeActivity.class, startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        signIn("R", "1");
        // A resident with no subscriptions row goes to the plans. Adding a paid row for USER_ID 1
        // to the server's table turns the same launch to the resident home, so routing depends on
        // that table at launch time.
        assertOpens(Subscription_plan.class, startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        Map<String, String> paid = new HashMap<>();
        paid.put("USER_ID", "1");
        paid.put("STATUS", "paid");
        server.table("subscriptions").add(paid);
        assertOpens(Resident_home.class, startedBy(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void introSliderAdvancesAndProceedOpensLogin() throws Exception {
        ActivityController<StarterActivity> screen = Robolectric.buildActivity(StarterActivity.class).setup();
        StarterActivity starter = screen.get();
        ViewPager pager = starter.findViewById(R.id.view_pager);
        // Three pages with one dot each. The wait then shows that the slider turns to page 1 on
        // its own.
        assertEquals(3, ((android.view.ViewGroup) starter.findViewById(R.id.layoutDots)).getChildCount());
        waitUntil(() -> pager.getCurrentItem() == 1);

        tap(starter.findViewById(R.id.tv_proceed));
        assertOpens(LoginActivity.class, startedBy(starter));
        assertTrue(starter.isFinishing());

        // Once the screen is gone its timer turns no more pages (it turns one every two periods).
        screen.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int page = pager.getCurrentItem();
        // Real time passes here, not looper time. The idle that follows runs anything a surviving
        // timer posted, and the page must not have changed.
        Thread.sleep(4600);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(page, pager.getCurrentItem());
    }

    @Test
    public void unpaidResidentStaysOnThePlansAndPaidOpensHome() {
        signIn("R", "1");
        Subscription_plan plans = Robolectric.buildActivity(Subscription_plan.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // This measure and layout pass, made after the plans arrive, creates the row views that
        // getChildAt reads. The second row is plan 2, as the stored PLAN_ID later shows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        tap(list.getChildAt(1).findViewById(R.id.click));

        // While the gateway answers unpaid, continue only toasts: nothing starts and no
        // subscription row is written.
        tap(plans.findViewById(R.id.btn_continue));
        assertEquals("Payment not completed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(plans).getNextStartedActivity());
        assertTrue(server.table("subscriptions").isEmpty());

        // Same screen and same selected plan, now paid: the resident home opens and one row
        // records plan "2".
        PaymentGateway.setAnswerPaid(true);
        tap(plans.findViewById(R.id.btn_continue));
        assertOpens(Resident_home.class, startedBy(plans));
        assertEquals("2", server.table("subscriptions").get(0).get("PLAN_ID"));
    }

    private LoginActivity loginWithOtpSent(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        tap(login.findViewById(R.id.tv_login));
        // The OTP card appears only after the server accepts the number, so waiting for it also
        // waits for the SMS line in the log.
        waitUntil(() -> login.findViewById(R.id.cv_otp).getVisibility() == View.VISIBLE);
        return login;
    }

    private void verify(LoginActivity login, String otp) {
        ((EditText) login.findViewById(R.id.et_otp)).setText(otp);
        tap(login.findViewById(R.id.btn_verify));
    }

    @Test
    public void gatemanSignsInWithTheOtpAndLandsHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("12ab");
        // Input that is not a phone number is refused before any request, so the server log stays
        // empty.
        tap(login.findViewById(R.id.tv_login));
        assertTrue(server.log.isEmpty());

        login = loginWithOtpSent("9000000001");
        verify(login, otpSentTo("9000000001"));
        assertOpens(GatemanHomeActivity.class, startedBy(login));
        // The account's columns are stored as preferences, but no PASSWORD key is.
        assertEquals("G", prefs().getString("logintype", ""));
        assertEquals("Ramesh Singh", prefs().getString("NAME", ""));
        assertEquals("1", prefs().getString("SOCIETY_ID", ""));
        assertFalse(prefs().contains("PASSWORD"));
    }

    @Test
    public void residentSignsInToThePlansAndAWrongOtpIsRefused() {
        LoginActivity login = loginWithOtpSent("9000000011");
        // Picks a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        verify(login, "000000".equals(otpSentTo("9000000011")) ? "111111" : "000000");
        waitUntil(() -> "Invalid OTP.".equals(ShadowToast.getTextOfLatestToast()));
        // A refused OTP stores nothing, not even the login flag.
        assertFalse(prefs().contains("login"));

        verify(login, otpSentTo("9000000011"));
        assertOpens(Subscription_plan.class, startedBy(login));
        assertEquals("R", prefs().getString("logintype", ""));
        assertEquals("101", prefs().getString("HOUSE_NUMBER", ""));
    }

    @Test
    public void unknownNumberIsToldAndRetrievedSmsFillsTheOtp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("9111111111");
        tap(login.findViewById(R.id.tv_login));
        // An unknown number produces one server log line and leaves the OTP card hidden.
        waitUntil(() -> server.log.size() == 1);
        assertEquals(View.GONE, login.findViewById(R.id.cv_otp).getVisibility());

        login = loginWithOtpSent("9000000001");
        // A successful retriever broadcast. The login screen's receiver takes the six-digit run
        // out of the message text and puts it in the OTP field.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is 482913 FA+9qCX9VSu");
        login.sendBroadcast(sms);
        // Idling delivers the broadcast to the registered receiver.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("482913", ((TextView) login.findViewById(R.id.et_otp)).getText().toString());
    }
}
