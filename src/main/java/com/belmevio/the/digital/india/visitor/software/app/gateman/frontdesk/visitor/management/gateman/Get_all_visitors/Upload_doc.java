/*
 * Collects and uploads identity documents for a visitor whose id is placed in the static
 * visitor_id before this screen opens. The phone field drives the OTP steps: ten or more digits
 * call send_otp_vistor, and six or more OTP digits call verify_otp_visitor. Both calls go through
 * Add_visitor_gateman's Service, and a matched OTP sets Verifiedd. The three image views share one
 * camera handler that records in IsAvatar which slot the photo is for, and onActivityResult saves
 * the photo and stores its path. Submit checks the fields in order, then upload_visitor_doc sends
 * everything as one multipart form and, on success, the visitor list opens.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Add_visitor_gateman;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Documents for a visitor that needs verification, opened by Gateman_visitor_list.markin with
 * visitor_id set: the visitor's phone is confirmed by OTP as in Add_visitor_gateman, then the ID
 * type and number and the ID and visitor photos from the camera are uploaded. The backend marks the
 * visitor verified, and the visitor list opens again, where the visitor can be marked in.
 */
public class Upload_doc extends AppCompatActivity {
    /**
     * Static, so the caller sets it on the class before starting this screen; it keeps its last
     * value across later openings until it is set again.
     */
    public static String visitor_id = "";
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Request codes that tie the permission result and the camera result back to this screen.
     */
    private static final int CAMERA_REQUEST = 1888;

    ImageView back, id_front, id_back, iv_logo;
    EditText et_phone, et_otp, et_govt_id;
    LinearLayout ll_otp;
    TextView resend, verified;
    Spinner spinner;
    Button submit;
    SharedPreferences sharedPreferences;
    /** "1" once the phone's OTP matched, as in Add_visitor_gateman. */
    String Verifiedd = "";
    String id_type = "";
    /** The slot the next camera photo fills: "1" the ID front, "0" the ID back, "3" the visitor's photo. */
    String IsAvatar = "";
    /**
     * File paths of the saved photos; "" means not taken yet, and only the ID front is required
     * before submit.
     */
    String govt_id_front = "", govt_id_back = "", profile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_doc);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        back = findViewById(R.id.back);
        iv_logo = findViewById(R.id.iv_logo);
        id_front = findViewById(R.id.id_front);
        id_back = findViewById(R.id.id_back);
        et_phone = findViewById(R.id.et_phone);
        et_otp = findViewById(R.id.otp);
        et_govt_id = findViewById(R.id.et_govt_id);
        ll_otp = findViewById(R.id.ll_otp);
        resend = findViewById(R.id.resend);
        verified = findViewById(R.id.verified);
        spinner = findViewById(R.id.spinner);
        submit = findViewById(R.id.submit);

        ArrayAdapter<String> types = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                Arrays.asList("SELECT ID TYPE", "ADHAR CARD", "Voter CARD", "PAN CARD", "LICENCE", "PASSPORT", "OTHER"));
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(types);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "SELECT ID TYPE" prompt, so choosing it leaves id_type empty
                // and submit refuses it.
                id_type = position == 0 ? "" : parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // The OTP goes out once the number has ten digits and is checked once six are typed.
        et_phone.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the phone drops an earlier verification, so an OTP matched for one
                // number can't be carried over after the number changes.
                Verifiedd = "";
                verified.setVisibility(View.GONE);
                // More than 9 characters, that is ten or more, triggers the request, and each
                // further change at that length sends it again.
                if (s.length() > 9) send_otp_vistor();
            }
        });
        et_otp.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // Six or more characters trigger the check; the reply's message decides whether
                // verification succeeded.
                if (s.length() > 5) verify_otp_visitor();
            }
        });
        resend.setOnClickListener(v -> send_otp_vistor());
        View.OnClickListener camera = v -> {
            // The tapped view picks the slot: id_front gives "1", id_back gives "0", and iv_logo,
            // the only other view using this listener, gives "3". The slot is set before any
            // permission prompt, so it survives the wait for the user's answer.
            IsAvatar = v == id_front ? "1" : v == id_back ? "0" : "3";
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                // With permission already held, the camera opens at once; otherwise
                // onRequestPermissionsResult opens it after the grant.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
            }
        };
        id_front.setOnClickListener(camera);
        id_back.setOnClickListener(camera);
        iv_logo.setOnClickListener(camera);
        back.setOnClickListener(v -> onBackPressed());
        submit.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure: verified phone, ID type, ID
            // number, then the front ID photo; the back and visitor photos are optional.
            if (!Verifiedd.equals("1")) {
                Toast.makeText(this, "Enter Valid otp", Toast.LENGTH_SHORT).show();
            } else if (id_type.equals("")) {
                Toast.makeText(this, "Choose Govt ID", Toast.LENGTH_SHORT).show();
            } else if (et_govt_id.getText().toString().equals("")) {
                Toast.makeText(this, "Enter valid Govt ID", Toast.LENGTH_SHORT).show();
            } else if (govt_id_front.equals("")) {
                Toast.makeText(this, "Please Add Govt Id front Image", Toast.LENGTH_SHORT).show();
            } else {
                upload_visitor_doc();
            }
        });
    }

    /**
     * Takes a prebuilt multipart body, unlike the form-encoded services, because the request
     * carries files alongside the text fields.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("upload_visitor_doc")
        Call<ResponseBody> upload_visitor_doc(@Body RequestBody params);
    }

    void send_otp_vistor() {
        // The gateman's saved ID and the trimmed phone number go to the same OTP endpoint that
        // Add_visitor_gateman uses.
        Add_visitor_gateman.Service request = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build().create(Add_visitor_gateman.Service.class);
        request.send_otp_vistor(sharedPreferences.getString("ID", ""), et_phone.getText().toString().trim()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject object) {
                // Only a "success" of "true" reveals the OTP field; any other reply shows its
                // message instead.
                if (object.optString("success").equals("true")) ll_otp.setVisibility(View.VISIBLE);
                else Toast.makeText(Upload_doc.this, object.optString("message"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void verify_otp_visitor() {
        Add_visitor_gateman.Service request = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build().create(Add_visitor_gateman.Service.class);
        request.verify_otp_visitor(sharedPreferences.getString("ID", ""), et_phone.getText().toString().trim(), et_otp.getText().toString()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject object) {
                Toast.makeText(Upload_doc.this, object.optString("message"), Toast.LENGTH_SHORT).show();
                // Verification depends on this exact message text from the backend; any other
                // wording leaves Verifiedd unset and submit refuses.
                if (object.optString("message").equals("Otp matched successfully.")) {
                    Verifiedd = "1";
                    ll_otp.setVisibility(View.GONE);
                    verified.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The form carries the user and visitor identifiers and the ID details as text parts, then one
     * file part for each photo that was taken.
     */
    void upload_visitor_doc() {
        MultipartBody.Builder mbuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        mbuilder.addFormDataPart("user_id", sharedPreferences.getString("ID", ""));
        mbuilder.addFormDataPart("visitor_id", visitor_id);
        mbuilder.addFormDataPart("visitor_mobile", et_phone.getText().toString().trim());
        mbuilder.addFormDataPart("visitor_govt_id_type", id_type);
        mbuilder.addFormDataPart("visitor_govt_id_number", et_govt_id.getText().toString());
        String[][] photos = {{"visitor_govt_id_img_front", govt_id_front}, {"visitor_govt_id_img_back", govt_id_back}, {"visitor_image", profile}};
        for (String[] photo : photos) {
            // Photos still at "" are left out, so a skipped back or visitor photo sends no part at
            // all.
            if (!photo[1].equals("")) {
                File file = new File(photo[1]);
                mbuilder.addFormDataPart(photo[0], file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        Service request = new Retrofit.Builder().baseUrl(Utils.base_urlV2).build().create(Service.class);
        request.upload_visitor_doc(mbuilder.build()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject object) {
                Toast.makeText(Upload_doc.this, object.optString("message"), Toast.LENGTH_LONG).show();
                if (object.optString("success").equals("true")) {
                    // The visitor list is started fresh and this screen finishes, so Back from the
                    // list does not return to the submitted form.
                    startActivity(new Intent(Upload_doc.this, Gateman_visitor_list.class));
                    finish();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request leaves the camera closed; tapping a photo again repeats
        // the permission check.
        if (requestCode == MY_CAMERA_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
        }
    }

    // The camera's thumbnail is saved as a JPEG, as Add_visitor_gateman saves it, and shown in its slot.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without an output URI, the capture intent returns only a small thumbnail bitmap in
            // the "data" extra, and that thumbnail is what gets saved and uploaded.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // Photos go under an app-private "b2b" folder; mkdirs does nothing when the folder
            // already exists, and the millisecond timestamp keeps file names apart.
            File dir = new File(getFilesDir(), "b2b");
            dir.mkdirs();
            File file = new File(dir, "Doc" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG quality 60 of 100 trades detail for a smaller upload.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } catch (Exception e) {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                // On a write failure the return comes before any assignment, so the slot keeps its
                // earlier path and image.
                return;
            }
            if (IsAvatar.equals("1")) {
                govt_id_front = file.getPath();
                id_front.setImageBitmap(bitmap);
            } else if (IsAvatar.equals("0")) {
                govt_id_back = file.getPath();
                id_back.setImageBitmap(bitmap);
            } else {
                profile = file.getPath();
                iv_logo.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Gives beforeTextChanged and onTextChanged empty bodies, so the two field watchers override
     * only afterTextChanged.
     */
    abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
    }

    /** A reply read as JSON; a failed call or unreadable reply is shown as a toast. */
    abstract class Reply implements Callback<ResponseBody> {
        abstract void onReply(JSONObject object);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                // An unreadable reply, including one without a body, falls to the catch and shows
                // the HTTP code instead of calling onReply.
                onReply(new JSONObject(response.body().string()));
            } catch (Exception e) {
                Toast.makeText(Upload_doc.this, "Something went wrong at server! " + response.code(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Toast.makeText(Upload_doc.this, "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
