/*
 * Robolectric tests of the gateman's home screens: the dashboard strip of visitors inside and its
 * navigation cards, the resident list with search, settings and logout, notifications, the
 * resident directory and the contact book. Before each test a gateman is signed in. Some tests
 * then edit the server's tables, build an activity, poll with waitUntil until a RecyclerView is
 * filled, and check both the rows and the server's rows. The helpers lay lists out so that rows
 * exist, read row text, and take the next started intent.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.AppTest;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Add_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Contacts.Contact_book;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Marked_in;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification.Notification;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Resident_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.ui.dashboard.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The gateman's home and the list screens it reaches, against the backend stand-in. */
public class GatemanHomeTest extends AppTest {

    @Before
    public void signInGateman() {
        // Every screen below reads the signed-in user, so this runs before each test.
        signIn("G", "1");
    }

    /** Lays the list out as a screen would and gives the row at that position. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates no view holders until it is measured and laid out, so the list
        // gets a fixed phone-sized box first. findViewHolderForAdapterPosition returns null for a
        // position that was not laid out, and this line would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        // -1 marks a list with no adapter yet, distinct from an adapter holding zero items.
        // notificationsListedOrEmpty relies on that when it waits for count >= 0.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one. A
        // tap that started nothing gives null here, and the caller then throws.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dashboard strip's auto-scroll loops waiting on the main looper. */
    private static int scrollLoops() {
        int n = 0;
        // Walks the main looper's pending message chain through its private mMessages and next
        // fields. It counts messages whose callback class is declared inside DashboardFragment.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getEnclosingClass() == DashboardFragment.class) n++;
        }
        return n;
    }

    @Test
    public void dashboardStripMarkOutCardsAndNavigation() {
        // the two inside since yesterday have left; Anil Mehta is inside with no in-time noted
        server.find("visitors", "ID", "102").put("STATUS", "OUT");
        server.find("visitors", "ID", "107").put("STATUS", "OUT");
        server.find("visitors", "ID", "1").put("IN_TIME", "");
        ActivityController<GatemanHomeActivity> controller = Robolectric.buildActivity(GatemanHomeActivity.class).setup();
        GatemanHomeActivity home = controller.get();
        RecyclerView strip = home.findViewById(R.id.recycler);
        waitUntil(() -> count(strip) == 4);
        // five inside, latest in first; the strip holds four
        assertEquals("Imran Ali", text(row(strip, 0), R.id.name));

        // A reload after a mark out installs a new adapter. Waiting for the adapter object to
        // change therefore waits for the reload, which a row count that stays at four could not
        // show.
        RecyclerView.Adapter<?> before = strip.getAdapter();
        tap(row(strip, 0).findViewById(R.id.ll_mark_out));
        waitUntil(() -> strip.getAdapter() != before);
        // Row 0 was visitor 13. The mark out sets that visitor's status and appends an inout row,
        // so the last inout entry must be its OUT log.
        assertEquals("OUT", server.find("visitors", "ID", "13").get("STATUS"));
        List<Map<String, String>> inout = server.table("inout");
        assertEquals("13", inout.get(inout.size() - 1).get("VISITOR_ID"));
        assertEquals("OUT", inout.get(inout.size() - 1).get("LOG_TYPE"));
        assertEquals(4, count(strip));
        // With the first visitor gone, the next latest moves to the top and the fifth visitor
        // inside fills the fourth slot.
        assertEquals("Meera Joshi", text(row(strip, 0), R.id.name));
        assertEquals("Visitor marked OUT.", text(ShadowDialog.getLatestDialog().findViewById(R.id.text), R.id.text));
        // the reload leaves one auto-scroll loop; Meera Joshi's row recycled for Anil Mehta shows no date
        assertEquals(1, scrollLoops());
        assertFalse(recycled(strip, 0, 3).findViewById(R.id.ll_date).isShown());

        // the add button lies above the bottom navigation, where a finger reaches it
        View fab = home.findViewById(R.id.fab), nav = home.findViewById(R.id.nav_view);
        int[] fabAt = new int[2], navAt = new int[2];
        fab.getLocationInWindow(fabAt);
        nav.getLocationInWindow(navAt);
        // Compares window y coordinates: the button's bottom edge must not pass the navigation
        // bar's top. A zero height would mean the button was never laid out.
        assertTrue(fab.getHeight() > 0 && fabAt[1] + fab.getHeight() <= navAt[1]);
        // Each pair is a view id and the activity class its tap must start. Two ids lead to
        // Marked_in, and the home navigation item leads to Gateman_Home.
        Object[][] cards = {{R.id.marked_in, Marked_in.class}, {R.id.cv_addedvisitor, Added_visitor_gateman.class},
                {R.id.cv_contact, Contact_book.class}, {R.id.cv_visitor_list, Gateman_visitor_list.class},
                {R.id.fab, Add_visitor_gateman.class}, {R.id.ll_seeAll, Marked_in.class},
                {R.id.navigation_home, Gateman_Home.class}, {R.id.navigation_residents, Resident_list.class}};
        for (Object[] card : cards) {
            tap(home.findViewById((int) card[0]));
            assertEquals(((Class<?>) card[1]).getName(), next(home).getComponent().getClassName());
        }
        // Taking the activity through to destroy must remove the pending scroll callback, so none
        // is left on the looper.
        controller.pause().stop().destroy();
        assertEquals(0, scrollLoops());
    }

    @Test
    public void residentsSearchSettingsNotificationsLogout() {
        // Gateman_Home, not GatemanHomeActivity, holds the resident tab, search, notification and
        // settings views tested here.
        Gateman_Home home = Robolectric.buildActivity(Gateman_Home.class).setup().get();
        RecyclerView residents = home.findViewById(R.id.recycler);
        tap(home.findViewById(R.id.llresident));
        // Tapping llresident triggers the load. All three residents arrive before the search
        // narrows them.
        waitUntil(() -> count(residents) == 3);
        ((EditText) home.findViewById(R.id.search)).setText("neha");
        tap(home.findViewById(R.id.iv_search));
        waitUntil(() -> count(residents) == 1);
        assertEquals("Neha Gupta", text(row(residents, 0), R.id.name));

        tap(home.findViewById(R.id.iv_notification));
        assertEquals(Notification.class.getName(), next(home).getComponent().getClassName());

        tap(home.findViewById(R.id.iv_setting));
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("Ramesh Singh", text(settings.findViewById(R.id.name), R.id.name));
        assertEquals("9000000001", text(settings.findViewById(R.id.phone), R.id.phone));
        // Logout asks for confirmation in an AlertDialog. Its positive button clears the stored ID
        // and login, opens LoginActivity and finishes this screen. The clearing is polled for, not
        // asserted at once.
        tap(settings.findViewById(R.id.logout));
        tap(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> prefs().getString("ID", null) == null);
        assertNull(prefs().getString("login", null));
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void notificationsListedOrEmpty() {
        Notification screen = Robolectric.buildActivity(Notification.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // count stays -1 until an adapter is set, so this waits for the load whatever its size.
        // The next line then asserts exactly one notification for the gateman.
        waitUntil(() -> count(list) >= 0);
        assertEquals(1, count(list));
        assertEquals("Vikram Rao expects a courier today", text(row(list, 0), R.id.tv_notification));

        // Removing every notification of user type G leaves the gateman none. A fresh screen must
        // then show the no view and hide yes.
        server.table("notifications").removeIf(n -> "G".equals(n.get("USER_TYPE")));
        Notification empty = Robolectric.buildActivity(Notification.class).setup().get();
        waitUntil(() -> empty.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.yes).getVisibility());
    }

    @Test
    public void residentListCallsResidentAndBack() {
        Resident_list screen = Robolectric.buildActivity(Resident_list.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 3);
        assertEquals("Priya Sharma", text(row(list, 0), R.id.name));
        // The call button on row 1 starts an ACTION_DIAL intent with a tel: URI of that resident's
        // phone. It opens the dialer; it does not place the call.
        tap(row(list, 1).findViewById(R.id.call_visitor));
        Intent dial = next(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000012", dial.getDataString());
        tap(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());

        // opened again, each resident shows once
        RecyclerView again = Robolectric.buildActivity(Resident_list.class).setup().get().findViewById(R.id.recycler);
        // Waiting on > 0 rather than == 3 lets a list of six duplicated rows fail the assert below
        // instead of timing out.
        waitUntil(() -> count(again) > 0);
        assertEquals(3, count(again));
    }

    @Test
    public void contactBookListedOrEmpty() {
        Contact_book book = Robolectric.buildActivity(Contact_book.class).setup().get();
        RecyclerView list = book.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 2);
        View office = row(list, 0);
        assertEquals("Society office", text(office, R.id.name));
        assertEquals("Office", text(office, R.id.type));
        assertEquals("9000000100", text(office, R.id.contact));
        assertEquals("9000000101", text(office, R.id.alt));
        // The second contact has no alternate number, so its whole alt line is gone rather than
        // shown blank.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_alt).getVisibility());
        tap(book.findViewById(R.id.back));
        assertTrue(book.isFinishing());

        // With the contacts table emptied, a fresh screen must show no and hide yes.
        server.table("contacts").clear();
        Contact_book empty = Robolectric.buildActivity(Contact_book.class).setup().get();
        waitUntil(() -> empty.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.yes).getVisibility());
    }
}
