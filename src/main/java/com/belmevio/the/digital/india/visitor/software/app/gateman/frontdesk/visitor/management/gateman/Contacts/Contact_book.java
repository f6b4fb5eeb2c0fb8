/*
 * Shows the contacts the backend returns for the signed-in gateman. onCreate starts the loading
 * shimmer, then getContacts posts the saved "ID" to the V2 backend and fills the shared array from
 * the reply's "data" list. The reply decides which of three panels shows: the list (yes) or the
 * empty message (no). The progress panel stays up until one of those two replaces it.
 * Adapter_contact reads the same array, so the array is filled before the adapter is attached.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Contacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The society's contact book: the contacts the backend holds for the signed-in gateman's society.
 */
public class Contact_book extends AppCompatActivity {

    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    /**
     * The rows Adapter_contact shows, read by position when rows bind; Retrofit delivers the reply
     * on the main thread, so filling it there does not race with binding.
     */
    ArrayList<JSONObject> array = new ArrayList<>();
    /**
     * Three panels of which exactly one is visible: ll_progress while loading, result when
     * contacts exist, and no when there are none or the backend reports an error.
     */
    LinearLayout ll_progress, result, no;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_book);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        recyclerView = findViewById(R.id.recycler);
        ll_progress = findViewById(R.id.ll_progress);
        result = findViewById(R.id.yes);
        no = findViewById(R.id.no);
        back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackPressed());

        // The progress panel must be visible before the call is made, since the reply only ever
        // switches to yes or no.
        show_progress();
        getContacts(sharedPreferences.getString("ID", "") + "");
    }

    public interface Service {
        @FormUrlEncoded
        @POST("getContacts")
        Call<ResponseBody> getContacts(@Field("user_id") String user_id);
    }

    public void getContacts(String user_id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Utils.base_urlV2)
                .build();
        Service retrofitInterface = retrofit.create(Service.class);
        retrofitInterface.getContacts(user_id).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", jsonObject + "");
                        // An "error" key in the reply shows the backend's message and the empty
                        // panel instead of the list.
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), jsonObject.optString("error_message") + "", Toast.LENGTH_SHORT).show();
                            no();
                        } else {
                            // Cleared first, so a repeated call replaces the rows rather than
                            // appending to them.
                            array.clear();
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            // A missing or non-array "data" gives null, which the loop's guard
                            // treats as an empty list, so the empty panel shows.
                            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                                array.add(jsonArray.getJSONObject(i));
                            }
                            if (array.size() > 0) {
                                yes();
                                // A one-column grid lays the contacts out as a plain vertical
                                // list.
                                recyclerView.setLayoutManager(new GridLayoutManager(Contact_book.this, 1));
                                recyclerView.setAdapter(new Adapter_contact());
                            } else {
                                no();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** One item_contact row per contact; the alternate number row only when there is one. */
    class Adapter_contact extends RecyclerView.Adapter<Adapter_contact.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            JSONObject contact = array.get(position);
            holder.name.setText(contact.optString("NAME"));
            holder.type.setText(contact.optString("TYPE"));
            holder.contact.setText(contact.optString("NUMBER"));
            holder.alt.setText(contact.optString("ALTERNATE_NUMBER"));
            // An empty alternate number, including a missing key that optString reads as "", hides
            // the whole alternate row. Visibility is set on every bind because recycled holders
            // keep the visibility of the contact they showed before.
            holder.ll_alt.setVisibility(contact.optString("ALTERNATE_NUMBER").equals("") ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return array.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView name, type, contact, alt;
            LinearLayout ll_alt;

            MyViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                type = itemView.findViewById(R.id.type);
                contact = itemView.findViewById(R.id.contact);
                alt = itemView.findViewById(R.id.alt);
                ll_alt = itemView.findViewById(R.id.ll_alt);
            }
        }
    }

    /**
     * Starts the shimmer animation and leaves only the progress panel visible.
     */
    public void show_progress() {
        final ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_view);
        shimmerFrameLayout.startShimmer();
        ll_progress.setVisibility(View.VISIBLE);
        result.setVisibility(View.GONE);
        no.setVisibility(View.GONE);
    }

    void yes() {
        result.setVisibility(View.VISIBLE);
        no.setVisibility(View.GONE);
        ll_progress.setVisibility(View.GONE);
    }

    void no() {
        result.setVisibility(View.GONE);
        no.setVisibility(View.VISIBLE);
        ll_progress.setVisibility(View.GONE);
    }
}
