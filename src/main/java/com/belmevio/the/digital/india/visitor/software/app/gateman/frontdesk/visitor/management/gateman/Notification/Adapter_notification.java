/*
 * Shows a list of notifications, one row per item, each row with the notification text and its
 * date. Rows are inflated from item_notification. Each bind reads the item at the row's position
 * from the list given to the constructor. The adapter keeps that list by reference, so it shows
 * whatever the caller has put into it, and getItemCount reads the list's size on every call.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.util.ArrayList;

public class Adapter_notification extends RecyclerView.Adapter<Adapter_notification.MyViewHolder> {


    Context mContext;
    /**
     * Same list object the caller passed in; Notification passes its static array, which it clears
     * and refills before attaching the adapter.
     */
    private ArrayList<Pojo_notification> array;
    Pojo_notification pojo_notification;
    SharedPreferences sharedPref;
    ProgressDialog progressDialog;
    String user_id = "";
    SharedPreferences sharedPreferences;

    public Adapter_notification(Context mContext, ArrayList<Pojo_notification> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Overwrites the shared field on every bind, so after a scroll it holds whichever item was
        // bound last, not the item of any particular row.
        pojo_notification = array.get(i);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

        myViewHolder.tv_notification.setText(pojo_notification.getNOT_TEXT());
        myViewHolder.tv_date.setText(pojo_notification.getDATE_ADDED());


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so clearing the list empties the view on
        // the next layout pass.
        return array.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_notification,tv_date;


        public MyViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder, and each later bind of a recycled holder only
            // sets their text.
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_notification = itemView.findViewById(R.id.tv_notification);
        }


    }
}
