/*
 * Loads the residents for the stored user id from a form-encoded POST endpoint and shows them in a
 * one-column list with a call button per row. onCreate starts the request before init() looks up
 * the views. That order works because the Retrofit callback is posted to the main thread and so
 * runs only after onCreate returns. A non-empty reply refills the shared static list, and
 * setup_Resident_list then attaches a new Adapter_ResidentList over it. Every other outcome only
 * shows a Toast, with no layout changes.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor.Adapter_Residents;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Gateman_Home;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Resident_list extends AppCompatActivity {

    RecyclerView recycler;
    /**
     * The same static list as Gateman_Home.pojo_residentLists, which Adapter_ResidentList shows.
     * Each non-empty load clears it before refilling.
     */
    public static ArrayList<Pojo_ResidentList> pojo_residentLists = Gateman_Home.pojo_residentLists;
    SharedPreferences sharedPreferences;
    Adapter_Residents adapter_residentList;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resident_list);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Log.d("User_id", "onCreate: " + sharedPreferences.getString("ID", ""));

        // Sends the "ID" preference as user_id, or "" when the preference was never stored.
        getAllResidents(sharedPreferences.getString("ID", "") + "");

        init();


    }


    private void init() {
        recycler = findViewById(R.id.recycler);
        back = findViewById(R.id.back);
        // The back button simply calls onBackPressed.
        back.setOnClickListener(v -> onBackPressed());
    }


    public void getAllResidents(String uid) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service retrofitInterface = retrofit.create(Service.class);
        retrofit2.Call<ResponseBody> call = retrofitInterface.getAllResidents(uid);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                // No progress or empty layouts exist here, so the only feedback on any outcome is
                // a Toast or a filled list.
                if (response.isSuccessful()) {
                    try {
                        String myResponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(myResponse);
                        String success = jsonObject.optString("success");
                        Log.i("Resp: ", jsonObject + "");
                        // Only the presence of the "error" key picks this branch; the list and the
                        // view are left as they were.
                        if (jsonObject.has("error")) {
                            String error_message = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), error_message + "", Toast.LENGTH_SHORT).show();
                        } else {
                            if (jsonObject.has("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray.length() > 0) {
                                    // The list is cleared only after the reply is known to be
                                    // non-empty, so an empty "data" array keeps the residents
                                    // loaded earlier and only shows a Toast.
                                    pojo_residentLists.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        Pojo_ResidentList pojo_residentList = new Pojo_ResidentList();
                                        // Each field becomes "" when its key is missing or JSON
                                        // null. For example, {"NAME":"A","PHONE":null} gives NAME
                                        // "A" and PHONE "", which hides the row's call area.
                                        // DATE_ADDED, ACTIVE and DELETED are never read from the
                                        // reply.
                                        if (!object.isNull("ID"))
                                            pojo_residentList.setID(object.getString("ID"));
                                        else
                                            pojo_residentList.setID("");
                                        if (!object.isNull("NAME"))
                                            pojo_residentList.setNAME(object.getString("NAME"));
                                        else
                                            pojo_residentList.setNAME("");
                                        if (!object.isNull("SOCIETY_ID"))
                                            pojo_residentList.setSOCIETY_ID(object.getString("SOCIETY_ID"));
                                        else
                                            pojo_residentList.setSOCIETY_ID("");
                                        if (!object.isNull("HOUSE_NUMBER"))
                                            pojo_residentList.setHOUSE_NUMBER(object.getString("HOUSE_NUMBER"));
                                        else
                                            pojo_residentList.setHOUSE_NUMBER("");
                                        if (!object.isNull("BUILDING"))
                                            pojo_residentList.setBUILDING(object.getString("BUILDING"));
                                        else
                                            pojo_residentList.setBUILDING("");
                                        if (!object.isNull("FLOOR"))
                                            pojo_residentList.setFLOOR(object.getString("FLOOR"));
                                        else
                                            pojo_residentList.setFLOOR("");
                                        if (!object.isNull("PHONE"))
                                            pojo_residentList.setPHONE(object.getString("PHONE"));
                                        else
                                            pojo_residentList.setPHONE("");
                                        if (!object.isNull("EMAIL"))
                                            pojo_residentList.setEMAIL(object.getString("EMAIL"));
                                        else
                                            pojo_residentList.setEMAIL("");
                                        if (!object.isNull("IMAGE_PATH"))
                                            pojo_residentList.setIMAGE_PATH(object.getString("IMAGE_PATH"));
                                        else
                                            pojo_residentList.setIMAGE_PATH("");
                                        pojo_residentLists.add(pojo_residentList);
                                    }
                                    // Refreshes the field adapter only when one has been assigned;
                                    // the rows are shown by the new adapter that
                                    // setup_Resident_list attaches next.
                                    if (adapter_residentList != null)
                                        adapter_residentList.notifyDataSetChanged();
                                    setup_Resident_list();
                                } else {
                                    Toast.makeText(getApplicationContext(), "No Resident listed !!", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Since the list was already cleared, a failure partway through leaves it
                        // partly refilled; for example, if the second of three entries is not an
                        // object, the list keeps one resident and no adapter is attached in this
                        // call.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures only show a Toast, and the list keeps its previous contents.
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Declares a POST to "getAllResidents", relative to Utils.base_urlV2, with a fixed Authkey
     * header and the user id sent as the form field user_id.
     */
    public interface Service {
        @Headers("Authkey:AUTH_KEY_PLACEHOLDER")
        @FormUrlEncoded
        @POST("getAllResidents")
        Call<ResponseBody> getAllResidents(@Field("user_id") String user_id);
    }

    /**
     * Attaches a new single-column adapter over pojo_residentLists.
     */
    public void setup_Resident_list() {
        // This local variable shadows the field of the same name, so the field is not changed by
        // this method.
        Adapter_ResidentList adapter_residentList = new Adapter_ResidentList(Resident_list.this);
        recycler.setLayoutManager(new GridLayoutManager(Resident_list.this, 1));
        recycler.setAdapter(adapter_residentList);
        adapter_residentList.notifyDataSetChanged();
    }
}
