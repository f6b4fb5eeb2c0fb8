/*
 * Sends a resident's expected visitor to the backend. clicks wires the fields: the date and time
 * pickers fill selected_date and selected_time as text. Submit validates the name, phone and
 * network and then calls add_visitor_byResident with the form's values. A successful reply returns
 * to Resident_home, and the progress bar shows for the length of the request.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;

import java.util.Calendar;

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
 * A resident registers a visitor he expects: name, phone, reason, expected date and time, whether
 * the visitor is regular and whether the gate must verify him. The gateman then sees him as
 * expected.
 */
public class Add_visitor_resident extends AppCompatActivity {
    EditText et_name, et_phone, et_reason;
    TextView date, time;
    CheckBox cb_regular, cb_verify;
    Button submit;
    ImageView back;
    ProgressBar pb;
    SharedPreferences sharedPreferences;
    /**
     * Both stay empty until the matching picker is used and both are optional; the date takes the
     * form yyyy-MM-dd and the time HH:mm:ss.
     */
    String selected_date = "", selected_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor_resident);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        et_reason = findViewById(R.id.et_reason);
        date = findViewById(R.id.date);
        time = findViewById(R.id.time);
        cb_regular = findViewById(R.id.cb_regular);
        cb_verify = findViewById(R.id.cb_verify);
        submit = findViewById(R.id.submit);
        back = findViewById(R.id.back);
        pb = findViewById(R.id.pb);
        clicks();
    }

    private void clicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(Add_visitor_resident.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so it is raised by one: month 0 with day 7
                        // becomes "-01-07" in the text.
                        selected_date = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        date.setText(selected_date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Days before today can't be picked; the minimum is one second before now, which
                // still leaves today selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                // false gives a 12-hour clock on screen, but hourOfDay still arrives as 0 to 23,
                // so 2:05 PM is stored as "14:05:00".
                new TimePickerDialog(Add_visitor_resident.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        selected_time = String.format("%02d:%02d:00", hourOfDay, minute);
                        time.setText(selected_time);
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name and phone are required, checked in that order, and each failure
                // focuses its field; the reason, date, time and both boxes may stay empty.
                if (et_name.getText().toString().equals("")) {
                    et_name.requestFocus();
                    Toast.makeText(Add_visitor_resident.this, "Enter valid name", Toast.LENGTH_SHORT).show();
                } else if (et_phone.getText().toString().equals("")) {
                    et_phone.requestFocus();
                    Toast.makeText(Add_visitor_resident.this, "Enter valid phone number", Toast.LENGTH_SHORT).show();
                } else if (!Utils.isNetworkConnected(Add_visitor_resident.this)) {
                    Toast.makeText(Add_visitor_resident.this, "Please Check your internet connection!", Toast.LENGTH_SHORT).show();
                } else {
                    // The date and time are joined with one space and trimmed: with both set the
                    // result is "yyyy-MM-dd HH:mm:ss", with one set it is just that part, and with
                    // neither it is "". A checked box becomes "1" and an unchecked one "0".
                    add_visitor_byResident(sharedPreferences.getString("ID", "") + "",
                            et_name.getText().toString(), et_phone.getText().toString(), et_reason.getText().toString(),
                            (selected_date + " " + selected_time).trim(),
                            cb_regular.isChecked() ? "1" : "0", cb_verify.isChecked() ? "1" : "0");
                }
            }
        });
    }

    public void add_visitor_byResident(String user_id, String name, String mobile, String message,
                                       String expecting_time, String is_regular, String need_verification) {
        // The progress bar is hidden again in both onResponse and onFailure, so every finished
        // request clears it.
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Utils.base_url).build();
        Service api_service = retrofit.create(Service.class);
        api_service.add_visitor_byResident(user_id, name, mobile, message, expecting_time, is_regular, need_verification)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        pb.setVisibility(View.GONE);
                        // A non-2xx reply only shows response.message(); the form stays filled, so
                        // the resident can submit again.
                        if (response.isSuccessful()) {
                            try {
                                JSONObject jsonObject_main = new JSONObject(response.body().string());
                                Log.i("Resp add_visitor_byResident", "" + jsonObject_main);
                                // The backend reports refusals as an "error" key in a normal reply
                                // rather than as an HTTP failure, so this branch keeps the form
                                // open and shows the error text.
                                if (jsonObject_main.has("error")) {
                                    Toast.makeText(getApplicationContext(), "" + jsonObject_main.optString("error_message"), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "" + jsonObject_main.optString("message"), Toast.LENGTH_SHORT).show();
                                    // Back to a freshly loaded home, which lists the new visitor.
                                    startActivity(new Intent(Add_visitor_resident.this, Resident_home.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    // Finishing removes the form, so Back from the home screen
                                    // does not reopen it.
                                    finish();
                                }
                            } catch (Exception e) {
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
                        pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public interface Service {
        @POST("add_visitor_byResident")
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        Call<ResponseBody> add_visitor_byResident(@Field("user_id") String user_id,
                                                  @Field("name") String name,
                                                  @Field("mobile") String mobile,
                                                  @Field("message") String message,
                                                  @Field("expecting_time") String expecting_time,
                                                  @Field("is_regular") String is_regular,
                                                  @Field("need_verification") String need_verification);
    }
}
