/*
 * Fetches one visit's in/out log from the server and shows it as a list, or an empty panel when
 * there are no entries. onCreate binds the views and, only when a network is available, passes the
 * static id to getVisitorInOutLog. The Retrofit callback parses the "data" array into
 * Pojo_hist_user items in the shared static array_hist, then shows either the yes list or the no
 * panel. Because onCreate reads id only once, it must be set before the activity starts.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;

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
 * The in/out log of one visit. Adapter_history sets id before opening this screen; the entries go
 * to array_hist, which Adapter_history_user reads.
 */
public class History extends AppCompatActivity {
    /**
     * Read only in onCreate, so a later change has no effect on an open screen; whatever it holds
     * at that moment is sent as visitor_id.
     */
    public static String id = "";
    /**
     * Static and shared: the same list object is handed to Adapter_history_user, so clearing and
     * refilling it here changes what that adapter shows.
     */
    public static ArrayList<Pojo_hist_user> array_hist = new ArrayList<>();
    RecyclerView recyclerView;
    LinearLayout yes, no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        recyclerView = findViewById(R.id.recycler);
        yes = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        // Without a network no request is made and neither panel is toggled, so the layout stays
        // as inflated.
        if (Utils.isNetworkConnected(this)) {
            getVisitorInOutLog(id);
        } else {
            Toast.makeText(this, "No Internet, Reconnect and Retry", Toast.LENGTH_SHORT).show();
        }
    }

    public void getVisitorInOutLog(String visitor_id) {
        // A fresh Retrofit instance is built per call with no converter, so the reply arrives as a
        // raw ResponseBody and is parsed by hand with org.json.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_url).build();
        Service api_service = retrofit.create(Service.class);
        api_service.getVisitorInOutLog(visitor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx HTTP codes skip parsing and go to the long toast below, which includes
                // the HTTP status message.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject_main = new JSONObject(response.body().string());
                        Log.i("Resp getVisitorInOutLog", "" + jsonObject_main);
                        // An "error" key wins even if "data" is also present; a reply with neither
                        // key changes nothing on screen.
                        if (jsonObject_main.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject_main.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject_main.has("data")) {
                            // Cleared before refilling so a repeated call replaces the entries
                            // rather than appending duplicates.
                            array_hist.clear();
                            JSONArray jsonArray_data = jsonObject_main.getJSONArray("data");
                            for (int i = 0; i < jsonArray_data.length(); i++) {
                                JSONObject jsonObject_data = jsonArray_data.getJSONObject(i);
                                Pojo_hist_user pojo_hist_user = new Pojo_hist_user();
                                // isNull is true for a missing key and for JSON null alike, so
                                // both give "" instead of the text "null".
                                pojo_hist_user.setLOG_TYPE(jsonObject_data.isNull("LOG_TYPE") ? "" : jsonObject_data.getString("LOG_TYPE"));
                                pojo_hist_user.setLOG_TIME(jsonObject_data.isNull("LOG_TIME") ? "" : jsonObject_data.getString("LOG_TIME"));
                                array_hist.add(pojo_hist_user);
                            }
                            // E.g. three entries show the yes list with three rows, while an empty
                            // "data" array hides it and shows no.
                            if (array_hist.size() > 0) {
                                yes.setVisibility(View.VISIBLE);
                                no.setVisibility(View.GONE);
                                // A one-span grid lays rows out as a single column; the layout
                                // manager and adapter are set anew on each successful fill.
                                recyclerView.setLayoutManager(new GridLayoutManager(History.this, 1));
                                recyclerView.setAdapter(new Adapter_history_user(History.this, array_hist));
                            } else {
                                yes.setVisibility(View.GONE);
                                no.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse failure lands here with the views untouched; array_hist keeps
                        // whatever entries were added before the exception.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! " +
                            "Sorry for inconvenience, Please Try Again later" + " " + "message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached for transport failures such as no connection or a timeout, not for HTTP
                // error codes.
                Toast.makeText(getApplicationContext(), "Slow or no internet connection!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Form-encoded POST to getVisitorInOutLog relative to Utils.base_url, sending visitor_id with
     * a fixed Authkey header.
     */
    public interface Service {
        @POST("getVisitorInOutLog")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> getVisitorInOutLog(@Field("visitor_id") String visitor_id);
    }
}
