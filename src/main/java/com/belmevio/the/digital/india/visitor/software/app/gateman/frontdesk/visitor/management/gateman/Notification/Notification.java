/*
 * Loads the signed-in user's notifications from a form-encoded POST endpoint and shows them in a
 * one-column list. onCreate reads the default preferences, then initial() finds the views and
 * either requests data for the stored "ID" or, when offline, shows a bottom-sheet message. The
 * Retrofit callback parses the JSON reply into the static array and, on success, calls yes() and
 * then setup_notification(). Every error path calls no(). Three layouts (progress, result, empty)
 * are switched so that one of them is visible at a time.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Notification extends AppCompatActivity {

    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * Static, so it outlives this activity and is shared with every adapter built over it; each
     * reply that carries "data" clears it before refilling.
     */
    public static ArrayList<Pojo_notification> array = new ArrayList<>();
    Adapter_notification adapter_notification;
    LinearLayout ll_progress;
    LinearLayout result;
    LinearLayout no;
    ShimmerFrameLayout container;
    ImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        initial();
    }

    private void initial() {

        adapter_notification = new Adapter_notification(Notification.this, array);

        no = findViewById(R.id.no);

        recyclerView = findViewById(R.id.recycler);
        ll_progress = findViewById(R.id.ll_progress);
        result = findViewById(R.id.yes);
        back = findViewById(R.id.back);

        // When there is no connection no request is made, so the three layouts keep the visibility
        // set in the layout file and only the message sheet appears.
        if (Utils.isNetworkConnected(this))
            getAllNotification(sharedPreferences.getString("ID", "") + "");
        else
            dialog("No Internet Connection");
        // The back button is wired on both paths, including the offline one.
        clicks();
    }

    private void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * The Retrofit instance has no converter, so the call yields a raw ResponseBody that is parsed
     * by hand with org.json. On Android, Retrofit delivers enqueue callbacks on the main thread,
     * which the Toasts and visibility changes below depend on.
     */
    public void getAllNotification(String user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service retrofitInterface = retrofit.create(Service.class);
        retrofit2.Call<ResponseBody> call = retrofitInterface.getAllNotification(user_id);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                // show_progress runs first on a 2xx reply; yes() or no() later hide the progress
                // layout again. A failure shows the empty-state layout instead of the shimmer.
                if (response.isSuccessful()) {
                    show_progress();
                    try {
                        // string() reads the whole body at once; a null body throws here, and the
                        // catch below turns that into no() and a Toast.
                        String myResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(myResponse);
                        String success = jsonObject.optString("success");
                        Log.i("Resp: ", jsonObject + "");
                        // Only the presence of the "error" key picks this branch, whatever its
                        // value; the message shown comes from "error_message", or is empty when
                        // that key is missing.
                        if (jsonObject.has("error")) {
                            String error_message = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), error_message + "", Toast.LENGTH_SHORT).show();
                            no();
                        } else {
                            // When the reply has neither "error" nor "data", neither yes() nor
                            // no() runs, so the progress layout from show_progress stays on
                            // screen.
                            if (jsonObject.has("data")) {
                                // The list is cleared before the length check, so an empty "data"
                                // array also empties the list before no() shows the empty layout.
                                array.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Pojo_notification pojo_notification = new Pojo_notification();
                                        // isNull is true both for a missing key and for JSON null,
                                        // so each field ends up as a string, never null; for
                                        // example, {"ID":5,"NOT_TEXT":null} gives ID "5" and
                                        // NOT_TEXT "", and DATE_ADDED "" because the key is
                                        // absent.
                                        if (!object.isNull("ID"))
                                            pojo_notification.setID(object.getString("ID"));
                                        else
                                            pojo_notification.setID("");
                                        if (!object.isNull("NOT_TEXT"))
                                            pojo_notification.setNOT_TEXT(object.getString("NOT_TEXT"));
                                        else
                                            pojo_notification.setNOT_TEXT("");
                                        if (!object.isNull("DATE_ADDED"))
                                            pojo_notification.setDATE_ADDED(object.getString("DATE_ADDED"));
                                        else
                                            pojo_notification.setDATE_ADDED("");
                                        array.add(pojo_notification);
                                        Log.d("scroll_in", "init: " + array);
                                    }
                                    // The result layout is shown first, then a fresh adapter is
                                    // attached over the now-filled list.
                                    yes();
                                    setup_notification();
                                } else {
                                    Toast.makeText(getApplicationContext(), "No Notification !!", Toast.LENGTH_LONG).show();
                                    no();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Entries added before the exception stay in the static list, but no
                        // adapter is attached in this call.
                        no();
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    no();
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    no();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network and transport errors land here rather than in onResponse, and they show
                // the empty layout.
                no();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Declares a POST to "getAllNotification", relative to Utils.base_urlV2, with a fixed Authkey
     * header and the user id sent as the form field user_id.
     */
    public interface Service {
        @Headers("Authkey:AUTH_KEY_PLACEHOLDER")
        @FormUrlEncoded
        @POST("getAllNotification")
        Call<ResponseBody> getAllNotification(@Field("user_id") String user_id);
    }

    /**
     * Builds a new adapter on every call, shadowing the field of the same name, and sets a
     * one-column GridLayoutManager before attaching it.
     */
    void setup_notification() {
        Adapter_notification adapter_notification = new Adapter_notification(Notification.this, array);
        recyclerView.setLayoutManager(new GridLayoutManager(Notification.this, 1));
        recyclerView.setAdapter(adapter_notification);
        adapter_notification.notifyDataSetChanged();
    }


    /**
     * Starts the shimmer and leaves only the progress layout visible; the shimmer view is looked
     * up again on each call.
     */
    public void show_progress() {
        final ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view);
        shimmerFrameLayout.startShimmer();
        ll_progress.setVisibility(View.VISIBLE);
        result.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
    }

    /**
     * Shows the result layout and hides the other two.
     */
    void yes() {
        result.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the empty-state layout and hides the other two; it is used for server errors, empty
     * data and exceptions alike.
     */
    void no() {
        result.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows msg in a cancelable bottom sheet whose ok view dismisses it; a null msg is shown as
     * the text "null" because of the string concatenation.
     */
    void dialog(String msg) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_message);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView text = dialog.findViewById(R.id.text);

        text.setText(msg + "");

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


    }


}
