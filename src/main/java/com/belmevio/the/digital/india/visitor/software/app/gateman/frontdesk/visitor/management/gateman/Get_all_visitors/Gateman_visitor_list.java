/*
 * Shows the gate's visitor list, loaded page by page from the getAllVisitors endpoint and filtered
 * by the expected and regular check boxes, the search text and a picked date. Every filter change
 * goes through hit(), which sets the page counter and calls getAllVisitors. Replies are parsed
 * into Pojo_all_visitor rows in the static array that the adapter shows, and a scroll listener
 * attached after the first page asks for later pages. The fields scrolling_page, isLoading,
 * isLastPage and visitors_call are shared by these paths and keep one list request in flight at a
 * time. The public methods markin, notify and resident_dialog change a visitor's status, open
 * document upload, or notify a resident from a full-screen card.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;

import java.util.ArrayList;
import java.util.Calendar;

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
 * Activity for the list screen; its fields hold the filter and paging state that hit(),
 * getAllVisitors and the scroll listener all read and change.
 */
public class Gateman_visitor_list extends AppCompatActivity {
    ImageView back,notify;
    RecyclerView recyclerView;
    ShimmerFrameLayout container;
    /**
     * notified, like notify and pbd, is not looked up in init; resident_dialog binds it to the
     * views of the card it opens, so notify_resident acts on the card opened last and needs
     * resident_dialog to have run first.
     */
    LinearLayout no, yes, notified,ll_progress;
    CheckBox cb_expected, cb_regular;
    ProgressBar pb,pbd;
    SharedPreferences sharedPreferences;
    Pojo_all_visitor pojo_all_visitor;
    TextView date;
    private int mYear, mMonth, mDay, mHour, mMinute;
    Adapter_allvisitors adapter_allvisitors;
    EditText search_text;
    ImageView iv_search;

    /**
     * Filter flags, each 0 or 1, set by the two check boxes and sent as the strings "0" or "1";
     * both start at 0, so the first load sends 0 for both.
     */
    int expected, regular;
    /**
     * Number of the last page asked for: hit() sets it, the scroll listener adds 1 for each next
     * page, and a failed later page takes the 1 back.
     */
    int scrolling_page = 0;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Set when the server's total_pages equals the page just loaded, or when a later page comes
     * back empty; while it is true the scroll listener asks for nothing more.
     */
    boolean isLastPage = false;
    boolean isFirst = false;
    boolean isLoading = false;
    /**
     * Date filter sent with every load; empty until a day is picked, then year-month-day as built
     * by the picker, with no zero padding.
     */
    String selected_date = "";
    /**
     * The visitors load in flight. A new load (filter, search, date or next page) cancels it, so a
     * reply for the old filter or page is never shown.
     */
    Call<ResponseBody> visitors_call;
    /**
     * Static, so loaded rows outlive this activity and are shared with every adapter built on it;
     * a non-empty page 1 clears it, later pages append to it.
     */
    public static ArrayList<Pojo_all_visitor> array = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateman_visitor_list);
        // Must be read before init(), because init() calls hit(), which takes the stored "ID" as
        // the user_id of the request.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        init();
    }

    /**
     * Binds the views and builds an adapter on the shared array, so a later-page reply always has
     * an adapter to notify. It then starts the first load and only after that attaches the click
     * and check listeners.
     */
    private void init() {
        back = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler);
        date = findViewById(R.id.date);
        search_text = findViewById(R.id.search);
        iv_search = findViewById(R.id.iv_search);
        cb_expected = findViewById(R.id.cb_expected);
        ll_progress = findViewById(R.id.ll_progress);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        pb = findViewById(R.id.pb);
        cb_regular = findViewById(R.id.cb_regular);
        adapter_allvisitors = new Adapter_allvisitors(Gateman_visitor_list.this, array);
        // Label shown until a day is picked; it is never sent, because selected_date stays empty
        // until then.
        date.setText("Expected On");
        hit();
        clicks();
    }

    private void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each toggle stores the flag and reloads through hit(); the box itself is not read again,
        // only the stored flag.
        cb_regular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    regular = 1;
                    Log.d("check", "init: " + regular);
                    hit();
                } else {
                    regular = 0;
                    hit();
                }
            }
        });
        // Same pattern as the regular box: the flag is stored, then the list is reloaded with both
        // flags as they now stand.
        cb_expected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    expected = 1;
                    Log.d("check", "expected: " + expected);
                    hit();
                } else {
                    expected = 0;
                    hit();
                }
            }
        });
        // The search text is read only when a load starts, so typing alone sends nothing; this
        // icon, or any other reload, picks up the current text.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hit();
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(Gateman_visitor_list.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker counts months from 0, hence the +1: monthOfYear 2 and
                        // dayOfMonth 5 give a text ending in "-3-5". The same text is shown on the
                        // label and sent as the date filter.
                        date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        selected_date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        hit();
                        Log.d("scroll", "init: " + scrolling_page);
                    }
                }, mYear, mMonth, mDay);
                // The minimum is set a second before now, so earlier days cannot be picked while
                // today still can.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();

            }
        });
    }

    /**
     * Retrofit endpoints, both form-encoded POSTs carrying a fixed Authkey header. Every field is
     * sent as a string, and replies come back as raw bodies that the callers parse with org.json.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("getAllVisitors")
        Call<ResponseBody> getAllVisitors(@Field("user_id") String user_id, @Field("page") String page, @Field("expected") String expected, @Field("regular") String regular, @Field("search_key") String search_key, @Field("date") String date,
                                          @Field("visitor_status") String visitor_status);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("notify_resident")
        Call<ResponseBody> notify_resident(@Field("user_id") String user_id, @Field("resident_id") String resident_id, @Field("message") String message);
    }

    /**
     * Requests one page of visitors and merges it into the static array. page must be a decimal
     * string, since it is compared as text with "1" and with the server's total_pages; hit() and
     * the scroll listener both pass an empty visitor_status.
     */
    public void getAllVisitors(String user_id, final String page, String expected, String regular, String search_key, String date,
                               String visitor_status) {
        // isLoading blocks scroll paging while a request is in flight. It is cleared when the reply
        // or the failure comes back; a failed later page also gives its page number back, so the
        // next scroll asks for the same page again.
        isLoading = true;
        Log.d("string", "userid: " + user_id);
        Log.d("string", "expected: " + expected);
        Log.d("string", "regular: " + regular);
        Log.d("string", "search_key: " + search_key);
        Log.d("string", "date: " + date);
        Log.d("string", "visitor_status: " + visitor_status);
        // Page "1" means a fresh list: the shimmer placeholder hides both the list and the empty
        // view until the reply arrives, while a later page keeps the list on screen and only shows
        // a snackbar.
        if (page.equals("1")) {
            show_progress();
            isFirst = true;
        } else {
            isFirst = false;
        }
        if (page.equals("1")) {
            show_progress();
        } else {
            Snackbar.make(recyclerView, "Loading More.. Please Wait", Snackbar.LENGTH_LONG).show();
        }
        // A new Retrofit instance is built on each call, with no converter, so the reply arrives
        // as a ResponseBody that is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service apiService = retrofit.create(Service.class);
        Call<ResponseBody> responseBodyCall = apiService.getAllVisitors(user_id, page, expected, regular, search_key, date, visitor_status);
        // Cancelling ends the old call in onFailure with isCanceled() true, which returns early,
        // so the old call cannot clear the isLoading flag this newer call has just set.
        if (visitors_call != null) {
            visitors_call.cancel();
        }
        visitors_call = responseBodyCall;
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    isLoading = false;
                    try {
                        // The whole body is read as one string; a missing body or text that is not
                        // JSON throws and lands in the catch below.
                        String res = response.body().string();
                        JSONObject jsonObject = new JSONObject(res);
                        Log.i("Resp: ", "" + jsonObject);
                        // An "error" key wins over "data". Its "error_message" is toasted, and the
                        // list is left untouched; a first page shows the empty view.
                        if (jsonObject.has("error")) {
                            String msg = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            if (page.equals("1")) {
                                no();
                            }
                        } else if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            yes();
                            if (jsonArray.length() > 0) {
                                // Cleared only once a non-empty first page has arrived, so old
                                // rows stay in the array until new ones replace them.
                                if (page.equals("1")) {
                                    array.clear();
                                }
                                // Compared as text: with total_pages "3", page "3" is the last
                                // page and page "2" is not; a missing total_pages gives "" and
                                // never matches.
                                if (page.equals(jsonObject.optString("total_pages"))) {
                                    isLastPage = true;
                                } else {
                                    isLastPage = false;
                                }
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    Pojo_all_visitor visitor = new Pojo_all_visitor();
                                    // Each field is copied as a string. isNull is true both for a
                                    // JSON null and for a missing key, so either case stores ""
                                    // and no row holds null; getString turns numbers into their
                                    // text.
                                    if (!obj.isNull("ID")) {
                                        visitor.setID(obj.getString("ID"));
                                    } else {
                                        visitor.setID("");
                                    }
                                    if (!obj.isNull("RESIDENT_ID")) {
                                        visitor.setRESIDENT_ID(obj.getString("RESIDENT_ID"));
                                    } else {
                                        visitor.setRESIDENT_ID("");
                                    }
                                    if (!obj.isNull("SOCIETY_ID")) {
                                        visitor.setSOCIETY_ID(obj.getString("SOCIETY_ID"));
                                    } else {
                                        visitor.setSOCIETY_ID("");
                                    }
                                    if (!obj.isNull("NAME")) {
                                        visitor.setNAME(obj.getString("NAME"));
                                    } else {
                                        visitor.setNAME("");
                                    }
                                    if (!obj.isNull("EXPECTING_TIME")) {
                                        visitor.setEXPECTING_TIME(obj.getString("EXPECTING_TIME"));
                                    } else {
                                        visitor.setEXPECTING_TIME("");
                                    }
                                    if (!obj.isNull("MOBILE")) {
                                        visitor.setMOBILE(obj.getString("MOBILE"));
                                    } else {
                                        visitor.setMOBILE("");
                                    }
                                    if (!obj.isNull("IMAGE_PATH")) {
                                        visitor.setIMAGE_PATH(obj.getString("IMAGE_PATH"));
                                    } else {
                                        visitor.setIMAGE_PATH("");
                                    }
                                    if (!obj.isNull("TYPE")) {
                                        visitor.setTYPE(obj.getString("TYPE"));
                                    } else {
                                        visitor.setTYPE("");
                                    }
                                    if (!obj.isNull("MESSAGE")) {
                                        visitor.setMESSAGE(obj.getString("MESSAGE"));
                                    } else {
                                        visitor.setMESSAGE("");
                                    }
                                    if (!obj.isNull("GOVID_TYPE")) {
                                        visitor.setGOVID_TYPE(obj.getString("GOVID_TYPE"));
                                    } else {
                                        visitor.setGOVID_TYPE("");
                                    }
                                    if (!obj.isNull("GOVID_IMG_1")) {
                                        visitor.setGOVID_IMG_1(obj.getString("GOVID_IMG_1"));
                                    } else {
                                        visitor.setGOVID_IMG_1("");
                                    }
                                    if (!obj.isNull("GOVID_IMG_2")) {
                                        visitor.setGOVID_IMG_2(obj.getString("GOVID_IMG_2"));
                                    } else {
                                        visitor.setGOVID_IMG_2("");
                                    }
                                    if (!obj.isNull("GOVID_NUMBER")) {
                                        visitor.setGOVID_NUMBER(obj.getString("GOVID_NUMBER"));
                                    } else {
                                        visitor.setGOVID_NUMBER("");
                                    }
                                    if (!obj.isNull("IS_REGULAR")) {
                                        visitor.setIS_REGULAR(obj.getString("IS_REGULAR"));
                                    } else {
                                        visitor.setIS_REGULAR("");
                                    }
                                    if (!obj.isNull("IS_CANCEL")) {
                                        visitor.setIS_CANCEL(obj.getString("IS_CANCEL"));
                                    } else {
                                        visitor.setIS_CANCEL("");
                                    }
                                    if (!obj.isNull("NEED_VERIFICATION")) {
                                        visitor.setNEED_VERIFICATION(obj.getString("NEED_VERIFICATION"));
                                    } else {
                                        visitor.setNEED_VERIFICATION("");
                                    }
                                    if (!obj.isNull("OPERATED_BY")) {
                                        visitor.setOPERATED_BY(obj.getString("OPERATED_BY"));
                                    } else {
                                        visitor.setOPERATED_BY("");
                                    }
                                    if (!obj.isNull("STATUS")) {
                                        visitor.setSTATUS(obj.getString("STATUS"));
                                    } else {
                                        visitor.setSTATUS("");
                                    }
                                    if (!obj.isNull("RESIDENT_NAME")) {
                                        visitor.setRESIDENT_NAME(obj.getString("RESIDENT_NAME"));
                                    } else {
                                        visitor.setRESIDENT_NAME("");
                                    }
                                    if (!obj.isNull("RESIDENT_FLOOR")) {
                                        visitor.setRESIDENT_FLOOR(obj.getString("RESIDENT_FLOOR"));
                                    } else {
                                        visitor.setRESIDENT_FLOOR("");
                                    }
                                    if (!obj.isNull("RESIDENT_BUILDING")) {
                                        visitor.setRESIDENT_BUILDING(obj.getString("RESIDENT_BUILDING"));
                                    } else {
                                        visitor.setRESIDENT_BUILDING("");
                                    }
                                    if (!obj.isNull("RESIDENT_HOUSE")) {
                                        visitor.setRESIDENT_HOUSE(obj.getString("RESIDENT_HOUSE"));
                                    } else {
                                        visitor.setRESIDENT_HOUSE("");
                                    }
                                    if (!obj.isNull("IN_TIME")) {
                                        visitor.setIN_TIME(obj.getString("IN_TIME"));
                                    } else {
                                        visitor.setIN_TIME("");
                                    }
                                    if (!obj.isNull("VERIFIED")) {
                                        visitor.setVERIFIED(obj.getString("VERIFIED"));
                                    } else {
                                        visitor.setVERIFIED("");
                                    }
                                    if (!obj.isNull("RESIDENT_RESPONSE")) {
                                        visitor.setRESIDENT_RESPONSE(obj.getString("RESIDENT_RESPONSE"));
                                    } else {
                                        visitor.setRESIDENT_RESPONSE("");
                                    }
                                    if (!obj.isNull("OUT_TIME")) {
                                        visitor.setOUT_TIME(obj.getString("OUT_TIME"));
                                    } else {
                                        visitor.setOUT_TIME("");
                                    }
                                    // Rows are appended in reply order, with no check for a row
                                    // that is already in the array.
                                    array.add(visitor);
                                    Log.d("scroll_in", "init: " + scrolling_page);
                                }

                                 // After page 1 the list is rebuilt with a new adapter and scroll
                                 // listener; later pages only notify the current adapter, which
                                 // reads the same static array.
                                 if(scrolling_page == 1){
                                     yes();
                                     setup_visitors_list();
                                 }else {
                                     adapter_allvisitors.notifyDataSetChanged();
                                 }
                            } else if (page.equals("1")) {
                                // An empty first page resets paging, so the next hit() or scroll
                                // starts again from page 1. The list itself is left as it was, and
                                // only the empty-state view is shown.
                                scrolling_page = 0;
                                isFirst = true;
                                no();
                            } else {
                                // An empty later page ends paging and keeps the loaded list.
                                isLastPage = true;
                            }
                        } else {
                            // A reply with neither key is treated as empty for any page, not only
                            // page 1, and shows the empty view.
                            Toast.makeText(getApplicationContext(), "No Resident listed !!", Toast.LENGTH_LONG).show();
                            no();
                        }
                    } catch (Exception e) {
                        // Parse failures, such as bad JSON, a null body or a "data" that is not an
                        // array, leave isLoading cleared, show the empty view only for page 1, and
                        // report the exception text in a dialog.
                        if (page.equals("1")) {
                            no();
                        }
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    isLoading = false;
                    if (page.equals("1")) {
                        no();
                    } else {
                        scrolling_page--;
                    }
                    // 401 gets its own wording; any other status shows its code and status
                    // message, and the full reply is logged.
                    if (response.code() == 401) {
                        dialog("Aww Snap. Error Code: " + 401 + ". Please Try again later");
                    } else {
                        dialog("code..." + response.code() + " message..." + response.message());
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A load cancelled by a newer one is dropped. Network-level failures surface as a
                // dialog.
                if (call.isCanceled()) {
                    return;
                }
                // Same handling as an HTTP error status, but the text shown comes from the
                // Throwable.
                isLoading = false;
                if (page.equals("1")) {
                    no();
                } else {
                    scrolling_page--;
                }
                dialog("Something went wrong at server!" + t.getMessage());
            }
        });
    }

    /**
     * Sends a new status for one visitor through Added_visitor_gateman's Service and shows pb
     * while it runs. A reply with "message" shows that text and reloads the list; any other reply
     * shows "error_message", which is empty text if that key is also missing.
     */
    public void change_visitor_status(String user_id, String visitor_id, String status) {
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Added_visitor_gateman.Service apiService = retrofit.create(Added_visitor_gateman.Service.class);
        Call<ResponseBody> responseBodyCall = apiService.change_visitor_status(user_id, visitor_id, status);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String res = response.body().string();
                        JSONObject jsonObject = new JSONObject(res);
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("message")) {
                            String msg = jsonObject.optString("message");
                            dialog("" + msg);
                            pb.setVisibility(View.GONE);
                            // Reload so the changed status appears; with an empty fragment back
                            // stack this starts again from page 1.
                            hit();
                        } else {
                            pb.setVisibility(View.GONE);
                            dialog("" + jsonObject.optString("error_message"));
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    pb.setVisibility(View.GONE);
                    if (response.code() == 401) {
                        dialog("Aww Snap. Error Code: " + 401 + ". Please Try again later");
                    } else {
                        dialog("code..." + response.code() + " message..." + response.message());
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                dialog("Something went wrong at server!" + t.getMessage());
            }
        });
    }

    /**
     * Builds a one-column grid, which is a plain vertical list, with a fresh adapter over the
     * static array, and attaches the paging listener. It runs after each page-1 reply that has
     * rows.
     */
    void setup_visitors_list() {
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter_allvisitors = new Adapter_allvisitors(Gateman_visitor_list.this, array);
        recyclerView.setAdapter(adapter_allvisitors);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Read when the scroll state changes, for example when a fling settles, not on
                // every scrolled pixel.
                int visibleItemCount = mGridLayoutManager.getChildCount();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage) {
                    // The end counts as reached when the first visible position plus the visible
                    // count reaches the item count: with 10 rows, first visible 6 and 4 visible, 6
                    // + 4 = 10 asks for the next page. A list under 4 rows never pages, and
                    // position -1, meaning no visible row, is skipped.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4) {
                        // Offline, the counter is left as it is, so the next scroll asks for the
                        // same page.
                        if (!Utils.isNetworkConnected(getApplicationContext())) {
                            Toast.makeText(Gateman_visitor_list.this, "No Internet, Reconnect and Retry", Toast.LENGTH_SHORT).show();
                        } else {
                            // The page counter is advanced before the request; a request that
                            // fails rolls it back.
                            scrolling_page += 1;
                            isFirst = false;
                            getAllVisitors("" + sharedPreferences.getString("ID", ""), "" + scrolling_page, "" + expected, "" + regular, "" + search_text.getText().toString(),
                                    "" + selected_date, "");
                            Log.d("Scroll", "onScrollStateChanged: " + scrolling_page);
                        }
                    }
                }
            }
        });

    }

    /**
     * Posts a notification for one resident and reports the result on the card opened last. A
     * reply with "message" hides pbd and always shows "Notified User"; only the exact text
     * "Notification done" swaps the notify button for the notified view. HTTP errors and failures
     * only hide pbd, with no message.
     */
    public void notify_resident(String user_id, String resident_id, String message) {
        pbd.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service apiService = retrofit.create(Service.class);
        Call<ResponseBody> responseBodyCall = apiService.notify_resident(user_id, resident_id, message);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String res = response.body().string();
                        JSONObject jsonObject = new JSONObject(res);
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("message")) {
                            pbd.setVisibility(View.GONE);
                            String msg = jsonObject.optString("message");
                            dialog("Notified User");
                            if (msg.equals("Notification done")) {
                                notified.setVisibility(View.VISIBLE);
                                notify.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        pbd.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401) {
                        pbd.setVisibility(View.GONE);
                    } else {
                        pbd.setVisibility(View.GONE);
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pbd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Entry point for marking a visitor in. When need_verification is exactly "1", the visitor id
     * is passed to Upload_doc through its static field and that screen opens instead; any other
     * value, "" included, sends visitor_status straight to change_visitor_status.
     */
    public void markin(String user_id, String id, String visitor_status, String need_verification) {
        if (need_verification.equals("1")) {
            // The id is handed over in a static field, not in the Intent, and is set before the
            // screen is started.
            Upload_doc.visitor_id = id;
            Intent intent = new Intent(Gateman_visitor_list.this, Upload_doc.class);
            startActivity(intent);
        } else {
            change_visitor_status("" + user_id, "" + id, "" + visitor_status);
        }
    }
    /**
     * Thin wrapper over notify_resident; the "" + concatenation turns a null argument into the
     * text "null".
     */
    public void notify(String user_id,String resident_id,String message) {
        notify_resident("" + user_id, "" + resident_id, "" + message);
    }
    /**
     * Starts a load from the current filters. With no fragment on the back stack the counter is
     * reset first: scrolling_page 3 becomes 0, then 1, so page "1" is asked and the array is
     * cleared when rows arrive. With back stack entries it asks for the page after scrolling_page
     * instead.
     */
    void hit() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page += 1;
        isFirst = false;
        getAllVisitors("" + sharedPreferences.getString("ID", ""), "" + scrolling_page, "" + expected, "" + regular, "" + search_text.getText().toString(),
                "" + selected_date, "");
        Log.d("scroll", "init: " + scrolling_page);
    }

    /**
     * Shows msg in a cancelable bottom sheet whose OK button closes it; each call builds a new
     * sheet.
     */
    void dialog(String msg) {
        final BottomSheetDialog dialog = new BottomSheetDialog(Gateman_visitor_list.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView text = dialog.findViewById(R.id.text);
        text.setText("" + msg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loading state for a page-1 request: starts the shimmer and shows ll_progress while hiding
     * both the list and the empty view. The shimmer view is looked up again on each call.
     */
    public void show_progress() {
        container = findViewById(R.id.shimmer_view);
        container.startShimmer();
        yes.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list container. This is called before the rows are checked, so an empty first page
     * replaces it with the empty view right after.
     */
    void yes() {
        yes.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Empty-state view, shown for an empty first page, a reply with no "data" key, or a first page
     * that fails.
     */
    void no() {
        yes.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Opens a full-screen card for one resident with call and notify actions, and rebinds the
     * shared notified, pbd and notify fields to this card's views so notify_resident updates them.
     */
    public void resident_dialog(final String phone_no, String resident_name, String building_no, String house_no, String floor_no,final String user_id,final String resid,final String message,String status) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_residentcard);
        // A transparent window background and MATCH_PARENT size let the card layout fill the whole
        // screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView name = dialog.findViewById(R.id.name);
        notified = dialog.findViewById(R.id.notified);
        pbd = dialog.findViewById(R.id.pb);
        TextView building = dialog.findViewById(R.id.building);
        TextView house = dialog.findViewById(R.id.house);
        TextView floor = dialog.findViewById(R.id.floor);
        ImageView call = dialog.findViewById(R.id.call);
        notify = dialog.findViewById(R.id.notify);
        ImageView back = dialog.findViewById(R.id.back);
        ImageView img = dialog.findViewById(R.id.img);
        name.setText("" + resident_name);
        building.setText("" + building_no);
        house.setText("" + house_no);
        floor.setText("" + floor_no);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder);
        requestOptions.error(R.drawable.placeholder);
        // The placeholder drawable shows while loading and on failure, and the image is cropped to
        // a circle. Both listener callbacks return false, so Glide still sets the result or error
        // drawable on the target itself.
        Glide.with(Gateman_visitor_list.this).setDefaultRequestOptions(requestOptions).load(img).apply(RequestOptions.circleCropTransform()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(img);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in; the call itself is
                // placed only by the user.
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + phone_no));
                startActivity(in);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // One handler per card, so the dismiss listener below drops only this card's timers.
        final Handler handler = new Handler();
        // Closing the dialog drops its pending timers.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacksAndMessages(null);
            }
        });
        notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, no request is sent and only a message is shown.
                if(Utils.isNetworkConnected(getApplicationContext())){
                    notify_resident("" + user_id, "" + resid, ""+message);
                } else {
                    dialog("Please Connect Internet");
                }
                // Show this dialog's notify button again after ten minutes
                // 10 * 60 * 1000 = 600,000 ms. A timer is posted on every tap, whether or not the
                // request was sent, and closing the dialog drops it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The views are looked up through this dialog, not through the shared
                        // fields, so this card is reset even if another card was opened since.
                        dialog.findViewById(R.id.notify).setVisibility(View.VISIBLE);
                        dialog.findViewById(R.id.notified).setVisibility(View.GONE);
                    }
                }, 10 * 60 * 1000);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back opens GatemanHomeActivity explicitly and finishes this screen, rather than
        // returning to whatever screen opened it.
        Intent intent = new Intent(Gateman_visitor_list.this, GatemanHomeActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
