/*
 * Home screen for a gate user. onCreate makes the window fullscreen and loads the default
 * SharedPreferences, then initialise binds the views, caches the profile strings and wires every
 * listener through click(). The two tabs switch between layout1 and layout2. The resident tab and
 * the search icon both call getAllResidents, which posts the stored ID and a search key with
 * Retrofit. It parses the JSON reply into the static pojo_residentLists, then setup_Resident_list
 * attaches a fresh Adapter_ResidentList. The other cards and the FAB open further screens, the
 * settings icon opens a profile dialog with logout, and back confirms before leaving the app.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common.LoginActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Add_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Contacts.Contact_book;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors.Gateman_visitor_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Marked_in;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification.Notification;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Adapter_ResidentList;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Pojo_ResidentList;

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

public class Gateman_Home extends AppCompatActivity {

    ImageView iv_notification, iv_setting, iv_search;
    EditText search;
    CardView marked_in, cv_addedvisitor, cv_contactbook,cv_visitorlist;
    FloatingActionButton fab;
    SharedPreferences sharedPreferences;
    private LinearLayout llresident, llvisitor;
    View layout_home1, layout_home2;
    RecyclerView recycler;
    /**
     * Public and static, so it outlives this activity and any class can reach it without a
     * reference to the activity. Each parse of a successful reply clears and refills it.
     */
    public static ArrayList<Pojo_ResidentList> pojo_residentLists = new ArrayList<>();
    Adapter_ResidentList adapter_residentList;
    ProgressBar pb;
    /**
     * Profile values are read from preferences once, in initialise. The settings dialog shows
     * these copies, so changes to the preferences after onCreate do not appear until the activity
     * is created again.
     */
    String NAME, PHONE, EMAIL, ADDRESS, SOCIETY_ID, ALTERNATE_CONTACT, IMAGE_PATH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateman__home);

        // FLAG_FULLSCREEN hides the status bar while this window is in front.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This must be assigned before initialise, which reads the profile keys from it.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        initialise();

        // The stored ID logged here is the value that both getAllResidents call sites send as
        // user_id.
        Log.d("User_id", "onCreate: " + sharedPreferences.getString("ID", ""));

    }

    private void initialise() {

        // All lookups must finish before click() runs, because click() dereferences these fields
        // to attach listeners.
        llresident = findViewById(R.id.llresident);
        llvisitor = findViewById(R.id.llvisitor);
        layout_home2 = findViewById(R.id.layout2);
        layout_home1 = findViewById(R.id.layout1);
        marked_in = findViewById(R.id.marked_in);
        cv_addedvisitor = findViewById(R.id.cv_addedvisitor);
        cv_contactbook = findViewById(R.id.cv_contact);
        cv_visitorlist = findViewById(R.id.cv_visitor_list);

        recycler = findViewById(R.id.recycler);
        search = findViewById(R.id.search);
        iv_search = findViewById(R.id.iv_search);
        iv_setting = findViewById(R.id.iv_setting);
        fab = findViewById(R.id.fab);
        iv_notification = findViewById(R.id.iv_notification);
        pb = findViewById(R.id.pb);

        // Each key falls back to an empty string when it is absent from the preferences, for
        // example when it was never saved.
        NAME = sharedPreferences.getString("NAME", "");
        PHONE = sharedPreferences.getString("PHONE", "");
        EMAIL = sharedPreferences.getString("EMAIL", "");
        ADDRESS = sharedPreferences.getString("ADDRESS", "");
        SOCIETY_ID = sharedPreferences.getString("SOCIETY_ID", "");
        ALTERNATE_CONTACT = sharedPreferences.getString("ALTERNATE_CONTACT", "");
        IMAGE_PATH = sharedPreferences.getString("IMAGE_PATH", "");

        click();
    }

    private void click() {

        // Visitor tab: highlights itself, greys the resident tab and shows layout1 in place of
        // layout2.
        llvisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llvisitor.setBackgroundResource(R.drawable.shapeee);
                llresident.setBackgroundResource(R.drawable.shapeee_grey);
                layout_home1.setVisibility(View.VISIBLE);
                layout_home2.setVisibility(View.GONE);
            }
        });

        // Resident tab: mirrors the visitor tab. It also fetches with an empty search key, so
        // every tap sends a new request.
        llresident.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llvisitor.setBackgroundResource(R.drawable.shapeee_grey);
                llresident.setBackgroundResource(R.drawable.shapeee);
                layout_home2.setVisibility(View.VISIBLE);
                layout_home1.setVisibility(View.GONE);
                getAllResidents("" + sharedPreferences.getString("ID", ""), "");

            }
        });

        // The FAB and the cards start other activities without finishing this one, so back from
        // them returns here.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Add_visitor_gateman.class));
            }
        });

        iv_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Notification.class));
            }
        });

        cv_addedvisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Added_visitor_gateman.class));
            }
        });

        marked_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Marked_in.class));
            }
        });

        // Sends the typed text as search_key. With an empty box the request is the same as the one
        // a resident-tab tap sends.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllResidents("" + sharedPreferences.getString("ID", ""), "" + search.getText().toString());
            }
        });

        cv_contactbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Contact_book.class));
            }
        });

        cv_visitorlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Gateman_Home.this, Gateman_visitor_list.class));
            }
        });

        // A new profile dialog is built on each tap and is dropped when it is dismissed.
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              final Dialog dialog = new Dialog(Gateman_Home.this);
              // Android requires window features to be requested before content is set, so this
              // call has to come before setContentView.
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.setCancelable(true);
              // A transparent window background lets the layout's own shape and corners show.
              dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
              dialog.setContentView(R.layout.dialog_setting_gate);

                TextView tv_name,tv_phone,tv_altphone,tv_address,tv_email,tv_logout,tv_society;
                ImageView img,back;
                tv_name = dialog.findViewById(R.id.name);
                tv_phone = dialog.findViewById(R.id.phone);
                tv_altphone = dialog.findViewById(R.id.alt_phone);
                tv_address = dialog.findViewById(R.id.address);
                tv_email = dialog.findViewById(R.id.email);
                tv_logout = dialog.findViewById(R.id.logout);
                tv_society = dialog.findViewById(R.id.society);
                img = dialog.findViewById(R.id.img);
                back = dialog.findViewById(R.id.back);

                // Shows the strings cached in initialise, not fresh reads from preferences.
                tv_name.setText(NAME);
                tv_phone.setText(PHONE);
                tv_altphone.setText(ALTERNATE_CONTACT);
                tv_address.setText(ADDRESS);
                tv_email.setText(EMAIL);
                tv_society.setText(SOCIETY_ID);


                // The placeholder appears while the image loads and again if loading fails, for
                // example when IMAGE_PATH is empty.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.placeholder);
                requestOptions.error(R.drawable.placeholder);
                Glide.with(Gateman_Home.this)
                        .setDefaultRequestOptions(requestOptions)
                        .load(IMAGE_PATH)
                        .apply(RequestOptions.circleCropTransform())
                        .into(img);

                // Logout asks for confirmation first; No only closes the alert.
                tv_logout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(Gateman_Home.this)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setTitle("Logout")
                                .setMessage("Are you sure you want to Logout ?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // clear() removes every key in the default preferences,
                                        // not only the login keys. commit() writes synchronously,
                                        // so LoginActivity starts against preferences that are
                                        // already empty.
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.clear();
                                        editor.commit();
                                        startActivity(new Intent(Gateman_Home.this, LoginActivity.class));
                                        // Finishing removes the home screen from the back stack,
                                        // so back from login does not return to it.
                                        finish();
                                    }
                                })
                                .setNegativeButton("No", null)
                                .show();
                    }
                });

                // Closes the profile dialog only; nothing is saved or reloaded.
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

    }


    /**
     * Form-encoded POST to getAllResidents relative to Utils.base_urlV2, carrying user_id and
     * search_key.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers({"Authkey:YOUR_API_AUTH_KEY"})
        @POST("getAllResidents")
        Call<ResponseBody> getAllResidents(@Field("user_id") String user_id,
                                           @Field("search_key") String search_key);
    }


    /**
     * Shows the spinner, sends the request asynchronously and fills pojo_residentLists from the
     * reply. The callbacks hide the spinner on the error-key, empty-array, filled-array,
     * exception, HTTP-error and failure paths.
     */
    public void getAllResidents(final String user_id, String search_key) {

        pb.setVisibility(View.VISIBLE);

        // A new Retrofit is built on every call. No converter is added, so the reply arrives as a
        // raw ResponseBody and is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service myService = retrofit.create(Service.class);

        Call<ResponseBody> call = myService.getAllResidents(user_id, search_key);

        // On Android, Retrofit delivers these callbacks on the main thread, which lets them touch
        // views and show toasts directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {
                        // string() reads the whole body and closes it, so the body can be consumed
                        // only once.
                        String res = response.body().string();
                        JSONObject result = new JSONObject(res);

                        String success = result.optString("success");
                        Log.i("Resp: ", "" + result);
                        // The list is cleared before the branch, so an error reply or an empty
                        // data array also leaves it empty. Only the non-empty path calls
                        // setup_Resident_list.
                        pojo_residentLists.clear();

                        // The presence of an error key alone selects this branch, whatever its
                        // value. It is checked before data, so it wins when a reply carries both.
                        if (result.has("error")) {

                            String error_message = result.optString("error_message");
                            pb.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();

                        } else if (result.has("data")) {

                            // getJSONArray throws if data is not an array. The exception lands in
                            // the catch below and its message is shown as a toast.
                            JSONArray data = result.getJSONArray("data");

                            if (data.length() > 0) {

                                for (int i = 0; i < data.length(); i++) {

                                    JSONObject all = data.getJSONObject(i);

                                    Pojo_ResidentList list = new Pojo_ResidentList();
                                    // isNull is true for a missing key and for JSON null, so each
                                    // field falls back to an empty string. getString also turns
                                    // numbers into text. For example, {"ID":7,"NAME":null} yields
                                    // ID "7", NAME "" and every other field "".
                                    if (!all.isNull("ID")) {
                                        list.setID(all.getString("ID"));
                                    } else {
                                        list.setID("");
                                    }

                                    if (!all.isNull("NAME")) {
                                        list.setNAME(all.getString("NAME"));
                                    } else {
                                        list.setNAME("");
                                    }

                                    if (!all.isNull("SOCIETY_ID")) {
                                        list.setSOCIETY_ID(all.getString("SOCIETY_ID"));
                                    } else {
                                        list.setSOCIETY_ID("");
                                    }

                                    if (!all.isNull("HOUSE_NUMBER")) {
                                        list.setHOUSE_NUMBER(all.getString("HOUSE_NUMBER"));
                                    } else {
                                        list.setHOUSE_NUMBER("");
                                    }

                                    if (!all.isNull("BUILDING")) {
                                        list.setBUILDING(all.getString("BUILDING"));
                                    } else {
                                        list.setBUILDING("");
                                    }

                                    if (!all.isNull("FLOOR")) {
                                        list.setFLOOR(all.getString("FLOOR"));
                                    } else {
                                        list.setFLOOR("");
                                    }

                                    if (!all.isNull("PHONE")) {
                                        list.setPHONE(all.getString("PHONE"));
                                    } else {
                                        list.setPHONE("");
                                    }

                                    if (!all.isNull("EMAIL")) {
                                        list.setEMAIL(all.getString("EMAIL"));
                                    } else {
                                        list.setEMAIL("");
                                    }

                                    if (!all.isNull("IMAGE_PATH")) {
                                        list.setIMAGE_PATH(all.getString("IMAGE_PATH"));
                                    } else {
                                        list.setIMAGE_PATH("");
                                    }

                                    pb.setVisibility(View.GONE);
                                    pojo_residentLists.add(list);
                                }

                                pb.setVisibility(View.GONE);
                                // The adapter is rebuilt only after the whole array has been
                                // added.
                                setup_Resident_list();
                            } else {
                                pb.setVisibility(View.GONE);
                            }


                        }

                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    // error case
                    if (response.code() == 401) {
                        pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: " + 401 + ". Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        pb.setVisibility(View.GONE);
                        // Logs the status code and message before the toast.
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }
            }



            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //////////////////// Loading ////////////////////
                pb.setVisibility(View.GONE);
                //////////////////// Loading ////////////////////
                Toast.makeText(getApplicationContext(), "Something went wrong at server!"+ t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });
    }


    /**
     * Attaches a new Adapter_ResidentList built from the context alone. A GridLayoutManager with a
     * span of 1 lays the rows out as a single column.
     */
    public void setup_Resident_list() {
        Adapter_ResidentList adapter_residentList = new Adapter_ResidentList(this);
        recycler.setLayoutManager(new GridLayoutManager(this, 1));
        recycler.setAdapter(adapter_residentList);
        // Calling this right after setAdapter asks the RecyclerView to redraw from the adapter's
        // current data.
        adapter_residentList.notifyDataSetChanged();

    }

    /**
     * Replaces the default back behaviour with a confirmation. No closes the alert and leaves the
     * screen as it is.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(Gateman_Home.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Activity")
                .setMessage("Are you sure you want to close App?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Starts the launcher's home screen as a new task, so the device shows
                        // home while this task closes.
                        Intent a = new Intent(Intent.ACTION_MAIN);
                        a.addCategory(Intent.CATEGORY_HOME);
                        a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(a);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // On API 16 and above, finishAffinity also finishes the activities
                            // below this one in the task that share its affinity. On older
                            // versions only finish() runs.
                            finishAffinity();
                        }
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }


}
