/*
 * Fills each item_visitor_alert row from a Pojo_visitors_alert with name, mobile, message and a
 * circle-cropped photo, and wires its controls. Accept and reject call Resident_home.yess with "A"
 * or "R" plus the visitor's IS_REGULAR and ID. The checkbox asks for confirmation before calling
 * visitor_mark_regular, and the phone icon opens the dialer. Each handler looks the visitor up
 * again with array.get on the position captured at bind time. A click therefore acts on whatever
 * entry holds that index when it happens.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Visitor_allert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Resident_home;

import java.util.ArrayList;

/**
 * Binds each new visitor waiting for the resident's answer to an item_visitor_alert row. Accept,
 * reject and mark regular are handed to the host when it is a Resident_home.
 */
public class Adapter_visitor_alert extends RecyclerView.Adapter<Adapter_visitor_alert.MyViewHolder> {
    Context mContext;
    /**
     * Same list object the caller passed in, not a copy, so the caller's changes show after a
     * notify.
     */
    ArrayList<Pojo_visitors_alert> array;
    /**
     * One field shared by every row and handler, overwritten on each bind and each click; every
     * handler re-reads it before use.
     */
    Pojo_visitors_alert pojo_alert;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, meet_type;
        ImageView image, call_visitor;
        CheckBox cb_regular;
        Button accept, reject;

        /**
         * Views are looked up once per holder and then reused as the row is recycled.
         */
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            meet_type = view.findViewById(R.id.meet_type);
            image = view.findViewById(R.id.image);
            call_visitor = view.findViewById(R.id.call_visitor);
            cb_regular = view.findViewById(R.id.cb_regular);
            accept = view.findViewById(R.id.accept);
            reject = view.findViewById(R.id.reject);
        }
    }

    /**
     * Rows bind in any context, but accept, reject and mark regular act only when the context is a
     * Resident_home.
     */
    public Adapter_visitor_alert(Context mContext, ArrayList<Pojo_visitors_alert> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_alert, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Also feeds the Glide load at the end of this method, since nothing else changes the
        // field during a bind.
        pojo_alert = array.get(position);
        holder.name.setText(pojo_alert.getNAME());
        holder.phone.setText(pojo_alert.getMOBILE());
        holder.meet_type.setText(pojo_alert.getMESSAGE());
        // A visitor already regular has nothing to mark.
        holder.cb_regular.setVisibility(pojo_alert.getIS_REGULAR().equals("1") ? View.GONE : View.VISIBLE);

        // Sends "A" with the visitor's regular flag and id; in any host other than Resident_home
        // the tap does nothing.
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_alert = array.get(position);
                if (mContext instanceof Resident_home) {
                    ((Resident_home) mContext).yess("A", "" + pojo_alert.getIS_REGULAR(), "" + pojo_alert.getID());
                }
            }
        });
        // Same as accept, but with "R".
        holder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_alert = array.get(position);
                if (mContext instanceof Resident_home) {
                    ((Resident_home) mContext).yess("R", "" + pojo_alert.getIS_REGULAR(), "" + pojo_alert.getID());
                }
            }
        });
        holder.cb_regular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The dialog marks this visitor even if the row is rebound while it is open.
                final Pojo_visitors_alert visitor = array.get(position);
                // Only a check opens the dialog. Unchecks from the dismiss listener or from the
                // rebind below fall through silently.
                if (isChecked) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("Mark Regular")
                            .setMessage("Are you sure you want to mark visitor regular?")
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                // Confirming sends the captured visitor's ID with "1" and "new";
                                // cancelling sends nothing.
                                public void onClick(DialogInterface dialog, int which) {
                                    if (mContext instanceof Resident_home) {
                                        ((Resident_home) mContext).visitor_mark_regular("" + visitor.getID(), "1", "new");
                                    }
                                }
                            })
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
        // A recycled row starts unchecked; only this row's listener above sees it, and it ignores an uncheck.
        holder.cb_regular.setChecked(false);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        holder.call_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_alert = array.get(position);
                // Re-reads the entry at click time, so the number dialled is that of the row's
                // current visitor.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + pojo_alert.getMOBILE()));
                mContext.startActivity(callIntent);
            }
        });

        // The same placeholder shows while the photo loads and also when the load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder);
        requestOptions.error(R.drawable.placeholder);
        // The photo is cropped to a circle and loaded into this holder's image view; Glide is tied
        // to mContext.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions).load(pojo_alert.getIMAGE_PATH())
                .apply(RequestOptions.circleCropTransform()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // Tracks the live size of the shared list.
        return array.size();
    }
}
