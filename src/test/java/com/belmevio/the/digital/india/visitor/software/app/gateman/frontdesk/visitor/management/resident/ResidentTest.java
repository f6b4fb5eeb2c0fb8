/*
 * Robolectric tests that drive the resident's screens against the in-process stub server and check
 * both what the screens show and what the server's tables hold afterwards. Each test starts from
 * home(), which signs in as resident "1" and waits until both lists on the home screen have
 * loaded. Loading is asynchronous, so every check that follows a tap polls through waitUntil
 * instead of asserting at once. The row helpers scroll a RecyclerView and idle the main looper so
 * that the wanted position has a bound view holder. The recycled calls rebind a row to another
 * position while a dialog is open, and the test then asserts that the dialog still acts on the
 * visitor that was tapped.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.AppTest;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.inout.InoutHistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

/** The resident's screens, started behind the subscription check as resident 1 (Priya Sharma). */
public class ResidentTest extends AppTest {

    /**
     * Waits for ten rows in the resident's own visitor list, one full first page, and four pending
     * alerts, so every test starts from the same loaded state.
     */
    private Resident_home home() {
        signIn("R", "1");
        Resident_home home = Robolectric.buildActivity(Resident_home.class).setup().get();
        waitUntil(() -> count(home, R.id.recycler) == 10 && count(home, R.id.recyclernew) == 4);
        return home;
    }

    private static int count(Activity a, int list) {
        // Gives -1 while no adapter is attached, so a waitUntil that compares the count with a
        // size stays false rather than throwing before the first load.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The row at pos of the list as it is laid out on the screen. */
    private View row(Activity a, int list, int pos) {
        RecyclerView rv = a.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list is scrolled to the row first and the looper is idled for 100 ms to let the layout
        // pass run.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private String name(Activity a, int list, int pos) {
        return text(row(a, list, pos), R.id.name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private Map<String, String> visitor(String id) {
        return server.find("visitors", "ID", id);
    }

    /** Presses the positive button of the latest dialog (an AlertDialog delivers it through the looper). */
    private static void confirm(Dialog dialog) {
        // DatePickerDialog and TimePickerDialog extend android.app.AlertDialog, so the picker
        // dialogs can be confirmed through this cast as well.
        tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        // The click reaches the dialog's listener as a message on the main looper, so the looper
        // must be idled before the listener's effects can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        confirm(ShadowAlertDialog.getLatestAlertDialog());
    }

    private void search(Activity a, int field, int button, String text) {
        ((EditText) a.findViewById(field)).setText(text);
        tap(a.findViewById(button));
    }

    /** Scrolls the list to its end, as a user does to see the next page. */
    private void scrollToEnd(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // Reaching the last row brings the list to its end, and the further small scroll then lets
        // the screen see the user scrolling there, which is what loads the next page in these
        // tests.
        row(a, list, rv.getAdapter().getItemCount() - 1);
        rv.smoothScrollBy(0, 10);
    }

    @Test
    public void newVisitorAlerts() {
        Resident_home home = home();
        // the gateman's visitors waiting for an answer, newest first
        assertEquals("Farah Khan", name(home, R.id.recyclernew, 0));
        // Accepting Farah Khan, visitor 12, stores response "1" and removes her from the alerts,
        // taking the count from 4 to 3.
        tap(row(home, R.id.recyclernew, 0).findViewById(R.id.accept));
        waitUntil(() -> count(home, R.id.recyclernew) == 3);
        assertEquals("1", visitor("12").get("RESIDENT_RESPONSE"));
        assertEquals("You accepted visitor meeting request", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));

        // The row at 0 is now visitor 9. Rejecting stores "0", and Deepa Nair moves up to the top.
        tap(row(home, R.id.recyclernew, 0).findViewById(R.id.reject));
        waitUntil(() -> count(home, R.id.recyclernew) == 2);
        assertEquals("0", visitor("9").get("RESIDENT_RESPONSE"));
        assertEquals("Deepa Nair", name(home, R.id.recyclernew, 0));

        // the dialog marks Deepa Nair though her row is recycled for Rahul Jain while it is open
        tap(row(home, R.id.recyclernew, 0).findViewById(R.id.cb_regular));
        recycled(home.findViewById(R.id.recyclernew), 0, 1);
        confirm();
        // Visitor 6 is the one expected to be marked regular, not the visitor at position 1 that
        // the row was rebound to.
        waitUntil(() -> "1".equals(visitor("6").get("IS_REGULAR")));
        // After it is marked, the row at 0 no longer offers the regular checkbox.
        waitUntil(() -> row(home, R.id.recyclernew, 0).findViewById(R.id.cb_regular).getVisibility() == View.GONE);

        tap(row(home, R.id.recyclernew, 0).findViewById(R.id.call_visitor));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000006", dial.getDataString());

        // the resident's account closed at the office: the reload answers an error and no row of the old list is left
        server.table("residents").removeIf(r -> r.get("ID").equals("1"));
        tap(home.findViewById(R.id.llvisitor));
        waitUntil(() -> "No such resident.".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reload must also empty the list, so no alert from before the failure stays on
        // screen.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclernew)).getChildCount());
    }

    @Test
    public void myVisitors() {
        Resident_home home = home();
        // the visitors the resident registered, newest first
        assertEquals("Mohan Lal", name(home, R.id.recycler, 0));
        // Harish Chandra's row (needs verification) recycled for Swati Kulkarni, who doesn't
        assertEquals("Swati Kulkarni", name(home, R.id.recycler, 1));
        assertEquals("Harish Chandra", name(home, R.id.recycler, 6));
        assertTrue(row(home, R.id.recycler, 6).findViewById(R.id.need_verification).isShown());
        // The view that showed Harish Chandra's verification badge is rebound to position 1. Swati
        // Kulkarni needs no verification, so the badge must be hidden rather than carried over
        // from the earlier binding.
        assertFalse(recycled(home.findViewById(R.id.recycler), 6, 1).findViewById(R.id.need_verification).isShown());
        // A lower-case "geeta" still finds "Geeta Menon", and clearing the search brings back the
        // full first page of ten.
        search(home, R.id.search, R.id.iv_search, "geeta");
        waitUntil(() -> count(home, R.id.recycler) == 1);
        assertEquals("Geeta Menon", name(home, R.id.recycler, 0));
        search(home, R.id.search, R.id.iv_search, "");
        waitUntil(() -> count(home, R.id.recycler) == 10);

        scrollToEnd(home, R.id.recycler);
        // The resident has eleven visitors of his own, so the second page holds one row: (11 + 9)
        // / 10 = 2 pages, and the adapter grows from 10 to 11.
        waitUntil(() -> count(home, R.id.recycler) == 11);
        View rohit = row(home, R.id.recycler, 10);
        assertEquals("Rohit Kapoor", text(rohit, R.id.name));
        tap(rohit.findViewById(R.id.ll_item));
        Intent log = shadowOf(home).getNextStartedActivity();
        assertEquals(InoutHistoryActivity.class.getName(), log.getComponent().getClassName());
        // The in/out log screen is built from the intent the tap started, so the visitor it shows
        // comes only from that intent.
        InoutHistoryActivity inout = Robolectric.buildActivity(InoutHistoryActivity.class, log).setup().get();
        assertEquals("IN", name2(inout, 0, R.id.status));
        assertEquals("10:00 AM 14-Dec-2026", name2(inout, 0, R.id.time));
        assertEquals("OUT", name2(inout, 1, R.id.status));
        assertEquals("1:00 PM 14-Dec-2026", name2(inout, 1, R.id.time));

        // mark regular: Sanjay Dutta (pending, not regular) is the ninth row
        View sanjay = row(home, R.id.recycler, 8);
        assertEquals("Sanjay Dutta", text(sanjay, R.id.name));
        CheckBox regular = sanjay.findViewById(R.id.cb_regular);
        tap(regular);
        // declining leaves the box unchecked, so it can be checked again
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(regular.isChecked());
        tap(regular);
        // the row recycled for Anita Desai while the dialog is open: her box is unchecked, and Sanjay is the one marked
        recycled(home.findViewById(R.id.recycler), 8, 9);
        // regular is still Sanjay's CheckBox object, which now shows Anita Desai. It must stay
        // unchecked because the dialog was opened for Sanjay, and visitor 103 is the one the
        // server must mark.
        assertFalse(regular.isChecked());
        confirm();
        waitUntil(() -> "1".equals(visitor("103").get("IS_REGULAR")));

        // remove the pending Mohan Lal
        waitUntil(() -> count(home, R.id.recycler) == 10);
        tap(row(home, R.id.recycler, 0).findViewById(R.id.ll_cancel));
        confirm();
        // Cancelling from this list only sets IS_CANCEL. The stub leaves cancelled visitors out of
        // the list, which is why Swati Kulkarni moves to the top.
        waitUntil(() -> "1".equals(visitor("111").get("IS_CANCEL")));
        waitUntil(() -> name(home, R.id.recycler, 0).equals("Swati Kulkarni"));
    }

    private String name2(Activity a, int pos, int id) {
        return text(row(a, R.id.recyclerView_common, pos), id);
    }

    @Test
    public void historyTab() {
        Resident_home home = home();
        tap(home.findViewById(R.id.llhistory));
        waitUntil(() -> count(home, R.id.recycler_history) == 10);
        // The history tab swaps the two panes, showing ll_history and hiding ll_home.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_history).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_home).getVisibility());
        search(home, R.id.search_hst, R.id.iv_search_hst, "nobody");
        // A search with no result shows the no_history view. The next search checks that the list
        // is made visible again.
        waitUntil(() -> home.findViewById(R.id.no_history).getVisibility() == View.VISIBLE);
        // a later search that finds visits shows the list again
        search(home, R.id.search_hst, R.id.iv_search_hst, "anil");
        waitUntil(() -> count(home, R.id.recycler_history) == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recycler_history).getVisibility());
        assertEquals("Anil Mehta", name(home, R.id.recycler_history, 0));
        search(home, R.id.search_hst, R.id.iv_search_hst, "");
        waitUntil(() -> count(home, R.id.recycler_history) == 10);
        scrollToEnd(home, R.id.recycler_history);
        // Unlike the resident's own list, the history has at least twenty visits, so the second
        // page is a full page and the count goes from 10 to 20.
        waitUntil(() -> count(home, R.id.recycler_history) == 20);

        // remove the pending Mohan Lal, though another row is rebound while the dialog is open
        assertEquals("Mohan Lal", name(home, R.id.recycler_history, 0));
        tap(row(home, R.id.recycler_history, 0).findViewById(R.id.ll_cancel));
        recycled(home.findViewById(R.id.recycler_history), 1, 1);
        confirm();
        // Removing from the history deletes the visitor row outright, so the server no longer has
        // visitor 111, unlike the cancel in myVisitors. The list is also reloaded from page one.
        waitUntil(() -> visitor("111") == null && count(home, R.id.recycler_history) == 10);
        assertEquals("Swati Kulkarni", name(home, R.id.recycler_history, 0));

        // a visit's in/out log
        tap(row(home, R.id.recycler_history, 0).findViewById(R.id.ll_item));
        Intent visit = shadowOf(home).getNextStartedActivity();
        assertEquals(History.class.getName(), visit.getComponent().getClassName());
        // The visit ID reaches History through a static field, set by the tap before the activity
        // is built.
        assertEquals("110", History.id);
        History history = Robolectric.buildActivity(History.class, visit).setup().get();
        waitUntil(() -> count(history, R.id.recycler) == 2);
        View in = row(history, R.id.recycler, 0), out = row(history, R.id.recycler, 1);
        assertEquals("10:09 AM 14-Dec-2026", text(in, R.id.tv_in));
        // Each log entry fills only its own half: the IN row hides ll_out and the OUT row hides
        // ll_in.
        assertEquals(View.GONE, in.findViewById(R.id.ll_out).getVisibility());
        assertEquals("1:09 PM 14-Dec-2026", text(out, R.id.tv_out));
        assertEquals(View.GONE, out.findViewById(R.id.ll_in).getVisibility());
    }

    @Test
    public void addVisitorAsResident() {
        Resident_home home = home();
        tap(home.findViewById(R.id.fab));
        Add_visitor_resident add = Robolectric.buildActivity(Add_visitor_resident.class, shadowOf(home).getNextStartedActivity()).setup().get();
        int before = server.table("visitors").size();
        tap(add.findViewById(R.id.submit));
        assertEquals("Enter valid name", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("Kiran Bedi");
        tap(add.findViewById(R.id.submit));
        assertEquals("Enter valid phone number", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.table("visitors").size());

        ((EditText) add.findViewById(R.id.et_phone)).setText("9811111111");
        ((EditText) add.findViewById(R.id.et_reason)).setText("Parcel");
        // Taking next year keeps the chosen date after today, whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        tap(add.findViewById(R.id.date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January and ends up as "-01-05" in
        // EXPECTING_TIME, followed by 18:30 as "18:30:00".
        date.updateDate(year, 0, 5);
        confirm(date);
        tap(add.findViewById(R.id.time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        confirm(time);
        tap(add.findViewById(R.id.cb_regular));
        tap(add.findViewById(R.id.submit));
        waitUntil(add::isFinishing);

        Map<String, String> stored = server.find("visitors", "NAME", "Kiran Bedi");
        assertEquals("1", stored.get("RESIDENT_ID"));
        assertEquals("PENDING", stored.get("STATUS"));
        assertEquals("RESIDENT", stored.get("TYPE"));
        assertEquals("1", stored.get("IS_REGULAR"));
        // The verification box was left unticked, so "0" is sent while the ticked regular box
        // gives IS_REGULAR "1".
        assertEquals("0", stored.get("NEED_VERIFICATION"));
        assertEquals(year + "-01-05 18:30:00", stored.get("EXPECTING_TIME"));
        Intent back = shadowOf(add).getNextStartedActivity();
        // Submitting starts a fresh home screen. The stub lists visitors by ID in descending
        // order, so the newly inserted Kiran Bedi comes first on a page that still holds ten rows.
        Resident_home again = Robolectric.buildActivity(Resident_home.class, back).setup().get();
        waitUntil(() -> count(again, R.id.recycler) == 10);
        assertEquals("Kiran Bedi", name(again, R.id.recycler, 0));
        assertEquals("PENDING", text(row(again, R.id.recycler, 0), R.id.status));
    }

    @Test
    public void notifications() {
        Resident_home home = home();
        tap(home.findViewById(R.id.iv_notification));
        Intent open = shadowOf(home).getNextStartedActivity();
        Notification_resident list = Robolectric.buildActivity(Notification_resident.class, open).setup().get();
        waitUntil(() -> count(list, R.id.recycler) == 1);
        assertEquals("Anil Mehta is at the gate", text(row(list, R.id.recycler, 0), R.id.tv_notification));

        // With no notifications left for the resident, a fresh screen shows the "no" view and a
        // toast instead of an empty list.
        server.table("notifications").removeIf(n -> n.get("USER_TYPE").equals("R"));
        Notification_resident none = Robolectric.buildActivity(Notification_resident.class).setup().get();
        waitUntil(() -> none.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        assertEquals("No Notification !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAndLogout() {
        Resident_home home = home();
        tap(home.findViewById(R.id.iv_setting));
        Dialog settings = ShadowDialog.getLatestDialog();
        // The settings dialog shows the signed-in resident's record: name, phone, email, building
        // and flat.
        assertEquals("Priya Sharma", ((TextView) settings.findViewById(R.id.name)).getText().toString());
        assertEquals("9000000011", ((TextView) settings.findViewById(R.id.phone)).getText().toString());
        assertEquals("priya@greenpark.example", ((TextView) settings.findViewById(R.id.email)).getText().toString());
        assertEquals("A", ((TextView) settings.findViewById(R.id.building)).getText().toString());
        assertEquals("101", ((TextView) settings.findViewById(R.id.flat)).getText().toString());
        tap(settings.findViewById(R.id.logout));
        confirm();
        // Logging out removes the stored ID, opens LoginActivity and finishes the home screen, so
        // Back cannot return to it.
        assertFalse(prefs().contains("ID"));
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
