/*
 * Runs a three-step form on which a gate operator records a visitor, checks the visitor's mobile
 * number with a one-time code, and then either registers a new visitor or checks in one the server
 * already knows. Once ten or more characters are typed into the phone field, the server is asked
 * about that number, and its reply decides whether the code row, the register button or one of two
 * check-in buttons is shown, and it fills the form fields. Camera photos for the profile and for
 * both faces of an ID card are saved to app storage, and their paths are kept in fields until the
 * multipart upload. The string flag Verifiedd is set only by a successful code check or by a reply
 * naming a regular visitor, and every submit and check-in button tests it first. Each network call
 * builds its own Retrofit instance on Utils.base_urlV2 and parses the raw reply with org.json.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Gateman_Home;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Pojo_ResidentList;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.GatemanHomeActivity;
import com.theartofdev.edmodo.cropper.CropImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * All form state lives in instance fields that the click handlers and network callbacks read and
 * write. The resident selection is held in public static fields, so code outside this class can
 * set them; this class only reads name, society and resident_id.
 */
public class Add_visitor_gateman extends AppCompatActivity {

    ImageView back, iv_logo, id_back, id_front, id_view_front, id_view_back;
    LinearLayout no_result, yes, ll_add_info, ll_view_info, ll_otp, ll_progress, ll_step1, ll_step2, ll_step3, ll_select_resident;
    EditText etname, et_phone, etreason, et_govt_id, search, et_otp;
    EditText et_whom;
    ShimmerFrameLayout container;
    ScrollView ll_add_address;
    RecyclerView recyclerView;
    View vw_1_1, vw_1_2, vw_2_1, vw_2_2, vw_3_1, vw_3_2;
    Button next1, next2, skip, submit;
    ImageView img_1, img_2, img_3;
    TextView verified, tv_type, tv_govt_id, tv_reason, tv_name, et_select, add_visitor, resend, addFront;
    Button mark_checkin, nreg_checkin, btnselect, upload_documents;
    Intent nextintent;
    /**
     * An empty string means the mobile number is not yet confirmed; "1" means it was confirmed by
     * code or the server named the visitor as regular. The handlers for mark_checkin,
     * nreg_checkin, skip and submit all refuse to proceed while it is empty.
     */
    String Verifiedd = "";
    String message = "";
    Spinner spinner, vw_spinner;
    CircleImageView iv_view_logo;
    /**
     * Absolute paths of the saved ID photos and profile photo; empty means none was taken.
     * add_visitor_byGateman adds a file part only for non-empty paths, and submit refuses to send
     * while govt_id_front is empty.
     */
    String govt_id_front = "";
    String govt_id_back = "";
    String profile = "";
    SharedPreferences sharedPreferences;
    /**
     * Tells which slot the next camera result belongs to: "3" for the profile image iv_logo, "1"
     * for the ID front, "0" for the ID back. It is set before the camera or permission request, so
     * onActivityResult and setImageviewPath can route the bitmap after the round trip.
     */
    String IsAvatar = "";
    /**
     * Holds the last spinner choice other than the placeholder. Submit refuses to send while it is
     * empty, and it is sent as visitor_govt_id_type.
     */
    String id_type = "";
    ImageView iv_search;

    /**
     * Static, so it outlives any one activity instance. getAllResidents clears it and refills it
     * on each successful reply.
     */
    public static ArrayList<Pojo_ResidentList> pojo_residentLists = new ArrayList<>();
    /**
     * An optional leading plus followed by 8 to 15 digits and nothing else. For example
     * "9876543210" and "+919876543210" match, while "98765 43210" (with a space) and "1234567" (7
     * digits) do not.
     */
    String validNumber = "^[+]?[0-9]{8,15}$";
    View layout_select_resident, layout_upload_gov_id;
    Bitmap bitmap = null;
    Dialog dialog;
    ProgressBar pb, prog_mobile;
    Button cancel, upload;
    private ImageView imageView;
    private String mCurrentPhotoPath, converted_path = "", converted_path_featured = "", photo_name;
    /**
     * Request code matched in onRequestPermissionsResult. CAMERA_REQUEST below is the code
     * onActivityResult checks before treating the result as a photo.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    private static final int CAMERA_REQUEST = 1888;
    private Uri picUri, picUriback, picUrifront;
    /**
     * Static resident selection, read by btnselect and sent as resident_id in the lookup, check-in
     * and registration calls. Nothing in this class resets it, so a value set earlier stays until
     * overwritten.
     */
    public static String resident_id = "";
    public static String name = "";
    public static String society = "";
    /**
     * Server ID of an existing visitor, taken from the "already_exist" lookup reply and used by
     * both check-in paths. It stays empty for a new number unless an earlier lookup filled it.
     */
    String visitorid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Locking to portrait keeps screen rotation from recreating the activity, which would drop
        // the form state held in fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_add_visitor_gateman);

        // Every request reads the "ID" key from these preferences as user_id, so this must be
        // assigned before any listener can fire. A missing key gives an empty user_id, because
        // getString falls back to "".
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Add_visitor_gateman.this);

        // init binds all views and attaches most listeners. It must run before the next1 and next2
        // listeners below, because those fields are null until it finds them.
        init();

        // Moves to step two and colours the first connector half and the second step circle green.
        // next1 is made visible by the existing-visitor lookup and after a successful code check,
        // and is hidden for a brand-new number.
        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step_2_visible();
                vw_1_2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.greeeen));
                img_2.setImageResource(R.drawable.circle_green);
            }
        });
        // Moves to step three and colours both halves of the second connector and the third circle
        // green. No field is checked before moving on.
        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step_3_visible();
                vw_2_1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.greeeen));
                vw_2_2.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.greeeen));
                img_3.setImageResource(R.drawable.circle_green);
            }
        });

        Log.d("User_id", "onCreate: " + sharedPreferences.getString("ID", ""));
    }

    /**
     * The View argument is unused; the public method(View) form is the signature a layout onClick
     * attribute calls. Going back through these methods does not reset the green step markers.
     */
    public void step1(View view) {
        step_1_visible();
    }

    public void step2(View view) {
        step_2_visible();
    }

    public void step3(View view) {
        step_3_visible();
    }

    /**
     * Exactly one of the three step containers is visible after each of these methods; the other
     * two are GONE, so they take no layout space.
     */
    public void step_1_visible() {
        ll_step1.setVisibility(View.VISIBLE);
        ll_step2.setVisibility(View.GONE);
        ll_step3.setVisibility(View.GONE);
    }

    public void step_2_visible() {
        ll_step1.setVisibility(View.GONE);
        ll_step2.setVisibility(View.VISIBLE);
        ll_step3.setVisibility(View.GONE);
    }

    public void step_3_visible() {
        ll_step1.setVisibility(View.GONE);
        ll_step2.setVisibility(View.GONE);
        ll_step3.setVisibility(View.VISIBLE);
    }

    /**
     * All view lookups must finish before spinnerdata, clicks and listners run, since those
     * dereference the fields straight away.
     */
    private void init() {
        ll_step1 = findViewById(R.id.ll_step1);
        ll_step2 = findViewById(R.id.ll_step2);
        ll_step3 = findViewById(R.id.ll_step3);
        vw_1_1 = findViewById(R.id.vw_1_1);
        vw_1_2 = findViewById(R.id.vw_1_2);
        vw_2_1 = findViewById(R.id.vw_2_1);
        vw_2_2 = findViewById(R.id.vw_2_2);
        vw_3_1 = findViewById(R.id.vw_3_1);
        vw_3_2 = findViewById(R.id.vw_3_2);
        img_1 = findViewById(R.id.img_1);
        img_2 = findViewById(R.id.img_2);
        img_3 = findViewById(R.id.img_3);
        next1 = findViewById(R.id.next1);
        next2 = findViewById(R.id.next2);
        ll_add_info = findViewById(R.id.ll_add_info);
        ll_view_info = findViewById(R.id.ll_view_info);
        nreg_checkin = findViewById(R.id.nreg_checkin);
        mark_checkin = findViewById(R.id.mark_checkin);
        prog_mobile = findViewById(R.id.prog_mobile);
        iv_view_logo = findViewById(R.id.iv_view_logo);
        tv_name = findViewById(R.id.tv_name);
        tv_reason = findViewById(R.id.tv_reason);
        tv_govt_id = findViewById(R.id.tv_govt_id);
        tv_type = findViewById(R.id.tv_type);
        vw_spinner = findViewById(R.id.vw_spinner);
        id_view_front = findViewById(R.id.id_view_front);
        id_view_back = findViewById(R.id.id_view_back);
        recyclerView = findViewById(R.id.recycler);
        ll_add_address = findViewById(R.id.ll_add_address);
        et_select = findViewById(R.id.et_select);
        ll_select_resident = findViewById(R.id.ll_select_resident);
        ll_otp = findViewById(R.id.ll_otp);
        add_visitor = findViewById(R.id.add_visitor);
        et_otp = findViewById(R.id.otp);
        et_whom = findViewById(R.id.et_whom);
        resend = findViewById(R.id.resend);
        addFront = findViewById(R.id.addFront);
        btnselect = findViewById(R.id.btnselect);
        iv_search = findViewById(R.id.iv_search);
        search = findViewById(R.id.search);
        upload_documents = findViewById(R.id.upload_documents);
        spinner = findViewById(R.id.spinner);
        iv_logo = findViewById(R.id.iv_logo);
        submit = findViewById(R.id.submit);
        skip = findViewById(R.id.skip);
        no_result = findViewById(R.id.no_result);
        etname = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        etreason = findViewById(R.id.et_reason);
        et_govt_id = findViewById(R.id.et_govt_id);
        pb = findViewById(R.id.pb);
        ll_progress = findViewById(R.id.ll_progress);
        yes = findViewById(R.id.yes);
        back = findViewById(R.id.back);
        verified = findViewById(R.id.verified);
        // Needs both spinner and vw_spinner, which are found above, because a single adapter is
        // attached to both.
        spinnerdata();

        layout_select_resident = findViewById(R.id.layout_select_resident);
        layout_upload_gov_id = findViewById(R.id.layout_upload_gov_id);
        id_back = findViewById(R.id.id_back);
        id_front = findViewById(R.id.id_front);
        upload = findViewById(R.id.upload);
        cancel = findViewById(R.id.cancel);

        // clicks attaches handlers to layout_select_resident, id_front, id_back, upload and others
        // found just above, so moving it earlier would dereference null fields.
        clicks();
        listners();

        // Starts on the input form. This class only ever hides ll_view_info.
        ll_add_info.setVisibility(View.VISIBLE);
        ll_view_info.setVisibility(View.GONE);

        // Used for a visitor the server marks as regular. By then the lookup has preset Verifiedd
        // to "1", so the tap goes straight to change_visitor_status with "IN" for visitorid.
        mark_checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Verifiedd.equals("")) {
                    et_otp.requestFocus();
                    vibrate();
                    dialog("Enter Enter Valid otp", "");
                } else {
                    change_visitor_status("" + sharedPreferences.getString("ID", ""), "" + visitorid, "IN");
                }
            }
        });

        // Used for a known visitor who is not regular. Once the code is confirmed,
        // hitapi_old_visitor_in sends the current ID details and, on a reply with a success key,
        // chains to the same status change.
        nreg_checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Verifiedd.equals("")) {
                    et_otp.requestFocus();
                    vibrate();
                    dialog("Enter Enter Valid otp", "");
                } else {
                    hitapi_old_visitor_in();
                }
            }
        });
    }

    private void listners() {
        TextWatcher textWatcherotp = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Fires once the code reaches 6 characters, and again on every later edit while it
                // has 6 or more. For example, typing "123456" sends a check on the sixth digit,
                // and adding a seventh sends another with all seven.
                if (s.length() > 5) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(et_otp.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    verify_otp_visitor("" + sharedPreferences.getString("ID", ""),
                            "" + et_phone.getText().toString().trim(), "" + et_otp.getText().toString());
                }
            }
        };
        et_otp.addTextChangedListener(textWatcherotp);

        // The phone watcher is stored in a field, while the code watcher above stays local to this
        // method.
        pincode_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A number starting with 0 only shows a toast: no lookup runs and the form
                // visibility is left as it was.
                if (et_phone.getText().toString().startsWith("0")) {
                    Toast.makeText(Add_visitor_gateman.this, "Number Should Not Start With 0", Toast.LENGTH_SHORT).show();
                } else {
                    // Any length above 9 (10 or more characters) starts a lookup, on every edit.
                    // "9876543210" triggers one, and so does "+919876543210". A shorter text
                    // switches back to the input form. The lookup sends the text untrimmed.
                    if (s.length() > 9) {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.hideSoftInputFromWindow(et_phone.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                        hitapi_checkvisitordetails();
                    } else {
                        ll_add_info.setVisibility(View.VISIBLE);
                        ll_view_info.setVisibility(View.GONE);
                    }
                }
            }
        };
        et_phone.addTextChangedListener(pincode_textWatcher);
    }

    /**
     * pincode_textWatcher holds the phone watcher installed by listners. Java fields may be
     * declared after the methods that use them.
     */
    TextWatcher pincode_textWatcher, textWatcher, textWatcherotp;

    /**
     * Only toggles the small bar prog_mobile; the text argument is not displayed.
     */
    public void showloader(String msg) {
        prog_mobile.setVisibility(View.VISIBLE);
    }

    public void hideprog() {
        prog_mobile.setVisibility(View.GONE);
    }

    // checks in a visitor who is already registered
    public void hitapi_old_visitor_in() {
        showloader("Please Wait..");
        // No converter factory is added, so the call yields a raw ResponseBody that is parsed by
        // hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service request = retrofit.create(Service.class);

        // Re-fetched through the application context. This is the same default preferences file,
        // so "ID" is the same value read in onCreate.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Log.i("rslt_user_id: ", "" + sharedPreferences.getString("ID", ""));
        Log.i("rslt_visitorid: ", "" + visitorid);
        Log.i("rslt_resident_id: ", "" + resident_id);
        Log.i("rslt_id_type: ", "" + id_type);

        // Sends the visitorid stored by the lookup, the static resident_id, the chosen spinner
        // type and the ID number as currently typed, so edits the operator made go out with the
        // check-in.
        Call<ResponseBody> call = request.old_visitor_in(sharedPreferences.getString("ID", ""), visitorid, resident_id,
                id_type, "" + et_govt_id.getText().toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The bar is hidden on every path, including parse errors, HTTP errors and
                // onFailure. getString throws when "message" is missing, which lands in the catch.
                if (response.isSuccessful()) {
                    hideprog();
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        Log.i("Resp visitor_success: ", "" + object);
                        // A reply whose message is exactly "Not_Permissions" does nothing. Any
                        // other reply that carries a success key chains to change_visitor_status,
                        // whatever that key's value is.
                        if (object.getString("message").equals("Not_Permissions")) {

                        } else {
                            if (object.has("success")) {

                                change_visitor_status("" + sharedPreferences.getString("ID", ""), "" + visitorid, "IN");
                            }

                        }

                    } catch (Exception ex) {
                        hideprog();
                        ex.printStackTrace();
                        Log.i("Resp Exc: ", "" + ex.getMessage());
                    }
                } else {
                    // A 401 and every other error code are only logged, so the operator sees the
                    // bar disappear and nothing else.
                    if (response.code() == 401) {
                        hideprog();
                        Log.i("Resp Exc 404: ", "" + response.code());
                    } else {
                        hideprog();
                        Log.i("Resp Exc: ", "" + response.code());

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideprog();
                Log.i("Resp onFailure: ", "" + t.getMessage());

            }
        });
    }

    // looks up the visitor by mobile number and fills in the known details
    public void hitapi_checkvisitordetails() {
        showloader("Please Wait..");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service request = retrofit.create(Service.class);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // resident_id may still be empty if no resident was picked. btnselect repeats this lookup
        // after a pick when the phone has exactly 10 characters.
        Call<ResponseBody> call = request.checkvisitordetails("" + sharedPreferences.getString("ID", ""),
                "" + resident_id, "" + et_phone.getText().toString());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    hideprog();
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        Log.i("Resp success: ", "" + object);
                        // A reply whose message is exactly "Not Permissions" (with a space) is
                        // ignored. A reply without a success key also changes nothing.
                        if (object.getString("message").equals("Not Permissions")) {
                        } else {
                            if (object.has("success")) {
                                RequestOptions requestOptions;

                                // "already_exist" means the number belongs to a stored visitor,
                                // whose record fills the form. Any other message takes the
                                // new-visitor branch, which requires a code and the full submit.
                                if (object.getString("message").equals("already_exist")) {
                                    ll_add_info.setVisibility(View.VISIBLE);
                                    ll_view_info.setVisibility(View.GONE);
                                    JSONObject data = object.optJSONObject("data");

                                    // Only the exact string "0" counts as not regular. Such a
                                    // visitor must pass the code check, so nreg_checkin and the
                                    // code row are shown and a code is sent. Any other value,
                                    // including a missing key (optString gives ""), is treated as
                                    // regular.
                                    if (data.optString("IS_REGULAR").equals("0")) {
                                        mark_checkin.setVisibility(View.GONE);
                                        nreg_checkin.setVisibility(View.VISIBLE);
                                        submit.setVisibility(View.GONE);
                                        Verifiedd = "";
                                        ll_otp.setVisibility(View.VISIBLE);
                                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        inputManager.hideSoftInputFromWindow(et_phone.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                                        verified.setVisibility(View.GONE);
                                        next1.setVisibility(View.VISIBLE);
                                        Verifiedd = "";
                                        // A code is sent only when the number matches validNumber.
                                        // For example "98765-43210" fails and shows the dialog
                                        // with a vibration instead.
                                        if (et_phone.getText().toString().matches(validNumber)) {
                                            send_otp_vistor("" + sharedPreferences.getString("ID", ""), "" + et_phone.getText().toString().trim());
                                        } else {
                                            dialog("Enter valid phone number", "");
                                            vibrate();
                                        }
                                    } else {
                                        // A regular visitor skips the code entirely: Verifiedd is
                                        // preset to "1" and the code row hidden, so mark_checkin
                                        // can go straight to the status change.
                                        mark_checkin.setVisibility(View.VISIBLE);
                                        nreg_checkin.setVisibility(View.GONE);

                                        mark_checkin.setVisibility(View.VISIBLE);
                                        nreg_checkin.setVisibility(View.GONE);
                                        submit.setVisibility(View.GONE);
                                        next1.setVisibility(View.VISIBLE);
                                        Verifiedd = "1";
                                        ll_otp.setVisibility(View.GONE);
                                    }

                                    // These options give all three Glide loads below the same
                                    // placeholder, shown while loading and kept when a load fails.
                                    requestOptions = new RequestOptions();
                                    requestOptions.placeholder(R.drawable.placeholder);
                                    requestOptions.error(R.drawable.placeholder);
                                    // isNull is true for a missing key and for JSON null. In
                                    // either case visitorid keeps whatever an earlier lookup
                                    // stored.
                                    if (!data.isNull("ID")) {
                                        visitorid = data.optString("ID");
                                    }
                                    if (!data.isNull("NAME")) {
                                        String NAME = data.optString("NAME");
                                        etname.setText(NAME);
                                    }
                                    if (!data.isNull("MOBILE")) {
                                        String MOBILE = data.optString("MOBILE");
                                    }
                                    // tv_type shows the raw type. The index is searched on
                                    // vw_spinner but applied to spinner; both share one adapter,
                                    // so positions match. An unknown type such as "RATION CARD"
                                    // gives index 0, the placeholder, which the listener ignores,
                                    // so id_type keeps its previous value.
                                    if (!data.isNull("GOVID_TYPE")) {
                                        String GOVID_TYPE = data.optString("GOVID_TYPE");

                                        tv_type.setText(GOVID_TYPE);
                                        if (!GOVID_TYPE.equals("")) {
                                            spinner.setSelection(getIndex(vw_spinner, GOVID_TYPE));
                                        }
                                    }
                                    // Loads the stored photo circle-cropped into iv_logo. Both
                                    // listener methods return false, so Glide still sets the image
                                    // or the error drawable itself. This does not fill profile, so
                                    // a stored photo is not uploaded again.
                                    if (!data.isNull("IMAGE_PATH")) {
                                        String IMAGE_PATH = data.optString("IMAGE_PATH");
                                        Glide.with(getApplicationContext())
                                                .setDefaultRequestOptions(requestOptions)
                                                .load(IMAGE_PATH)
                                                .apply(RequestOptions.circleCropTransform())
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                })
                                                .into(iv_logo);
                                    } else {
                                        iv_logo.setImageResource(R.drawable.user);
                                    }

                                    // Stored front ID image goes into id_front, or the default
                                    // card graphic when absent. govt_id_front stays as it was,
                                    // since only the camera flow sets it.
                                    if (!data.isNull("GOVID_IMG_1")) {
                                        String GOVID_IMG_1 = data.optString("GOVID_IMG_1");

                                        Glide.with(getApplicationContext())
                                                .setDefaultRequestOptions(requestOptions)
                                                .load(GOVID_IMG_1)
                                                .apply(RequestOptions.circleCropTransform())
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                })
                                                .into(id_front);
                                    } else {
                                        id_front.setImageResource(R.drawable.idcard_front);
                                    }

                                    // Same treatment for the back of the ID, falling back to the
                                    // back-card graphic.
                                    if (!data.isNull("GOVID_IMG_2")) {
                                        String GOVID_IMG_2 = data.optString("GOVID_IMG_2");

                                        Glide.with(getApplicationContext())
                                                .setDefaultRequestOptions(requestOptions)
                                                .load(GOVID_IMG_2)
                                                .apply(RequestOptions.circleCropTransform())
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        return false;
                                                    }
                                                })
                                                .into(id_back);
                                    } else {
                                        id_back.setImageResource(R.drawable.idback);
                                    }

                                    // Prefills the ID number and the reason so they can be reused.
                                    // The operator may edit them before hitapi_old_visitor_in
                                    // reads them.
                                    if (!data.isNull("GOVID_NUMBER")) {
                                        String GOVID_NUMBER = data.optString("GOVID_NUMBER");
                                        et_govt_id.setText(GOVID_NUMBER);
                                    }
                                    if (!data.isNull("MESSAGE")) {
                                        String MESSAGE = data.optString("MESSAGE");
                                        etreason.setText(MESSAGE);
                                    }
                                } else {
                                    // New number: the code row and submit are shown, both check-in
                                    // buttons and next1 are hidden, and Verifiedd is cleared. Only
                                    // verify_otp_visitor can then mark the number as confirmed.
                                    Verifiedd = "";
                                    ll_otp.setVisibility(View.VISIBLE);
                                    ll_add_info.setVisibility(View.VISIBLE);
                                    ll_view_info.setVisibility(View.GONE);

                                    mark_checkin.setVisibility(View.GONE);
                                    nreg_checkin.setVisibility(View.GONE);
                                    submit.setVisibility(View.VISIBLE);
                                    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    inputManager.hideSoftInputFromWindow(et_phone.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                                    verified.setVisibility(View.GONE);
                                    next1.setVisibility(View.GONE);
                                    Verifiedd = "";
                                    if (et_phone.getText().toString().matches(validNumber)) {
                                        send_otp_vistor("" + sharedPreferences.getString("ID", ""), "" + et_phone.getText().toString().trim());
                                    } else {
                                        dialog("Enter valid phone number", "");
                                        vibrate();
                                    }
                                    hideprog();
                                }
                            }

                        }

                    } catch (Exception ex) {
                        hideprog();
                        ex.printStackTrace();
                        Log.i("Resp Exc: ", "" + ex.getMessage());
                    }
                } else {
                    // A 401 and other codes are only logged after hiding the bar.
                    if (response.code() == 401) {
                        hideprog();
                        Log.i("Resp Exc 404: ", "" + response.code());
                    } else {
                        hideprog();
                        Log.i("Resp Exc: ", "" + response.code());

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideprog();
                Log.i("Resp onFailure: ", "" + t.getMessage());

            }
        });
    }

    /**
     * Case-insensitive linear search that returns the first match, or 0 (the placeholder) when
     * none matches. For example "pan card" returns 3 and "RATION" returns 0.
     */
    private int getIndex(Spinner spinner, String myString) {

        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equalsIgnoreCase(myString)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * One adapter backs both spinners, so a position means the same entry in each. Position 0 is
     * the placeholder that the selection listener skips.
     */
    private void spinnerdata() {
        ArrayList<String> test = new ArrayList<>();
        test.add("SELECT ID TYPE");
        test.add("ADHAR CARD");
        test.add("Voter CARD");
        test.add("PAN CARD");
        test.add("LICENCE");
        test.add("PASSPORT");
        test.add("OTHER");

        ArrayAdapter dataAdapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, test);
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        spinner.setAdapter(dataAdapter1);
        vw_spinner.setAdapter(dataAdapter1);

        // Only spinner has a listener; choosing in vw_spinner does not change id_type.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();

                // The placeholder is never stored. Choosing "PAN CARD" and then "SELECT ID TYPE"
                // leaves id_type as "PAN CARD".
                if (!selectedItem.equals("SELECT ID TYPE")) {
                    id_type = selectedItem;
                    Log.d("selcted_id", "onItemSelected: " + id_type);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) { }
        });
    }

    private void clicks() {
        // Sends the code again under the same number check used by the lookup, with the number
        // trimmed.
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_phone.getText().toString().matches(validNumber)) {
                    send_otp_vistor("" + sharedPreferences.getString("ID", ""), "" + et_phone.getText().toString().trim());
                } else {
                    dialog("Enter valid phone number", "");
                    vibrate();
                }
            }
        });
        // IsAvatar is set before either the permission request or the camera launch, so after a
        // permission prompt the granted callback still knows the tapped slot. Below API 23 no
        // runtime permission is asked and the camera opens directly.
        iv_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        IsAvatar = "3";
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                    } else {

                        IsAvatar = "3";
                        Intent cameraIntent = new
                                Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);
                    }
                } else {

                    IsAvatar = "3";
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });
        // Same flow for the ID front, flag "1".
        id_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        IsAvatar = "1";
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                    } else {

                        IsAvatar = "1";
                        Intent cameraIntent = new
                                Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);
                    }
                } else {

                    IsAvatar = "1";
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });
        // Same flow for the ID back, flag "0".
        id_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        IsAvatar = "0";
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
                    } else {

                        IsAvatar = "0";
                        Intent cameraIntent = new
                                Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(cameraIntent, CAMERA_REQUEST);
                    }
                } else {

                    IsAvatar = "0";
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }
            }
        });

        // Opens the resident picker over the form and loads every resident, using an empty
        // keyword.
        et_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_resident.setVisibility(View.VISIBLE);
                ll_add_address.setVisibility(View.GONE);
                getAllResidents("" + sharedPreferences.getString("ID", ""), "");
            }
        });

        // Searches residents with the search box text as typed, without trimming.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAllResidents("" + sharedPreferences.getString("ID", ""), "" + search.getText().toString());
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only closes the overlays and returns to the form. The photo paths are already stored by
        // onActivityResult and go out with add_visitor_byGateman.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                layout_select_resident.setVisibility(View.GONE);
                layout_upload_gov_id.setVisibility(View.GONE);
                ll_add_address.setVisibility(View.VISIBLE);
                Log.i("img_front", "" + govt_id_front);
                Log.i("img_back", "" + govt_id_back);

            }
        });

        // Checks name, whom-to-meet, reason, phone and then the code, stopping at the first
        // failure. Unlike submit it does not require an ID type, ID number or ID image, so those
        // may be sent empty.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline only the connection dialog is shown and no field is checked.
                if (Utils.isNetworkConnected(Add_visitor_gateman.this)) {
                    if (etname.getText().toString().equals("")) {
                        etname.requestFocus();
                        vibrate();
                        dialog("Enter valid name", "");
                    } else if (et_whom.getText().toString().equals("")) {
                        vibrate();
                        et_whom.requestFocus();
                        dialog("Enter valid Selection whom to Meet", "");
                    } else if (etreason.getText().toString().equals("")) {
                        vibrate();
                        etreason.requestFocus();
                        dialog("Enter valid Reason", "");
                    } else if (et_phone.getText().toString().equals("")) {
                        et_phone.requestFocus();
                        vibrate();
                        dialog("Enter valid phone number", "");
                    } else if (Verifiedd.equals("")) {
                        et_otp.requestFocus();
                        vibrate();
                        dialog("Enter Enter Valid otp", "");
                    } else {
                        add_visitor_byGateman("" + sharedPreferences.getString("ID", ""),
                                "" + etname.getText().toString(),
                                "" + et_phone.getText().toString(),
                                "" + etreason.getText().toString(),
                                "" + id_type,
                                "" + et_govt_id.getText().toString(),
                                "" + resident_id);
                    }
                } else {
                    dialog("Please Check your internet connection!", "");
                }
            }
        });

        // Checks, in order: name, reason, phone, ID type, ID number, front ID image and the code.
        // It does not check whom-to-meet or the back image, so an empty et_whom still goes out
        // inside visitor_message.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkConnected(Add_visitor_gateman.this)) {
                    if (etname.getText().toString().equals("")) {
                        etname.requestFocus();
                        vibrate();
                        dialog("Enter valid name", "");
                    } else if (etreason.getText().toString().equals("")) {
                        vibrate();
                        etreason.requestFocus();
                        dialog("Enter valid Reason", "");
                    } else  if (et_phone.getText().toString().equals("")) {
                        et_phone.requestFocus();
                        vibrate();
                        dialog("Enter valid phone number", "");
                    } else if (id_type.equals("")) {
                        vibrate();
                        dialog("Choose Govt ID", "");
                    } else if (et_govt_id.getText().toString().equals("")) {
                        et_govt_id.requestFocus();
                        vibrate();
                        dialog("Enter valid Govt ID", "");
                    } else if (govt_id_front.equals("")) {
                        vibrate();
                        // Marks the add-front label red. Nothing in this class turns it back.
                        addFront.setTextColor(Color.RED);
                        dialog("Please Add Govt Id front Image", "");
                    } else if (Verifiedd.equals("")) {
                        et_otp.requestFocus();
                        vibrate();
                        dialog("Enter Enter Valid otp", "");
                    } else {
                        add_visitor_byGateman("" + sharedPreferences.getString("ID", ""),
                                "" + etname.getText().toString(),
                                "" + et_phone.getText().toString(),
                                "" + etreason.getText().toString(),
                                "" + id_type,
                                "" + et_govt_id.getText().toString(),
                                "" + resident_id);
                    }
                } else {
                    dialog("Please Check your internet connection!", "");
                }
            }
        });

        // Closes the picker. Only when both static name and society are non-empty does it show
        // "name,society" (name "A" and society "B" give "A,B") and repeat the lookup so the chosen
        // resident_id is sent with it.
        btnselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_resident.setVisibility(View.GONE);
                ll_add_address.setVisibility(View.VISIBLE);

                if (!name.equals("") && !society.equals("")) {
                    et_select.setText(name + "," + society);
                    // This needs exactly 10 characters, unlike the phone watcher's more than 9, so
                    // a 13-character "+919876543210" is not looked up again here.
                    if (et_phone.getText().toString().length() == 10) {
                        hitapi_checkvisitordetails();
                    }
                }

                Log.d("resident_id", "onCreate: " + resident_id);
            }
        });

        // Switches to the ID upload overlay, hiding both the picker and the form.
        upload_documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_select_resident.setVisibility(View.GONE);
                ll_add_address.setVisibility(View.GONE);
                layout_upload_gov_id.setVisibility(View.VISIBLE);
                Log.d("resident_id", "onCreate: " + resident_id);
            }
        });

    }

    //get residents
    public void getAllResidents(String user_id, String keyword) {
        // Shows the shimmer loader and hides the list until the reply arrives.
        show_progress();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();

        // Uses the Service interface nested in Gateman_Home, not this class's own.
        Gateman_Home.Service request = retrofit.create(Gateman_Home.Service.class);

        Call<ResponseBody> call = request.getAllResidents(
                user_id,
                keyword);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Cleared before parsing, so a reply that fails to parse leaves the list
                    // empty.
                    pojo_residentLists.clear();
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        String message = object.optString("success");
                        Log.i("Resp: ", "" + object);
                        // An "error" key shows error_message as a toast. Without a "data" key
                        // nothing else happens.
                        if (object.has("error")) {
                            String errorMessage = object.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + errorMessage, Toast.LENGTH_SHORT).show();
                        } else {
                            if (!object.has("data")) {

                            } else {
                                JSONArray jsonArray = object.getJSONArray("data");
                                // Each element becomes one Pojo_ResidentList. Every field is set
                                // to "" when missing or JSON null, never null. getString gives the
                                // text form of numbers, so an ID of 12 becomes "12".
                                if (jsonArray.length() > 0) {

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        Pojo_ResidentList pojo_residentList = new Pojo_ResidentList();
                                        if (!jsonObject.isNull("ID")) {
                                            pojo_residentList.setID(jsonObject.getString("ID"));
                                        } else {
                                            pojo_residentList.setID("");
                                        }

                                        if (!jsonObject.isNull("NAME")) {
                                            pojo_residentList.setNAME(jsonObject.getString("NAME"));
                                        } else {
                                            pojo_residentList.setNAME("");
                                        }
                                        if (!jsonObject.isNull("SOCIETY_ID")) {
                                            pojo_residentList.setSOCIETY_ID(jsonObject.getString("SOCIETY_ID"));
                                        } else {
                                            pojo_residentList.setSOCIETY_ID("");
                                        }
                                        if (!jsonObject.isNull("HOUSE_NUMBER")) {
                                            pojo_residentList.setHOUSE_NUMBER(jsonObject.getString("HOUSE_NUMBER"));
                                        } else {
                                            pojo_residentList.setHOUSE_NUMBER("");
                                        }
                                        if (!jsonObject.isNull("BUILDING")) {
                                            pojo_residentList.setBUILDING(jsonObject.getString("BUILDING"));
                                        } else {
                                            pojo_residentList.setBUILDING("");
                                        }
                                        if (!jsonObject.isNull("FLOOR")) {
                                            pojo_residentList.setFLOOR(jsonObject.getString("FLOOR"));
                                        } else {
                                            pojo_residentList.setFLOOR("");
                                        }
                                        if (!jsonObject.isNull("PHONE")) {
                                            pojo_residentList.setPHONE(jsonObject.getString("PHONE"));
                                        } else {
                                            pojo_residentList.setPHONE("");
                                        }
                                        if (!jsonObject.isNull("EMAIL")) {
                                            pojo_residentList.setEMAIL(jsonObject.getString("EMAIL"));
                                        } else {
                                            pojo_residentList.setEMAIL("");
                                        }

                                        if (!jsonObject.isNull("IMAGE_PATH")) {
                                            pojo_residentList.setIMAGE_PATH(jsonObject.getString("IMAGE_PATH"));
                                        } else {
                                            pojo_residentList.setIMAGE_PATH("");
                                        }
                                        pojo_residentLists.add(pojo_residentList);
                                    }
                                    // yes() reveals the list container before a fresh adapter is
                                    // attached.
                                    yes();

                                    setup_Resident_list();
                                } else {
                                    // An empty array shows the no-results view instead.
                                    no();
                                }
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + ex.getMessage(), Toast.LENGTH_LONG).show();

                    }
                } else {
                    if (response.code() == 401) {
                        Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * A new adapter is created on each fetch, and a one-column grid lays the rows out like a
     * vertical list.
     */
    public void setup_Resident_list() {
        Adapter_Residents adapter_residents = new Adapter_Residents(this);
        recyclerView.setLayoutManager(new GridLayoutManager(Add_visitor_gateman.this, 1));
        recyclerView.setAdapter(adapter_residents);
        adapter_residents.notifyDataSetChanged();

    }

    public void change_visitor_status(String user_id, String visitor_id, String status) {
        // This dialog cannot be cancelled, so it blocks the screen until the reply or failure
        // dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(Add_visitor_gateman.this);
        progressDialog.setMessage("Loading, Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();

        // Sends the status through the Service interface nested in Added_visitor_gateman.
        Added_visitor_gateman.Service request = retrofit.create(Added_visitor_gateman.Service.class);

        Call<ResponseBody> call = request.change_visitor_status(
                user_id,
                visitor_id,
                status);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    progressDialog.hide();

                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        String message = object.optString("success");
                        Log.i("Resp: ", "" + object);

                        // Any successful HTTP reply whose body parses as JSON opens the visitor
                        // list, whatever the reply says.
                        startActivity(new Intent(getApplicationContext(), Gateman_visitor_list.class));

                        if (object.has("message")) {
                            String messageResponce = object.optString("message");
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // On error codes and failures the dialog is only dismissed, with no message to
                    // the operator.
                    if (response.code() == 401) {
                        progressDialog.dismiss();
                        progressDialog.hide();
                    } else {
                        progressDialog.dismiss();
                        progressDialog.hide();
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                progressDialog.hide();
            }
        });
    }

    /**
     * The resident_id parameter hides the static field of the same name; both callers pass the
     * static value.
     */
    public void add_visitor_byGateman(String user_id, String visitor_name, String visitor_mobile,
                                      String visitor_message, String visitor_govt_id_type,
                                      String visitor_govt_id_number, String resident_id) {

        ProgressDialog progressDialog = new ProgressDialog(Add_visitor_gateman.this);
        progressDialog.setMessage("Loading, Please Wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        Log.i("user_id :", "" + user_id);
        Log.i("visitor_name :", "" + visitor_name);
        Log.i("visitor_mobile :", "" + visitor_mobile);
        // Reason and whom-to-meet are joined as "<reason> for <whom>". For example "Delivery" and
        // "Flat 4B" give "Delivery for Flat 4B"; on the submit path an empty et_whom gives
        // "Delivery for ".
        Log.i("visitor_message :", visitor_message + " for " + et_whom.getText().toString());
        Log.i("visitor_govt_id_type :", "" + visitor_govt_id_type);
        Log.i("visitorgovtidno:", "" + visitor_govt_id_number);
        Log.i("resident_id :", "" + resident_id);
        pb.setVisibility(View.VISIBLE);
        try {
            // Only this call uses a custom OkHttp client, with 60-second connect, read and write
            // timeouts and full body logging, as the photo upload can take time.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient okClient = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Utils.base_urlV2)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Service uploadAPIs = retrofit.create(Service.class);
            MultipartBody.Builder mbuilder = new MultipartBody.Builder();

            // FORM sets the multipart/form-data content type the server reads fields from.
            mbuilder.setType(MultipartBody.FORM);
            mbuilder.addFormDataPart("user_id", user_id);
            mbuilder.addFormDataPart("visitor_name", visitor_name);
            mbuilder.addFormDataPart("visitor_mobile", visitor_mobile);
            mbuilder.addFormDataPart("visitor_message", visitor_message + " for " + et_whom.getText().toString());
            mbuilder.addFormDataPart("visitor_govt_id_type", visitor_govt_id_type);
            mbuilder.addFormDataPart("visitor_govt_id_number", visitor_govt_id_number);
            mbuilder.addFormDataPart("resident_id", resident_id);


            // A file part is added only for a slot that holds a path. OkHttp reads the file from
            // disk when the request is written, so the saved file must still exist then.
            if (!profile.equals("")) {
                File sign = new File(profile);
                Log.i("img_path2 :", "" + profile);
                Log.i("sign.getName() :", "" + sign.getName());

                mbuilder.addFormDataPart("visitor_image", sign.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), sign));

            }


            if (!govt_id_back.equals("")) {
                File sign = new File(govt_id_back);
                Log.i("img_path2 :", "" + govt_id_back);
                Log.i("sign.getName() :", "" + sign.getName());

                mbuilder.addFormDataPart("visitor_govt_id_img_back", sign.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), sign));

            }

            if (!govt_id_front.equals("")) {
                File sign = new File(govt_id_front);
                Log.i("img_path2 :", "" + govt_id_front);
                Log.i("sign.getName() :", "" + sign.getName());

                mbuilder.addFormDataPart("visitor_govt_id_img_front", sign.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), sign));

            }

            Call<ResponseBody> call = uploadAPIs.add_visitor_byGateman(mbuilder.build());

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String res = response.body().string();
                            JSONObject object = new JSONObject(res);
                            Log.i("resp", "" + object);

                            // A reply without a "success" key (an error reply) hides the progress
                            // dialog and pb and shows its error message.
                            if (object.has("success")) {

                                // Only the string "true" counts as success. That dialog gets the
                                // "add" tag, so its OK button opens the home screen; any other
                                // value shows a dialog that only closes.
                                if (object.getString("success").equals("true")) {
                                    progressDialog.dismiss();
                                    pb.setVisibility(View.GONE);
                                    Log.i("message", "" + object.getString("message"));
                                    message = object.getString("message");
                                    dialog(message, "add");
                                } else {
                                    pb.setVisibility(View.GONE);
                                    progressDialog.dismiss();
                                    Log.i("message", "" + object.getString("message"));
                                    message = object.getString("message");
                                    dialog(message, "");
                                }
                            } else {
                                pb.setVisibility(View.GONE);
                                progressDialog.dismiss();
                                Toast.makeText(Add_visitor_gateman.this, "" + object.optString("error_message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            pb.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Toast.makeText(Add_visitor_gateman.this, "" + ex.getMessage(), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        // Error codes and failures hide both progress indicators and show a toast.
                        if (response.code() == 401) {
                            pb.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Toast.makeText(Add_visitor_gateman.this, "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                        } else {
                            pb.setVisibility(View.GONE);
                            progressDialog.dismiss();
                            Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                            Toast.makeText(Add_visitor_gateman.this, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pb.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    Toast.makeText(Add_visitor_gateman.this, "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex) {
            // Catches errors raised while building the request, hiding the progress without a
            // message.
            pb.setVisibility(View.GONE);
            progressDialog.dismiss();
        }
    }

    //hit API for the OTP for registartion
    public void send_otp_vistor(String user_id, String mobile) {
        // Non-cancellable dialog, dismissed on every response and failure path below.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading, Please Wait..");
        progress.setCancelable(false);
        progress.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();

        Service request = retrofit.create(Service.class);

        Call<ResponseBody> call = request.send_otp_vistor(
                user_id,
                mobile);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String res = response.body().string();
                        Log.i("result", "" + res);
                        JSONObject object = new JSONObject(res);
                        String message = object.optString("success");
                        String messageResponce = object.optString("message");

                        // Success "true" reveals the code row. Any other value shows the server's
                        // message in a bottom sheet that the operator can dismiss.
                        if (message.equals("true")) {
                            progress.dismiss();
                            ll_otp.setVisibility(View.VISIBLE);
                        } else {
                            progress.dismiss();
                            final BottomSheetDialog dialog = new BottomSheetDialog(Add_visitor_gateman.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.dialog_noconnection);

                            TextView ok = dialog.findViewById(R.id.ok);
                            TextView text = dialog.findViewById(R.id.text);
                            text.setText("" + messageResponce);

                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        }

                    } catch (Exception ex) {
                        Log.i("result_exception", "" + ex.getMessage());
                        progress.dismiss();
                        ex.printStackTrace();
                    }
                } else {
                    // A 404 and other codes only dismiss the dialog, logging the details.
                    if (response.code() == 404) {
                        progress.dismiss();
                    } else {
                        progress.dismiss();

                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("result_t", "" + t.getMessage());
                progress.dismiss();
            }
        });
    }

    //hit API for the verification of OTP
    public void verify_otp_visitor(String user_id, String mobile, String otp) {
        Log.d("otp", "verify_otp_visitor");
        // Non-cancellable dialog, so further typing in the code field waits until it is dismissed.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Verifing User...");
        progress.setCancelable(false);
        progress.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();

        Service request = retrofit.create(Service.class);

        Call<ResponseBody> call = request.verify_otp_visitor(
                user_id,
                mobile,
                otp);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        String message = object.optString("success");
                        String messageResponce = object.optString("message");
                        Log.i("Resp obj: ", "" + object);
                        // A "true" success always shows the message, but only the exact text "Otp
                        // matched successfully." sets Verifiedd to "1", hides the code row and
                        // shows the verified mark and next1. Any other success text leaves the
                        // number unconfirmed.
                        if (message.equals("true")) {
                            Log.d("type", "onResponse: " + object.optString("type"));
                            progress.dismiss();
                            Toast.makeText(Add_visitor_gateman.this, "" + messageResponce, Toast.LENGTH_SHORT).show();
                            if (messageResponce.equals("Otp matched successfully.")) {
                                ll_otp.setVisibility(View.GONE);
                                Verifiedd = "1";
                                verified.setVisibility(View.VISIBLE);
                                next1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            progress.dismiss();
                            Toast.makeText(Add_visitor_gateman.this, "" + messageResponce, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        progress.dismiss();
                        ex.printStackTrace();
                        Toast.makeText(Add_visitor_gateman.this, "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Error codes and failures only dismiss the dialog, so the operator can
                    // correct the code and the watcher sends it again.
                    if (response.code() == 401) {
                        progress.dismiss();
                    } else {
                        progress.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progress.dismiss();
            }
        });
    }

    /**
     * Endpoints resolved against Utils.base_urlV2, each sent with the Authkey header. The
     * multipart endpoint takes a ready-built RequestBody, so it is not form-url-encoded like the
     * others.
     */
    public interface Service {

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("add_visitor_byGateman")
        Call<ResponseBody> add_visitor_byGateman(@Body RequestBody params);

        // Send_OTP API
        @FormUrlEncoded
        @Headers("Authkey: YOUR_AUTH_KEY")
        @POST("send_otp_vistor")
        Call<ResponseBody> send_otp_vistor(@Field("user_id") String user_id,
                                           @Field("visitor_mobile") String visitor_mobile);

        // Verify_OTP API
        @FormUrlEncoded
        @Headers("Authkey: YOUR_AUTH_KEY")
        @POST("verify_otp_visitor")
        Call<ResponseBody> verify_otp_visitor(@Field("user_id") String user_id,
                                              @Field("visitor_mobile") String visitor_mobile,
                                              @Field("otp") String otp);

        // looks up an existing visitor by mobile number
        @FormUrlEncoded
        @Headers("Authkey: YOUR_AUTH_KEY")
        @POST("checkvisitordetails")
        Call<ResponseBody> checkvisitordetails(@Field("user_id") String user_id,
                                               @Field("resident_id") String resident_id,
                                               @Field("visitor_mobile") String visitor_mobile);
        // checks in a previously registered visitor
        @FormUrlEncoded
        @Headers("Authkey: YOUR_AUTH_KEY")
        @POST("old_visitor_in")
        Call<ResponseBody> old_visitor_in(@Field("user_id") String user_id,
                                          @Field("visitor_id") String visitor_id,
                                          @Field("resident_id") String resident_id,
                                          @Field("visitor_govt_id_type") String visitor_govt_id_type,
                                          @Field("visitor_govt_id_number") String visitor_govt_id_number);

    }

    /**
     * Only the camera request code is handled. On grant the camera opens with IsAvatar as set
     * before the request, so the photo lands in the slot that was tapped; on denial only a toast
     * appears.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Collects whichever storage and camera permissions are not yet granted and requests them
     * under code 101. When all are granted it goes straight to imagepickclick.
     */
    private void AllowPermissions() {
        int result1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int result3 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (result1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (result2 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (result3 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
        } else {
            imagepickclick();
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    101);
        }
    }

    /**
     * Uses contains rather than equals on the slot flag. The ID slots crop with a 712:712 (square)
     * aspect ratio, and the profile slot crops without a fixed ratio.
     */
    public void imagepickclick() {
        if (IsAvatar.contains("1")) {
            picUrifront = null;
            CropImage.activity(picUrifront)
                    .setAspectRatio(712, 712).start(this);
        } else if (IsAvatar.contains("0")) {
            picUriback = null;
            CropImage.activity(picUriback)
                    .setAspectRatio(712, 712).start(this);
        } else {
            picUri = null;
            CropImage.activity(picUri).start(this);
        }
    }

    // saves the camera photo, rotates it upright and shows it in the matching slot
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a camera result with RESULT_OK is handled; a cancelled capture leaves all stored
        // paths unchanged.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                // Without an output URI, ACTION_IMAGE_CAPTURE returns a small thumbnail bitmap in
                // the "data" extra, and that thumbnail is what gets saved.
                bitmap = (Bitmap) data.getExtras().get("data");
                String path = this.getFilesDir().toString();
                File dir = new File(path + "/b2b/");
                dir.mkdirs();
                // The random part is 0 to 9999, giving names such as "Img4821.jpg" under
                // filesDir/b2b/.
                String imgname = "Img" + new Random().nextInt(10000) + ".jpg";
                mCurrentPhotoPath = path + "/b2b/" + imgname;
                File file = new File(dir, imgname);
                saveFile(bitmap, file);

                File imgs = new File(mCurrentPhotoPath);
                Log.i(" ", "File" + imgs.getName());
                photo_name = imgs.getName();

                // The first decode only measures the file: with inJustDecodeBounds it returns null
                // and fills outWidth and outHeight. The second decode loads the pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap bm = BitmapFactory.decodeFile(String.valueOf(imgs), options);
                BitmapFactory.Options op = new BitmapFactory.Options();
                Bitmap original = BitmapFactory.decodeFile(String.valueOf(imgs), op);
                // Reads the EXIF orientation of the saved file. A missing tag counts as
                // ORIENTATION_NORMAL, which gives 0 degrees.
                ExifInterface exif = new ExifInterface(String.valueOf(imgs));
                String orientString = exif
                        .getAttribute(ExifInterface.TAG_ORIENTATION);
                int orientation = orientString != null ? Integer
                        .parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL;

                // Maps ROTATE_90, ROTATE_180 and ROTATE_270 to 90, 180 and 270 degrees. Every
                // other orientation value, including flips, stays 0.
                int rotationAngle = 0;
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                    rotationAngle = 90;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                    rotationAngle = 180;
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotationAngle = 270;
                }
                Matrix matrix = new Matrix();
                matrix.setRotate(rotationAngle, (float) original.getWidth() / 2, (float) original.getHeight() / 2);
                // The rotated copy is only shown on screen; the file on disk, which is what gets
                // uploaded, stays as saved.
                Bitmap rotatedBitmap = Bitmap.createBitmap(original, 0, 0, options.outWidth, options.outHeight, matrix, true);

                // Flag "1" stores the front path, "0" the back and "3" the profile. Any other flag
                // stores no path, though the image is still shown in iv_logo.
                if (IsAvatar.equals("1")) {
                    govt_id_front = "" + imgs.getPath();
                    Log.i("isavtar_true", "" + govt_id_front);
                }
                if (IsAvatar.equals("0")) {
                    govt_id_back = "" + imgs.getPath();
                    Log.i("isavtar_true", "" + govt_id_back);
                } else if (IsAvatar.equals("3")) {
                    profile = "" + imgs.getPath();
                    Log.i("isavtar_false", "" + profile);
                }

                setImageviewPath(rotatedBitmap);

            } catch (Exception e) {
                e.printStackTrace();
                govt_id_front = "";
                govt_id_back = "";
                profile = "";
            }
        }
    }

    /**
     * Shows the bitmap in the slot given by IsAvatar; any flag other than "0" or "1" goes to the
     * profile view.
     */
    void  setImageviewPath(Bitmap smallbmp) {

        if (IsAvatar.equals("0")) {
            id_back.setImageBitmap(smallbmp);

        } else if (IsAvatar.equals("1")) {
            id_front.setImageBitmap(smallbmp);
        } else {
            iv_logo.setImageBitmap(smallbmp);
        }
        converted_path_featured = converted_path;
    }

    //this function saves file in memory/phone storage

    private void saveFile(Bitmap source, File destination) {

        // Any older file with the same name is deleted before the new one is written.
        if (destination.exists()) destination.delete();
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // JPEG at quality 60; this smaller file is the one uploaded. The stream is closed
            // even when compress or flush fails.
            source.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bottom sheet cannot be cancelled, so OK is the only way out. An empty tag just closes
     * it; any other tag opens the home activity instead.
     */
    void dialog(String text, final String where) {
        final BottomSheetDialog dialog = new BottomSheetDialog(Add_visitor_gateman.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_message);

        TextView ok = dialog.findViewById(R.id.ok);
        TextView text_ = dialog.findViewById(R.id.text);
        text_.setText("" + text);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (where.equals("")) {
                    dialog.dismiss();
                } else {

                    startActivity(new Intent(Add_visitor_gateman.this, GatemanHomeActivity.class));
                }
            }
        });
        dialog.show();
    }

    /**
     * The shimmer view is looked up again on each call before starting, since container is not
     * bound in init.
     */
    public void show_progress() {
        container = findViewById(R.id.shimmer_view);
        container.startShimmer();
        ll_progress.setVisibility(View.VISIBLE);
        yes.setVisibility(View.GONE);
    }

    /**
     * Passes 100 as a short to Utils.vibratePhone, which decides how it is used.
     */
    void vibrate() {
        Utils.vibratePhone(getApplicationContext(), (short) 100);
    }

    /**
     * Hides the loader and shows the resident list container.
     */
    public void yes() {
        ll_progress.setVisibility(View.GONE);
        yes.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the loader and the list and shows the no-results view.
     */
    public void no() {
        ll_progress.setVisibility(View.GONE);
        yes.setVisibility(View.GONE);
        no_result.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the home activity and finishes this one, so the form is not kept on the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Add_visitor_gateman.this, GatemanHomeActivity.class));
        finish();
        super.onBackPressed();
    }

    private void check_if_canHitAPI() {
    }

}
