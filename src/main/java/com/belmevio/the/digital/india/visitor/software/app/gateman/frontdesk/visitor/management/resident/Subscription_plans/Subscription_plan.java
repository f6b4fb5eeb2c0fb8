/*
 * Lists the subscription plans the server offers, lets the resident pick one, takes payment for it
 * and records the subscription. onCreate attaches the inner Adapter_plans and calls get_plans,
 * which stores the raw JSON plan objects in plans. Tapping a row stores its index in selected, and
 * the continue button passes that plan's ID and PRICE to PaymentGateway.pay. Only a paid result
 * calls add_subscription. Only a reply whose success is "true" opens Resident_home and closes this
 * screen. plans and selected are shared by the adapter, the button and the callbacks.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Subscription_plans;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Utils;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import payments.PaymentGateway;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Where a resident without a running subscription lands: the plans, one chosen, paid for. */
public class Subscription_plan extends AppCompatActivity {
    RecyclerView recyclerView;
    Button btn_continue;
    LinearLayout ll_progress, yes1;
    ShimmerFrameLayout shimmer_view;
    ProgressBar pb;
    SharedPreferences sharedPreferences;
    /**
     * Plan objects exactly as received. The adapter reads NAME, DESCRIPTION and PRICE from them,
     * and the continue button reads ID and PRICE.
     */
    ArrayList<JSONObject> plans = new ArrayList<>();
    /**
     * Index into plans of the tapped row, with -1 meaning none; only a row tap changes it.
     */
    int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_plan);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        recyclerView = findViewById(R.id.recycler);
        btn_continue = findViewById(R.id.btn_continue);
        ll_progress = findViewById(R.id.ll_progress);
        yes1 = findViewById(R.id.yes1);
        shimmer_view = findViewById(R.id.shimmer_view);
        pb = findViewById(R.id.pb);
        // The adapter is attached at once over the still-empty list, so get_plans only has to
        // notify it once the data arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Adapter_plans());

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks payment until a row has been tapped.
                if (selected < 0) {
                    Toast.makeText(Subscription_plan.this, "Please select a plan", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Captured as final, so the payment result subscribes to the plan chosen at click
                // time even if selected changes meanwhile.
                final JSONObject plan = plans.get(selected);
                // The listener's message is toasted whatever the outcome; the paid flag alone
                // decides whether the subscription is recorded.
                PaymentGateway.pay(plan.optString("ID"), plan.optString("PRICE"), new PaymentGateway.Listener() {
                    @Override
                    public void onPaymentResult(boolean paid, String message) {
                        Toast.makeText(Subscription_plan.this, "" + message, Toast.LENGTH_SHORT).show();
                        if (paid) {
                            // The user id is the same "ID" preference that get_plans sent.
                            add_subscription(sharedPreferences.getString("ID", ""), plan.optString("ID"));
                        }
                    }
                });
            }
        });
        get_plans();
    }

    /**
     * Builds a new Retrofit client for every request. With no converter, replies come back as raw
     * ResponseBody and are parsed by hand.
     */
    private Service service() {
        return new Retrofit.Builder().baseUrl(Utils.base_url).build().create(Service.class);
    }

    public void get_plans() {
        // The shimmer placeholder covers the load, and both callbacks stop and hide it before
        // doing anything else.
        ll_progress.setVisibility(View.VISIBLE);
        shimmer_view.startShimmer();
        service().get_plans(sharedPreferences.getString("ID", "")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                shimmer_view.stopShimmer();
                ll_progress.setVisibility(View.GONE);
                try {
                    // A top-level "data" array is expected. A body that is not JSON, has no
                    // "data", or is null (as Retrofit gives for non-2xx replies) throws here.
                    // Because this happens before clear, plans keeps its previous contents and "No
                    // plans found" is shown.
                    JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
                    plans.clear();
                    for (int i = 0; i < data.length(); i++) {
                        plans.add(data.getJSONObject(i));
                    }
                    // yes1 is visible only when at least one plan arrived; e.g. an empty "data"
                    // array hides it.
                    yes1.setVisibility(plans.isEmpty() ? View.GONE : View.VISIBLE);
                    // Works because the adapter reads plans directly rather than holding a copy.
                    recyclerView.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Subscription_plan.this, "No plans found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                shimmer_view.stopShimmer();
                ll_progress.setVisibility(View.GONE);
                Toast.makeText(Subscription_plan.this, "Something wrong with network! please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void add_subscription(String user_id, String plan_id) {
        // pb stays visible until either callback hides it.
        pb.setVisibility(View.VISIBLE);
        service().add_subscription(user_id, plan_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pb.setVisibility(View.GONE);
                try {
                    JSONObject resp = new JSONObject(response.body().string());
                    // optString turns a JSON boolean true into "true", so both true and "true"
                    // match. A missing key gives "" and falls through to the message toast.
                    if (resp.optString("success").equals("true")) {
                        startActivity(new Intent(Subscription_plan.this, Resident_home.class));
                        // finish removes this screen, so going back from Resident_home does not
                        // return to the plans.
                        finish();
                    } else {
                        Toast.makeText(Subscription_plan.this, "" + resp.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse failures here are only logged; pb is already hidden and no toast
                    // appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                Toast.makeText(Subscription_plan.this, "Something wrong with network! please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inner, non-static adapter with no list of its own. It binds straight from the outer plans
     * and selected.
     */
    class Adapter_plans extends RecyclerView.Adapter<Adapter_plans.MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscrition, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            JSONObject plan = plans.get(position);
            holder.description.setText(plan.optString("NAME") + ": " + plan.optString("DESCRIPTION"));
            holder.rs.setText("Rs " + plan.optString("PRICE"));
            // Every bind sets the background explicitly, so a recycled row never keeps another
            // row's highlight.
            holder.click.setBackgroundColor(position == selected ? Color.LTGRAY : Color.TRANSPARENT);
            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // E.g. tapping row 2 after row 0 sets selected to 2, and the full rebind turns
                    // row 0 transparent and row 2 light gray.
                    selected = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            LinearLayout click;
            TextView description, rs;

            MyViewHolder(View itemView) {
                super(itemView);
                click = itemView.findViewById(R.id.click);
                description = itemView.findViewById(R.id.description);
                rs = itemView.findViewById(R.id.rs);
            }
        }
    }

    /**
     * Form-encoded POSTs relative to Utils.base_url: get_plans sends user_id, and add_subscription
     * sends user_id and plan_id.
     */
    public interface Service {
        @FormUrlEncoded
        @POST("get_plans")
        Call<ResponseBody> get_plans(@Field("user_id") String user_id);

        @FormUrlEncoded
        @POST("add_subscription")
        Call<ResponseBody> add_subscription(@Field("user_id") String user_id, @Field("plan_id") String plan_id);
    }
}
