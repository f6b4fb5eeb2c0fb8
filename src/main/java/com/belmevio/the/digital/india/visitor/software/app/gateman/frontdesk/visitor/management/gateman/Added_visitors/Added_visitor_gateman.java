/*
 * Shows a gateman a paged list of newly added visitors, fetched from the getNewVisitors endpoint
 * with optional expected and regular filters taken from two checkboxes. init and hit start a load
 * at the page held in scrolling_page. The scroll listener installed by setup_visitors_list asks
 * for the next page when the last row is reached. Each reply's rows are parsed into the static
 * array, and scrolling_page, isLoading and isLastPage are shared by these paths so that a failed
 * page is taken back and asked for again. Mark-regular, status-change and remove requests post to
 * the server and then reload the list. A resident card dialog shows contact details, opens the
 * dialer and sends a notification, swapping the notify button for a notified marker that a
 * ten-minute timer swaps back.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The list state lives in plain fields that are shared by the view listeners and the Retrofit
 * callbacks. On Android, Retrofit delivers enqueue callbacks on the main thread, so all of these
 * fields are read and written on one thread.
 */
public class Added_visitor_gateman extends AppCompatActivity {

    ImageView back;
    RecyclerView recyclerView;
    /**
     * The rows of every page loaded so far, in server order. The list is static, so it outlives
     * this activity while the process lives. A page-1 reply with rows clears it before refilling
     * it, and every adapter here is built over this same list.
     */
    public static ArrayList<Pojo_added_visitor_list> array = new ArrayList<>();
    /**
     * Replaced by setup_visitors_list with the adapter that is attached to the RecyclerView. Later
     * pages call notifyDataSetChanged on whichever adapter this field holds at that moment.
     */
    Adapter_addedvisited adapter_addedvisited;
    SharedPreferences sharedPreferences;

    /**
     * The three panes are shown one at a time: ll_progress by show_progress, yes (the list) by
     * yes(), and no (the empty state) by no().
     */
    LinearLayout ll_progress;
    LinearLayout yes;
    LinearLayout no;
    /**
     * Created in setup_visitors_list; the scroll listener reads its child count, item count and
     * first visible position.
     */
    GridLayoutManager mGridLayoutManager;
    /**
     * The last page number requested (a failed one is taken back), counted from 1, where 0 means
     * nothing has been requested yet. It is sent to the server as a string.
     */
    int scrolling_page = 0;
    /**
     * Set when a page equals total_pages or a later page comes back empty. While it is true, the
     * scroll listener asks for nothing more.
     */
    boolean isLastPage = false;
    /**
     * Set to true when page 1 is requested or comes back empty, and to false before any other page
     * is requested.
     */
    boolean isFirst = false;
    /**
     * True from the start of getNewVisitors until that call gets a reply or a non-cancelled
     * failure. It keeps the scroll listener from starting a second page load.
     */
    boolean isLoading = false;
    /**
     * The page load in flight. A new load (filter or next page) cancels it, so a reply for the old
     * filter or page is never shown.
     */
    Call<ResponseBody> visitors_call;
    /**
     * Their changes set the expected and regular flags and reload the list.
     */
    CheckBox cb_regular,cb_expected;
    /**
     * Both come from the most recent resident_dialog. notify_resident and the ten-minute restore
     * swap their visibility.
     */
    LinearLayout notified;
    ImageView notify;

    /**
     * Shown while a mark-regular, status-change or remove request runs.
     */
    ProgressBar pb;
    /**
     * Built on the main thread, so the Runnables it posts run on the main looper and may touch
     * views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_added_visitor_gateman);
        // The default preferences supply the "ID" value sent as user_id in every list request.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The notify button's pending restore goes with the screen.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Prepends "" so the values become strings; a null argument becomes the text "null". The third
     * argument is fixed to "my".
     */
    public void markregular(String visitor_id, String mark_regular){
        visitor_mark_regular(""+visitor_id,""+mark_regular,"my");
    }

    /**
     * Looked up again on each show_progress call.
     */
    ShimmerFrameLayout container;
    /**
     * Posts the visitor id and flag to the mark-regular endpoint on Utils.base_url, which is a
     * different base from the base_urlV2 used by the other calls here, through Resident_home's
     * Service interface.
     */
    public void visitor_mark_regular(String visitor_id, String mark_regular,String status){
        Log.i("Resp: id ", visitor_id + "");

        Log.d("mark_regular", "visitor_mark_regular: "+mark_regular);
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_url).build();
        Resident_home.Service service = retrofit.create(Resident_home.Service.class);
        Call<ResponseBody> call = service.visitor_mark_regular(visitor_id,mark_regular);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once, so it is turned into a string a single
                        // time and parsed here.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        // A reply carrying "error" shows its error_message and leaves the list as
                        // it is.
                        if (jsonObject.has("error")) {
                            pb.setVisibility(View.GONE);
                            String msg = jsonObject.optString("error_message");
                            Toast.makeText(Added_visitor_gateman.this, ""+msg, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("message")) {
                            pb.setVisibility(View.GONE);
                            // Rebuilds the screen through init: it finds the views again, makes a
                            // new adapter, attaches the click listeners again and loads with empty
                            // expected and regular fields, whatever the checkboxes show.
                            init();
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    pb.setVisibility(View.GONE);
                    // A 401 only hides the progress bar; any other code is logged.
                    if (response.code()==401){

                    }
                    else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                // Network or conversion failures show one fixed message.
                dialog("Something went wrong at server!");
            }
        });
    }
    /**
     * Binds the views, starts the first list load and then attaches the checkbox and back
     * listeners. It runs from onCreate and again after a visitor is marked regular.
     */
    private void init() {
        back=findViewById(R.id.back);
        recyclerView=findViewById(R.id.recycler);
        cb_expected=findViewById(R.id.cb_expected);
        ll_progress=findViewById(R.id.ll_progress);
        yes=findViewById(R.id.yes);
        no=findViewById(R.id.no);
        cb_regular=findViewById(R.id.cb_regular);
        pb=findViewById(R.id.pb);


        // This adapter is not attached to the RecyclerView. setup_visitors_list attaches its own
        // when page 1 arrives with rows.
        adapter_addedvisited=new Adapter_addedvisited(Added_visitor_gateman.this,array);
        // With an empty fragment back stack the counter restarts, so the increment below makes it
        // 1 and page "1" is requested. With entries on the stack, the next page after the current
        // counter is asked for.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page++;
        isFirst = false;
        // This first load sends empty strings for expected and regular, unlike hit and the scroll
        // listener, which send "0" or "1".
        getNewVisitors(sharedPreferences.getString("ID", "") + "", scrolling_page+"","","");
        Log.d("scroll", "init: "+scrolling_page);
        clicks();
    }

    /**
     * 0 or 1, set by cb_regular and cb_expected, and sent to the server as "0" or "1". Both start
     * at 0.
     */
    int regular;
    int expected;

    /**
     * Each call adds new listeners in place of the old ones. init calls it every time it runs.
     */
    void clicks(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the home screen without finishing this one, so this activity stays on the
                // back stack.
                startActivity(new Intent(Added_visitor_gateman.this,GatemanHomeActivity.class));
            }
        });

        cb_regular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking or unchecking either box reloads the list through hit with both current
                // flags.
                if (isChecked){
                regular =1;
                    Log.d("check", "init: "+ regular);
                    hit();
                }
                else {
                    regular =0;
                    hit();
                }
            }
        });
        cb_expected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    expected =1;
                    Log.d("check", "expected: "+expected);
                    hit();
                }
                else {
                    expected =0;
                    hit();
                }
            }
        });

    }


    /**
     * Loads one page of visitors for user_id, with page, expected and regular sent as form fields.
     * Page "1" shows the shimmer and, when it has rows, rebuilds the list; later pages append to
     * array. On an error reply or a failure, scrolling_page is decremented so the same page is
     * asked for again.
     */
    public void getNewVisitors(String user_id, String page,String expected,String regular) {
        isLoading = true;
        Log.d("regular", "init: "+regular);
        Log.d("expected", "init: "+expected);

        // Pages are compared as strings, so only the exact text "1" counts as the first page.
        if (page.equals("1")) {
            show_progress();
            isFirst = true;
        } else {
            isFirst = false;
        }
        if (!page.equals("1")) {
            // Later pages keep the rows already shown and only flash a snackbar.
            Snackbar.make(recyclerView, "Loading More.. Please Wait", Snackbar.LENGTH_SHORT).show();
        }
        // Every request builds its own Retrofit instance on Utils.base_urlV2.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> call = service.getNewVisitors(user_id,page,expected,regular);
        // Cancelling makes the old call's onFailure run with isCanceled() true, and that handler
        // returns early.
        if (visitors_call != null) {
            visitors_call.cancel();
        }
        visitors_call = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Any reply to the latest request, or its failure, clears isLoading, so
                    // the scroll listener can request pages again.
                    isLoading = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        // Example: the scroll listener asked for page 3, so the counter was 3. An
                        // error reply drops it to 2, and the next scroll asks for page 3 again.
                        if (jsonObject.has("error")) {
                            scrolling_page--;
                            if (page.equals("1")) {
                                no();
                            }
                            String msg = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), ""+msg, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                // The old rows are cleared only when page 1 brings rows. An empty
                                // page 1 leaves array as it was and shows the empty pane instead.
                                if (page.equals("1")) {
                                    array.clear();
                                }
                                // total_pages is read as text and compared with the requested
                                // page. Example: page "3" against a total_pages of 3 gives "3"
                                // equals "3", so isLastPage becomes true and scrolling stops
                                // asking.
                                if (page.equals(jsonObject.optString("total_pages"))) {
                                    isLastPage = true;
                                } else {
                                    isLastPage = false;
                                }

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject job = jsonArray.getJSONObject(i);
                                    Pojo_added_visitor_list pojo_added_visitor_list =
                                            new Pojo_added_visitor_list();

                                    // JSONObject.isNull is also true when the key is absent, so a
                                    // missing field is stored as "" just as a JSON null is.
                                    // getString turns numbers into their text form.
                                    if (!job.isNull("ID")) {
                                        pojo_added_visitor_list.setID(job.getString("ID"));
                                    } else {
                                        pojo_added_visitor_list.setID("");
                                    }
                                    if (!job.isNull("RESIDENT_ID")) {
                                        pojo_added_visitor_list.setRESIDENT_ID(job.getString("RESIDENT_ID"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_ID("");
                                    }
                                    if (!job.isNull("SOCIETY_ID")) {
                                        pojo_added_visitor_list.setSOCIETY_ID(job.getString("SOCIETY_ID"));
                                    } else {
                                        pojo_added_visitor_list.setSOCIETY_ID("");
                                    }
                                    if (!job.isNull("NAME")) {
                                        pojo_added_visitor_list.setNAME(job.getString("NAME"));
                                    } else {
                                        pojo_added_visitor_list.setNAME("");
                                    }
                                    if (!job.isNull("EXPECTING_TIME")) {
                                        pojo_added_visitor_list.setEXPECTING_TIME(job.getString("EXPECTING_TIME"));
                                    } else {
                                        pojo_added_visitor_list.setEXPECTING_TIME("");
                                    }
                                    if (!job.isNull("MOBILE")) {
                                        pojo_added_visitor_list.setMOBILE(job.getString("MOBILE"));
                                    } else {
                                        pojo_added_visitor_list.setMOBILE("");
                                    }
                                    if (!job.isNull("IMAGE_PATH")) {
                                        pojo_added_visitor_list.setIMAGE_PATH(job.getString("IMAGE_PATH"));
                                    } else {
                                        pojo_added_visitor_list.setIMAGE_PATH("");
                                    }
                                    if (!job.isNull("TYPE")) {
                                        pojo_added_visitor_list.setTYPE(job.getString("TYPE"));
                                    } else {
                                        pojo_added_visitor_list.setTYPE("");
                                    }
                                    if (!job.isNull("MESSAGE")) {
                                        pojo_added_visitor_list.setMESSAGE(job.getString("MESSAGE"));
                                    } else {
                                        pojo_added_visitor_list.setMESSAGE("");
                                    }


                                    if (!job.isNull("GOVID_TYPE")) {
                                        pojo_added_visitor_list.setGOVID_TYPE(job.getString("GOVID_TYPE"));
                                    } else {
                                        pojo_added_visitor_list.setGOVID_TYPE("");
                                    }
                                    if (!job.isNull("GOVID_IMG_1")) {
                                        pojo_added_visitor_list.setGOVID_IMG_1(job.getString("GOVID_IMG_1"));
                                    } else {
                                        pojo_added_visitor_list.setGOVID_IMG_1("");
                                    }
                                    if (!job.isNull("GOVID_IMG_2")) {
                                        pojo_added_visitor_list.setGOVID_IMG_2(job.getString("GOVID_IMG_2"));
                                    } else {
                                        pojo_added_visitor_list.setGOVID_IMG_2("");
                                    }
                                    if (!job.isNull("GOVID_NUMBER")) {
                                        pojo_added_visitor_list.setGOVID_NUMBER(job.getString("GOVID_NUMBER"));
                                    } else {
                                        pojo_added_visitor_list.setGOVID_NUMBER("");
                                    }

                                    if (!job.isNull("IS_REGULAR")) {
                                        pojo_added_visitor_list.setIS_REGULAR(job.getString("IS_REGULAR"));
                                    } else {
                                        pojo_added_visitor_list.setIS_REGULAR("");
                                    }
                                    if (!job.isNull("IS_CANCEL")) {
                                        pojo_added_visitor_list.setIS_CANCEL(job.getString("IS_CANCEL"));
                                    } else {
                                        pojo_added_visitor_list.setIS_CANCEL("");
                                    }
                                    if (!job.isNull("NEED_VERIFICATION")) {
                                        pojo_added_visitor_list.setNEED_VERIFICATION(job.getString("NEED_VERIFICATION"));
                                    } else {
                                        pojo_added_visitor_list.setNEED_VERIFICATION("");
                                    }
                                    if (!job.isNull("IS_REGULAR")) {
                                        pojo_added_visitor_list.setIS_REGULAR(job.getString("IS_REGULAR"));
                                    } else {
                                        pojo_added_visitor_list.setIS_REGULAR("");
                                    }
                                    if (!job.isNull("OPERATED_BY")) {
                                        pojo_added_visitor_list.setOPERATED_BY(job.getString("OPERATED_BY"));
                                    } else {
                                        pojo_added_visitor_list.setOPERATED_BY("");
                                    }
                                    if (!job.isNull("STATUS")) {
                                        pojo_added_visitor_list.setSTATUS(job.getString("STATUS"));
                                    } else {
                                        pojo_added_visitor_list.setSTATUS("");
                                    }
                                    if (!job.isNull("RESIDENT_RESPONSE")) {
                                        pojo_added_visitor_list.setRESIDENT_RESPONSE(job.getString("RESIDENT_RESPONSE"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_RESPONSE("");
                                    }
                                    if (!job.isNull("RESIDENT_NAME")) {
                                        pojo_added_visitor_list.setRESIDENT_NAME(job.getString("RESIDENT_NAME"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_NAME("");
                                    }
                                    if (!job.isNull("RESIDENT_FLOOR")) {
                                        pojo_added_visitor_list.setRESIDENT_FLOOR(job.getString("RESIDENT_FLOOR"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_FLOOR("");
                                    }
                                    if (!job.isNull("RESIDENT_BUILDING")) {
                                        pojo_added_visitor_list.setRESIDENT_BUILDING(job.getString("RESIDENT_BUILDING"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_BUILDING("");
                                    }
                                    if (!job.isNull("RESIDENT_HOUSE")) {
                                        pojo_added_visitor_list.setRESIDENT_HOUSE(job.getString("RESIDENT_HOUSE"));
                                    } else {
                                        pojo_added_visitor_list.setRESIDENT_HOUSE("");
                                    }

                                    // Rows are appended in the order the server sent them.
                                    array.add(pojo_added_visitor_list);

                                    Log.d("scroll_in", "init: "+scrolling_page);
                                }

                                // The page counter, not the page argument, decides whether the
                                // list is rebuilt or only refreshed. Counter 1 shows the list pane
                                // and installs a new adapter and scroll listener.
                                if (scrolling_page == 1) {
                                    /**
                                     * WHEN ITS THE FIRST PAGE, THEN SETUP ADAPTER
                                     * */
                                    yes();
                                    setup_visitors_list();
                                } else {
                                    // Later pages refresh the adapter held in the field. That
                                    // adapter is built over the same static array.
                                    adapter_addedvisited.notifyDataSetChanged();
                                }
                            } else if (!page.equals("1")) {
                                // A later page with no rows ends the list, and the rows shown
                                // stay.
                                isLastPage = true;
                            } else {
                                // An empty page 1 resets the counter to 0, so the next
                                // scroll-triggered load increments it back to 1 and asks for page
                                // 1.
                                scrolling_page = 0;
                                isFirst = true;
                                no();
                            }
                        } else {
                            // A successful reply with neither "error" nor "data" shows the empty
                            // pane, even on later pages.
                            Toast.makeText(getApplicationContext(), "No Resident listed !!"
                                    , Toast.LENGTH_LONG).show();
                            no();
                        }
                    } catch (Exception e) {
                        // A parse error shows its message in a dialog. The counter is not rolled
                        // back on this path.
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }

                } else {
                    // A failed page is asked for again on the next scroll.
                    isLoading = false;
                    scrolling_page--;
                    if (page.equals("1")) {
                        no();
                    }
                    // A 401 gets its own message. Any other code is shown with its status text and
                    // logged together with the body.
                    if (response.code()==401){
                        dialog("Aww Snap. Error Code: 401"+". Please Try again later");
                    }
                    else {
                        dialog("code..." + response.code() + " message..." + response.message());
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A load cancelled by a newer one is dropped.
                if (call.isCanceled()) {
                    return;
                }
                isLoading = false;
                scrolling_page--;
                if (page.equals("1")) {
                    no();
                }
                dialog("Something went wrong at server!");
            }
        });
    }

    /**
     * All three calls post form-encoded fields to paths relative to base_urlV2, and each one
     * carries the same fixed Authkey header.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getNewVisitors")
        Call<ResponseBody> getNewVisitors(@Field("user_id") String user_id, @Field("page") String page,
                                          @Field("expected") String expected, @Field("regular") String regular);

        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("change_visitor_status")
        Call<ResponseBody> change_visitor_status(@Field("user_id") String user_id, @Field("visitor_id") String visitor_id,
                                                 @Field("visitor_status") String visitor_status);
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("removeVisitor")
        Call<ResponseBody> removeVisitor(@Field("user_id") String user_id, @Field("visitor_id") String visitor_id);
    }

    /**
     * Prepends "" to each argument and forwards them to change_visitor_status.
     */
    public void markin(String user_id, String visitor_id, String visitor_status) {
        change_visitor_status(""+user_id,""+visitor_id,""+visitor_status);
    }


    /**
     * Prepends "" to each argument and forwards them to removeVisitor.
     */
    public void remove(String user_id, String visitor_id) {
        removeVisitor(""+user_id,""+visitor_id);
    }

    /**
     * Sends the new status for one visitor. When the reply has a "message", that message is shown
     * and the list is reloaded through hit with the current filters.
     */
    public void change_visitor_status(String user_id, String visitor_id, String visitor_status){
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> call = service.change_visitor_status(user_id,visitor_id,visitor_status);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        if (jsonObject.has("message")) {
                            String msg = jsonObject.optString("message");
                            dialog(""+msg);
                            pb.setVisibility(View.GONE);
                            // hit restarts from page 1 when the back stack is empty, so the page-1
                            // reply clears array and refills it with the changed visitor.
                            hit();
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // A 401 only hides the progress bar; any other code is logged.
                    pb.setVisibility(View.GONE);
                    if (response.code()==401){

                    }
                    else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                dialog("Something went wrong at server!");
            }
        });
    }
    /**
     * Asks the server to remove one visitor. On a reply with "message", it shows that message and
     * reloads through hit, so the removed row leaves the list once page 1 is reparsed.
     */
    public void removeVisitor(String user_id, String visitor_id){
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> call = service.removeVisitor(user_id,visitor_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        if (jsonObject.has("message")) {
                            pb.setVisibility(View.GONE);
                            String msg = jsonObject.optString("message");
                            dialog(""+msg);
                            // The reload keeps the expected and regular filters that are checked
                            // now.
                            hit();
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    pb.setVisibility(View.GONE);
                    if (response.code()==401){

                    }
                    else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                dialog("Something went wrong at server!");
            }
        });
    }

//    ------VISITOR_NOTIFY API------

    public void notify_resident(String user_id, String resident_id, String message) {
        // pbd is assigned only in resident_dialog, so this call relies on a resident card having
        // been opened first. It works on the most recently opened card.
        pbd.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        // The request goes through the Service interface declared by Gateman_visitor_list, on
        // base_urlV2.
        Gateman_visitor_list.Service service = retrofit.create(Gateman_visitor_list.Service.class);
        Call<ResponseBody> call = service.notify_resident(user_id,resident_id,message);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        if (jsonObject.has("message")) {
                            pbd.setVisibility(View.GONE);
                            String msg = jsonObject.optString("message");
                            // The dialog shows "Notified User" whenever the reply has a "message".
                            // The buttons are swapped only when that message is exactly
                            // "Notification done".
                            dialog(""+"Notified User");
                            if (msg.equals("Notification done")){

                                notified.setVisibility(View.VISIBLE);
                                notify.setVisibility(View.GONE);
                            }

                        }
                    } catch (Exception e) {
                        // Parse errors here only hide the card's progress bar, with no dialog.
                        pbd.setVisibility(View.GONE);

                        e.printStackTrace();
                    }
                } else {
                    // Both branches only hide the card's progress bar; codes other than 401 are
                    // also logged.
                    if (response.code()==401){
                        pbd.setVisibility(View.GONE);


                    }
                    else {
                        pbd.setVisibility(View.GONE);
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());


                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed notification only hides the progress bar; the notify button stays
                // visible.
                pbd.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Shows message in a bottom sheet with an OK button that dismisses it. Each call creates a new
     * sheet, so several messages can be open at once.
     */
    void dialog(String message){
        final BottomSheetDialog dialog = new BottomSheetDialog(Added_visitor_gateman.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key or a tap outside the sheet closes it as well.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        TextView ok=dialog.findViewById(R.id.ok);
        TextView text=dialog.findViewById(R.id.text);
        // Prepending "" prints a null message as "null" instead of throwing.
        text.setText(""+message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Attaches a fresh adapter over array and a scroll listener that loads the next page. It runs
     * after every page-1 load that returns rows.
     */
    void setup_visitors_list() {
        // A span count of 1 lays the grid out as a single vertical column.
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter_addedvisited = new Adapter_addedvisited(Added_visitor_gateman.this, array);
        recyclerView.setAdapter(adapter_addedvisited);
        // Each call adds one more listener without removing the old ones. getNewVisitors sets
        // isLoading at once, so when two listeners see the same scroll event, only the first one
        // asks for a page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: 10 items, first visible position 6 and 4 children give 6 + 4 >= 10, so
                // the next page is requested. With 9 items and first position 4, 4 + 4 < 9, so
                // nothing is requested.
                int visibleItemCount = mGridLayoutManager.getChildCount();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                // firstVisibleItemPosition is -1 when no row is laid out. The check that follows
                // also needs at least 4 items, so a shorter list never pages.
                if (!isLoading && !isLastPage) {
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4) {
                        /**
                         * MANAGING END OF RECYCLER VIEW
                         * */
                        if (Utils.isNetworkConnected(getApplicationContext())) {
                            // The page number is advanced before the request and is rolled back
                            // if the call fails.
                            scrolling_page++;
                            isFirst = false;
                            getNewVisitors(sharedPreferences.getString("ID", "") + "", scrolling_page+""
                                    ,expected+"",regular+"");
                            Log.d("Scroll", "onScrollStateChanged: " + scrolling_page);
                        } else {
                            // Without a connection the counter is left as it was, so the same page
                            // is tried again on the next scroll.
                            Toast.makeText(Added_visitor_gateman.this, "No Internet, Reconnect and Retry"
                                    , Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
    /**
     * Reloads with the current checkbox flags and, like init, restarts at page 1 when the fragment
     * back stack is empty. It does not find the views again or re-attach their listeners.
     */
    void hit(){
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page++;
        isFirst = false;
        getNewVisitors(sharedPreferences.getString("ID", "") + "", scrolling_page+"",""+expected
                ,""+regular);
        Log.d("scroll", "init: "+scrolling_page);
    }
    /**
     * Finds the shimmer layout, starts its animation and shows only the progress pane. yes() and
     * no() hide the pane again.
     */
    public void show_progress(){
        container=findViewById(R.id.shimmer_view);
        container.startShimmer();
        yes.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the list pane only.
     */
    void yes(){
        yes.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }
    /**
     * Shows the empty-state pane only.
     */
    void no(){
        yes.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Takes three strings, so it overloads Object.notify() and does not override it. It prepends
     * "" to each argument and calls notify_resident.
     */
    public void notify(String user_id, String resident_id,String message) {
        notify_resident(""+user_id,""+resident_id,""+message);
    }

    /**
     * The card's own progress bar, set by resident_dialog and used by notify_resident.
     */
    ProgressBar pbd;
    /**
     * Opens a full-screen card with the resident's name, building, house, floor and photo, plus
     * buttons to call, notify or close. Opening it repoints notified, notify and pbd at this card,
     * so later notification replies and timers act on it.
     */
    public void resident_dialog(String phone, String name, String build, String house, String floor, String user_id,String resident_id,String message,String img_url) {
        final Dialog dialog = new Dialog(Added_visitor_gateman.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_residentcard);
        // A transparent window background lets the shape drawn by the card layout show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        TextView name_text = dialog.findViewById(R.id.name);
        // These assignments go to shared fields, not locals. They replace the fields set by any
        // earlier card.
        notified=dialog.findViewById(R.id.notified);
         pbd=dialog.findViewById(R.id.pb);
        TextView building = dialog.findViewById(R.id.building);
        TextView house_text = dialog.findViewById(R.id.house);
        TextView floor_text = dialog.findViewById(R.id.floor);
        ImageView call = dialog.findViewById(R.id.call);
         notify = dialog.findViewById(R.id.notify);
        ImageView back = dialog.findViewById(R.id.back);
        ImageView image=dialog.findViewById(R.id.img);

        name_text.setText(""+name);
        building.setText(""+build);
        house_text.setText(""+house);
        floor_text.setText(""+floor);

        // The placeholder drawable is set both as the loading image and as the error image for the
        // photo.
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(R.drawable.placeholder);
        myOptions.error(R.drawable.placeholder);
        Glide.with(Added_visitor_gateman.this)
                .setDefaultRequestOptions(myOptions)
                .load(img_url)
                   .apply(RequestOptions.circleCropTransform())

                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still applies its own result: the
                    // photo when it loads and the error image when it fails.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })



                .into(image);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The notification is sent only when Utils reports a connection; otherwise the
                // user is asked to connect.
                if (Utils.isNetworkConnected(getApplicationContext())) {
                notify_resident(""+user_id,""+resident_id,""+message);
                } else {
                    dialog("Please Connect Internet");
                }
                // The 10 * 60 * 1000 = 600000 ms (10 minute) timer is posted on every tap, even
                // without a connection. When it fires, it restores the notify button on whichever
                // dialog the fields then refer to. It is dropped when the screen is destroyed.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notify.setVisibility(View.VISIBLE);

                        notified.setVisibility(View.GONE);
                    }
                }, 10 * 60 * 1000);
            }

        });
        // The card is shown only after its listeners and image request are set up.
        dialog.show();
    }




}
