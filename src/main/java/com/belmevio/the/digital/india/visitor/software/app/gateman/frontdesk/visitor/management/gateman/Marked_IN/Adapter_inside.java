/*
 * Shows the visitor records in a list of cards and wires each card's buttons to actions in the
 * hosting activity. The constructor takes the context and the visitor list, RecyclerView creates
 * holders with onCreateViewHolder, and onBindViewHolder fills a holder from one Pojo_Inside. The
 * mark-out and remove buttons call back into the activity only when the context is the matching
 * activity type. The phone number opens the dialer, and Glide loads the visitor photo, hiding the
 * card's progress bar when the load finishes.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors.Added_visitor_gateman;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The adapter keeps a reference to the list it is given, so it shows whatever that list holds when
 * RecyclerView asks for items.
 */
public class Adapter_inside extends RecyclerView.Adapter<Adapter_inside.MyViewHolder> {
    /**
     * Holds the visitor most recently bound or clicked. Each bind and each click overwrites it, so
     * it is not the item of any particular card.
     */
    Pojo_Inside pojo_Inside;
    Context mContext;
    private ArrayList<Pojo_Inside> array;
    String user_id = "";
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPref;

    ProgressDialog progressDialog;

    /**
     * Caches the views of one item_visitor_card so binding does not look them up again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView ll_clickable;
        TextView type;
        TextView namee;

        LinearLayout time;
        TextView name;
        ProgressBar pb;
        ImageView image;
        TextView phone;
        Button call;
        TextView date;
        LinearLayout lldate;
        Button notify;

        TextView mark_in;

        TextView accepted;
        TextView rejected;
        TextView need_verification;
        TextView regular;
        LinearLayout ll_mark_in;
        LinearLayout ll_out;
        LinearLayout ll_mark_out;
        LinearLayout ll_remove;
        TextView add;

        public MyViewHolder(View view) {
            super(view);
            ll_clickable = view.findViewById(R.id.click);
            name = view.findViewById(R.id.name);
            namee = view.findViewById(R.id.namee);
            image = view.findViewById(R.id.image);
            phone = view.findViewById(R.id.phone);
            call = view.findViewById(R.id.call);
            date = view.findViewById(R.id.date);
            lldate = view.findViewById(R.id.ll_date);
            notify = view.findViewById(R.id.notify);

            mark_in = view.findViewById(R.id.mark_in);

            accepted = view.findViewById(R.id.accepted);
            rejected = view.findViewById(R.id.rejected);
            need_verification = view.findViewById(R.id.need_verification);
            regular = view.findViewById(R.id.regular);
            pb = view.findViewById(R.id.pb);
            ll_mark_in = view.findViewById(R.id.ll_mark_in);
            ll_out = view.findViewById(R.id.ll_out);
            ll_mark_out = view.findViewById(R.id.ll_mark_out);
            ll_remove = view.findViewById(R.id.ll_remove);
            type = view.findViewById(R.id.meet_type);
            add = view.findViewById(R.id.add);

        }
    }


    public Adapter_inside(Context mContext, ArrayList<Pojo_Inside> users) {
        this.mContext = mContext;
        this.array = users;
    }


    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the card itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_card, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The ID stored under "ID" in these default preferences is sent as the first argument of
        // the mark-out and remove callbacks.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        pojo_Inside = array.get(position);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
        holder.name.setText(pojo_Inside.getNAME());
        holder.phone.setText(pojo_Inside.getMOBILE());
        holder.type.setText(pojo_Inside.getMESSAGE());

        // The message, status and in-time getters must return non-null strings, because equals is
        // called on each of them here.
        if (!pojo_Inside.getMESSAGE().equals("")) {
            holder.type.setVisibility(View.VISIBLE);
        } else {
            holder.type.setVisibility(View.GONE);
        }

        // Only the mark-out action is shown for visitors whose status is "IN"; other visitors'
        // cards hide it.
        if (pojo_Inside.getSTATUS().equals("IN")) {
            holder.ll_mark_out.setVisibility(View.VISIBLE);
            holder.ll_mark_in.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
            holder.ll_out.setVisibility(View.GONE);
        } else {
            holder.ll_mark_out.setVisibility(View.GONE);
        }
        // An empty in-time hides the whole date row. Otherwise the value is reformatted for
        // display.
        if (!pojo_Inside.getIN_TIME().equals("")) {
            holder.lldate.setVisibility(View.VISIBLE);
            String dtStart = array.get(position).getIN_TIME();
            // The stored time must match this 24-hour pattern. If it does not parse, converted
            // stays null and the date text is set to null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String converted = null;
            try {
                Date date = format.parse(dtStart);


                // Redisplays the time as a 12-hour clock with an AM/PM marker, followed by the
                // day, the abbreviated month name and the year.
                SimpleDateFormat format1 = new SimpleDateFormat("h:mm a dd-MMM-yyyy");


                converted = format1.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.date.setText(converted);
        } else {
            holder.lldate.setVisibility(View.GONE);
        }
        // Each listener captures the position from this bind and reads the item again from the
        // list, so it does not depend on the shared pojo_Inside field at click time.
        holder.ll_mark_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_Inside = array.get(position);
                // Marking out works only when the adapter was built with a Marked_in context. In
                // any other context the click does nothing. It passes the stored user ID, the
                // visitor ID and the status "OUT".
                if (mContext instanceof Marked_in) {
                    ((Marked_in) mContext).markout("" + sharedPreferences.getString("ID", ""), "" + pojo_Inside.getID(), "OUT");
                }

            }
        });
        holder.ll_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_Inside = array.get(position);
                // Removing works only when the context is Added_visitor_gateman. It passes the
                // stored user ID and the visitor ID.
                if (mContext instanceof Added_visitor_gateman) {
                    ((Added_visitor_gateman) mContext).remove("" + sharedPreferences.getString("ID", ""), "" + pojo_Inside.getID());
                }

            }
        });

        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_Inside = array.get(position);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + pojo_Inside.getMOBILE()));
                mContext.startActivity(intent);
            }
        });

        // The same placeholder is used while the image loads and when the load fails, so a missing
        // or bad image path still shows an image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder);
        requestOptions.error(R.drawable.placeholder);

        // The photo is cropped into a circle.
        Glide.with(mContext).setDefaultRequestOptions(requestOptions)
                .load(pojo_Inside.getIMAGE_PATH())
                .apply(RequestOptions.circleCropTransform())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        holder.pb.setVisibility(View.GONE);
                        // Returning false lets Glide still put the error placeholder into the
                        // ImageView after the progress bar is hidden.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the ImageView
                        // itself.
                        holder.pb.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.image);

    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the caller must notify the adapter after changing
        // that list.
        return array.size();

    }


}
