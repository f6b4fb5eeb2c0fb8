/*
 * Shows a paged, searchable list of visitor entries loaded from the getInHistory endpoint and
 * sends status changes for rows. onCreate calls init, which binds the views and calls hit to load
 * page 1. The search icon loads page 1 again with the typed text, and a scroll listener added
 * after the first page asks for each next page. Each reply is parsed into Pojo_Inside objects in
 * the static list array, which the adapter reads. scrolling_page, isLoading and isLastPage are
 * shared by the load calls, their callbacks and the scroll listener, and show_progress, yes and no
 * each leave one of ll_progress, yes and no visible.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;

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

public class Marked_in extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Static, so the rows outlive this activity instance and are shared by every instance. Page 1
     * clears it before adding, and later pages append to it.
     */
    public static ArrayList<Pojo_Inside> array = new ArrayList<>();
    ImageView back, iv_search;
    ShimmerFrameLayout container;
    LinearLayout ll_progress, yes, no;
    EditText search;
    /**
     * Number of the last page requested, where 0 means none yet. Each load increments it before
     * sending.
     */
    int scrolling_page = 0;
    /**
     * isLoading and isLastPage gate the scroll listener: no next page is asked for while a load is
     * in flight or after the last page has arrived.
     */
    boolean isLastPage = false, isFirst = false, isLoading = false;
    ProgressBar pb;
    GridLayoutManager mGridLayoutManager;
    /**
     * Replaced by setup_visitors_list when page 1 arrives. Later pages notify whichever instance
     * is current after appending to array.
     */
    Adapter_inside adapter_inside;
    SharedPreferences sharedPreferences;
    /**
     * The page load in flight. A new load (search or next page) cancels it, so a reply for the old
     * search or page is never shown.
     */
    Call<ResponseBody> history_call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marked_in);

        // Supplies the "ID" value sent as user_id on every list request. A missing key sends an
        // empty string.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Marked_in.this);

        init();
    }

    private void init() {
        back = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler);
        iv_search = findViewById(R.id.iv_search);
        search = findViewById(R.id.search);
        // Created here so adapter_inside is not null before the first page arrives.
        // setup_visitors_list later swaps in a new one bound to the same list.
        adapter_inside = new Adapter_inside(Marked_in.this, array);
        ll_progress = findViewById(R.id.ll_progress);
        yes = findViewById(R.id.yes);
        pb = findViewById(R.id.pb);
        no = findViewById(R.id.no);

        // Only queues the first load. The reply arrives asynchronously, after clicks() has
        // attached the listeners.
        hit();

        clicks();
    }

    private void clicks() {

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no fragment back-stack entries the counter restarts, so the search asks for
                // page 1. Example: after pages 1 to 3 have loaded, scrolling_page goes 3 → 0 → 1.
                // Otherwise it keeps counting from the last page.
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    scrolling_page = 0;
                }
                scrolling_page++;
                isFirst = false;
                // The box's current text is sent as the search field, and a page 1 reply replaces
                // the list with the matches.
                getInHistory("" + sharedPreferences.getString("ID", ""), "" + scrolling_page, "" + search.getText().toString());
                Log.d("scroll", "init: " + scrolling_page);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Retrofit description of the list endpoint: a form-encoded POST with user_id, page and search
     * as string fields. It returns the raw body, which getInHistory parses by hand.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getInHistory")
        Call<ResponseBody> getInHistory(@Field("user_id") String user_id,
                                        @Field("page") String page,
                                        @Field("search") String search);
    }

    /**
     * Requests one page and merges it into array. Page "1" shows the shimmer and replaces the
     * list; any other page shows a snackbar and appends.
     */
    public void getInHistory(String user_id, final String page, String search) {
        // Cleared when the reply or the failure comes back. A failed later page also gives its page
        // number back, so the next scroll asks for the same page again.
        isLoading = true;
        Log.d("search", "init: " + search);
        Log.d("page", "init: " + page);
        Log.d("user_id", "init: " + user_id);
        if (page.equals("1")) {
            show_progress();
            isFirst = true;
        } else {
            isFirst = false;
        }
        if (!page.equals("1")) {
            Snackbar.make(recyclerView, "Loading More.. Please Wait", Snackbar.LENGTH_LONG).show();
        }
        // A new Retrofit instance is built per call. It has no converter, so the reply is read as
        // a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> call = service.getInHistory(user_id, page, search);
        // Must run before history_call is replaced, or the older call could no longer be reached
        // to cancel it.
        if (history_call != null) {
            history_call.cancel();
        }
        history_call = call;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    isLoading = false;

                    try {
                        // body().string() reads the whole reply. Invalid JSON, or a non-array
                        // "data" in getJSONArray, throws and lands in the catch below.
                        JSONObject res = new JSONObject(response.body().string());

                        String success = res.optString("success");
                        Log.i("Resp: ", "" + res);

                        // Presence of "error" wins over "data". The message is shown and the list
                        // is left as it was; a first page shows the empty view.
                        if (res.has("error")) {
                            String msg = res.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            if (page.equals("1")) {
                                no();
                            }
                        } else {
                            if (res.has("data")) {

                                JSONArray jary = res.getJSONArray("data");

                                if (jary.length() > 0) {
                                    if (page.equals("1")) {
                                        array.clear();
                                    }
                                   // Compared as text. Example: page "3" with total_pages 3 marks
                                   // the last page. A missing total_pages gives "" and never
                                   // matches, so paging goes on until an empty page arrives.
                                   if (page.equals(res.optString("total_pages"))) {
                                        isLastPage = true;
                                    } else {
                                        isLastPage = false;
                                    }
                                    // Each row copies the listed keys. isNull is true for both a
                                    // JSON null and a missing key, so either becomes "" and these
                                    // fields are never null on rows built here.
                                    for (int i = 0; i < jary.length(); i++) {
                                        JSONObject jobj = jary.getJSONObject(i);
                                        Pojo_Inside m_pojo = new Pojo_Inside();

                                        if (!jobj.isNull("ID")) {
                                            m_pojo.setID(jobj.getString("ID"));
                                        } else {
                                            m_pojo.setID("");
                                        }

                                        if (!jobj.isNull("RESIDENT_ID")) {
                                            m_pojo.setRESIDENT_ID(jobj.getString("RESIDENT_ID"));
                                        } else {
                                            m_pojo.setRESIDENT_ID("");
                                        }

                                        if (!jobj.isNull("SOCIETY_ID")) {
                                            m_pojo.setSOCIETY_ID(jobj.getString("SOCIETY_ID"));
                                        } else {
                                            m_pojo.setSOCIETY_ID("");
                                        }

                                        if (!jobj.isNull("NAME")) {
                                            m_pojo.setNAME(jobj.getString("NAME"));
                                        } else {
                                            m_pojo.setNAME("");
                                        }

                                        if (!jobj.isNull("EXPECTING_TIME")) {
                                            m_pojo.setEXPECTING_TIME(jobj.getString("EXPECTING_TIME"));
                                        } else {
                                            m_pojo.setEXPECTING_TIME("");
                                        }

                                        if (!jobj.isNull("MOBILE")) {
                                            m_pojo.setMOBILE(jobj.getString("MOBILE"));
                                        } else {
                                            m_pojo.setMOBILE("");
                                        }

                                        if (!jobj.isNull("IMAGE_PATH")) {
                                            m_pojo.setIMAGE_PATH(jobj.getString("IMAGE_PATH"));
                                        } else {
                                            m_pojo.setIMAGE_PATH("");
                                        }

                                        if (!jobj.isNull("TYPE")) {
                                            m_pojo.setTYPE(jobj.getString("TYPE"));
                                        } else {
                                            m_pojo.setTYPE("");
                                        }

                                        if (!jobj.isNull("MESSAGE")) {
                                            m_pojo.setMESSAGE(jobj.getString("MESSAGE"));
                                        } else {
                                            m_pojo.setMESSAGE("");
                                        }

                                        if (!jobj.isNull("GOVID_TYPE")) {
                                            m_pojo.setGOVID_TYPE(jobj.getString("GOVID_TYPE"));
                                        } else {
                                            m_pojo.setGOVID_TYPE("");
                                        }

                                        if (!jobj.isNull("GOVID_IMG_1")) {
                                            m_pojo.setGOVID_IMG_1(jobj.getString("GOVID_IMG_1"));
                                        } else {
                                            m_pojo.setGOVID_IMG_1("");
                                        }
                                        if (!jobj.isNull("GOVID_IMG_2")) {
                                            m_pojo.setGOVID_IMG_2(jobj.getString("GOVID_IMG_2"));
                                        } else {
                                            m_pojo.setGOVID_IMG_2("");
                                        }
                                        if (!jobj.isNull("GOVID_NUMBER")) {
                                            m_pojo.setGOVID_NUMBER(jobj.getString("GOVID_NUMBER"));
                                        } else {
                                            m_pojo.setGOVID_NUMBER("");
                                        }
                                        if (!jobj.isNull("IS_REGULAR")) {
                                            m_pojo.setIS_REGULAR(jobj.getString("IS_REGULAR"));
                                        } else {
                                            m_pojo.setIS_REGULAR("");
                                        }
                                        if (!jobj.isNull("IS_CANCEL")) {
                                            m_pojo.setIS_CANCEL(jobj.getString("IS_CANCEL"));
                                        } else {
                                            m_pojo.setIS_CANCEL("");
                                        }
                                        if (!jobj.isNull("NEED_VERIFICATION")) {
                                            m_pojo.setNEED_VERIFICATION(jobj.getString("NEED_VERIFICATION"));
                                        } else {
                                            m_pojo.setNEED_VERIFICATION("");
                                        }
                                        if (!jobj.isNull("OPERATED_BY")) {
                                            m_pojo.setOPERATED_BY(jobj.getString("OPERATED_BY"));
                                        } else {
                                            m_pojo.setOPERATED_BY("");
                                        }
                                        if (!jobj.isNull("STATUS")) {
                                            m_pojo.setSTATUS(jobj.getString("STATUS"));
                                        } else {
                                            m_pojo.setSTATUS("");
                                        }
                                        if (!jobj.isNull("RESIDENT_RESPONSE")) {
                                            m_pojo.setRESIDENT_RESPONSE(jobj.getString("RESIDENT_RESPONSE"));
                                        } else {
                                            m_pojo.setRESIDENT_RESPONSE("");
                                        }
                                        if (!jobj.isNull("IN_TIME")) {
                                            m_pojo.setIN_TIME(jobj.getString("IN_TIME"));
                                        } else {
                                            m_pojo.setIN_TIME("");
                                        }

                                        array.add(m_pojo);

                                        Log.d("scroll_in", "init: " + scrolling_page);
                                    }
                                    // Checks the counter, not the page argument. When
                                    // scrolling_page is 1, the list view is shown and a new
                                    // adapter and scroll listener are installed; for later pages
                                    // the existing adapter only redraws.
                                    if (scrolling_page == 1) {
                                        yes();
                                        setup_visitors_list();
                                    } else {
                                        adapter_inside.notifyDataSetChanged();
                                    }

                                } else if (page.equals("1")) {
                                    // An empty first page resets the counter to 0 and switches to
                                    // the empty view. The next request then starts again at page 1.
                                    scrolling_page = 0;
                                    isFirst = true;
                                    no();
                                } else {
                                    // An empty later page ends paging and keeps the loaded list.
                                    isLastPage = true;
                                }
                            }else {
                                // A reply with neither "error" nor "data" counts as an empty
                                // result for any page.
                                Toast.makeText(getApplicationContext(), "No Resident listed !!", Toast.LENGTH_LONG).show();
                                no();
                            }
                        }
                    } catch (Exception e) {
                        // Only a first page switches to the empty view. After a bad later page,
                        // the rows already loaded stay on screen.
                        if (page.equals("1")) {
                            no();
                        }
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }

                } else {
                    // Example: if page 3 fails, scrolling_page turns back to 2, and the next
                    // scroll sends 3 again.
                    isLoading = false;
                    if (page.equals("1")) {
                        no();
                    } else {
                        scrolling_page--;
                    }
                    // A 401 gets a fixed text. Other codes show the HTTP code and status message.
                    if (response.code() == 401) {
                        dialog("Aww Snap. Error Code: 401. Please Try again later");
                    } else {
                        dialog("code..." + response.code() + " message..." + response.message());
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when no HTTP response arrives at all, or when a newer load cancelled this
                // one (then dropped).
                if (call.isCanceled()) {
                    return;
                }
                // Handled like an HTTP error, but with one generic message.
                isLoading = false;
                if (page.equals("1")) {
                    no();
                } else {
                    scrolling_page--;
                }
                dialog("Something went wrong at server!");
            }
        });
    }


    /**
     * Called from getInHistory when a load leaves scrolling_page at 1. It binds a one-column grid
     * and a fresh adapter over the shared array and attaches the paging listener.
     */
    void setup_visitors_list() {
        mGridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(mGridLayoutManager);
        adapter_inside = new Adapter_inside(Marked_in.this, array);
        recyclerView.setAdapter(adapter_inside);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read from the layout manager, so the counts reflect array's size as of the last
                // adapter notify.
                int visibleItemCount = mGridLayoutManager.getChildCount();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();

                if (!isLoading && !isLastPage) {
                    // Fires when the last item is on screen. Example: 10 items with the first
                    // visible at 6 and 4 visible gives 6 + 4 >= 10, so the next page loads. With
                    // fewer than 4 items it never pages, and a first position of -1 (nothing
                    // visible) is excluded.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4) {

                        // When offline the counter is left alone, so a later scroll asks for the
                        // same page.
                        if (!Utils.isNetworkConnected(getApplicationContext())) {
                            Toast.makeText(Marked_in.this, "No Internet, Reconnect and Retry", Toast.LENGTH_SHORT).show();
                        } else {
                            scrolling_page++;
                            isFirst = false;
                            // Sends whatever is in the search box at this moment.
                            getInHistory("" + sharedPreferences.getString("ID", ""), "" + scrolling_page, "" + search.getText().toString());
                            Log.d("Scroll", "onScrollStateChanged: " + scrolling_page);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends a status change through Added_visitor_gateman's service. When the reply carries
     * "message", the list is reloaded and the message is shown. Any other reply or a failure hides
     * the progress bar and shows the error.
     */
    public void change_visitor_status(String user_id, String visitor_id, String status) {
        // Shown for the whole request; each branch below hides it again.
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build();
        Added_visitor_gateman.Service service = retrofit.create(Added_visitor_gateman.Service.class);
        Call<ResponseBody> call = service.change_visitor_status(user_id, visitor_id, status);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject res = new JSONObject(response.body().string());

                        String success = res.optString("success");
                        Log.i("Resp: ", "" + res);
                        if (res.has("message")) {
                            String msg = res.optString("message");
                            // Reloads from page 1 through hit, which sends an empty search, so any
                            // search filter is dropped.
                            hit();
                            dialog("" + msg);
                            pb.setVisibility(View.GONE);

                        } else {
                            pb.setVisibility(View.GONE);
                            dialog("" + res.optString("error_message"));
                        }

                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        dialog("" + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    pb.setVisibility(View.GONE);
                    if (response.code() == 401) {
                        dialog("Aww Snap. Error Code: 401. Please Try again later");
                    } else {
                        dialog("code..." + response.code() + " message..." + response.message());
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
     * Starts the shimmer and shows only the loading view. The shimmer view is looked up again on
     * each call, and yes() and no() hide its container.
     */
    public void show_progress() {
        container = findViewById(R.id.shimmer_view);
        container.startShimmer();
        yes.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the list view and hides the empty and loading views.
     */
    void yes() {
        yes.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the empty view and hides the list and loading views.
     */
    void no() {
        yes.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows message in a new cancelable bottom sheet whose OK button dismisses it. Each call opens
     * another sheet.
     */
    void dialog(String message) {
        final BottomSheetDialog dialog = new BottomSheetDialog(Marked_in.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView text = dialog.findViewById(R.id.text);

        text.setText("" + message);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Loads page 1 with an empty search. It uses the same counter reset as the search click: with
     * no back-stack entries, scrolling_page goes to 0 and then 1.
     */
    void hit() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            scrolling_page = 0;
        }
        scrolling_page++;
        isFirst = false;
        getInHistory("" + sharedPreferences.getString("ID", ""), "" + scrolling_page, "" + "");
        Log.d("scroll", "init: " + scrolling_page);
    }

    /**
     * Forwards to change_visitor_status. Concatenating with "" makes each argument a String, so a
     * null becomes the text "null".
     */
    public void markout(String user_id, String visitor_id, String status) {
        change_visitor_status("" + user_id, "" + visitor_id, "" + status);
    }


    @Override
    public void onBackPressed() {
        // Calling finish() after super.onBackPressed() closes the activity even when super only
        // popped a fragment.
        super.onBackPressed();
        finish();
    }
}
