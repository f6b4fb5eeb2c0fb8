/*
 * Binds a list of Pojo_Inside visitor records into cards showing name, phone, message, formatted
 * in/out times, a status-dependent cancel control and a round photo loaded with Glide. Tapping a
 * card stores the visitor's ID in the static History.id and opens History. Tapping the phone opens
 * the dialer. Tapping cancel asks for confirmation and, when the context is a Resident_home,
 * passes the resident and visitor IDs to its markremoved. The adapter keeps the list reference it
 * was given, so that list's current size and contents drive getItemCount and every bind.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN.Pojo_Inside;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Adapter_history extends RecyclerView.Adapter<Adapter_history.MyViewHolder> {

    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPref;
    private ArrayList<Pojo_Inside> array;
    String user_id = "";
    Pojo_Inside pojo_Inside;
    ProgressDialog progressDialog;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView ll_clickable;
        TextView name;
        TextView meet_type;
        ImageView image;
        TextView phone;
        TextView status;
        LinearLayout ll_cancel;
        LinearLayout ll_item;
        ProgressBar pb;
        Button call, notify;

        public MyViewHolder(View view) {
            super(view);
            ll_clickable =  view.findViewById(R.id.click);

            name =  view.findViewById(R.id.name);
            meet_type =  view.findViewById(R.id.meet_type);
            image =  view.findViewById(R.id.image);
            phone =  view.findViewById(R.id.phone);
            status =  view.findViewById(R.id.status);
            pb =  view.findViewById(R.id.pb);
            ll_cancel =  view.findViewById(R.id.ll_cancel);
            ll_item =  view.findViewById(R.id.ll_item);
        }
    }


    /**
     * mContext is used for preferences, dialogs, starting activities and Glide. The removal path
     * acts only when it is a Resident_home activity.
     */
    public Adapter_history(Context mContext, ArrayList<Pojo_Inside> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_visitor, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);



        // pojo_Inside is one field shared by all rows and overwritten on every bind. The click
        // handlers below therefore read their row's entry from array before they use it.
        pojo_Inside = array.get(position);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);



        holder.name.setText(pojo_Inside.getNAME());
        holder.phone.setText(pojo_Inside.getMOBILE());

        holder.meet_type.setText(pojo_Inside.getMESSAGE());
        // getMESSAGE must not return null. An empty message hides meet_type.
        holder.meet_type.setVisibility(!pojo_Inside.getMESSAGE().equals("") ? View.VISIBLE : View.GONE);


        // Status is compared as exact, case-sensitive strings, so getSTATUS must not return null.
        String status = pojo_Inside.getSTATUS();
        // Only PENDING shows the cancel control; IN and OUT hide it.
        if (status.equals("IN")) {
            holder.ll_cancel.setVisibility(View.GONE);
        } else if (status.equals("PENDING")) {
            holder.ll_cancel.setVisibility(View.VISIBLE);
        } else if (status.equals("OUT")) {
            holder.ll_cancel.setVisibility(View.GONE);
        }

        // times stays empty when IN_TIME and OUT_TIME are both empty or fail to parse. With only an
        // out time, the text starts with a newline, as in "\nOut: ...".
        String times="";

        // IN_TIME and OUT_TIME must not be null, since equals is called on them directly. For
        // example, stored times 09:30:00 and 18:15:00 give two lines: "IN: 9:30 AM" and "Out: 6:15
        // PM", each followed by its date.
        if (!pojo_Inside.getIN_TIME().equals("")) {

            String in_TIME=pojo_Inside.getIN_TIME();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
            try {
                times = "IN: "+outputFormat.format(inputFormat.parse(in_TIME));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        if (!pojo_Inside.getOUT_TIME().equals("")) {
            String out_TIME=pojo_Inside.getOUT_TIME();
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
            try {
                times =times+"\nOut: "+outputFormat.format(inputFormat.parse(out_TIME));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.status.setText(times);


        // For a pending visitor the formatted times are replaced by the word Pending, so any
        // recorded times are not shown.
        if (status.equals("PENDING")){
            holder.status.setText("Pending");
        }
        holder.ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, not the holder's current position.
                // The dialog removes this entry even if the row is rebound while it is open.
                final Pojo_Inside visitor = array.get(position);
                // AlertDialog needs an activity context to show, so mContext must be an activity
                // here, not the application context.
                new AlertDialog.Builder(mContext).setTitle("Remove Visitor")
                        .setMessage("Are you sure you want to remove visitor?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                if (mContext instanceof Resident_home) {
                                    ((Resident_home) mContext).markremoved(visitor.getRESIDENT_ID()+"", visitor.getID()+"");
                                }
                                // The removal itself happens in markremoved. These notifications
                                // only redraw rows from array as it stands afterwards.
                                notifyDataSetChanged();
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        }).setNegativeButton(android.R.string.no, null).setIcon(android.R.drawable.ic_dialog_alert).show();

            }
        });

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_Inside = array.get(position);

                // The chosen visitor reaches History through the static History.id, not an Intent
                // extra. It must therefore be set before startActivity.
                History.id = pojo_Inside.getID();
                mContext.startActivity(new Intent(mContext, History.class));
            }

        });


        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_Inside = array.get(position);
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is required.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + pojo_Inside.getMOBILE()));
                mContext.startActivity(intent);

            }
        });

        // The placeholder is shown while the image loads and also stands in when the load fails.
        RequestOptions myOptions = new RequestOptions();
        myOptions.placeholder(R.drawable.placeholder);
        myOptions.error(R.drawable.placeholder);
        // The progress bar is shown on every bind and hidden by whichever listener callback fires
        // first.
        holder.pb.setVisibility(View.VISIBLE);
        Glide.with(mContext).setDefaultRequestOptions(myOptions).load(pojo_Inside.getIMAGE_PATH()).apply(RequestOptions.circleCropTransform()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e,
                                        Object model,
                                        Target<Drawable> target,
                                        boolean isFirstResource) {

                holder.pb.setVisibility(View.GONE);

                // Returning false lets Glide go on to put the error drawable into holder.image.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource,
                                           Object model,
                                           Target<Drawable> target,
                                           DataSource dataSource,
                                           boolean isFirstResource) {
                holder.pb.setVisibility(View.GONE);

                // Returning false lets Glide set the loaded drawable into holder.image itself.
                return false;
            }
        }).into(holder.image);



    }


    @Override
    public int getItemCount() {

        return array.size();
    }
}
