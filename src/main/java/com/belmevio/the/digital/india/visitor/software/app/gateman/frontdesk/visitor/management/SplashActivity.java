/*
 * Decides the first screen at launch from the saved sign-in state. onCreate reads the default
 * shared preferences. Without a "true" login flag the starter screen opens, and a "G" login type
 * opens the gateman home. Any other signed-in user is treated as a resident, and get_user_info
 * fetches that user's subscription from the backend. The reply then picks between the resident
 * home and the subscription plans. Every route goes through open, which finishes the splash so
 * Back never returns to it.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.StarterActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Subscription_plans.Subscription_plan;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class SplashActivity extends AppCompatActivity {
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // A missing flag reads as "", so a fresh install also lands on the starter screen.
        if (!sharedPreferences.getString("login", "").equals("true")) {
            open(StarterActivity.class);
        } else if (sharedPreferences.getString("logintype", "").equals("G")) {
            open(GatemanHomeActivity.class);
        } else {
            // The resident id comes from the "ID" preference; an absent one is sent as "" and the
            // backend's answer decides what follows.
            get_user_info(sharedPreferences.getString("ID", ""));
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // Finishing here removes the splash from the back stack, so Back from the opened screen
        // does not come back to it.
        finish();
    }

    public void get_user_info(String user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_url)
                .build();

        Service service = retrofit.create(Service.class);
        service.get_user_info(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A reply without a body, such as an HTTP error reply, throws here and ends in
                    // the generic toast below, as does a reply that isn't JSON.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // An "error" key means the backend refused; the splash stays on screen and the
                    // backend's message is shown.
                    if (jsonObject.has("error")) {
                        Toast.makeText(SplashActivity.this, "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String subscription = jsonObject.optString("user_subscription");
                    // paid, free and trial all count as an active plan and open the resident home;
                    // no_subscription and expired_subscription send the resident to the plans
                    // screen to buy one.
                    if (subscription.equals("paid") || subscription.equals("free") || subscription.equals("trial")) {
                        open(Resident_home.class);
                    } else if (subscription.equals("no_subscription") || subscription.equals("expired_subscription")) {
                        open(Subscription_plan.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SplashActivity.this, "An unexpected error has occured. Please try again later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(SplashActivity.this, "Something wrong with network! please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface Service {
        @FormUrlEncoded
        @POST("get_user_info")
        Call<ResponseBody> get_user_info(@Field("user_id") String user_id);
    }
}
