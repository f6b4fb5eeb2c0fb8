/*
 * Loads the signed-in resident's notifications and lists them. onCreate reads the user id stored
 * under "ID" in the default shared preferences and, when a network is available, calls
 * getAllNotification. getAllNotification first calls show_progress, which shows the shimmer
 * placeholder. The callback then fills array with Pojo_notification items and calls yes() or no().
 * These helpers swap which of the three panels (ll_progress, result, no) is visible. Rows are
 * drawn by the gateman's Adapter_notification over the same list.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification.Adapter_notification;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification.Pojo_notification;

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
 * The signed-in resident's notifications, listed as the gateman's Notification screen lists his.
 */
public class Notification_resident extends AppCompatActivity {

    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * Per-instance list handed directly to the adapter; each response carrying data clears and
     * refills it.
     */
    ArrayList<Pojo_notification> array = new ArrayList<>();
    /**
     * Three panels, of which show_progress, yes() and no() each leave exactly one visible.
     */
    LinearLayout ll_progress, result, no;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_resident);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        no = findViewById(R.id.no);
        recyclerView = findViewById(R.id.recycler);
        ll_progress = findViewById(R.id.ll_progress);
        result = findViewById(R.id.yes);
        back = findViewById(R.id.back);
        // The on-screen back arrow behaves exactly like the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The user id comes from the "ID" preference, defaulting to "" if absent. Without a
        // network, show_progress is never called and the panels stay as inflated.
        if (Utils.isNetworkConnected(this))
            getAllNotification(sharedPreferences.getString("ID", "") + "");
        else
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    public void getAllNotification(String user_id) {
        // The shimmer panel is shown before the request is queued, so it covers the whole wait for
        // the reply.
        show_progress();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getAllNotification(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the entire body in one go; an OkHttp body can be consumed
                        // only once.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        // An "error" key takes precedence over "data"; a reply with neither key
                        // leaves the screen as it is.
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), jsonObject.optString("error_message") + "", Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            // Cleared first so that reloading replaces the old rows instead of
                            // adding to them.
                            array.clear();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                Pojo_notification pojo_notification = new Pojo_notification();
                                // isNull covers both a missing key and JSON null, so each field
                                // becomes "" rather than the text "null".
                                pojo_notification.setID(object.isNull("ID") ? "" : object.getString("ID"));
                                pojo_notification.setNOT_TEXT(object.isNull("NOT_TEXT") ? "" : object.getString("NOT_TEXT"));
                                pojo_notification.setDATE_ADDED(object.isNull("DATE_ADDED") ? "" : object.getString("DATE_ADDED"));
                                array.add(pojo_notification);
                            }
                            // E.g. two notifications call yes() and show two rows, while an empty
                            // array toasts "No Notification !!" and shows the no panel.
                            if (array.size() > 0) {
                                yes();
                                // A one-span grid gives a single-column list; a new adapter is
                                // attached on every successful load.
                                recyclerView.setLayoutManager(new GridLayoutManager(Notification_resident.this, 1));
                                recyclerView.setAdapter(new Adapter_notification(Notification_resident.this, array));
                            } else {
                                Toast.makeText(getApplicationContext(), "No Notification !!", Toast.LENGTH_LONG).show();
                                no();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Non-2xx HTTP replies are not parsed; the toast appends the HTTP status
                    // message.
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as a timeout or no connection; the throwable's message
                // is appended to the toast.
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Form-encoded POST to getAllNotification relative to Utils.base_url, sending user_id with a
     * fixed Authkey header.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("getAllNotification")
        Call<ResponseBody> getAllNotification(@Field("user_id") String user_id);
    }

    /**
     * Looks up the shimmer view on each call, starts its animation and hides both result panels.
     */
    public void show_progress() {
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view);
        shimmerFrameLayout.startShimmer();
        ll_progress.setVisibility(View.VISIBLE);
        result.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
    }

    /**
     * Shows the result list and hides the empty and progress panels.
     */
    void yes() {
        result.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    /**
     * Shows the empty panel and hides the list and progress panels.
     */
    void no() {
        result.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }
}
