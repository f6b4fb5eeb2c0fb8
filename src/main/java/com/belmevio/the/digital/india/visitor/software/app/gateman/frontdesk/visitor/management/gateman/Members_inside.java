/*
 * Adapter that lists visitor entries from a list the caller passes in. Each row shows name,
 * mobile, message, a reformatted entry time and a round photo loaded through Glide. Tapping
 * mark-out on a row hands the entry's ID and "OUT" to the ClickAction given at construction, so
 * the host screen decides what marking out does. Remove calls the host's remove method only when
 * the context is an Added_visitor_gateman, passing the "ID" preference and the entry's ID. Tapping
 * the phone text opens the dialer. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Interface.ClickAction;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Pojo_Inside;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Members_inside extends RecyclerView.Adapter<Members_inside.MyViewHolder> {
    Context mContext;
    Pojo_Inside pojo_Inside;
    ProgressDialog progressDialog;
     SharedPreferences sharedPref;
     SharedPreferences shared;
    /**
     * The same list object the caller passed in; its size drives getItemCount and its items are
     * fetched by position in every handler.
     */
    private ArrayList<Pojo_Inside> array;
    String user_id="";
    /**
     * Receives (entry ID, "OUT") when mark-out is tapped; the adapter itself sends no request.
     */
    ClickAction action;

    public Members_inside(Context mContext, ArrayList<Pojo_Inside> array, ClickAction action) {
    this.mContext=mContext;
    this.array=array;
    this.action=action;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_members_card,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder  holder, final int position) {

        // Read later by the remove handler for its "ID" key, with an empty string when the key is
        // absent.
        shared= PreferenceManager.getDefaultSharedPreferences(mContext);

        pojo_Inside =array.get(position);
        sharedPref= PreferenceManager.getDefaultSharedPreferences(mContext);

        holder.name.setText(pojo_Inside.getNAME());
        holder.phone.setText(pojo_Inside.getMOBILE());
        holder.type.setText(pojo_Inside.getMESSAGE());
        if (!pojo_Inside.getMESSAGE().equals("")){
            holder.type.setVisibility(View.VISIBLE);
        }
        // An entry already marked IN can only be marked out, so the mark-in, remove and out
        // controls are hidden.
        if (pojo_Inside.getSTATUS().equals("IN")){
            holder.ll_mark_out.setVisibility(View.VISIBLE);
            holder.ll_mark_in.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
            holder.ll_out.setVisibility(View.GONE);
        }
        // getIN_TIME() must not be null. An empty string hides the date row, so a recycled row
        // shows no other visitor's date.
        if (!pojo_Inside.getIN_TIME().equals("")){
            holder.lldate.setVisibility(View.VISIBLE);
            pojo_Inside =array.get(position);
            String time=pojo_Inside.getIN_TIME();
            // Converts a stored time in the form yyyy-MM-dd HH:mm:ss to h:mm a dd-MMM-yyyy, so
            // 14:05:00 becomes "2:05 PM" followed by day, short month name and year.
            SimpleDateFormat sdf = null;
            String req = null;
            try {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d = sdf.parse(time);
                sdf = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
                req = sdf.format(d);
            } catch (ParseException e){e.printStackTrace(); }
            holder.date.setText(req);
        } else {
            holder.lldate.setVisibility(View.GONE);
        }


        // position is fixed at bind time, so the handler acts on the entry that sat there when the
        // row was last bound.
        holder.ll_mark_out.setOnClickListener(v -> {
            pojo_Inside =array.get(position);
            Log.d("TAG", "onBindViewHolder: " + pojo_Inside.getID());
            // Appending "" turns the ID into a String whatever type getID returns.
            String id=pojo_Inside.getID()+"";
            action.onClick(id,"OUT");
        });


        holder.ll_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_Inside =array.get(position);

                // Only this host type has a remove method; under any other context the tap does
                // nothing.
                if (mContext instanceof Added_visitor_gateman){
                    ((Added_visitor_gateman)mContext).remove(shared.getString("ID","")+"", pojo_Inside.getID()+"");
                }
            }
        });



        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_Inside =array.get(position);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:"+pojo_Inside.getMOBILE()));
                mContext.startActivity(callIntent);
            }
        });




        // The same placeholder shows while the photo loads and when it fails, including for a null
        // or empty image path.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder);
        options.error(R.drawable.placeholder);
        // Both callbacks hide the row's spinner, and return false so Glide still puts the loaded
        // image or the error drawable into the view.
        Glide.with(mContext).setDefaultRequestOptions(options).load(pojo_Inside.getIMAGE_PATH()).apply(RequestOptions.circleCropTransform()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.pb.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.pb.setVisibility(View.GONE);
                return false;
            }
        }).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which must be non-null when the RecyclerView
        // first asks.
        return array.size();
    }

    /**
     * Looks up every view once per inflated card so binding only sets values and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView ll_clickable;
        TextView name,namee,phone,date,mark_in,accepted,rejected,need_verification,regular;
        ImageView image;
        Button call;
        Button notify;
        ProgressBar pb;
        LinearLayout ll_mark_in,ll_out,ll_mark_out,ll_remove,time,lldate;
        TextView type,add;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_clickable=itemView.findViewById(R.id.click);
            name=itemView.findViewById(R.id.name);
            namee=itemView.findViewById(R.id.namee);
            image=itemView.findViewById(R.id.image);
            phone=itemView.findViewById(R.id.phone);
            call=itemView.findViewById(R.id.call);
            date=itemView.findViewById(R.id.date);
            lldate=itemView.findViewById(R.id.ll_date);
            notify=itemView.findViewById(R.id.notify);
            mark_in=itemView.findViewById(R.id.mark_in);
            accepted=itemView.findViewById(R.id.accepted);
            rejected=itemView.findViewById(R.id.rejected);
            need_verification=itemView.findViewById(R.id.need_verification);
            regular=itemView.findViewById(R.id.regular);
            pb=itemView.findViewById(R.id.pb);
            ll_mark_in=itemView.findViewById(R.id.ll_mark_in);
            ll_out=itemView.findViewById(R.id.ll_out);
            ll_mark_out=itemView.findViewById(R.id.ll_mark_out);
            ll_remove=itemView.findViewById(R.id.ll_remove);
            type=itemView.findViewById(R.id.meet_type);
            add=itemView.findViewById(R.id.add);
        }
    }
}
