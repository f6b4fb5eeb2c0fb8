/*
 * Turns a list of visitor records into card rows and lets the user act on each one.
 * onCreateViewHolder inflates item_my_visitor, and MyViewHolder looks up the row's views once.
 * onBindViewHolder fills a row from the record at its position and attaches the listeners. Marking
 * a visitor regular or removing a pending one goes through a confirm dialog and then calls back
 * into the hosting Resident_home. Tapping the row copies the visitor's in/out log into static
 * lists on InoutHistoryActivity and then opens that screen.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.My_added_visitors;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.inout.InoutHistoryActivity;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_My_visitors extends RecyclerView.Adapter<Adapter_My_visitors.MyViewHolder> {

    /**
     * Used for colours, dialogs, starting activities and Glide; the mark-regular and remove
     * callbacks reach the host only when this is a Resident_home.
     */
    Context mContext;
    /**
     * Shared by every row and reassigned on each bind and click. The listeners read their item
     * from array_myvisitor at the captured position rather than use the last one bound.
     */
    Pojo_My_visitors pojo_my_visitor;
    /**
     * The caller's own list, read by position during binding, inside every listener and in
     * getItemCount.
     */
    private ArrayList<Pojo_My_visitors> array_myvisitor;
    ProgressDialog progressDialog;
    SharedPreferences sharedPref;
    String user_id = "";

    /**
     * Finds each child view once per inflated row, so rebinding a recycled row does no further
     * lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, meet_type, status, need_verification, regular,type;
        ImageView image, dot;
        ProgressBar pb;
        LinearLayout ll_cancel,ll_item,ll_inouthstry;
        CheckBox cb_regular;
        Button call,notify;
        CardView ll_clickable;

        public MyViewHolder(View view) {
            super(view);

            ll_inouthstry = view.findViewById(R.id.ll_inouthstry);
            ll_item = view.findViewById(R.id.ll_item);
            ll_clickable = view.findViewById(R.id.click);
            name = view.findViewById(R.id.name);
            meet_type = view.findViewById(R.id.meet_type);
            image = view.findViewById(R.id.image);
            phone = view.findViewById(R.id.phone);
            status = view.findViewById(R.id.status);
            need_verification = view.findViewById(R.id.need_verification);
            regular = view.findViewById(R.id.regular);
            pb = view.findViewById(R.id.pb);
            ll_cancel = view.findViewById(R.id.ll_cancel);
            cb_regular = view.findViewById(R.id.cb_regular);
            type = view.findViewById(R.id.meet_type);
        }
    }

    @Override
    public Adapter_My_visitors.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_visitor, parent, false);
        return new Adapter_My_visitors.MyViewHolder(itemView);
    }

    /**
     * Each call replaces every listener on the recycled holder, so listeners left from an earlier
     * row do not pile up. The listeners capture position as a constant and read the record again
     * from the list when they fire. MESSAGE, STATUS, NEED_VERIFICATION and IS_REGULAR are compared
     * with equals, so a null in any of them throws NullPointerException here.
     */
    @Override
    public void onBindViewHolder(final Adapter_My_visitors.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        pojo_my_visitor = array_myvisitor.get(position);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

            holder.name.setText(pojo_my_visitor.getNAME());
            holder.phone.setText(pojo_my_visitor.getMOBILE());
            holder.type.setText(pojo_my_visitor.getMESSAGE());
            holder.meet_type.setText(pojo_my_visitor.getMESSAGE());
            // An empty MESSAGE hides the label entirely, so the row shows no blank line.
            holder.meet_type.setVisibility(!pojo_my_visitor.getMESSAGE().equals("") ? View.VISIBLE : View.GONE);

            String status = pojo_my_visitor.getSTATUS();

            // Only a PENDING visitor shows the cancel link; each state gets its own colour
            // resource.
            if (status.equals("IN")) {
                holder.ll_cancel.setVisibility(View.GONE);
                holder.status.setText("IN");
                holder.status.setTextColor(mContext.getResources().getColor(R.color.in));
            } else if (status.equals("PENDING")) {
                holder.ll_cancel.setVisibility(View.VISIBLE);
                holder.status.setText("PENDING");
                holder.status.setTextColor(mContext.getResources().getColor(R.color.ni));
            } else if (status.equals("OUT")) {
                holder.ll_cancel.setVisibility(View.GONE);
                holder.status.setText("OUT");
                holder.status.setTextColor(mContext.getResources().getColor(R.color.out));
            }

            // Only "1" shows the label; any other value hides it.
            holder.need_verification.setVisibility(pojo_my_visitor.getNEED_VERIFICATION().equals("1") ? View.VISIBLE : View.GONE);

            // "1" shows the regular label and hides the checkbox, and "0" does the reverse, so a
            // visitor already marked regular cannot be marked again from this row.
            if (pojo_my_visitor.getIS_REGULAR().equals("1")) {
                holder.regular.setVisibility(View.VISIBLE);
                holder.cb_regular.setVisibility(View.GONE);
            } else if (pojo_my_visitor.getIS_REGULAR().equals("0")) {
                holder.cb_regular.setVisibility(View.VISIBLE);
                holder.regular.setVisibility(View.GONE);
            }

            // ACTION_DIAL opens the dialer with the number filled in from a tel: URI, and the user
            // still has to press call.
            holder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pojo_my_visitor = array_myvisitor.get(position);

                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+pojo_my_visitor.getMOBILE()));
                    mContext.startActivity(callIntent);
                }
            });

            // Only a check opens the dialog. An uncheck, including the reset done by the dismiss
            // listener, does nothing.
            holder.cb_regular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The dialog marks this visitor even if the row is rebound while it is open.
                    final Pojo_My_visitors visitor = array_myvisitor.get(position);

                    if (isChecked){
                        new AlertDialog.Builder(mContext)
                                .setTitle("Mark Regular")
                                .setMessage("Are you sure you want to mark visitor regular?")

                                // Specifying a listener allows you to take an action before dismissing the dialog.
                                // The dialog is automatically dismissed when a dialog button is clicked.
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The ID is sent as a string together with "1". In any
                                        // other context the confirmation only refreshes the rows.
                                        if (mContext instanceof Resident_home){
                                        ((Resident_home)mContext).markregular(""+visitor.getID(),"1");}

                                        Log.d("iddddddd adater", "onClick: "+visitor.getID());
                                        notifyDataSetChanged();

                                        notifyItemChanged(holder.getAdapterPosition());
                                    }
                                })

                                // A null listener allows the button to dismiss the dialog and take no further action.
                                .setNegativeButton(android.R.string.no, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                // However the dialog closes, the box is unchecked so it can be checked again.
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    public void onDismiss(DialogInterface dialog) {
                                        holder.cb_regular.setChecked(false);
                                    }
                                })
                                .show();
                    }

                }
            });
            // A recycled row starts unchecked. This runs after the listener above is set, so only
            // this row's listener sees the change, and it ignores an uncheck.
            holder.cb_regular.setChecked(false);

            // The cancel link is visible only for PENDING visitors, so only they reach this
            // dialog.
            holder.ll_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog removes this visitor even if the list changes while it is open.
                    final Pojo_My_visitors visitor = array_myvisitor.get(position);

                    new AlertDialog.Builder(mContext)
                            .setTitle("Remove Visitor")
                            .setMessage("Are you sure you want to remove visitor?")

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                // As with marking regular, the removal goes to Resident_home with
                                // the ID as a string and "1", and is skipped in any other context.
                                public void onClick(DialogInterface dialog, int which) {
                                    // Continue with delete operation

                                    if (mContext instanceof Resident_home){
                                        ((Resident_home)mContext).markcancel(""+visitor.getID(),"1");}

                                    notifyDataSetChanged();

                                    notifyItemChanged(holder.getAdapterPosition());
                                }
                            })

                            // A null listener allows the button to dismiss the dialog and take no further action.
                            .setNegativeButton(android.R.string.no, null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            });

            // One placeholder serves both while loading and after a failure.
            // setDefaultRequestOptions sets it on the request manager for this context, so it also
            // applies to later loads started through it.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholder);
            requestOptions.error(R.drawable.placeholder);
            // The progress bar stays visible until one of the two Glide callbacks hides it.
            holder.pb.setVisibility(View.VISIBLE);

            Glide.with(mContext)

                    .setDefaultRequestOptions(requestOptions)
                    .load(pojo_my_visitor.getIMAGE_PATH())
                    .apply(RequestOptions.circleCropTransform())
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from either callback leaves Glide to put the error
                        // placeholder or the loaded image into the view itself; the callbacks only
                        // hide the progress bar.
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
                    })
                    .into(holder.image);

            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Fill the shared in/out history lists before opening the history screen
                    InoutHistoryActivity.LOG_TYPE.clear();
                    // Both lists are cleared first, so an earlier visitor's entries never appear
                    // alongside this one's.
                    InoutHistoryActivity.LOG_TIME.clear();
                    pojo_my_visitor = array_myvisitor.get(position);
                    // LOG_TYPE and LOG_TIME are both read before either list is added to. An entry
                    // missing either key throws before any add and is skipped, so the two lists
                    // stay the same length. For example,
                    // [{LOG_TYPE:"IN",LOG_TIME:"t1"},{LOG_TYPE:"OUT"}] leaves one element in each
                    // list. A null inout_log throws NullPointerException at length().
                    for (int i=0;i< pojo_my_visitor.getInout_log().length();i++){
                        JSONArray jsonArray = pojo_my_visitor.getInout_log();
                        try {
                            JSONObject obj  = jsonArray.getJSONObject(i);
                            String log_type = obj.getString("LOG_TYPE");
                            InoutHistoryActivity.LOG_TIME.add(obj.getString("LOG_TIME"));
                            InoutHistoryActivity.LOG_TYPE.add(log_type);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Started only after both lists are filled, so they hold this visitor's log
                    // when the activity opens.
                    Intent in= new Intent(mContext,InoutHistoryActivity.class);
                    mContext.startActivity(in);
                }
            });
            // The history area is shown for every record.
            holder.ll_inouthstry.setVisibility(View.VISIBLE);

            holder.ll_clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("visitor_id", "onClick: "+pojo_my_visitor.getID());
                }
            });



    }

    /**
     * Counts the caller's list directly, so the caller must notify the adapter after changing that
     * list.
     */
    @Override
    public int getItemCount() {
        return array_myvisitor.size();
    }

    /**
     * Keeps the list reference rather than copying it, so the caller's later changes appear after
     * a notify call.
     */
    public Adapter_My_visitors(Context mContext, ArrayList<Pojo_My_visitors> array_myvisitors) {
        this.mContext = mContext;
        this.array_myvisitor = array_myvisitors;
    }
}
