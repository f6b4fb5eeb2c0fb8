/*
 * Runs the resident's home screen: it fetches the resident's visitors, pending new visitors and
 * in/out history from a POST API, turns each JSON reply into row objects kept in static lists, and
 * shows them in three RecyclerViews, each with loading, data and empty panels. onCreate stores the
 * preferences, init finds views and starts the first loads, and clicks wires the tabs, searches,
 * settings and add button. The visitor and history lists share one page counter and the isLoading
 * and isLastPage flags, which their scroll listeners read before asking for the next page. Public
 * methods such as yess, markregular, markcancel and markremoved each send one action request and
 * reload a list when the reply reports success.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Pojo_Inside;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.My_added_visitors.Adapter_My_visitors;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.My_added_visitors.Pojo_My_visitors;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Visitor_allert.Adapter_visitor_alert;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Visitor_allert.Pojo_visitors_alert;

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

public class Resident_home extends AppCompatActivity {
    ImageView iv_notification,iv_search,iv_setting,iv_search_hst;
    RecyclerView recyclerView,recyclernew,recycler_history;
    FloatingActionButton fab;
    Adapter_visitor_alert adapter_visitor_alert;
    private LinearLayout ll_history,ll_home;
    GridLayoutManager mGridLayoutManager;
    /**
     * These three lists are static, so they belong to the class rather than to one activity
     * instance and keep their rows between instances in the same process. Each is passed to its
     * adapter, and the request callbacks below fill or clear it before refreshing or replacing
     * that adapter.
     */
    public static ArrayList<Pojo_My_visitors> array_myvisitor = new ArrayList<>();
    public static ArrayList<Pojo_Inside> array = new ArrayList<>();
    private LinearLayout llhistory,llvisitor;
    public static int regular;
    private LinearLayout no_history;TextView name;
    EditText search_text,search_hst;
    private LinearLayout no, no1;
    private LinearLayout yes, yes1;
    private LinearLayout ll_progress, ll_progress1;
    public static ArrayList<Pojo_visitors_alert> array_alert = new ArrayList<>();
    Adapter_My_visitors adapter_my_visitors;
    Adapter_history adapter_history;
    /**
     * Page number shared by the my-visitors list and the history list. hit and hit_history start
     * from 0 and add one when the fragment back stack is empty; each scroll listener adds one
     * before a request; a non-2xx reply or network failure takes one off; an empty data array sets
     * it back to 0.
     */
    int scrolling_page = 0;
    /**
     * Set from each successful non-empty page: true when the requested page text equals the
     * reply's total_pages text. Both scroll listeners stop asking for more while it is true, and
     * the two lists read the same flag.
     */
    boolean isLastPage = false;
    boolean isFirst = false;
    /**
     * True from the start of a getMyVisitors or getInOutHistory call until its reply or failure,
     * so a scroll does not send another page request while one is pending.
     */
    boolean isLoading = false;
    RelativeLayout base_view;
    SharedPreferences sharedPreferences;
    /**
     * Profile values copied from the preferences once in init; the settings dialog shows these
     * copies rather than reading the preferences again.
     */
    String NAME, PHONE, EMAIL, HOUSE_NUMBER, BUILDING, FLOOR, IMAGE_PATH;
    ProgressBar pb;
    /**
     * Assigned in show_progress and show_progress1 rather than in init.
     */
    ShimmerFrameLayout container,container1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_home);
        // Must be set before init, which reads the ID and profile keys from it to build the first
        // requests and the welcome text.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // init runs before clicks because the listeners set there use the views init finds.
        init();
        clicks();
    }

    /**
     * Finds every view, creates the three adapters over the static lists, starts the first visitor
     * and new-visitor loads when the network is up, and caches the profile strings. The loads only
     * enqueue requests and Retrofit delivers their callbacks on the main thread later, so the
     * profile fields are filled before any reply is handled.
     */
    private void init() {
        iv_search = findViewById(R.id.iv_search);
        search_text = findViewById(R.id.search);
        search_hst = findViewById(R.id.search_hst);
        iv_search_hst = findViewById(R.id.iv_search_hst);
        // setAdapter is called only in setup_visitors_list, setup_history and setup_new_visitors,
        // each with a newly made adapter, so these instances are not attached to a list; they are
        // replaced when a page-1 reply arrives.
        adapter_my_visitors = new Adapter_My_visitors(Resident_home.this, array_myvisitor);
        adapter_history = new Adapter_history(Resident_home.this, array);
        adapter_visitor_alert = new Adapter_visitor_alert(Resident_home.this, array_alert);
        fab = findViewById(R.id.fab);
        recyclerView = findViewById(R.id.recycler);
        recyclernew = findViewById(R.id.recyclernew);
        recycler_history = findViewById(R.id.recycler_history);
        iv_setting = findViewById(R.id.iv_setting);
        ll_history = findViewById(R.id.ll_history);
        ll_home = findViewById(R.id.ll_home);
        llhistory = findViewById(R.id.llhistory);
        llvisitor = findViewById(R.id.llvisitor);
        no_history = findViewById(R.id.no_history);
        name = findViewById(R.id.name);
        ll_progress = findViewById(R.id.ll_progress);
        ll_progress1 = findViewById(R.id.ll_progress1);
        yes1 = findViewById(R.id.yes1);
        yes = findViewById(R.id.yes);
        base_view = findViewById(R.id.base_view);
        no = findViewById(R.id.no);
        no1 = findViewById(R.id.no1);
        pb = findViewById(R.id.pb);
        iv_notification = findViewById(R.id.iv_notification);

        Log.d("id", "init: " + sharedPreferences.getString("ID", ""));
        // Without a connection nothing is fetched and a snackbar with the "" tag appears, whose
        // RETRY does nothing; tapping the visitors tab is the way to load again.
        if (Utils.isNetworkConnected(Resident_home.this)) {
            hit();
            hitnewvisitor();
        } else {
            snack_for_failed("");
        }
        // Each missing key reads as an empty string, in which case the welcome text is just
        // "Welcome " and the settings fields stay blank.
        NAME = sharedPreferences.getString("NAME", "");
        PHONE = sharedPreferences.getString("PHONE", "");
        EMAIL = sharedPreferences.getString("EMAIL", "");
        HOUSE_NUMBER = sharedPreferences.getString("HOUSE_NUMBER", "");
        BUILDING = sharedPreferences.getString("BUILDING", "");
        FLOOR = sharedPreferences.getString("FLOOR", "");
        IMAGE_PATH = sharedPreferences.getString("IMAGE_PATH", "");
        Log.d("EMAIL", "init: " + sharedPreferences.getString("ID", ""));
        Log.d("id", "init: " + sharedPreferences.getString("ID", ""));
        name.setText("Welcome " + NAME);
    }

    /**
     * Attaches every click handler. The two search icons restart their list at page 1 with the
     * current search text, the two tab headers swap the visible panel and reload it, the floating
     * button and bell open other screens, and the gear shows the profile dialog.
     */
    private void clicks() {
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 1 makes getMyVisitors clear the list and attach a new adapter, so search
                // results replace the rows instead of being appended to them.
                if (Utils.isNetworkConnected(Resident_home.this)) {
                    scrolling_page = 1;
                    isFirst = true;
                    getMyVisitors(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
                } else {
                    snack_for_failed("");
                }

            }
        });
        iv_search_hst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting again at page 1 means the history reply clears array and sets up a new
                // history adapter holding only the filtered rows.
                if (Utils.isNetworkConnected(Resident_home.this)) {
                    scrolling_page = 1;
                    isFirst = true;
                    getInOutHistory(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
                } else {
                    snack_for_failed("");
                }
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Resident_home.this, Add_visitor_resident.class));
            }
        });
        // Selecting the visitors tab highlights it, shows ll_home and reloads both the visitor
        // list and the new-visitor list each time it is tapped.
        llvisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llvisitor.setBackgroundResource(R.drawable.shapeee);
                llhistory.setBackgroundResource(R.drawable.shapeee_grey);
                ll_home.setVisibility(View.VISIBLE);
                ll_history.setVisibility(View.GONE);
                if (Utils.isNetworkConnected(Resident_home.this)) {
                    hit();
                    hitnewvisitor();
                } else {
                    snack_for_failed("");
                }
            }
        });

        // The history tab is fetched each time it is selected; hit_history decides whether paging
        // restarts at page 1 or continues.
        llhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llvisitor.setBackgroundResource(R.drawable.shapeee_grey);
                llhistory.setBackgroundResource(R.drawable.shapeee);
                ll_history.setVisibility(View.VISIBLE);
                ll_home.setVisibility(View.GONE);
                if (Utils.isNetworkConnected(Resident_home.this)) {
                    hit_history();
                } else {
                    snack_for_failed("");
                }
            }
        });
        iv_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Resident_home.this, Notification_resident.class));
            }
        });
        // Builds a fresh dialog on each tap, filled from the cached profile strings, with a back
        // icon that dismisses it and a logout link that asks for confirmation first.
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Resident_home.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setContentView(R.layout.dialog_setting);
                TextView name = dialog.findViewById(R.id.name);
                TextView email = dialog.findViewById(R.id.email);
                TextView phone = dialog.findViewById(R.id.phone);
                TextView floor = dialog.findViewById(R.id.floor);
                TextView building = dialog.findViewById(R.id.building);
                TextView flat = dialog.findViewById(R.id.flat);
                TextView logout = dialog.findViewById(R.id.logout);
                ImageView img = dialog.findViewById(R.id.img);
                ImageView back = dialog.findViewById(R.id.back);
                name.setText(NAME);
                phone.setText(PHONE);
                email.setText(EMAIL);
                floor.setText(FLOOR);
                building.setText(BUILDING);
                flat.setText(HOUSE_NUMBER);

                // The same placeholder is shown while the image loads and when loading fails;
                // circleCropTransform crops the result to a circle.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.placeholder);
                options.error(R.drawable.placeholder);
                Glide.with(Resident_home.this).setDefaultRequestOptions(options).load(IMAGE_PATH).apply(RequestOptions.circleCropTransform()).into(img);

                logout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only Yes acts; No closes the alert and leaves the settings dialog open
                        // behind it.
                        new AlertDialog.Builder(Resident_home.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("Logout")
                                .setMessage("Are you sure you want to Logout ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // clear removes every stored key, including ID, and commit
                                        // writes synchronously, so the login screen starts with
                                        // none of these keys stored. finish then removes this
                                        // screen so Back from login does not return here.
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.clear();
                                        editor.commit();
                                        startActivity(new Intent(Resident_home.this, LoginActivity.class));
                                        finish();
                                    }

                                })
                                .setNegativeButton("No", null)
                                .show();
                    }
                });
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Loads history, continuing from the current page unless the fragment back stack is empty, in
     * which case it starts at page 1. Example: with no back stack entries, scrolling_page 3
     * becomes 0 then 1, so getInOutHistory asks for page "1" and replaces the rows.
     */
    private void hit_history() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page++;
        this.isFirst = false;
        history();
    }

    /**
     * Requests one page of the resident's visitors filtered by the search box and fills
     * array_myvisitor. The page is passed as text and compared with equals, so callers build it
     * with "" + scrolling_page; page "1" is the only value that triggers the first-page handling.
     */
    public void getMyVisitors(String id, String page) {
        isLoading = true;
        if (page.equals("1")) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        // The first page shows the shimmer; later pages only flash a snackbar because
        // show_progress1 would hide the list panel yes1 and the rows already shown.
        if (page.equals("1")) {
            show_progress1();
        } else {
            Snackbar.make(recyclerView, "Loading More.. Please Wait", Snackbar.LENGTH_SHORT).show();
        }
        String base_url = Utils.base_url;
        // A new Retrofit and service are built per request. No converter factory is added, which
        // works because every Service method returns the raw ResponseBody and takes String fields,
        // both handled by Retrofit's built-in converters.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        // The search text is read when the request is sent, so a scroll-triggered page uses
        // whatever is in the box at that moment, not the text used for page 1.
        Call<ResponseBody> userCall = api_service.getMyVisitors(id, page, search_text.getText().toString());
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isLoading is cleared on every reply and on a network failure. A non-2xx code or a
                // failure also takes the page back, so the next scroll asks for this page again.
                isLoading = false;
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body once; a body that is not a JSON object, or
                        // any later parsing error, lands in the catch below and is shown as a
                        // toast.
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp " + "getMyVisitors ", "" + jsonObject_main);
                        // The presence of "error" wins over "data", whatever the value of either
                        // key.
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("data")) {
                            // getJSONArray throws if "data" is not an array, and that is also
                            // reported by the catch.
                            JSONArray jsonArray_data = jsonObject_main.getJSONArray("data");
                            if (jsonArray_data.length() > 0) {
                                // The list is cleared only once page 1 is known to hold rows, so
                                // an empty page 1 keeps the old rows but hides them behind the
                                // empty panel.
                                if (page.equals("1")) {
                                    show_progress1();
                                    array_myvisitor.clear();
                                }
                                // total_pages is compared as text with the page sent. Example:
                                // page "3" with total_pages 3 sets isLastPage and stops further
                                // scroll loads; page "2" with the same total leaves it false.
                                if (page.equals(jsonObject_main.optString("total_pages"))) {
                                    isLastPage = true;
                                } else {
                                    isLastPage = false;
                                }
                                for (int i = 0; i < jsonArray_data.length(); i++) {
                                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                                    Pojo_My_visitors pojo_my_visitors = new Pojo_My_visitors();
                                    // Each field follows the same rule: isNull is true both for a
                                    // missing key and for JSON null, and either case stores an
                                    // empty string; other values are read with getString, which
                                    // also turns numbers into text.
                                    if (!jsonObject_data.isNull("ID")) {
                                        pojo_my_visitors.setID(jsonObject_data.getString("ID"));
                                    } else {
                                        pojo_my_visitors.setID("");
                                    }
                                    if (!jsonObject_data.isNull("RESIDENT_ID")) {
                                        pojo_my_visitors.setRESIDENT_ID(jsonObject_data.getString("RESIDENT_ID"));
                                    } else {
                                        pojo_my_visitors.setRESIDENT_ID("");
                                    }
                                    if (!jsonObject_data.isNull("SOCIETY_ID")) {
                                        pojo_my_visitors.setSOCIETY_ID(jsonObject_data.getString("SOCIETY_ID"));
                                    } else {
                                        pojo_my_visitors.setSOCIETY_ID("");
                                    }

                                    if (!jsonObject_data.isNull("NAME")) {
                                        pojo_my_visitors.setNAME(jsonObject_data.getString("NAME"));
                                    } else {
                                        pojo_my_visitors.setNAME("");
                                    }

                                    if (!jsonObject_data.isNull("EXPECTING_TIME")) {
                                        pojo_my_visitors.setEXPECTING_TIME(jsonObject_data.getString("EXPECTING_TIME"));
                                    } else {
                                        pojo_my_visitors.setEXPECTING_TIME("");
                                    }

                                    if (!jsonObject_data.isNull("MOBILE")) {
                                        pojo_my_visitors.setMOBILE(jsonObject_data.getString("MOBILE"));
                                    } else {
                                        pojo_my_visitors.setMOBILE("");
                                    }
                                    if (!jsonObject_data.isNull("IMAGE_PATH")) {
                                        pojo_my_visitors.setIMAGE_PATH(jsonObject_data.getString("IMAGE_PATH"));
                                    } else {
                                        pojo_my_visitors.setIMAGE_PATH("");
                                    }
                                    if (!jsonObject_data.isNull("TYPE")) {
                                        pojo_my_visitors.setTYPE(jsonObject_data.getString("TYPE"));
                                    } else {
                                        pojo_my_visitors.setTYPE("");
                                    }

                                    if (!jsonObject_data.isNull("MESSAGE")) {
                                        pojo_my_visitors.setMESSAGE(jsonObject_data.getString("MESSAGE"));
                                    } else {
                                        pojo_my_visitors.setMESSAGE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_TYPE")) {
                                        pojo_my_visitors.setGOVID_TYPE(jsonObject_data.getString("GOVID_TYPE"));
                                    } else {
                                        pojo_my_visitors.setGOVID_TYPE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_IMG_1")) {
                                        pojo_my_visitors.setGOVID_IMG_1(jsonObject_data.getString("GOVID_IMG_1"));
                                    } else {
                                        pojo_my_visitors.setGOVID_IMG_1("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_IMG_2")) {
                                        pojo_my_visitors.setGOVID_IMG_2(jsonObject_data.getString("GOVID_IMG_2"));
                                    } else {
                                        pojo_my_visitors.setGOVID_IMG_2("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_NUMBER")) {
                                        pojo_my_visitors.setGOVID_NUMBER(jsonObject_data.getString("GOVID_NUMBER"));
                                    } else {
                                        pojo_my_visitors.setGOVID_NUMBER("");
                                    }
                                    if (!jsonObject_data.isNull("IS_REGULAR")) {
                                        pojo_my_visitors.setIS_REGULAR(jsonObject_data.getString("IS_REGULAR"));
                                    } else {
                                        pojo_my_visitors.setIS_REGULAR("");
                                    }
                                    if (!jsonObject_data.isNull("IS_CANCEL")) {
                                        pojo_my_visitors.setIS_CANCEL(jsonObject_data.getString("IS_CANCEL"));
                                    } else {
                                        pojo_my_visitors.setIS_CANCEL("");
                                    }
                                    if (!jsonObject_data.isNull("NEED_VERIFICATION")) {
                                        pojo_my_visitors.setNEED_VERIFICATION(jsonObject_data.getString("NEED_VERIFICATION"));
                                    } else {
                                        pojo_my_visitors.setNEED_VERIFICATION("");
                                    }
                                    if (!jsonObject_data.isNull("OPERATED_BY")) {
                                        pojo_my_visitors.setOPERATED_BY(jsonObject_data.getString("OPERATED_BY"));
                                    } else {
                                        pojo_my_visitors.setOPERATED_BY("");
                                    }
                                    if (!jsonObject_data.isNull("STATUS")) {
                                        pojo_my_visitors.setSTATUS(jsonObject_data.getString("STATUS"));
                                    } else {
                                        pojo_my_visitors.setSTATUS("");
                                    }

                                    if (!jsonObject_data.isNull("NAME")) {
                                        pojo_my_visitors.setNAME(jsonObject_data.getString("NAME"));
                                    } else {
                                        pojo_my_visitors.setNAME("");
                                    }

                                    // Unlike the other fields, inout_log must be present as an
                                    // array: getJSONArray throws otherwise, the catch shows the
                                    // error, and rows already added in this loop stay in the list
                                    // without an adapter refresh.
                                    JSONArray jsonArray_inout_log=jsonObject_data.getJSONArray("inout_log");
                                    pojo_my_visitors.setInout_log(jsonArray_inout_log);

                                    // Only the first log entry feeds LOG_TYPE and LOG_TIME, while
                                    // the whole array is kept on the row. With an empty log both
                                    // are set to empty strings.
                                    if(jsonArray_inout_log.length()>0){
                                        JSONObject jsonObject_inout_log=jsonArray_inout_log.getJSONObject(0);
                                        if (!jsonObject_inout_log.isNull("LOG_TYPE")) {
                                            pojo_my_visitors.setLOG_TYPE(jsonObject_inout_log.getString("LOG_TYPE"));
                                        } else {
                                            pojo_my_visitors.setLOG_TYPE("");
                                        }
                                        if (!jsonObject_inout_log.isNull("LOG_TIME")) {
                                            pojo_my_visitors.setLOG_TIME(jsonObject_inout_log.getString("LOG_TIME"));
                                        } else {
                                            pojo_my_visitors.setLOG_TIME("");
                                        }
                                    }else{
                                        pojo_my_visitors.setLOG_TYPE("");
                                        pojo_my_visitors.setLOG_TIME("");
                                    }



                                    array_myvisitor.add(pojo_my_visitors);
                                    Log.d("scroll_in", "init: " + scrolling_page);
                                }
                                // Decided by the field, not the page argument: when it is 1 a new
                                // adapter and scroll listener are installed, otherwise the
                                // existing adapter is told the list changed.
                                if (scrolling_page == 1) {
                                    show_yesdata1();
                                    setup_visitors_list();
                                } else {
                                    show_yesdata1();
                                    adapter_my_visitors.notifyDataSetChanged();
                                }

                            } else {
                                // An empty data array resets paging to 0 so the next hit or search
                                // starts again at page 1, and shows the no-visitors panel.
                                no1();
                                scrolling_page = 0;
                                isFirst = true;
                            }
                        } else {
                            // A reply with neither "error" nor "data" also shows the empty panel,
                            // with a toast.
                            no1();
                            Toast.makeText(getApplicationContext(), "No Resident listed !!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        // The exception message is shown to the user; isLoading was already
                        // cleared above, and scrolling_page is left as it was.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    // A 401 or any other non-2xx code leaves the rows and panels as they were,
                    // shows a toast and moves the page back by one.
                    scrolling_page--;
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();

                } else {
                    scrolling_page--;
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! " +
                            "Sorry for inconvenience, Please Try Again later" + " " + "message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoading = false;
                // On network failure the page is moved back and the snackbar's RETRY calls hit,
                // which restarts from page 1 when the back stack is empty.
                scrolling_page--;
                snack_for_failed("my");
            }
        });
    }

    /**
     * Same paging scheme as getMyVisitors, for array and recycler_history with the search_hst
     * text. Page "1" shows pb rather than the shimmer, and later pages show a snackbar over
     * recycler_history.
     */
    public void getInOutHistory(String id, String page) {
        isLoading = true;
        if (page.equals("1")) {
            isFirst = true;
            pb.setVisibility(View.VISIBLE);
        } else {
            isFirst = false;
        }
        if (!page.equals("1")) {
            Snackbar.make(recycler_history, "Loading More.. Please Wait", Snackbar.LENGTH_SHORT).show();
        }
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.getInOutHistory(id, page, search_hst.getText().toString());
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // As in getMyVisitors, any reply ends the load and a failed page is taken back.
                isLoading = false;
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp new: ", "" + jsonObject_main);
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("data")) {
                            JSONArray jsonArray_data = jsonObject_main.getJSONArray("data");
                            if (jsonArray_data.length() > 0) {
                                if (page.equals("1")) {
                                    array.clear();
                                }
                                // As in getMyVisitors, the last page is the one whose text equals
                                // the total_pages text.
                                if (page.equals(jsonObject_main.optString("total_pages"))) {
                                    isLastPage = true;
                                } else {
                                    isLastPage = false;
                                }
                                for (int i = 0; i < jsonArray_data.length(); i++) {
                                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                                    Pojo_Inside pojo_inside = new Pojo_Inside();
                                    if (!jsonObject_data.isNull("ID")) {
                                        pojo_inside.setID(jsonObject_data.getString("ID"));
                                    } else {
                                        pojo_inside.setID("");
                                    }
                                    if (!jsonObject_data.isNull("RESIDENT_ID")) {
                                        pojo_inside.setRESIDENT_ID(jsonObject_data.getString("RESIDENT_ID"));
                                    } else {
                                        pojo_inside.setRESIDENT_ID("");
                                    }
                                    if (!jsonObject_data.isNull("SOCIETY_ID")) {
                                        pojo_inside.setSOCIETY_ID(jsonObject_data.getString("SOCIETY_ID"));
                                    } else {
                                        pojo_inside.setSOCIETY_ID("");
                                    }

                                    if (!jsonObject_data.isNull("NAME")) {
                                        pojo_inside.setNAME(jsonObject_data.getString("NAME"));
                                    } else {
                                        pojo_inside.setNAME("");
                                    }

                                    if (!jsonObject_data.isNull("EXPECTING_TIME")) {
                                        pojo_inside.setEXPECTING_TIME(jsonObject_data.getString("EXPECTING_TIME"));
                                    } else {
                                        pojo_inside.setEXPECTING_TIME("");
                                    }

                                    if (!jsonObject_data.isNull("MOBILE")) {
                                        pojo_inside.setMOBILE(jsonObject_data.getString("MOBILE"));
                                    } else {
                                        pojo_inside.setMOBILE("");
                                    }
                                    if (!jsonObject_data.isNull("IMAGE_PATH")) {
                                        pojo_inside.setIMAGE_PATH(jsonObject_data.getString("IMAGE_PATH"));
                                    } else {
                                        pojo_inside.setIMAGE_PATH("");
                                    }
                                    if (!jsonObject_data.isNull("TYPE")) {
                                        pojo_inside.setTYPE(jsonObject_data.getString("TYPE"));
                                    } else {
                                        pojo_inside.setTYPE("");
                                    }

                                    if (!jsonObject_data.isNull("MESSAGE")) {
                                        pojo_inside.setMESSAGE(jsonObject_data.getString("MESSAGE"));
                                    } else {
                                        pojo_inside.setMESSAGE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_TYPE")) {
                                        pojo_inside.setGOVID_TYPE(jsonObject_data.getString("GOVID_TYPE"));
                                    } else {
                                        pojo_inside.setGOVID_TYPE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_IMG_1")) {
                                        pojo_inside.setGOVID_IMG_1(jsonObject_data.getString("GOVID_IMG_1"));
                                    } else {
                                        pojo_inside.setGOVID_IMG_1("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_IMG_2")) {
                                        pojo_inside.setGOVID_IMG_2(jsonObject_data.getString("GOVID_IMG_2"));
                                    } else {
                                        pojo_inside.setGOVID_IMG_2("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_NUMBER")) {
                                        pojo_inside.setGOVID_NUMBER(jsonObject_data.getString("GOVID_NUMBER"));
                                    } else {
                                        pojo_inside.setGOVID_NUMBER("");
                                    }
                                    if (!jsonObject_data.isNull("IS_REGULAR")) {
                                        pojo_inside.setIS_REGULAR(jsonObject_data.getString("IS_REGULAR"));
                                    } else {
                                        pojo_inside.setIS_REGULAR("");
                                    }
                                    if (!jsonObject_data.isNull("IS_CANCEL")) {
                                        pojo_inside.setIS_CANCEL(jsonObject_data.getString("IS_CANCEL"));
                                    } else {
                                        pojo_inside.setIS_CANCEL("");
                                    }
                                    if (!jsonObject_data.isNull("NEED_VERIFICATION")) {
                                        pojo_inside.setNEED_VERIFICATION(jsonObject_data.getString("NEED_VERIFICATION"));
                                    } else {
                                        pojo_inside.setNEED_VERIFICATION("");
                                    }
                                    if (!jsonObject_data.isNull("OPERATED_BY")) {
                                        pojo_inside.setOPERATED_BY(jsonObject_data.getString("OPERATED_BY"));
                                    } else {
                                        pojo_inside.setOPERATED_BY("");
                                    }
                                    if (!jsonObject_data.isNull("STATUS")) {
                                        pojo_inside.setSTATUS(jsonObject_data.getString("STATUS"));
                                    } else {
                                        pojo_inside.setSTATUS("");
                                    }
                                    // RESIDENT_RESPONSE, IN_TIME and OUT_TIME appear only on
                                    // history rows and follow the same null-to-empty rule as the
                                    // fields above.
                                    if (!jsonObject_data.isNull("RESIDENT_RESPONSE")) {
                                        pojo_inside.setRESIDENT_RESPONSE(jsonObject_data.getString("RESIDENT_RESPONSE"));
                                    } else {
                                        pojo_inside.setRESIDENT_RESPONSE("");
                                    }
                                    if (!jsonObject_data.isNull("IN_TIME")) {
                                        pojo_inside.setIN_TIME(jsonObject_data.getString("IN_TIME"));
                                    } else {
                                        pojo_inside.setIN_TIME("");
                                    }
                                    if (!jsonObject_data.isNull("OUT_TIME")) {
                                        pojo_inside.setOUT_TIME(jsonObject_data.getString("OUT_TIME"));
                                    } else {
                                        pojo_inside.setOUT_TIME("");
                                    }
                                    // inout_log is optional here: when it is missing or null the
                                    // row's log array is left unset, whereas getMyVisitors
                                    // requires it.
                                    if (!jsonObject_data.isNull("inout_log")) {
                                        pojo_inside.setJary_inout_log(jsonObject_data.getJSONArray("inout_log"));
                                    }
                                    array.add(pojo_inside);
                                    Log.d("scroll_in", "init: " + scrolling_page);
                                }
                                // Both branches show ll_history and hide ll_home, so any
                                // successful non-empty history page brings the history panel
                                // forward; page 1 also installs a new adapter and scroll listener.
                                if (scrolling_page == 1) {
                                    pb.setVisibility(View.GONE);
                                    recycler_history.setVisibility(View.VISIBLE);
                                    no_history.setVisibility(View.GONE);
                                    ll_history.setVisibility(View.VISIBLE);
                                    ll_home.setVisibility(View.GONE);
                                    setup_history();
                                } else {
                                    pb.setVisibility(View.GONE);
                                    ll_history.setVisibility(View.VISIBLE);
                                    ll_home.setVisibility(View.GONE);
                                    adapter_history.notifyDataSetChanged();
                                }

                            } else {
                                // Empty history: paging resets to 0 and the no_history panel is
                                // shown; rows already in array are kept but the list is hidden.
                                pb.setVisibility(View.GONE);
                                yes1.setVisibility(View.GONE);
                                recycler_history.setVisibility(View.GONE);
                                no_history.setVisibility(View.VISIBLE);
                                scrolling_page = 0;
                                isFirst = true;
                            }
                        } else {
                            // No "data" key gives the same empty state, and also hides
                            // ll_progress1, the visitor-list shimmer panel.
                            pb.setVisibility(View.GONE);
                            recycler_history.setVisibility(View.GONE);
                            yes1.setVisibility(View.GONE);
                            no_history.setVisibility(View.VISIBLE);
                            ll_progress1.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    scrolling_page--;
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();

                } else {
                    scrolling_page--;
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! " +
                            "Sorry for inconvenience, Please Try Again later" + " " + "message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoading = false;
                scrolling_page--;
                snack_for_failed("history");
            }
        });
    }

    // get new visitor
    public void getNewVisitors(String id) {
        // Fetches the whole pending-visitor list in one request, with no paging, and shows the
        // shimmer panel of the new-visitor area until a successful reply sets the data or empty
        // state.
        show_progress();
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.getNewVisitors(id);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The list is cleared on every successful HTTP response before parsing. A body
                    // carrying "error" or no "data" therefore leaves it empty. Each outcome below sets
                    // up a fresh adapter on it, so the list never keeps rows it no longer holds.
                    array_alert.clear();
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp " + "getNewVisitors: ", "" + jsonObject_main);
                        // An error reply shows its message and attaches an adapter over the
                        // just-cleared list without changing the panels.
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();
                            setup_new_visitors();
                        } else if (jsonObject_main.has("data")) {
                            JSONArray jsonArray_data = jsonObject_main.getJSONArray("data");
                            // Rows are appended to the list emptied above, so after the loop it
                            // holds only rows from this reply.
                            if (jsonArray_data.length() > 0) {
                                for (int i = 0; i < jsonArray_data.length(); i++) {
                                    JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                                    Pojo_visitors_alert pojo_alert = new Pojo_visitors_alert();
                                    if (!jsonObject_data.isNull("ID")) {
                                        pojo_alert.setID(jsonObject_data.getString("ID"));
                                    } else {
                                        pojo_alert.setID("");
                                    }
                                    if (!jsonObject_data.isNull("RESIDENT_ID")) {
                                        pojo_alert.setRESIDENT_ID(jsonObject_data.getString("RESIDENT_ID"));
                                    } else {
                                        pojo_alert.setRESIDENT_ID("");
                                    }
                                    if (!jsonObject_data.isNull("SOCIETY_ID")) {
                                        pojo_alert.setSOCIETY_ID(jsonObject_data.getString("SOCIETY_ID"));
                                    } else {
                                        pojo_alert.setSOCIETY_ID("");
                                    }

                                    if (!jsonObject_data.isNull("NAME")) {
                                        pojo_alert.setNAME(jsonObject_data.getString("NAME"));
                                    } else {
                                        pojo_alert.setNAME("");
                                    }

                                    if (!jsonObject_data.isNull("EXPECTING_TIME")) {
                                        pojo_alert.setEXPECTING_TIME(jsonObject_data.getString("EXPECTING_TIME"));
                                    } else {
                                        pojo_alert.setEXPECTING_TIME("");
                                    }

                                    if (!jsonObject_data.isNull("MOBILE")) {
                                        pojo_alert.setMOBILE(jsonObject_data.getString("MOBILE"));
                                    } else {
                                        pojo_alert.setMOBILE("");
                                    }
                                    if (!jsonObject_data.isNull("IMAGE_PATH")) {
                                        pojo_alert.setIMAGE_PATH(jsonObject_data.getString("IMAGE_PATH"));
                                    } else {
                                        pojo_alert.setIMAGE_PATH("");
                                    }
                                    if (!jsonObject_data.isNull("TYPE")) {
                                        pojo_alert.setTYPE(jsonObject_data.getString("TYPE"));
                                    } else {
                                        pojo_alert.setTYPE("");
                                    }

                                    if (!jsonObject_data.isNull("MESSAGE")) {
                                        pojo_alert.setMESSAGE(jsonObject_data.getString("MESSAGE"));
                                    } else {
                                        pojo_alert.setMESSAGE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_TYPE")) {
                                        pojo_alert.setGOVID_TYPE(jsonObject_data.getString("GOVID_TYPE"));
                                    } else {
                                        pojo_alert.setGOVID_TYPE("");
                                    }

                                    if (!jsonObject_data.isNull("GOVID_IMG_1")) {
                                        pojo_alert.setGOVID_IMG_1(jsonObject_data.getString("GOVID_IMG_1"));
                                    } else {
                                        pojo_alert.setGOVID_IMG_1("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_IMG_2")) {
                                        pojo_alert.setGOVID_IMG_2(jsonObject_data.getString("GOVID_IMG_2"));
                                    } else {
                                        pojo_alert.setGOVID_IMG_2("");
                                    }
                                    if (!jsonObject_data.isNull("GOVID_NUMBER")) {
                                        pojo_alert.setGOVID_NUMBER(jsonObject_data.getString("GOVID_NUMBER"));
                                    } else {
                                        pojo_alert.setGOVID_NUMBER("");
                                    }
                                    if (!jsonObject_data.isNull("IS_REGULAR")) {
                                        pojo_alert.setIS_REGULAR(jsonObject_data.getString("IS_REGULAR"));
                                    } else {
                                        pojo_alert.setIS_REGULAR("");
                                    }
                                    if (!jsonObject_data.isNull("IS_CANCEL")) {
                                        pojo_alert.setIS_CANCEL(jsonObject_data.getString("IS_CANCEL"));
                                    } else {
                                        pojo_alert.setIS_CANCEL("");
                                    }
                                    if (!jsonObject_data.isNull("NEED_VERIFICATION")) {
                                        pojo_alert.setNEED_VERIFICATION(jsonObject_data.getString("NEED_VERIFICATION"));
                                    } else {
                                        pojo_alert.setNEED_VERIFICATION("");
                                    }
                                    if (!jsonObject_data.isNull("OPERATED_BY")) {
                                        pojo_alert.setOPERATED_BY(jsonObject_data.getString("OPERATED_BY"));
                                    } else {
                                        pojo_alert.setOPERATED_BY("");
                                    }
                                    if (!jsonObject_data.isNull("STATUS")) {
                                        pojo_alert.setSTATUS(jsonObject_data.getString("STATUS"));
                                    } else {
                                        pojo_alert.setSTATUS("");
                                    }

                                    if (!jsonObject_data.isNull("NAME")) {
                                        pojo_alert.setNAME(jsonObject_data.getString("NAME"));
                                    } else {
                                        pojo_alert.setNAME("");
                                    }
                                    array_alert.add(pojo_alert);
                                    Log.d("scroll_in", "init: " + scrolling_page);
                                }
                                // show_yesdata swaps the shimmer for the data panel before the new
                                // adapter is attached.
                                show_yesdata();
                                setup_new_visitors();
                                adapter_my_visitors.notifyDataSetChanged();

                            } else {
                                no();
                                setup_new_visitors();
                            }
                        } else {
                            no();
                            setup_new_visitors();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        setup_new_visitors();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();

                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! " +
                            "Sorry for inconvenience, Please Try Again later" + " " + "message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // RETRY reloads only the new-visitor list.
                snack_for_failed("new");
            }
        });
    }

    // accept visitor
    public void AcceptVisitor(String id) {

        // Accepts a pending visitor by its visitor_id. On a reply with "success" it shows a
        // confirmation sheet, reloads the new-visitor list and restarts the visitor list at page
        // 1; replies with neither "error" nor "success", parse errors and error codes show nothing
        // to the user.
        Log.i("Resp: id ", "" + id);
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.AcceptVisitor(id);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject_main);
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(Resident_home.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("success")) {
                            dialog("You accepted visitor meeting request");
                            hitnewvisitor();
                            scrolling_page = 1;
                            isFirst = true;
                            getMyVisitors(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                snack_for_failed("new");
            }
        });
    }

    // reject the visitor
    public void RejectVisitor(String id) {
        // pb is hidden on every reply and on a failure.
        pb.setVisibility(View.VISIBLE);
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.RejectVisitor(id);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pb.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject_main);
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(Resident_home.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("success")) {
                            // Same follow-up as AcceptVisitor: a confirmation sheet, a new-visitor
                            // reload, then the visitor list from page 1.
                            dialog("You rejected visitor meeting request");
                            hitnewvisitor();
                            scrolling_page = 1;
                            isFirst = true;
                            getMyVisitors(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                snack_for_failed("new");
            }
        });
    }

    // mark the visitor as cancelled
    public void visitor_mark_cancel(String id, String mark_cancel) {
        // Sends the cancel flag with id as user_id and, when the reply carries "message", reloads
        // the visitor list through hit. pb is shown for the request and hidden on any reply or
        // failure.
        Log.d("user_id", "user_id: " + id);
        Log.d("mark_cancel", "visitor_mark_cancel: " + mark_cancel);
        pb.setVisibility(View.VISIBLE);
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.visitor_mark_cancel(id, mark_cancel);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pb.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject_main);
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(Resident_home.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("message")) {
                            // hit restarts at page 1 only when the back stack is empty; otherwise
                            // it requests the next page, which is appended to the rows.
                            hit();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
            }
        });
    }

    // change the regular mark of a visitor
    public void visitor_mark_regular(String id, String visitor_mark_regular, String reload) {
        // Like visitor_mark_cancel, but the reload target is chosen by the reload argument: "my"
        // calls hit, "new" calls hitnewvisitor, and any other value reloads nothing.
        Log.i("Resp: id ", "" + id);
        Log.d("mark_regular", "visitor_mark_regular: " + visitor_mark_regular);
        pb.setVisibility(View.VISIBLE);
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.visitor_mark_regular(id, visitor_mark_regular);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pb.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject_main);
                        if (jsonObject_main.has("error")) {
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(Resident_home.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("message")) {
                            if (reload.equals("my")) {
                                hit();
                            } else if (reload.equals("new")) {
                                hitnewvisitor();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
            }
        });
    }

    // remove visitor
    public void removeVisitor(String id, String visitor_id) {
        // Removes a visitor by resident id and visitor id, keeping pb visible until the reply is
        // handled. A network failure only logs the throwable and shows no snackbar.
        pb.setVisibility(View.VISIBLE);
        String base_url = Utils.base_url;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        Service api_service = retrofit.create(Service.class);
        Call<ResponseBody> userCall = api_service.removeVisitor(id, visitor_id);
        userCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject_main);
                        // A "message" body is shown and the history reloaded. An "error" body is
                        // shown but not reloaded.
                        if (jsonObject_main.has("message")) {
                            pb.setVisibility(View.GONE);
                            String message = jsonObject_main.optString("message");
                            dialog("" + message);
                            hit_history();
                        } else if (jsonObject_main.has("error")) {
                            pb.setVisibility(View.GONE);
                            String error_message = jsonObject_main.optString("error_message");
                            Toast.makeText(Resident_home.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    pb.setVisibility(View.GONE);
                } else {
                    Log.d("Message", "code..." + response.code()
                            + " " + "message..." + response.message()
                            + " " + "body..." + response.body());
                    pb.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                Log.i("Resp: ", "" + t);
            }
        });
    }

    /**
     * Retrofit description of the API: each call is a form-encoded POST to a path under
     * Utils.base_url with the same Authkey header, and each reply comes back as a raw body that
     * the callers parse with org.json.
     */
    public interface Service {

        // get my visitors
        @POST("getMyVisitors")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> getMyVisitors(@Field("user_id") String id,
                                         @Field("page") String page,
                                         @Field("search") String search);

        //   get in out history
        @POST("getInOutHistory")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> getInOutHistory(@Field("user_id") String id,
                                           @Field("page") String page,
                                           @Field("search") String search);

        // get new visitor
        @POST("getNewVisitors")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> getNewVisitors(@Field("user_id") String id);

        // accept visitor
        @POST("AcceptVisitor")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> AcceptVisitor(@Field("visitor_id") String visitor_id);

        // reject the visitor
        @POST("RejectVisitor")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> RejectVisitor(@Field("visitor_id") String visitor_id);


        // mark cancel
        @POST("visitor_mark_cancel")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> visitor_mark_cancel(@Field("user_id") String id,
                                               @Field("mark_cancel") String mark_cancel);

        // change the regular
        @POST("visitor_mark_regular")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> visitor_mark_regular(@Field("user_id") String id,
                                                @Field("mark_regular") String mark_regular);

        // remove visitor
        @POST("removeVisitor")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> removeVisitor(@Field("user_id") String id,
                                         @Field("visitor_id") String visitor_id);
    }

    /**
     * Attaches a one-column grid and a new adapter over array_myvisitor, then adds a scroll
     * listener that loads the next page of visitors.
     */
    void setup_visitors_list() {
        // One column makes the grid lay rows out as a vertical list.
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter_my_visitors = new Adapter_My_visitors(Resident_home.this, array_myvisitor);
        recyclerView.setAdapter(adapter_my_visitors);
        // mGridLayoutManager is a single field that setup_history also reassigns, so this listener
        // reads the layout manager attached to the list it scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            GridLayoutManager mGridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = mGridLayoutManager.getChildCount();
            int totalItemCount = mGridLayoutManager.getItemCount();
            int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
            // Loads more when the scroll state changes near the end: the last visible position
            // reaches the item count, nothing is loading, the last page has not arrived and at
            // least 4 rows exist. Example: 10 rows with the first visible at 6 and 4 visible gives
            // 6 + 4 = 10 >= 10, so page scrolling_page + 1 is requested.
            if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                if (!Utils.isNetworkConnected(getApplicationContext())) {
                    Toast.makeText(Resident_home.this, "No Internet, Reconnect and Retry", Toast.LENGTH_SHORT).show();
                } else {
                    // The counter is advanced before the request is sent. If that request fails,
                    // getMyVisitors takes it back, so a later scroll asks for the same page.
                    scrolling_page++;
                    isFirst = false;
                    getMyVisitors(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
                    Log.d("Scroll", "onScrollStateChanged: " + scrolling_page);
                }
            }
        }
    });
}

    /**
     * History counterpart of setup_visitors_list, over array and recycler_history, with the same
     * load-more test.
     */
    void setup_history() {
        // Overwrites the shared mGridLayoutManager; each list's scroll listener reads its own.
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recycler_history.setLayoutManager(mGridLayoutManager);
        adapter_history = new Adapter_history(Resident_home.this, array);
        recycler_history.setAdapter(adapter_history);
        recycler_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager mGridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = mGridLayoutManager.getChildCount();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                if (!isLoading && !isLastPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                    if (!Utils.isNetworkConnected(getApplicationContext())) {
                        Toast.makeText(Resident_home.this, "No Internet, Reconnect and Retry", Toast.LENGTH_SHORT).show();
                    } else {
                        // The next page goes through history, which sends the already-advanced
                        // scrolling_page unchanged.
                        scrolling_page++;
                        isFirst = false;
                        history();
                        Log.d("Scroll", "onScrollStateChanged: " + scrolling_page);
                    }
                }
            }
        });
    }

    /**
     * Attaches a fresh adapter over array_alert each time; the local variable hides the
     * adapter_visitor_alert field, which keeps the adapter made in init.
     */
    void setup_new_visitors() {
        final Adapter_visitor_alert adapter_visitor_alert = new Adapter_visitor_alert(Resident_home.this, array_alert);
        recyclernew.setLayoutManager(new GridLayoutManager(Resident_home.this, 1));
        recyclernew.setAdapter(adapter_visitor_alert);
        adapter_visitor_alert.notifyDataSetChanged();
    }

    // switch between the loading, data and empty views
    public void show_progress(){
         // Looks up the shimmer on each call and starts it, then shows only the loading panel of
         // the new-visitor area.
         container = findViewById(R.id.shimmer_view);
        container.startShimmer();
        ll_progress.setVisibility(View.VISIBLE);
        yes.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
    }
    /**
     * Same for the visitor-list area, using the second shimmer and the panels ending in 1.
     */
    public void show_progress1(){
        container1 = findViewById(R.id.shimmer_view1);
        container1.startShimmer();
        ll_progress1.setVisibility(View.VISIBLE);
        yes1.setVisibility(View.GONE);
        no1.setVisibility(View.GONE);
    }

    /**
     * show_yesdata and no, together with show_progress, each leave exactly one of ll_progress, yes
     * and no visible; the methods ending in 1 do the same for ll_progress1, yes1 and no1.
     */
    public void show_yesdata() {
        yes.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
    }

    public void show_yesdata1() {
        ll_progress1.setVisibility(View.GONE);
        no1.setVisibility(View.GONE);
        yes1.setVisibility(View.VISIBLE);
    }

    public void no() {
        ll_progress.setVisibility(View.GONE);
        yes.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
    }

    public void no1() {
        ll_progress1.setVisibility(View.GONE);
        yes1.setVisibility(View.GONE);
        no1.setVisibility(View.VISIBLE);
    }

    /**
     * type "A" accepts and "R" rejects. Any other value is ignored, and regular does not affect the
     * request.
     */
    public void yess(String type, String regular, String id) {
        Log.d("type", "yess: " + type);
        Log.d("regular", "yess: " + regular);
        Log.d("id", "yess: " + id);
        if (type.equals("A")) {
            AcceptVisitor(id);
        } else if (type.equals("R")) {
            RejectVisitor(id);
        }
    }

    /**
     * Passes "my" as the reload target, so a successful mark reloads the visitor list rather than
     * the new-visitor list.
     */
    public void markregular(String id, String mark_regular) {
        visitor_mark_regular("" + id, "" + mark_regular, "my");
    }

    /**
     * Sends a removeVisitor request and reloads history on success.
     */
    public void markremoved(String id, String visitor_id) {
        removeVisitor("" + id, "" + visitor_id);
    }

    /**
     * Passes straight through; on a "message" reply visitor_mark_cancel reloads the visitor list
     * with hit.
     */
    public void markcancel(String id, String mark_cancel) {
        visitor_mark_cancel("" + id, "" + mark_cancel);
    }

    /**
     * Loads the visitor list. With an empty fragment back stack it restarts at page 1, which
     * clears and rebuilds the list; otherwise it asks for the page after the current one. Example:
     * back stack empty and scrolling_page 4 gives 0, then 1, and a request for page "1".
     */
    void hit() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page++;
        this.isFirst = false;
        getMyVisitors(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
    }

    void hitnewvisitor() {
        getNewVisitors(sharedPreferences.getString("ID", "") + "");
    }

    /**
     * Sends the current scrolling_page unchanged; callers advance or reset it first.
     */
    void history() {
        getInOutHistory(sharedPreferences.getString("ID", "") + "", "" + scrolling_page);
    }

    /**
     * Back asks for confirmation instead of closing. Yes sends the user to the home screen,
     * finishAffinity then finishes this activity and those below it with the same affinity on API
     * 16 and up, and finish covers this activity on every level.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close App?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                            finishAffinity();
                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * Shows message in a bottom sheet that closes on OK or, because it is cancelable, by tapping outside
     * it.
     */
    void dialog(String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView text = dialog.findViewById(R.id.text);
        text.setText("" + message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    void snack_for_failed(final String reload) {
        // LENGTH_INDEFINITE keeps the bar on base_view until RETRY is tapped or another snackbar
        // replaces it, so a later failure shows a new bar carrying its own reload tag.
        Snackbar.make(base_view, "Slow or no internet connection!", Snackbar.LENGTH_INDEFINITE).setActionTextColor(getResources().getColor(R.color.colorPrimary)).
                setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag selects what RETRY reloads. "new" reloads new visitors, "my"
                        // reloads my visitors and "history" the history. "" gives a RETRY that
                        // does nothing. Any other tag reloads both lists.
                        if (reload.equals("new")) {
                            hitnewvisitor();
                        } else if (reload.equals("my")) {
                            hit();
                        } else if (reload.equals("history")) {
                            hit_history();
                        } else if (reload.equals("")) {
                        } else {
                            hit();
                            hitnewvisitor();
                        }
                    }
                }).show();
    }
}
