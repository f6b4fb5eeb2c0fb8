/*
 * Shows a list of visitor records as cards and turns taps on a card into calls on the hosting
 * screen. onCreateViewHolder inflates one card layout, and onBindViewHolder fills it from the
 * record at that position, setting badges and buttons from the record's string flags and wiring
 * the listeners. The mark-in, remove, mark-regular and card listeners act only when the Context
 * given to the constructor is an Added_visitor_gateman. They call its methods with the visitor ID
 * and the user ID stored under "ID" in default shared preferences. Every bind overwrites the
 * shared field pojo_all_visitor, so each listener reloads the record for its own position before
 * using it.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.util.ArrayList;

public class Adapter_addedvisited extends RecyclerView.Adapter<Adapter_addedvisited.MyViewHolder> {
    /**
     * The caller's list, kept by reference, so the caller must call a notify method after changing
     * it for the rows to match.
     */
    private ArrayList<Pojo_added_visitor_list> array;
    Context mContext;
    /**
     * The record most recently bound or tapped, shared by all rows, so it only holds the right
     * record just after it is assigned.
     */
    Pojo_added_visitor_list pojo_all_visitor;
    String user_id = "";
    String stat = "";
    ProgressDialog progressDialog;
    /**
     * Both are set to the default preferences on each bind and are read for the stored "ID" when a
     * listener fires.
     */
    SharedPreferences sharedPref,sharedPreferences;

    /**
     * Holds the views of one card, found once here so that rebinding a recycled card needs no
     * further lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name,namee;
        ImageView image;
        TextView phone;
        Button call, notify;
        TextView add,need_verification,regular,accepted, rejected,type;
        CardView ll_clickable;
        ProgressBar pb;
        LinearLayout ll_remove,ll_mark_in;
        CheckBox cb_regular;


        public MyViewHolder(View view) {
            super(view);
            ll_clickable = view.findViewById(R.id.click);
            name = view.findViewById(R.id.name);
            namee = view.findViewById(R.id.namee);
            image = view.findViewById(R.id.image);
            phone = view.findViewById(R.id.phone);
            call = view.findViewById(R.id.call);
            notify = view.findViewById(R.id.notify);
            accepted = view.findViewById(R.id.accepted);
            rejected = view.findViewById(R.id.rejected);
            need_verification=view.findViewById(R.id.need_verification);
            regular = view.findViewById(R.id.regular);
            pb = view.findViewById(R.id.pb);
            ll_mark_in = view.findViewById(R.id.ll_mark_in);
            ll_remove = view.findViewById(R.id.ll_remove);
            type=view.findViewById(R.id.meet_type);
            add=view.findViewById(R.id.add);
            cb_regular=view.findViewById(R.id.cb_regular);


        }

    }

    public Adapter_addedvisited(Context mContext, ArrayList<Pojo_added_visitor_list> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_card, parent, false);


        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Re-read on every bind, so each listener below sees the preferences of the last bind when
        // it fires.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        pojo_all_visitor = array.get(position);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        holder.name.setText(pojo_all_visitor.getNAME());
        holder.namee.setText(pojo_all_visitor.getRESIDENT_NAME());
        holder.phone.setText(pojo_all_visitor.getMOBILE());
        holder.type.setText(pojo_all_visitor.getMESSAGE());

        // Only "1" shows the badge here; the IS_REGULAR block further down also decides the
        // checkbox.
        if (pojo_all_visitor.getIS_REGULAR().equals("1")){
            holder.regular.setVisibility(View.VISIBLE);
        }

        // Calling equals on the record's values means IS_REGULAR, NEED_VERIFICATION,
        // RESIDENT_RESPONSE and MESSAGE must be non-null, or binding throws.
        holder.need_verification.setVisibility(pojo_all_visitor.getNEED_VERIFICATION().equals("1") ? View.VISIBLE : View.GONE);

        // "1" shows accepted plus mark-in, and "0" shows rejected plus remove. Any other value
        // (no answer yet) hides all four.
        if (pojo_all_visitor.getRESIDENT_RESPONSE().equals("1")){
            holder.accepted.setVisibility(View.VISIBLE);
            holder.ll_mark_in.setVisibility(View.VISIBLE);
            holder.rejected.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
        }

        else if (pojo_all_visitor.getRESIDENT_RESPONSE().equals("0")){
            holder.rejected.setVisibility(View.VISIBLE);
            holder.ll_remove.setVisibility(View.VISIBLE);
            holder.accepted.setVisibility(View.GONE);
            holder.ll_mark_in.setVisibility(View.GONE);
        }
        else {
            holder.accepted.setVisibility(View.GONE);
            holder.rejected.setVisibility(View.GONE);
            holder.ll_mark_in.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
        }

        // An empty message leaves the label's visibility as it was, which on a recycled card is
        // whatever the last bind set.
        if (!pojo_all_visitor.getMESSAGE().equals("")){
            holder.type.setVisibility(View.VISIBLE);
        }


        holder.ll_mark_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user ID falls back to an empty string when "ID" is not stored, and "IN" is
                // passed as the third argument to markin.
                pojo_all_visitor = array.get(position);

                if (mContext instanceof Added_visitor_gateman) {
                    ((Added_visitor_gateman) mContext).markin("" + sharedPreferences.getString("ID",""), "" + pojo_all_visitor.getID() , "IN");

                }
            }
        });

        // "1" shows the regular badge and hides the box, and "0" offers the box instead. Any other
        // value leaves both views as the last bind left them.
        if (pojo_all_visitor.getIS_REGULAR().equals("1")){
            holder.regular.setVisibility(View.VISIBLE);
            holder.cb_regular.setVisibility(View.GONE);
        }
        else if(pojo_all_visitor.getIS_REGULAR().equals("0")){
            holder.cb_regular.setVisibility(View.VISIBLE);
          holder.regular.setVisibility(View.GONE);
        }

        // A reused row starts unticked; its old listener ignores unticking.
        holder.cb_regular.setChecked(false);
        holder.cb_regular.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pojo_all_visitor = array.get(position);

                // Only ticking asks for confirmation, because the dismiss listener unticks the box
                // and that change must not open a second dialog.
                if (isChecked){
                    new AlertDialog.Builder (mContext)
                            .setTitle("Mark Regular")
                            .setMessage("Are you sure you want to mark visitor regular?")

                            // Specifying a listener allows you to take an action before dismissing the dialog.
                            // The dialog is automatically dismissed when a dialog button is clicked.
                            .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The row can have rebound while the dialog was open, so the
                                    // record is read again for this listener's position.
                                    pojo_all_visitor = array.get(position);

                                    if (mContext instanceof Added_visitor_gateman) {
                                        ((Added_visitor_gateman) mContext).markregular("" + pojo_all_visitor.getID(), "1");
                                    }

                                    Log.d("iddddddd adater", "onClick: "+pojo_all_visitor.getID());

                                    // Redraws every row, so the single-item notify after it has
                                    // nothing more to redraw.
                                    notifyDataSetChanged();
                                    notifyItemChanged(holder.getAdapterPosition());

                                }
                            })

                            // A null listener allows the button to dismiss the dialog and take no further action.
                            .setNegativeButton(android.R.string.no, null)
                            // However the dialog closes (yes, no or back), the box is unticked so
                            // it can be ticked again.
                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                public void onDismiss(DialogInterface dialog) {
                                    holder.cb_regular.setChecked(false);
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }


            }
        });


        holder.ll_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);

                if (mContext instanceof Added_visitor_gateman) {
                    ((Added_visitor_gateman) mContext).remove("" + sharedPreferences.getString("ID",""), "" + pojo_all_visitor.getID() );

                }
            }
        });
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed. For example, MOBILE "98765" gives the URI "tel:98765".
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);

                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + pojo_all_visitor.getMOBILE()));
                mContext.startActivity(intent);
            }
        });

        holder.ll_clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);
                Log.d("visitor_id", "onFinish: started" + pojo_all_visitor.getID());
                Log.d("user_id", "onFinish: started" + sharedPref.getString("ID", ""));
                // Only a record whose STATUS is exactly "PENDING" opens the dialog, and a tap on
                // any other card does nothing.
                if (pojo_all_visitor.getSTATUS().equals("PENDING") && mContext instanceof Added_visitor_gateman) {
                    pojo_all_visitor = array.get(position);
                    // A visitor waiting at the gate: the card of the resident to meet, to notify.
                    ((Added_visitor_gateman) mContext).resident_dialog("", pojo_all_visitor.getRESIDENT_NAME(), pojo_all_visitor.getRESIDENT_BUILDING(), pojo_all_visitor.getRESIDENT_HOUSE(), pojo_all_visitor.getRESIDENT_FLOOR(),
                            sharedPref.getString("ID", ""), pojo_all_visitor.getRESIDENT_ID(), pojo_all_visitor.getNAME() + " is at the gate", "");
                }
            }
        });
        // The same placeholder shows while the image loads and stays if loading fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder);
        options.error(R.drawable.placeholder);

        // The load is tied to mContext, and a null or broken IMAGE_PATH ends in the error
        // placeholder and not in an exception.
        Glide.with(mContext)
                .setDefaultRequestOptions(options)
                .load(pojo_all_visitor.getIMAGE_PATH())

                .apply(RequestOptions.circleCropTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
    }

    @Override
    public int getItemCount() {
        // One card per list entry, so an empty list shows no cards.
        return array.size();
    }
}
