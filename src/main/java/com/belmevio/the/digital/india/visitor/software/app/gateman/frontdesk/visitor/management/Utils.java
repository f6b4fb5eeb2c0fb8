/*
 * Static helpers shared across the app's screens: the backend base URLs that every Retrofit
 * builder uses, a connectivity check, a vibration call and the push-token upload. Both URL fields
 * are read from system properties once, when the class loads, and fall back to their defaults when
 * a property is not set.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.Log;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class Utils {
    // The backend's two base URLs: settings (system properties), this machine's server by default.
    public static String base_url = System.getProperty("visitor.base_url", "http://localhost:8080/");
    public static String base_urlV2 = System.getProperty("visitor.base_urlV2", "http://localhost:8080/v2/");

    /**
     * Returns true only when an active network exists and is connected; a missing connectivity
     * service or no active network both give false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The short duration is widened to the long that Vibrator.vibrate takes; when there is no
     * vibrator service, nothing happens.
     */
    public static void vibratePhone(Context context, short millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    /** Hands the device's push token of a signed-in gateman ("gate") or resident to the backend. */
    public static void updatedtoken(Context context, String type, String id, String token) {
        // The call is fire-and-forget: a reply is only logged with its HTTP code and a failure
        // only logs its message, so callers get no result and no error.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(base_url).build();
        retrofit.create(Service.class).update_token(type, id, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("updatedtoken", "code " + response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("updatedtoken", "" + t.getMessage());
            }
        });
    }

    public interface Service {
        @FormUrlEncoded
        @POST("update_token")
        Call<ResponseBody> update_token(@Field("type") String type, @Field("user_id") String user_id,
                                        @Field("token") String token);
    }
}
