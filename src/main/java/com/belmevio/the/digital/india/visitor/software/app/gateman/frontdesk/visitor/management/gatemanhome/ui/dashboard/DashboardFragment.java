/*
 * Runs the gate dashboard: it opens other screens from cards and a button, and shows a short strip
 * of visitors who are marked in. onCreateView stores the root view and context. onViewCreated then
 * calls initialise, which wires the cards, and init, which fetches page "1" of the in-history from
 * the server. A successful reply fills the static array with at most four rows, rebuilds the
 * adapter and starts a Handler loop that scrolls the strip every 3.5 seconds. The adapter's
 * callback posts a status change, and a reply carrying "message" fetches the list again, while
 * errors appear in a bottom-sheet dialog.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.ui.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Add_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Contacts.Contact_book;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Marked_in;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Pojo_Inside;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Members_inside;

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

public class DashboardFragment extends Fragment {


    /**
     * Static, so the rows outlive this fragment and every instance shares them. The adapter built
     * in setup_visitors_list reads this same list object, and a page "1" reply with data clears it
     * before refilling.
     */
    public static ArrayList<Pojo_Inside> array = new ArrayList<>();
    /**
     * Profile strings read from default preferences in initialise; each is "" when its key was
     * never stored.
     */
    String NAME, PHONE, EMAIL, ADDRESS, SOCIETY_ID, ALTERNATE_CONTACT, IMAGE_PATH;
    View root;
    CardView marked_in, cv_addedvisitor, cv_contactbook, cv_visitorlist, cv_addvisitor;
    ImageView fab;
    Context context;
    SharedPreferences sharedPreferences;
    RecyclerView recyclerView;
    EditText search;
    TextView ll_seeAll;
    LinearLayout ll_yes;
    View layout_home1, layout_home2;
    GridLayoutManager mGridLayoutManager;
    /**
     * Replaced on every successful fetch; the auto-scroll runnable asks it for the item count on
     * each tick.
     */
    Members_inside adapter_inside;
    /**
     * Drives the auto-scroll loop; init_AutoScroller_Xy clears and restarts it, and onDestroyView
     * clears it.
     */
    final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Every later call uses this context, including network callbacks that run long after this
        // method returns.
        context = getActivity();
        return root;
    }


    @Override
    public void onDestroyView() {
        // Ends the auto-scroll loop with the view it scrolls.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // initialise must run first because it finds the card views that click() binds; init then
        // finds the list views before it fires the request.
        initialise();
        init();
        // ll_seeAll is only looked up inside init, so this listener has to come after init or it
        // would be set on null. It opens the same screen as the marked_in card.
        ll_seeAll.setOnClickListener(v -> {
            startActivity(new Intent(context, Marked_in.class));
        });
    }

    /**
     * Finds the card views, loads the stored profile strings and binds the card clicks.
     */
    private void initialise() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        ll_yes = root.findViewById(R.id.ll_yes);
        layout_home2 = root.findViewById(R.id.layout2);
        layout_home1 = root.findViewById(R.id.layout1);
        marked_in = root.findViewById(R.id.marked_in);
        cv_addedvisitor = root.findViewById(R.id.cv_addedvisitor);
        cv_contactbook = root.findViewById(R.id.cv_contact);
        cv_visitorlist = root.findViewById(R.id.cv_visitor_list);
        fab = root.findViewById(R.id.fab);
        NAME = sharedPreferences.getString("NAME", "");
        PHONE = sharedPreferences.getString("PHONE", "");
        EMAIL = sharedPreferences.getString("EMAIL", "");
        ADDRESS = sharedPreferences.getString("ADDRESS", "");
        SOCIETY_ID = sharedPreferences.getString("SOCIETY_ID", "");
        ALTERNATE_CONTACT = sharedPreferences.getString("ALTERNATE_CONTACT", "");
        IMAGE_PATH = sharedPreferences.getString("IMAGE_PATH", "");
        // Needs every card view found above; a missing id in the layout gives null here and a
        // crash when its listener is set.
        click();
    }

    /**
     * Each listener starts one activity from the stored context and passes no extras.
     */
    private void click() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Add_visitor_gateman.class));
            }
        });
        cv_addedvisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Added_visitor_gateman.class));
            }
        });
        marked_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Marked_in.class));
            }
        });
        cv_contactbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Contact_book.class));
            }
        });
        cv_visitorlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Gateman_visitor_list.class));
            }
        });
    }

    /**
     * recyclerView is found before hit() because the reply handler fills and scrolls it.
     */
    private void init() {
        ll_seeAll = root.findViewById(R.id.ll_seeAll);
        recyclerView = root.findViewById(R.id.recycler);
        search = root.findViewById(R.id.search);
        hit();
        clicks();
    }

    private void clicks() {
    }

    // Service to connect with retrofit
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("getInHistory")
        Call<ResponseBody> getInHistory(@Field("user_id") String guard_id,
                                        @Field("page") String page,
                                        @Field("search") String search);
    }

    /**
     * Builds a new Retrofit on each call with no converter, so the body arrives as a raw
     * ResponseBody, and sends the request through the interface declared in Marked_in. enqueue
     * returns at once, and Retrofit on Android delivers the callback on the main thread, where
     * views can be touched.
     */
    public void getInHistory(final String user_id, final String page, final String search_word) {
        {
            Log.d("search", "init: " + search_word);
            Log.d("page", "init: " + page);
            Log.d("user_id", "init: " + user_id);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.base_urlV2)
                    .build();
            Marked_in.Service service = retrofit.create(Marked_in.Service.class);
            Call<ResponseBody> call = service.getInHistory(user_id, page, search_word);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body once; a missing body throws here and
                            // lands in the catch below.
                            String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            Log.i("Resp: ", "" + jsonObject);
                            // "error" is checked first, so a reply with both keys shows only the
                            // error toast and leaves the strip as it was.
                            if (jsonObject.has("error")) {
                                String error_message = jsonObject.optString("error_message");
                                Toast.makeText(context, "" + error_message, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.has("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    // Only page "1" clears the list; any other page would append
                                    // to the static list.
                                    if (page.equals("1")) {
                                        array.clear();
                                    }
                                    // The dashboard shows at most four entries
                                    int count = 4;
                                    // A reply with 7 entries keeps count at 4 and adds rows 0 to
                                    // 3; a reply with 3 entries sets count to 3 and adds all of
                                    // them.
                                    if (jsonArray.length() <= 4) {
                                        count = jsonArray.length();
                                    }
                                    for (int i = 0; i < count; i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        Pojo_Inside pojo = new Pojo_Inside();
                                        // isNull is true both for a missing key and for JSON null,
                                        // so every field falls back to "" and no setter below ever
                                        // receives null.
                                        if (!obj.isNull("ID")) {
                                            pojo.setID(obj.getString("ID"));
                                        } else {
                                            pojo.setID("");
                                        }
                                        if (!obj.isNull("RESIDENT_ID")) {
                                            pojo.setRESIDENT_ID(obj.getString("RESIDENT_ID"));
                                        } else {
                                            pojo.setRESIDENT_ID("");
                                        }
                                        if (!obj.isNull("SOCIETY_ID")) {
                                            pojo.setSOCIETY_ID(obj.getString("SOCIETY_ID"));
                                        } else {
                                            pojo.setSOCIETY_ID("");
                                        }
                                        if (!obj.isNull("NAME")) {
                                            pojo.setNAME(obj.getString("NAME"));
                                        } else {
                                            pojo.setNAME("");
                                        }
                                        if (!obj.isNull("EXPECTING_TIME")) {
                                            pojo.setEXPECTING_TIME(obj.getString("EXPECTING_TIME"));
                                        } else {
                                            pojo.setEXPECTING_TIME("");
                                        }
                                        if (!obj.isNull("MOBILE")) {
                                            pojo.setMOBILE(obj.getString("MOBILE"));
                                        } else {
                                            pojo.setMOBILE("");
                                        }
                                        if (!obj.isNull("IMAGE_PATH")) {
                                            pojo.setIMAGE_PATH(obj.getString("IMAGE_PATH"));
                                        } else {
                                            pojo.setIMAGE_PATH("");
                                        }
                                        if (!obj.isNull("TYPE")) {
                                            pojo.setTYPE(obj.getString("TYPE"));
                                        } else {
                                            pojo.setTYPE("");
                                        }
                                        if (!obj.isNull("MESSAGE")) {
                                            pojo.setMESSAGE(obj.getString("MESSAGE"));
                                        } else {
                                            pojo.setMESSAGE("");
                                        }
                                        if (!obj.isNull("GOVID_TYPE")) {
                                            pojo.setGOVID_TYPE(obj.getString("GOVID_TYPE"));
                                        } else {
                                            pojo.setGOVID_TYPE("");
                                        }
                                        if (!obj.isNull("GOVID_IMG_1")) {
                                            pojo.setGOVID_IMG_1(obj.getString("GOVID_IMG_1"));
                                        } else {
                                            pojo.setGOVID_IMG_1("");
                                        }
                                        if (!obj.isNull("GOVID_IMG_2")) {
                                            pojo.setGOVID_IMG_2(obj.getString("GOVID_IMG_2"));
                                        } else {
                                            pojo.setGOVID_IMG_2("");
                                        }
                                        if (!obj.isNull("GOVID_NUMBER")) {
                                            pojo.setGOVID_NUMBER(obj.getString("GOVID_NUMBER"));
                                        } else {
                                            pojo.setGOVID_NUMBER("");
                                        }
                                        if (!obj.isNull("IS_REGULAR")) {
                                            pojo.setIS_REGULAR(obj.getString("IS_REGULAR"));
                                        } else {
                                            pojo.setIS_REGULAR("");
                                        }
                                        if (!obj.isNull("IS_CANCEL")) {
                                            pojo.setIS_CANCEL(obj.getString("IS_CANCEL"));
                                        } else {
                                            pojo.setIS_CANCEL("");
                                        }
                                        if (!obj.isNull("NEED_VERIFICATION")) {
                                            pojo.setNEED_VERIFICATION(obj.getString("NEED_VERIFICATION"));
                                        } else {
                                            pojo.setNEED_VERIFICATION("");
                                        }
                                        if (!obj.isNull("OPERATED_BY")) {
                                            pojo.setOPERATED_BY(obj.getString("OPERATED_BY"));
                                        } else {
                                            pojo.setOPERATED_BY("");
                                        }

                                        if (!obj.isNull("STATUS")) {
                                            pojo.setSTATUS(obj.getString("STATUS"));
                                        } else {
                                            pojo.setSTATUS("");
                                        }

                                        if (!obj.isNull("RESIDENT_RESPONSE")) {
                                            pojo.setRESIDENT_RESPONSE(obj.getString("RESIDENT_RESPONSE"));
                                        } else {
                                            pojo.setRESIDENT_RESPONSE("");
                                        }

                                        if (!obj.isNull("IN_TIME")) {
                                            pojo.setIN_TIME(obj.getString("IN_TIME"));
                                        } else {
                                            pojo.setIN_TIME("");
                                        }
                                        array.add(pojo);
                                        Log.d("scroll_in", "init: 1");

                                    }
                                    // Shows the strip container, then builds a fresh adapter over
                                    // the refilled list and restarts the scroll loop.
                                    yes();
                                    setup_visitors_list();
                                } else {
                                    // An empty data array hides the strip but leaves the list
                                    // untouched, because clearing happens only inside the
                                    // non-empty branch.
                                    no();
                                }
                            } else {
                                // Reached when the reply has neither "error" nor "data".
                                Toast.makeText(context, "No Resident listed !!", Toast.LENGTH_LONG).show();
                                no();
                            }
                        } catch (Exception e) {
                            // Parsing failures and a missing body both surface here, and their
                            // exception message is shown in the dialog.
                            dialog("" + e.getMessage());
                            e.printStackTrace();
                        }
                    } else if (response.code() == 401) {
                        dialog("Aww Snap. Error Code: " + 401 + ". Please Try again later");
                    } else {
                        // Any non-2xx code other than 401 shows its code and reason phrase to the
                        // user and logs them.
                        dialog("code..." + response.code() + " message..." + response.message());
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Called for transport problems such as no connection or a timeout, where no
                    // HTTP response exists.
                    dialog("Something went wrong at server!");
                }
            });
        }
    }

    /**
     * A new adapter replaces the old one on each call and reads the shared static array.
     */
    void setup_visitors_list() {
        mGridLayoutManager = new GridLayoutManager(context, 1);
        // The guard id is read from preferences on every tap. "" + turns a null id or status into
        // the text "null" instead of passing null.
        adapter_inside = new Members_inside(context, array, (visitor_id, status) -> change_visitor_status("" + sharedPreferences.getString("ID", ""), "" + visitor_id, "" + status));
        recyclerView.setAdapter(adapter_inside);
        init_AutoScroller_Xy(recyclerView);
    }

    /**
     * Called after each successful fetch, so the loop restarts from position 0 with the new item
     * count.
     */
    public void init_AutoScroller_Xy(final RecyclerView recyclerView) {

        // The runnable reposts itself at the end of every run, so it keeps going until the view is
        // destroyed. Each call of this method removes the loop started before, so one loop runs.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            int count = 0;
            boolean flag = true;

            @Override
            public void run() {
                // With 3 items the positions go 0, 1, 2, then count reaches 3 and is reset, so the
                // next tick scrolls to 0 and leaves count at 1. An adapter with 0 items scrolls to
                // 0 on every tick.
                if (count < adapter_inside.getItemCount()) {
                    recyclerView.smoothScrollToPosition(++count - 1);
                } else {
                    count = 0;
                    recyclerView.smoothScrollToPosition(count);
                    count++;
                }
                Log.d("New_count: ", count + "");
                // The first tick comes 3500 ms after the setup call and each later tick 3500 ms
                // after the one before it.
                handler.postDelayed(this, 3500);
            }
        }, 3500);
        recyclerView.setLayoutManager(mGridLayoutManager);
        // The horizontal CustomLinearLayoutManager set last is the one in effect, so the loop's
        // smoothScrollToPosition calls go through its slower scroller.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * LinearLayoutManager whose smooth scrolls use a fixed speed measured per inch, so the pace
     * looks the same on screens of different density.
     */
    public class CustomLinearLayoutManager extends LinearLayoutManager {
        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                // 200 ms to travel one inch of screen.
                private static final float MILLISECONDS_PER_INCH = 200f;

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Uses LinearLayoutManager's direction, which already accounts for orientation
                    // and reverseLayout.
                    return CustomLinearLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }

                //This controls how fast smoothScroll moves
                //per pixel
                @Override
                protected float calculateSpeedPerPixel
                (DisplayMetrics displayMetrics) {
                    // Turns milliseconds per inch into milliseconds per pixel: at 400 dpi this
                    // gives 200 / 400 = 0.5 ms per pixel, so a 1080-pixel scroll takes about 540
                    // ms.
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                }
            };

            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Posts a status change for one visitor through the interface declared in
     * Added_visitor_gateman. Like getInHistory, it builds a new Retrofit on each call and handles
     * the raw body on the main thread.
     */
    public void change_visitor_status(final String guard_id, final String visitor_id, final String status) {
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.base_urlV2)
                    .build();
            Added_visitor_gateman.Service service = retrofit.create(Added_visitor_gateman.Service.class);
            Call<ResponseBody> call = service.change_visitor_status(guard_id, visitor_id, status);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String resp = response.body().string();
                            JSONObject jsonObject = new JSONObject(resp);
                            Log.i("Resp: ", "" + jsonObject);
                            // Only a body carrying "message" refreshes the list and shows the
                            // text. Any other body or a non-2xx reply leaves the screen unchanged.
                            if (jsonObject.has("message")) {
                                String message = jsonObject.optString("message");
                                // The refetch is asynchronous, so the dialog opens first and the
                                // strip updates whenever the new list arrives.
                                hit();
                                dialog("" + message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.code() != 401) {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures show the same generic text that getInHistory uses.
                    dialog("Something went wrong at server!");
                }
            });
        }
    }

    void yes() {
        // ll_yes wraps the strip, so showing or hiding it shows or hides the whole list section.
        ll_yes.setVisibility(View.VISIBLE);
    }

    void no() {
        ll_yes.setVisibility(View.GONE);
    }

    /**
     * Shows msg in a cancelable bottom sheet with one button that closes it, built from the
     * context stored in onCreateView.
     */
    void dialog(String msg) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        // The dialog_message layout must contain views with ids ok and text, or the setText and
        // setOnClickListener calls below fail on null.
        final TextView ok = dialog.findViewById(R.id.ok);
        final TextView text = dialog.findViewById(R.id.text);
        text.setText("" + msg);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    void hit() {
        // Always asks for page "1", which replaces the strip's rows, with an empty search term,
        // using the stored "ID" as user id.
        getInHistory("" + sharedPreferences.getString("ID", ""), "1", "");
        Log.d("scroll", "init: 0");
    }

    public void markout(String guard_id, String visitor_id, String status) {
        // Passes straight through to change_visitor_status; "" + turns any null argument into the
        // text "null".
        change_visitor_status("" + guard_id, "" + visitor_id, "" + status);
    }
}
