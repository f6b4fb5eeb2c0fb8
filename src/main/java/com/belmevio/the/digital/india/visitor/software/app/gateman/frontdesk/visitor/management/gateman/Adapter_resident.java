/*
 * Backs a RecyclerView of visitor cards: onCreateViewHolder inflates item_visitor_card and hands
 * it to MyViewHolder, which looks up the card's child views once so that binding can reuse them.
 * onBindViewHolder loads the default SharedPreferences from the context given at construction. A
 * nested Retrofit interface declares a form-encoded POST to removetocart.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Adapter_resident extends RecyclerView.Adapter<Adapter_resident.MyViewHolder> {

    /**
     * Context supplied by the creator of the adapter and used to reach the default
     * SharedPreferences on each bind.
     */
    Context mContext;
    String user_id="";
    SharedPreferences sharedPreferences;
    ProgressDialog progressDialog;

    public Adapter_resident(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Retrofit turns this interface into a client through retrofit.create. Each call sends the
     * four form fields to the relative path removetocart, resolved against that Retrofit
     * instance's base URL. The product_id field is filled from parameter s_id.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers({"Authkey:YOUR_AUTH_KEY"})
        @POST("removetocart")
        Call<ResponseBody> removetocart(@Field("user_login_token") String user_login_token,
                                        @Field("user_id") String user_id,
                                        @Field("product_id") String s_id,
                                        @Field("cart_id") String cart_id);
    }


    @Override
    public Adapter_resident.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the card takes its layout params from the RecyclerView, but
        // RecyclerView adds it to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_card, parent, false);
        return new Adapter_resident.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Adapter_resident.MyViewHolder holder, int position) {
        // Stored in a field, so every bind replaces the instance that the previous bind kept.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

    }

    @Override
    public int getItemCount() {
        // RecyclerView creates and binds rows only for positions below this count.
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, type, add;
        ImageView image;
        Button call, notify;
        LinearLayout ll_clickable;


        /**
         * Child lookups run once per holder, not once per bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            image = itemView.findViewById(R.id.image);
            phone = itemView.findViewById(R.id.phone);
            call = itemView.findViewById(R.id.call);
            notify = itemView.findViewById(R.id.notify);
            type = itemView.findViewById(R.id.meet_type);
            add = itemView.findViewById(R.id.add);
        }
    }
}
