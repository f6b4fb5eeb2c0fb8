/*
 * Collects a society's registration and posts it to the server's register_society endpoint. The
 * address and its coordinates are never typed in: they sit in the static fields add, focus_lat and
 * focus_long. onResume copies add into tv_add each time the screen comes back, and submit reads
 * all three at click time. Submit checks the fields in a fixed order, shows the first failure as a
 * toast and sends nothing. A reply whose success flag is "true" clears the static address, opens
 * LoginActivity and closes this screen. Any other reply leaves the form as it is.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A society registers itself: its contact's name, phone and email, the society's name and its
 * address picked on the map (MapsActivity hands it over through add, focus_lat and focus_long).
 */
public class RegisterSocietyActivity extends AppCompatActivity {
    /**
     * Static, so the values outlive this screen and every instance shares them. They stay set
     * until a successful registration clears them, so a form opened after a refused attempt still
     * shows the last address.
     */
    public static String add = "", focus_lat = "", focus_long = "";
    EditText et_name, et_phone, et_email, et_colonyname;
    TextView tv_add;
    ImageView back;
    Button btn_submit;
    /**
     * An optional leading plus, then 8 to 15 digits and nothing else. "9000000200" (10 digits)
     * passes; "90000" (5 digits) and "90 0000 0200" (spaces) fail.
     */
    String validNumber = "^[+]?[0-9]{8,15}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_society);

        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_email = findViewById(R.id.et_email);
        et_colonyname = findViewById(R.id.et_colonyname);
        tv_add = findViewById(R.id.tv_add);
        back = findViewById(R.id.back);
        btn_submit = findViewById(R.id.btn_submit);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map opens at its last focus (see MapsActivity.focus_latlng).
                Intent intent = new Intent(RegisterSocietyActivity.this, MapsActivity.class);
                intent.putExtra("lat", MapsActivity.focus_lat);
                intent.putExtra("long", MapsActivity.focus_long);
                startActivity(intent);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString().trim();
                String society = et_colonyname.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                // The checks run in this order and only the first failure is shown. A society of "
                // " becomes "" after trim and is refused as empty. add is read at click time, so
                // an address set while the screen is open still counts.
                if (name.equals("")) {
                    Toast.makeText(RegisterSocietyActivity.this, "Enter your name", Toast.LENGTH_SHORT).show();
                } else if (!phone.matches(validNumber)) {
                    Toast.makeText(RegisterSocietyActivity.this, "Enter valid phone number", Toast.LENGTH_SHORT).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(RegisterSocietyActivity.this, "Enter valid email", Toast.LENGTH_SHORT).show();
                } else if (society.equals("")) {
                    Toast.makeText(RegisterSocietyActivity.this, "Enter society name", Toast.LENGTH_SHORT).show();
                } else if (add.equals("")) {
                    Toast.makeText(RegisterSocietyActivity.this, "Select the society address on the map", Toast.LENGTH_SHORT).show();
                } else {
                    register_society(name, society, email, phone);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address picked on the map, or none after backing out of it.
        tv_add.setText(add);
    }

    /**
     * Shows a blocking dialog, posts the form with the static address and coordinates, and handles
     * the reply in Retrofit's callbacks on the main thread. The dialog cannot be cancelled, so the
     * form cannot be sent twice while a request is in flight; both callbacks dismiss it first.
     */
    public void register_society(String name, String society, String email, String phone) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Registering society ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // No converter factory is added, so the call can only return a raw ResponseBody, which
        // onResponse parses as JSON by hand. Retrofit requires Utils.base_url to end with "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_url)
                .build();

        Service service = retrofit.create(Service.class);

        Call<ResponseBody> call = service.register_society(name, society, email, phone, add, focus_lat, focus_long);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // string() consumes the body, so it is read exactly once here. A body that
                        // is not JSON lands in the catch, and the parse error's message is
                        // toasted.
                        JSONObject resp = new JSONObject(response.body().string());
                        // The server's message is shown for refusals as well, such as an already
                        // registered phone; the screen then stays open for another try.
                        String msg = resp.optString("message");
                        Toast.makeText(RegisterSocietyActivity.this, "" + msg, Toast.LENGTH_LONG).show();
                        // optString also turns a boolean true into "true", so either form of the
                        // flag counts. A missing flag or any other value counts as a refusal.
                        if (resp.optString("success").equals("true")) {
                            // The next form starts without an address.
                            add = focus_lat = focus_long = "";
                            startActivity(new Intent(RegisterSocietyActivity.this, LoginActivity.class));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(RegisterSocietyActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // For a non-2xx status the body is never read; only the code and reason are
                    // logged.
                    Log.d("Message", "code..." + response.code() + " message..." + response.message());
                    Toast.makeText(RegisterSocietyActivity.this, "Something went wrong at server! Please try again later.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(RegisterSocietyActivity.this, "Something wrong with network connection! Please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface Service {
        @FormUrlEncoded
        @POST("register_society")
        Call<ResponseBody> register_society(@Field("name") String name, @Field("society_name") String society_name,
                                            @Field("email") String email, @Field("phone") String phone,
                                            @Field("address") String address, @Field("lat") String lat,
                                            @Field("long") String lng);
    }
}
