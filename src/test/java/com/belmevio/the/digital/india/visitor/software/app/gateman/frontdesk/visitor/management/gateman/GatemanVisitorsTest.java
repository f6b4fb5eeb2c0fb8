/*
 * Robolectric tests of the gateman's visitor flows. They cover registering a new visitor with OTP,
 * photos and a government ID; checking in a returning one; and the added-visitors and all-visitors
 * lists with filters, paging and failures. They also cover the inside list's mark out and document
 * upload for an unverified visitor. Each test signs a gateman in, grants the camera, drives
 * screens by typing and tapping, polls with waitUntil, then reads the server's tables; stopping
 * the server provokes failures. The helpers lay every row out at once, so names, rows and row work
 * on the whole list.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.AppTest;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Add_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Upload_doc;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Marked_in;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The gateman's visitor screens against the backend stand-in: add, check in, lists, documents. */
public class GatemanVisitorsTest extends AppTest {

    @Before
    public void gatemanWithCamera() {
        signIn("G", "1");
        // photo expects the camera intent to be the next activity started for result, so the
        // permission is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void newVisitorIsVerifiedRegisteredWithPhotosAndCheckedIn() {
        Add_visitor_gateman a = Robolectric.buildActivity(Add_visitor_gateman.class).setup().get();
        // Resident 2's phone is blanked so that one picker row has no number to call.
        server.find("residents", "ID", "2").put("PHONE", "");
        tap(a.findViewById(R.id.et_select));
        // et_select opens the resident picker, and the wait lasts until its list holds three
        // residents.
        waitUntil(() -> names(a).size() == 3);
        // Vikram Rao's row (no phone, no call) recycled for a resident with a phone
        int vikram = names(a).indexOf("Vikram Rao");
        assertFalse(rows(a).get(vikram).findViewById(R.id.call).isShown());
        assertTrue(recycled(a.findViewById(R.id.recycler), vikram, 0).findViewById(R.id.call).isShown());
        type(a, R.id.search, "Neha");
        tap(a.findViewById(R.id.iv_search));
        waitUntil(() -> names(a).equals(List.of("Neha Gupta")));
        tap(rows(a).get(0).findViewById(R.id.click));
        tap(a.findViewById(R.id.btnselect));
        // The expected text keeps the screen's own spacing and punctuation, so any change to how
        // name, building and floor are joined breaks this assert.
        assertEquals("Neha Gupta,Building ,B,Floor :1", text(a, R.id.et_select));

        type(a, R.id.et_phone, "9811111111");
        // otpSentTo gives the code sent to that number, or null until it is sent. The test types
        // that code back, and the OTP row must be visible first.
        waitUntil(() -> otpSentTo("9811111111") != null && a.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE);
        type(a, R.id.otp, otpSentTo("9811111111"));
        waitUntil(() -> a.findViewById(R.id.verified).getVisibility() == View.VISIBLE);
        tap(a.findViewById(R.id.next1));
        type(a, R.id.et_name, "Tara Singh");
        type(a, R.id.et_whom, "Neha");
        type(a, R.id.et_reason, "Delivery");
        photo(a, R.id.iv_logo);
        tap(a.findViewById(R.id.next2));
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(3);
        tap(a.findViewById(R.id.upload_documents));
        photo(a, R.id.id_front);
        photo(a, R.id.id_back);
        tap(a.findViewById(R.id.upload));
        tap(a.findViewById(R.id.submit));
        // Submitting before an ID number is typed stops at validation with this sheet, before any
        // request.
        assertEquals("Enter valid Govt ID", sheetText());

        type(a, R.id.et_govt_id, "ABCDE9999F");
        // the gateman's account is gone meanwhile: the error reply ends the wait
        Map<String, String> gateman = server.find("gatemen", "ID", "1");
        // The same map is added back below, so the retry finds the gateman unchanged. Meanwhile
        // the failed submit must hide both the progress dialog and pb and show the error in a
        // toast.
        server.table("gatemen").remove(gateman);
        tap(a.findViewById(R.id.submit));
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        assertEquals(View.GONE, a.findViewById(R.id.pb).getVisibility());
        assertEquals("No such gateman.", ShadowToast.getTextOfLatestToast());
        server.table("gatemen").add(gateman);
        tap(a.findViewById(R.id.submit));
        waitUntil(() -> "Visitor added and checked in.".equals(sheetText()));
        Map<String, String> v = server.find("visitors", "MOBILE", "9811111111");
        // Seven values in order: the typed name and the reason joined with the whom field
        // ("Delivery" + "Neha" gives "Delivery for Neha"). Then resident id 3 for the resident
        // picked, the ID type and number, status IN and verified flag 1.
        assertEquals(Arrays.asList("Tara Singh", "Delivery for Neha", "3", "PAN CARD", "ABCDE9999F", "IN", "1"),
                Arrays.asList(v.get("NAME"), v.get("MESSAGE"), v.get("RESIDENT_ID"), v.get("GOVID_TYPE"), v.get("GOVID_NUMBER"), v.get("STATUS"), v.get("VERIFIED")));
        for (String photo : new String[]{"IMAGE_PATH", "GOVID_IMG_1", "GOVID_IMG_2"}) {
            // Each of the three photos must be a link under the server's files/ path, so all three
            // uploads reached it.
            assertTrue(photo, v.get(photo).startsWith(server.url() + "files/"));
        }
        // Exactly one IN log across both submits, so the failed first submit logged none.
        assertTrue(server.rows("inout", r -> r.get("VISITOR_ID").equals(v.get("ID")) && r.get("LOG_TYPE").equals("IN")).size() == 1);
    }

    @Test
    public void returningVisitorIsCheckedInWithoutNewRegistration() {
        Add_visitor_gateman a = Robolectric.buildActivity(Add_visitor_gateman.class).setup().get();
        type(a, R.id.et_phone, "9800000002");
        // For a known number the name fills from the stored record as soon as the phone is typed.
        // submit stays hidden, because the returning visitor goes through nreg_checkin.
        waitUntil(() -> otpSentTo("9800000002") != null && text(a, R.id.et_name).equals("Sunita Das"));
        assertEquals(View.GONE, a.findViewById(R.id.submit).getVisibility());
        type(a, R.id.otp, otpSentTo("9800000002"));
        waitUntil(() -> a.findViewById(R.id.verified).getVisibility() == View.VISIBLE);
        tap(a.findViewById(R.id.next1));
        tap(a.findViewById(R.id.next2));
        tap(a.findViewById(R.id.nreg_checkin));
        waitUntil(() -> "IN".equals(server.find("visitors", "ID", "2").get("STATUS")));
        waitUntil(() -> started(a, Gateman_visitor_list.class));
        // Still one visitor row for the number and now two IN logs for visitor 2: the check-in
        // reused the record.
        assertEquals(1, server.rows("visitors", r -> r.get("MOBILE").equals("9800000002")).size());
        assertEquals(2, server.rows("inout", r -> r.get("VISITOR_ID").equals("2") && r.get("LOG_TYPE").equals("IN")).size());
    }

    @Test
    public void addedVisitorsFilterMarkInRemoveNotifyAndMarkRegular() {
        Added_visitor_gateman a = Robolectric.buildActivity(Added_visitor_gateman.class).setup().get();
        // The first seven rows in screen order. Waiting on a prefix lets rows after them vary.
        List<String> waiting = List.of("Sameer Khan", "Gopal Yadav", "Nisha Verma", "Farah Khan", "Suresh Babu", "Deepa Nair", "Rahul Jain");
        waitUntil(() -> startsWith(names(a), waiting));
        ((CheckBox) a.findViewById(R.id.cb_expected)).setChecked(true);
        // The expected filter drops Gopal Yadav. Adding the regular filter also drops Sameer Khan,
        // so a row must meet both ticked filters.
        waitUntil(() -> startsWith(names(a), List.of("Sameer Khan", "Nisha Verma")) && !names(a).contains("Gopal Yadav"));
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(true);
        waitUntil(() -> startsWith(names(a), List.of("Nisha Verma")) && !names(a).contains("Sameer Khan"));
        ((CheckBox) a.findViewById(R.id.cb_expected)).setChecked(false);
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(false);
        // Unticking both restores the unfiltered order.
        waitUntil(() -> startsWith(names(a), waiting));

        // Gopal Yadav's row (rejected) recycled for Rahul Jain, not yet answered: no answer, neither mark in nor remove
        List<String> shown = names(a);
        View recycled = recycled(a.findViewById(R.id.recycler), shown.indexOf("Gopal Yadav"), shown.indexOf("Rahul Jain"));
        for (int id : new int[]{R.id.ll_mark_in, R.id.ll_remove, R.id.accepted, R.id.rejected}) assertFalse(recycled.findViewById(id).isShown());
        ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();

        // Marking visitor 15 in takes that row off this list and sets the status on the server.
        tap(row(a, "Nisha Verma").findViewById(R.id.ll_mark_in));
        waitUntil(() -> !names(a).contains("Nisha Verma"));
        assertEquals("IN", server.find("visitors", "ID", "15").get("STATUS"));
        tap(row(a, "Gopal Yadav").findViewById(R.id.ll_remove));
        waitUntil(() -> !names(a).contains("Gopal Yadav"));
        // Remove deletes visitor 16 from the server, so find returns null.
        assertNull(server.find("visitors", "ID", "16"));

        View rahul = row(a, "Rahul Jain");
        // namee shows the resident the visitor came for, and the card opened by tapping the row
        // names the same resident.
        assertEquals("Priya Sharma", ((TextView) rahul.findViewById(R.id.namee)).getText().toString());
        tap(rahul);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Priya Sharma", ((TextView) card.findViewById(R.id.name)).getText().toString());
        tap(card.findViewById(R.id.notify));
        waitUntil(() -> card.findViewById(R.id.notified).getVisibility() == View.VISIBLE);
        // Notify must add exactly one notification, addressed to resident 1 with user type R,
        // whose text carries the visitor's name.
        assertEquals(1, server.rows("notifications", n -> n.get("USER_TYPE").equals("R") && n.get("USER_ID").equals("1")
                && n.get("NOT_TEXT").equals("Rahul Jain is at the gate")).size());

        // Mark regular: declined, the box is unticked; ticked and its row recycled for another visitor, that one's box is unticked
        CheckBox box = row(a, "Rahul Jain").findViewById(R.id.cb_regular);
        box.setChecked(true);
        // Declining the confirmation unticks the box; the wait allows the uncheck to follow the
        // dialog's close.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        waitUntil(() -> !box.isChecked());
        box.setChecked(true);
        shown = names(a);
        // The box is ticked again and the dialog left open while Rahul Jain's row is rebound to
        // Deepa Nair. The rebound box must show Deepa Nair's own unchecked state.
        assertFalse(((CheckBox) recycled(a.findViewById(R.id.recycler), shown.indexOf("Rahul Jain"), shown.indexOf("Deepa Nair")).findViewById(R.id.cb_regular)).isChecked());
        ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        // The positive answer still applies to the visitor whose box was ticked, id 3, even after
        // the row was reused.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "1".equals(server.find("visitors", "ID", "3").get("IS_REGULAR")));
    }

    @Test
    public void addedVisitorsLoadAgainAfterAFailedPage() {
        Added_visitor_gateman a = Robolectric.buildActivity(Added_visitor_gateman.class).setup().get();
        // Ten rows form the first page. Stopping the server then makes the next page's request
        // fail.
        waitUntil(() -> names(a).size() == 10);
        server.stop();
        RecyclerView list = a.findViewById(R.id.recycler);
        list.smoothScrollBy(0, 500);
        list.stopScroll(); // the fling ends while the page loads
        waitUntil(() -> "Something went wrong at server!".equals(sheetText()));
        Dialog failed = ShadowDialog.getLatestDialog();
        tap(failed.findViewById(R.id.ok));
        // the rows stay and the next scroll asks for the page again; a filter's first page failing leaves no shimmer
        assertEquals(10, names(a).size());
        list.smoothScrollBy(0, 500);
        // A new sheet, not the dismissed one, with the same failure shows the second scroll asked
        // again.
        waitUntil(() -> ShadowDialog.getLatestDialog() != failed && "Something went wrong at server!".equals(sheetText()));
        ((CheckBox) a.findViewById(R.id.cb_expected)).setChecked(true);
        // Ticking the filter reloads from its first page, which fails with the server stopped. The
        // loading view must hide and no must show.
        waitUntil(() -> !a.findViewById(R.id.ll_progress).isShown() && a.findViewById(R.id.no).isShown());
    }

    @Test
    public void visitorsInsideAreSearchedAndMarkedOut() {
        Marked_in a = Robolectric.buildActivity(Marked_in.class).setup().get();
        // The five visitors inside, latest in first.
        waitUntil(() -> startsWith(names(a), List.of("Imran Ali", "Meera Joshi", "Arjun Reddy", "Kavita Iyer", "Anil Mehta")));
        type(a, R.id.search, "imran");
        tap(a.findViewById(R.id.iv_search));
        waitUntil(() -> names(a).equals(List.of("Imran Ali")));
        tap(row(a, "Imran Ali").findViewById(R.id.ll_mark_out));
        // After a mark out from a search result, the list reloads with all remaining visitors,
        // even though the search text is still typed.
        waitUntil(() -> startsWith(names(a), List.of("Meera Joshi", "Arjun Reddy", "Kavita Iyer", "Anil Mehta")));
        Map<String, String> v = server.find("visitors", "ID", "13");
        assertEquals("OUT", v.get("STATUS"));
        // The mark out also records an out time.
        assertTrue(!v.get("OUT_TIME").isEmpty());

        // no network: the mark out's progress ends and the failure is shown
        server.stop();
        tap(row(a, "Meera Joshi").findViewById(R.id.ll_mark_out));
        waitUntil(() -> "Something went wrong at server!".equals(sheetText()));
        // pb must be hidden after the failed request.
        assertFalse(a.findViewById(R.id.pb).isShown());
    }

    @Test
    public void allVisitorsPageFilterNotifyMarkInAndSendUnverifiedToDocuments() {
        Gateman_visitor_list a = Robolectric.buildActivity(Gateman_visitor_list.class).setup().get();
        // The first page holds ten rows, with Sameer Khan first.
        waitUntil(() -> names(a).size() == 10 && names(a).get(0).equals("Sameer Khan"));
        // Sameer Khan's row (needs verification) recycled for a visitor who doesn't
        assertTrue(rows(a).get(0).findViewById(R.id.need_verification).isShown());
        assertFalse(recycled(a.findViewById(R.id.recycler), 0, 1).findViewById(R.id.need_verification).isShown());
        ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        ((RecyclerView) a.findViewById(R.id.recycler)).smoothScrollBy(0, 500);
        // Scrolling past the end loads page two, which is appended to the first ten.
        waitUntil(() -> names(a).size() > 10 && names(a).contains("Anil Mehta"));
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(true);
        // The regular filter lists only regular visitors, starting with these three.
        waitUntil(() -> startsWith(names(a), List.of("Nisha Verma", "Meera Joshi", "Manoj Patel")) && !names(a).contains("Sameer Khan"));
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(false);
        type(a, R.id.search, "rahul");
        tap(a.findViewById(R.id.iv_search));
        waitUntil(() -> names(a).equals(List.of("Rahul Jain")));

        tap(row(a, "Rahul Jain"));
        Dialog card = ShadowDialog.getLatestDialog();
        tap(card.findViewById(R.id.notify));
        // Notify on the card shows notified once the server has recorded it.
        waitUntil(() -> card.findViewById(R.id.notified).getVisibility() == View.VISIBLE);
        assertEquals(1, server.rows("notifications", n -> n.get("USER_ID").equals("1") && n.get("NOT_TEXT").equals("Rahul Jain is at the gate")).size());
        tap(row(a, "Rahul Jain").findViewById(R.id.ll_mark_in));
        waitUntil(() -> "IN".equals(server.find("visitors", "ID", "3").get("STATUS")));
        // After the mark in, the row's action turns into mark out once the list reloads; each
        // check lays the rows out again.
        waitUntil(() -> row(a, "Rahul Jain").findViewById(R.id.ll_mark_out).isShown());
        tap(row(a, "Rahul Jain").findViewById(R.id.ll_mark_out));
        waitUntil(() -> "OUT".equals(server.find("visitors", "ID", "3").get("STATUS")));

        // The search is cleared so the date filter alone decides the list.
        type(a, R.id.search, "");
        tap(a.findViewById(R.id.date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date-set listener is called directly, skipping the dialog's buttons.
        // DatePickerDialog counts months from zero.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2026, 11, 21);
        waitUntil(() -> names(a).equals(List.of("Sameer Khan")));
        tap(row(a, "Sameer Khan").findViewById(R.id.ll_mark_in));
        // An unverified visitor is not marked in. Instead Upload_doc opens with the visitor's id
        // in its static visitor_id, and the status stays PENDING.
        assertTrue(started(a, Upload_doc.class));
        assertEquals("17", Upload_doc.visitor_id);
        assertEquals("PENDING", server.find("visitors", "ID", "17").get("STATUS"));
    }

    @Test
    public void allVisitorsDropAStalePageAndShowFailures() throws Exception {
        Gateman_visitor_list a = Robolectric.buildActivity(Gateman_visitor_list.class).setup().get();
        waitUntil(() -> names(a).size() == 10);
        RecyclerView list = a.findViewById(R.id.recycler);
        // the filter changes while page 2 loads: taking the replies one at a time, the first list
        // shown after is the filter's alone
        list.smoothScrollBy(0, 500);
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(true);
        // Runs main-looper tasks one at a time until the loading view hides or ten seconds pass.
        // That way the list can be read as first shown, before later work changes it.
        for (long end = System.currentTimeMillis() + 10_000; a.findViewById(R.id.ll_progress).isShown() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Exactly the six regular visitors, with no rows from the unfiltered page two.
        assertEquals(List.of("Nisha Verma", "Meera Joshi", "Manoj Patel", "Ritu Bansal", "Geeta Menon", "Rohit Kapoor"), names(a));
        ((CheckBox) a.findViewById(R.id.cb_regular)).setChecked(false);
        waitUntil(() -> names(a).size() == 10);

        // no network: a mark in and a later page fail and say so, and the list stays
        server.stop();
        tap(row(a, "Farah Khan").findViewById(R.id.ll_mark_in));
        // The check allows text after the message.
        waitUntil(() -> String.valueOf(sheetText()).startsWith("Something went wrong at server!"));
        assertFalse(a.findViewById(R.id.pb).isShown());
        Dialog markIn = ShadowDialog.getLatestDialog();
        assertEquals(10, names(a).size());
        list.smoothScrollBy(0, 500);
        list.stopScroll(); // the fling ends while the page loads, so it asks once
        // The page request fails with a new sheet, and the list keeps its ten rows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != markIn && names(a).size() == 10);
        // back online, scrolling to the list's end asks for that page again
        server.start(URI.create(server.url()).getPort());
        list.smoothScrollBy(0, 500);
        // Twenty rows: page two loaded after its earlier failure.
        waitUntil(() -> names(a).size() == 20 && names(a).contains("Arjun Reddy"));
        // a first page that fails shows the empty view, not the loading one
        server.stop();
        // With the server down, the search reloads from the first page, and its failure must show
        // the no view.
        tap(a.findViewById(R.id.iv_search));
        waitUntil(() -> a.findViewById(R.id.no).isShown());
    }

    @Test
    public void documentsVerifyAVisitorWhoCanThenBeMarkedIn() {
        // The static visitor_id is read by the screen, so it is set before the activity is built.
        Upload_doc.visitor_id = "17";
        Upload_doc u = Robolectric.buildActivity(Upload_doc.class).setup().get();
        type(u, R.id.et_phone, "9800000017");
        waitUntil(() -> otpSentTo("9800000017") != null && u.findViewById(R.id.ll_otp).getVisibility() == View.VISIBLE);
        type(u, R.id.otp, otpSentTo("9800000017"));
        waitUntil(() -> u.findViewById(R.id.verified).getVisibility() == View.VISIBLE);
        ((Spinner) u.findViewById(R.id.spinner)).setSelection(5);
        type(u, R.id.et_govt_id, "P1234567");
        tap(u.findViewById(R.id.submit));
        // Submitting without photos is refused with a toast naming the front image.
        assertEquals("Please Add Govt Id front Image", ShadowToast.getTextOfLatestToast());
        photo(u, R.id.id_front);
        photo(u, R.id.id_back);
        photo(u, R.id.iv_logo);
        tap(u.findViewById(R.id.submit));
        waitUntil(() -> started(u, Gateman_visitor_list.class));
        Map<String, String> v = server.find("visitors", "ID", "17");
        // Verified set to 1 and need-verification cleared to 0 are what let the list mark this
        // visitor in later without documents.
        assertEquals(Arrays.asList("PASSPORT", "P1234567", "1", "0"), Arrays.asList(v.get("GOVID_TYPE"), v.get("GOVID_NUMBER"), v.get("VERIFIED"), v.get("NEED_VERIFICATION")));
        for (String photo : new String[]{"IMAGE_PATH", "GOVID_IMG_1", "GOVID_IMG_2"}) {
            assertTrue(photo, v.get(photo).startsWith(server.url() + "files/"));
        }

        Gateman_visitor_list list = Robolectric.buildActivity(Gateman_visitor_list.class).setup().get();
        waitUntil(() -> names(list).contains("Sameer Khan"));
        tap(row(list, "Sameer Khan").findViewById(R.id.ll_mark_in));
        waitUntil(() -> "IN".equals(server.find("visitors", "ID", "17").get("STATUS")));
        // This mark in went through directly, and no Upload_doc was started.
        assertTrue(!started(list, Upload_doc.class));
    }

    // ---- driving the screens ----

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The camera answers a tap on this image with a photo, as the device's camera would. */
    private static void photo(Activity a, int id) {
        tap(a.findViewById(id));
        // The tap must start the image-capture intent for result. receiveResult then returns a
        // 64x48 bitmap under the data extra.
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
    }

    /** Whether the activity has started that screen (the started intents are drained up to it). */
    private static boolean started(Activity a, Class<?> screen) {
        // Each getNextStartedActivity call removes an intent, so intents before the match are
        // consumed. Asking again for the same screen then returns false unless it was started
        // again.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    /** The text of the latest message sheet, or null. */
    private static String sheetText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one has no text view.
        TextView t = d == null ? null : d.findViewById(R.id.text);
        return t == null ? null : t.getText().toString();
    }

    /** Every row of the screen's list, laid out at once on a tall list. */
    private static List<View> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler);
        // A 50000-pixel-tall list lets every bound row become a child at once; a phone-height list
        // would lay out only the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 50000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (View row : rows(a)) names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        return names;
    }

    private static boolean startsWith(List<String> names, List<String> first) {
        // A prefix check: a longer list that begins with first also passes.
        return names.size() >= first.size() && names.subList(0, first.size()).equals(first);
    }

    private static View row(Activity a, String name) {
        for (View row : rows(a)) {
            if (((TextView) row.findViewById(R.id.name)).getText().toString().equals(name)) return row;
        }
        // Failing with the missing name gives a clearer message than a null the caller would
        // dereference.
        throw new AssertionError("no row " + name);
    }
}
