/*
 * Runs phone-number login with a one-time code. The login click checks the number and calls
 * sendotp. When the server's "success" flag is "true", the OTP card replaces the login layout and
 * startSMSListener waits for the code SMS, whose digits onOTPReceived copies into et_otp. The
 * verify click sends the stored mobile and the typed code to verify_otp. The reply's "type" picks
 * a branch that copies profile fields into default SharedPreferences, sets the login flags, pushes
 * the stored token through Utils.updatedtoken and opens the next screen. Failures appear in the
 * no_connection bottom sheet.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.SplashActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Subscription_plans.Subscription_plan;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin.RegisterSocietyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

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
 * Implements SMSReceiver.OTPReceiveListener so the receiver created in startSMSListener can report
 * back through onOTPReceived, onOTPTimeOut and onOTPReceivedError on this activity.
 */
public class LoginActivity extends AppCompatActivity  implements SMSReceiver.OTPReceiveListener {
    /**
     * Starts empty and is overwritten by the login and resend clicks. verify_otp calls use this
     * stored value, so a verify sends whatever number was last submitted, not what the field shows
     * now.
     */
    String mobile = "";
    /**
     * Read from the "token" preference in onCreate and passed to Utils.updatedtoken after a
     * successful verify; it is "" when no token is stored.
     */
    String token = "";
    EditText et_mobilee,et_otp;
    TextView tv_login,resend;
    ImageView cancel;
    ProgressBar pb;
    TextView registersociety;
    /**
     * An optional leading plus followed by 8 to 15 digits and nothing else. For example
     * "+12345678" (8 digits) matches, while "1234567" (7 digits) or any number with spaces or
     * dashes fails.
     */
    String validNumber = "^[+]?[0-9]{8,15}$";
    Button btn_verify;
    CardView cv_otp;
    LinearLayout ll_login;
    /**
     * At most one receiver is registered at a time; the field is null whenever onOTPReceived has
     * already unregistered it.
     */
    private SMSReceiver smsReceiver;
    /**
     * The first alternative of "(|^)" matches the empty string, so find() effectively returns the
     * first run of six consecutive digits anywhere. For example "code 482913 expires" gives
     * "482913", and "12345678" gives "123456".
     */
    Pattern otpPattern = Pattern.compile("(|^)\\d{6}");
    /**
     * The default preference file: it holds the "token" read in onCreate and the profile and login
     * keys written in verify_otp.
     */
    SharedPreferences sharedPreferences;
     /**
      * Assigned only in otpVerificationDialog; the BottomSheetDialog locals elsewhere in this
      * class shadow it.
      */
     Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Assigned before anything else because the token read below and every editor call in
        // verify_otp go through it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Takes the first hash from the list returned by AppSignatureHashHelper and logs it. The
        // SMS Retriever API only delivers messages that carry the app's hash, so this logged value
        // is what the server's OTP text must contain.
        String key = new AppSignatureHashHelper(this).getAppSignatures().get(0);
        Log.i("hash_key", "HashKey: " + key);

        // init must run before clicks, because clicks attaches listeners to the views that init
        // looks up.
        init();
        clicks();
        token = sharedPreferences.getString("token", "");


    }
    /**
     * Binds every view field from activity_login. All later methods assume these fields are
     * non-null.
     */
    private void init() {
        et_mobilee = findViewById(R.id.et_mobile);
        tv_login = findViewById(R.id.tv_login);
        registersociety = findViewById(R.id.registersociety);
        pb=findViewById(R.id.pb);
        et_otp=findViewById(R.id.et_otp);
        cancel=findViewById(R.id.cancel);
        btn_verify=findViewById(R.id.btn_verify);
        resend=findViewById(R.id.resend);
        cv_otp=findViewById(R.id.cv_otp);
        ll_login=findViewById(R.id.ll_login);
    }

    /**
     * Public and taking a View, which is the signature an android:onClick layout attribute needs.
     * It opens RegisterSocietyActivity exactly as the registersociety listener does.
     */
    public void registerCorporate(View view) {
        Intent registercorporate = new Intent(this, RegisterSocietyActivity.class);
        startActivity(registercorporate);
    }
    private void clicks() {
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read fresh on each tap and stored in the field, so the later verify sends this
                // exact string.
                mobile = et_mobilee.getText().toString();
                // String.matches tests the whole text against validNumber, so one stray space
                // rejects the number with a Snackbar and no request is sent.
                if (!mobile.matches(validNumber)) {

                    Snackbar.make(view, "Enter Valid  Phone Number", Snackbar.LENGTH_LONG)
                            .show();
                } else {
                    sendotp("" + mobile);
                }
            }
        });
        registersociety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterSocietyActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to number entry. Nothing else is reset, so mobile, et_otp and any
                // registered SMS receiver keep their state.
                cv_otp.setVisibility(View.GONE);
                ll_login.setVisibility(View.VISIBLE);
            }
        });
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobile = et_mobilee.getText().toString();
                // Unlike the login click, resend checks connectivity first and shows the
                // no_connection sheet when offline.
                if (Utils.isNetworkConnected(getApplicationContext())) {
                    // Validates with Patterns.PHONE instead of validNumber, so the same input can
                    // pass here and be rejected by the login button, or the other way round.
                    if (!Patterns.PHONE.matcher(mobile).matches()) {
                        Toast.makeText(LoginActivity.this, "Enter valid number", Toast.LENGTH_SHORT).show();
                        // Gives feedback by vibration as well as the toast, passing 500 cast to
                        // short.
                        Utils.vibratePhone(getApplicationContext(), (short) 500);
                    } else {
                        sendotp(mobile);
                    }
                }else{
                    // Passes an empty screen argument, unlike the network callbacks, which pass
                    // "login" or "register".
                    no_connection("Please connect to internet ","");
                }

            }
        });
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejects only empty text, so a code of any length is sent to the server. The
                // dialog version in otpVerificationDialog also requires six characters.
                if (et_otp.getText().toString().equals("")){
                    Toast.makeText(LoginActivity.this, "Please enter valid OTP.", Toast.LENGTH_SHORT).show();
                }else{
                    // Uses the stored mobile from the last send, not et_mobilee. Editing the
                    // number field after sending has no effect until the user sends again.
                    verify_otp(mobile,et_otp.getText().toString());
                }
            }
        });
    }

    /**
     * Shows both a non-cancelable ProgressDialog and pb. Every exit path of the callbacks below
     * dismisses the dialog and hides pb; any new branch must do the same, or the screen stays
     * blocked.
     */
    public void  sendotp(String mobile){
        final ProgressDialog progressDialog =new ProgressDialog(this);
        progressDialog.setMessage("Verifying Phone No.");
        progressDialog.setCancelable(false);
        progressDialog.show();
        pb.setVisibility(View.VISIBLE);
        // Builds a new Retrofit instance on each call and adds no converter, so replies arrive as
        // raw ResponseBody and are parsed by hand with JSONObject.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_url)
                .build();

        Service service = retrofit.create(Service .class);

        Call<ResponseBody> call = service.sendotp(mobile);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched directly inside them.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){

                    pb.setVisibility(View.GONE);
                    try {
                        // string() consumes the body stream, so the reply can be read only once;
                        // the parsed copy is used from here on.
                        String json = response.body().string();
                        Log.i("result","" + json);
                        JSONObject resp = new JSONObject(json);
                        // optString turns a missing key into "" and a JSON boolean true into
                        // "true". So {"success":true} takes the OTP branch, and a reply with no
                        // flag shows the message sheet.
                        String result = resp.optString("success");
                        String msg = resp.optString("message");
                        if (result.equals("true")){

                                progressDialog.dismiss();
                                // Switches to the OTP card before the listener starts. The
                                // receiver is only registered after the server has confirmed that
                                // it sent the code.
                                cv_otp.setVisibility(View.VISIBLE);
                                ll_login.setVisibility(View.GONE);



                            startSMSListener();
                        }else{
                            progressDialog.dismiss();

                            // A local sheet built from the same layout as no_connection. It shows
                            // the server's message and keeps the button's default label, where
                            // no_connection changes it to "Try Again".
                            final BottomSheetDialog dialog = new BottomSheetDialog(LoginActivity.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.dialog_noconnection);

                            TextView tv_yes = dialog.findViewById(R.id.ok);
                            TextView tv_text=dialog.findViewById(R.id.text);
                            tv_text.setText(""+msg);
                            tv_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();

                                }
                            });

                            dialog.show();
                        }


                    } catch (Exception e) {
                      // Reached when the body cannot be read or is not valid JSON. The error is
                      // only logged, and the user sees no message after the dialog closes.
                      Log.i("result_exception","" + e.getMessage());
                        pb.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }
                }else {
                    // A 404 gets its own server-side text; every other non-2xx code gets the
                    // general text.
                    if (response.code()==404) {
                        pb.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        no_connection("Something  went wrong at server! Please try again later.","login");

                    } else {
                        pb.setVisibility(View.GONE);
                        progressDialog.dismiss();
                        no_connection("An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later","login");
                        // String.valueOf keeps this log line from throwing when body() is null,
                        // which Retrofit returns for non-2xx responses.
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                    }}
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when no HTTP response arrived at all, for example on a timeout or when
                // the host cannot be reached; the status-code branches above do not run.
                Log.i("result_t","" + t.getMessage());
                progressDialog.dismiss();
                no_connection("Something wrong with network connection! \n Please try again later","login");
                pb.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Same request pattern as sendotp, but only the ProgressDialog is shown; pb is not used here.
     */
    public  void  verify_otp(String mobile, final String otp){
        final ProgressDialog progressDialog =new ProgressDialog(this);
        progressDialog.setMessage("Verifying OTP ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_url)
                .build();

        Service service = retrofit.create(Service .class);

        Call<ResponseBody> call = service.verify_otp(mobile, otp);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){

                    try {
                        String json = response.body().string();
                        JSONObject resp = new JSONObject(json);
                        String result = resp.optString("success");

                        String msg = resp.optString("message");
                        // The full response carries account data (including the password), so only the status is logged
                        Log.i("Resp obj: ","success: " + result);
                        // Only a "true" flag reads "type". A type other than "GATEMAN" or
                        // "RESIDENT" only dismisses the dialog and leaves the user on this screen.
                        if (result.equals("true")){
                            String type = resp.optString("type");
                            resp.optString("user_subscription");
                           Log.d("type", "onResponse: "+resp.optString("type"));

                           Toast.makeText(LoginActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                           progressDialog.dismiss();
                            if(type.equals("GATEMAN")){
                                // Edits are buffered until commit. If a getString below throws,
                                // the catch returns before commit, so none of this partial profile
                                // or the login flags are saved.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                // getJSONObject throws when "data" is missing. It sits outside the
                                // inner try, so that error reaches the outer catch, which toasts
                                // the exception message.
                                JSONObject data = resp.getJSONObject("data");
                                try {
                                    // isNull is true for both an absent key and a JSON null. So
                                    // each key gets either the new value or "", and never keeps a
                                    // value from an earlier login.
                                    if (!data.isNull("ID")) {
                                        editor.putString( "ID",data.getString("ID"));
                                    } else {
                                        editor.putString( "ID","");
                                    }

                                    if (!data.isNull("NAME")) {
                                        editor.putString("NAME", data.getString("NAME"));
                                    } else {
                                        editor.putString("NAME",  "");
                                    }

                                    if (!data.isNull("PHONE")) {
                                        editor.putString( "PHONE",data.getString("PHONE"));
                                    } else {
                                        editor.putString("PHONE","");
                                    }

                                    if (!data.isNull("EMAIL")) {
                                        editor.putString("EMAIL", data.getString("EMAIL"));
                                    } else {
                                        editor.putString("EMAIL","");
                                    }
                                    if (!data.isNull("PASSWORD")) {
                                        // The account's password is not kept on the device
                                        editor.remove("PASSWORD");
                                    } else {
                                        editor.putString( "PASSWORD","");
                                    }
                                    if (!data.isNull("IMAGE_PATH")) {
                                        editor.putString( "IMAGE_PATH", data.getString("IMAGE_PATH"));
                                    } else {
                                        editor.putString( "IMAGE_PATH","");
                                    }
                                    if (!data.isNull("ALTERNATE_CONTACT")) {
                                        editor.putString( "ALTERNATE_CONTACT", data.getString("ALTERNATE_CONTACT"));
                                    } else {
                                        editor.putString( "ALTERNATE_CONTACT","");
                                    }
                                    if (!data.isNull("ADDRESS")) {
                                        editor.putString( "ADDRESS", data.getString("ADDRESS"));
                                    } else {
                                        editor.putString( "ADDRESS","");
                                    }


                                    if (!data.isNull("SOCIETY_ID")) {
                                        editor.putString( "SOCIETY_ID", data.getString("SOCIETY_ID"));
                                    } else {
                                        editor.putString( "SOCIETY_ID","");
                                    }

                                    // The flags are stored as strings, so anything reading them
                                    // must compare against "true" and "G", not booleans.
                                    editor.putString("login", "true");
                                    editor.putString("logintype", "G");
                                    // commit writes synchronously, so the getString("ID") calls
                                    // below see the ID just saved.
                                    editor.commit();

                                } catch (Exception e) {
                                    progressDialog.dismiss();
                                    e.printStackTrace();
                                    Toast.makeText(LoginActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                                    return;
                                }


                                progressDialog.dismiss();
                                // Sends the role "gate", the stored ID and the token loaded in
                                // onCreate to Utils.updatedtoken.
                                Utils.updatedtoken(LoginActivity.this,"gate","" + sharedPreferences.getString("ID",""),""+token);
                                Log.d("updatefirebase", ": userid:;;;;;"+sharedPreferences.getString("ID",""));

                                // The gateman goes straight to the home screen. LoginActivity is
                                // not finished, so it stays on the back stack.
                                startActivity(new Intent(LoginActivity.this, GatemanHomeActivity.class));

                            }

                            else if(type.equals("RESIDENT")){
                                // This branch has no inner try; a JSON error here goes to the
                                // outer catch and its toast.
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                    JSONObject data = resp.getJSONObject("data");
                                    Log.i("data", "" + data);
                                    if (!data.isNull("ID")) {
                                        editor.putString("ID", data.getString("ID"));
                                        // get_user_info is started as soon as the ID is read,
                                        // before commit. Its callback runs on the main thread only
                                        // after this handler returns, so the committed profile is
                                        // in place before it opens a screen. A null ID skips the
                                        // call, and no screen is opened.
                                        get_user_info(""+data.getString("ID"));
                                    } else {
                                        editor.putString("ID", "");
                                    }

                                    if (!data.isNull("NAME")) {
                                        editor.putString("NAME", data.getString("NAME"));
                                    } else {
                                        editor.putString("NAME", "");
                                    }

                                    if (!data.isNull("PHONE")) {
                                        editor.putString("PHONE", data.getString("PHONE"));
                                    } else {
                                        editor.putString("PHONE", "");
                                    }

                                    if (!data.isNull("EMAIL")) {
                                        editor.putString("EMAIL", data.getString("EMAIL"));
                                    } else {
                                        editor.putString("EMAIL", "");
                                    }


                                    if (!data.isNull("SOCIETY_ID")) {
                                        editor.putString("SOCIETY_ID", data.getString("SOCIETY_ID"));
                                    } else {
                                        editor.putString("SOCIETY_ID", "");
                                    }
                                    if (!data.isNull("HOUSE_NUMBER")) {
                                        editor.putString("HOUSE_NUMBER", data.getString("HOUSE_NUMBER"));
                                    } else {
                                        editor.putString("HOUSE_NUMBER", "");
                                    }
                                    if (!data.isNull("BUILDING")) {
                                        editor.putString("BUILDING", data.getString("BUILDING"));
                                    } else {
                                        editor.putString("BUILDING", "");
                                    }
                                    if (!data.isNull("FLOOR")) {
                                        editor.putString("FLOOR", data.getString("FLOOR"));
                                    } else {
                                        editor.putString("FLOOR", "");
                                    }
                                    if (!data.isNull("IMAGE_PATH")) {
                                       editor.putString("IMAGE_PATH", data.getString("IMAGE_PATH"));
                                    } else {
                                        editor.putString("IMAGE_PATH", "");
                                    }
                                    editor.putString("login", "true");
                                    // "R" marks a resident session, in contrast to "G" in the
                                    // gateman branch.
                                    editor.putString("logintype", "R");
                                    editor.commit();


                                progressDialog.dismiss();
                                // Same token update as the gateman branch, with the role
                                // "resident"; navigation is left to get_user_info.
                                Utils.updatedtoken(LoginActivity.this,"resident","" + sharedPreferences.getString("ID",""),""+token);
                                Log.d("updatefirebase", ": userid:;;;;;"+sharedPreferences.getString("ID",""));

                            }
                        }else{
                            // A false or missing success flag shows the server message and keeps
                            // the OTP card open for another try.
                            Toast.makeText(LoginActivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }


                    } catch (Exception e) {
                        progressDialog.dismiss();
                       e.printStackTrace();
                        Toast.makeText(LoginActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }else {
                    // A 401 gets the server-side text and other non-2xx codes get the general
                    // text; the "register" argument has no effect on what is shown.
                    if (response.code()==401) {
                        progressDialog.dismiss();
                        no_connection("Something  went wrong at server! Please try again later.","register");
                    } else {
                        progressDialog.dismiss();
                        no_connection("An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later","register");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                no_connection("Something wrong with network! please try again","register");
            }
        });
    }

    /**
     * Asks the server through SplashActivity.Service for the resident's subscription state and
     * opens the matching screen. It has no progress UI.
     */
    public void get_user_info(final String user_id){
        Log.d("user_id", "user_id: "+user_id);
        Log.d("mark_regular", "visitor_mark_regular: ");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_url)
                .build();

        SplashActivity.Service service = retrofit.create(SplashActivity.Service .class);

        Call<ResponseBody> call = service.get_user_info(user_id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){

                    try{

                        String responsee=response.body().string();

                        JSONObject jsonObject = new JSONObject(responsee);

                        Log.i("Resp: ", ""+jsonObject);
                        // "error" is checked first, and has() is true even when its value is JSON
                        // null, so such a reply still shows the error toast and never navigates.
                        if (jsonObject.has("error")){
                            String error_message = jsonObject.optString("error_message");
                            Toast.makeText(LoginActivity.this, ""+ error_message, Toast.LENGTH_SHORT).show();
                        }else if (jsonObject.has("user_subscription")){
                            String subscription = jsonObject.optString("user_subscription");
                          // "paid", "free" and "trial" open Resident_home; "no_subscription" and
                          // "expired_subscription" open Subscription_plan. Any other value starts
                          // nothing, and the user stays on the login screen.
                          if (subscription.equals("paid")) {
                                startActivity(new Intent(getApplicationContext(), Resident_home.class));
                            }
                            else if (subscription.equals("free")) {
                                startActivity(new Intent(getApplicationContext(), Resident_home.class));
                            }
                            else if(subscription.equals("no_subscription")){
                                startActivity(new Intent(getApplicationContext(), Subscription_plan.class));
                            }
                            else if(subscription.equals("trial")){
                                startActivity(new Intent(getApplicationContext(), Resident_home.class));
                            }
                            else if(subscription.equals("expired_subscription")){
                                startActivity(new Intent(getApplicationContext(), Subscription_plan.class));
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    // Non-2xx replies are only logged, except 401, which is dropped silently. The
                    // user gets no feedback in either case.
                    if (response.code()!=401) {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only a transport failure reaches the user here, through the no_connection sheet.
                no_connection("Something wrong with network! please try again","register");
            }
        });
    }

    /**
     * Shows text in the dialog_noconnection bottom sheet with its button relabelled "Try Again".
     * Tapping the button only dismisses the sheet; the user repeats the action.
     */
    void no_connection(String text,String screen){
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_noconnection);

        TextView tv_yes = dialog.findViewById(R.id.ok);
        TextView tv_text=dialog.findViewById(R.id.text);
        tv_text.setText(""+text);
        tv_yes.setText("Try Again");
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void register(View view) {

    }


    /**
     * Retrofit interface for form-encoded POSTs resolved against Utils.base_url. Each request
     * carries an Authkey header and sends the number in the user_mobile field.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers({"Authkey: AUTH_KEY_PLACEHOLDER"})
        @POST("sendotp")
        Call<ResponseBody> sendotp(@Field("user_mobile") String mobile);

        /**
         * Same header and number field as sendotp, plus the code in the otp field.
         */
        @FormUrlEncoded
        @Headers({"Authkey: AUTH_KEY_PLACEHOLDER"})
        @POST("verify_otp")
        Call<ResponseBody> verify_otp(@Field("user_mobile") String mobile,@Field("otp") String otp);

    }
    /**
     * A standalone OTP entry in a plain Dialog with its own layout. It resends and verifies with
     * the shared mobile field, so that field must already hold a submitted number.
     */
    void otpVerificationDialog(){
       dialog=new Dialog(this);
        dialog.setContentView(R.layout.otp_verification_layout);
        // Touching outside does not close it; only the cancel icon or the back key does.
        dialog.setCanceledOnTouchOutside(false);
        final EditText editText= dialog.findViewById(R.id.et_otp);
        ImageView imageView=dialog.findViewById(R.id.img_cancel);
        TextView textView= dialog.findViewById(R.id.tv_resend);
        Button button=dialog.findViewById(R.id.btn_submit);
        dialog.show();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendotp(mobile);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires exactly six characters after trimming, a stricter rule than btn_verify,
                // which only rejects empty text.
                if (editText.getText().toString().equals("")|| editText.getText().toString().trim().length()!=6){
                    Toast.makeText(LoginActivity.this, "Please Enter Valid OTP", Toast.LENGTH_SHORT).show();
                }else {
                    verify_otp(mobile,editText.getText().toString());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation; "No" passes a null listener, so it only closes the alert.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close App?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Brings up the home screen in a new task. finishAffinity then closes
                        // every activity of this task on API 16 and above, and finish closes at
                        // least this one on older versions.
                        Intent a = new Intent(Intent.ACTION_MAIN);
                        a.addCategory(Intent.CATEGORY_HOME);
                        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(a);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        }
                        LoginActivity.this.finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
    /**
     * Keeps exactly one receiver alive across resends. Any previous receiver is unregistered
     * first, a new one is registered for SMS_RETRIEVED_ACTION, and then the retriever is started
     * so a matching message is broadcast to it.
     */
    private void startSMSListener() {
        try {
            // onOTPReceived nulls the field after unregistering, so this check never unregisters
            // the same receiver twice.
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(this);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            this.registerReceiver(smsReceiver, intentFilter);

            SmsRetrieverClient client = SmsRetriever.getClient(this);

            // Neither listener acts, so this method reports nothing whether the retriever starts
            // or not; results arrive only through the receiver's callbacks.
            Task<Void> task = client.startSmsRetriever();
            task.addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // API successfully started
                }
            });

            task.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // Fail to start API
                }
            });
        } catch (Exception e) {
            // Registration errors are only printed, so the user must type the code by hand.
            e.printStackTrace();
        }
    }

    @Override
    public void onOTPReceived(String otp) {
        // Scans the whole message text. find() takes the first six-digit run, and the rest of the
        // message is ignored.
        Matcher matcher = otpPattern.matcher(otp);
        // The code is filled in only when a six-digit run exists and the device is online.
        // Otherwise the field stays as it is, but the receiver is still unregistered below.
        if (matcher.find() && Utils.isNetworkConnected(this)) {

            // group(0) is the full match, which is just the six digits because the leading group
            // matches empty. It only fills et_otp; the user still presses verify.
            et_otp.setText(""+matcher.group(0));
            Log.d("otp","OTP received");
        }
        // Unregistered after any delivered message, matched or not. Setting the field to null lets
        // onDestroy and startSMSListener skip it.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * The receiver is not unregistered here; it remains until onDestroy or the next
     * startSMSListener call.
     */
    @Override
    public void onOTPTimeOut() {
        Toast.makeText(this, "Please make sure registered Number is in Your phone", Toast.LENGTH_SHORT).show();
        showToast("OTP Time out");
    }

    @Override
    public void onOTPReceivedError(String error) {
        // Shows fixed text; the error string itself is passed only to showToast.
        Toast.makeText(this, "There is an issue with network Please try again later", Toast.LENGTH_SHORT).show();
        showToast(error);
    }

    private void showToast(String msg) {


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a receiver that is still registered when the activity goes away, for example
        // after a timeout or when no SMS ever arrived.
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Collects whichever of RECEIVE_SMS and READ_SMS are not yet granted and requests them under
     * code 101, which onRequestPermissionsResult handles.
     */
    private void AllowPermissions() {
        int receiveSMSPermissionCheck = ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.RECEIVE_SMS);
        int readSMSPermissionCheck = ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_SMS);

        List<String> requiredPermisions = new ArrayList<>();

        if (receiveSMSPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            requiredPermisions.add(android.Manifest.permission.RECEIVE_SMS);
        }
        if (readSMSPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            requiredPermisions.add(android.Manifest.permission.READ_SMS);
        }



        // An empty list means both permissions are already granted, and no system prompt appears.
        if (!requiredPermisions.isEmpty()) {
            ActivityCompat.requestPermissions(this, requiredPermisions.toArray(new String[requiredPermisions.size()]), 101);
        }

        if (!requiredPermisions.isEmpty()) {
            ActivityCompat.requestPermissions(this, requiredPermisions.toArray(new String[requiredPermisions.size()]), 101);
        }
    }

    /**
     * For code 101 it logs results in order and returns at the first granted one. For example,
     * results [GRANTED, DENIED] log only the first entry. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode) {
            case 101: {
                // permissions and grantResults are parallel arrays, so index i refers to the same
                // permission in both.
                for (int i = 0; i < permissions.length; i++) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                        // return leaves the whole method, so the break below is not reached and
                        // later entries are not logged.
                        return;
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                    }
                }
            }
            break;
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
            break;
        }
    }

}
