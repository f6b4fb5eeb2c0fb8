/*
 * Binds a list of visitor records to cards in a RecyclerView, one card per entry, each inflated
 * from item_visitor_card. onBindViewHolder fills in the text, badges, in and out times and a round
 * photo, then picks which action row to show from the record's status. Click handlers dial the
 * visitor, show the photo larger in a dialog, or pass mark-in, mark-out and notify requests back
 * to the hosting Gateman_visitor_list activity. The fields pojo_all_visitor and sharedPref are
 * shared by all bindings and overwritten on each bind, so every handler reloads its record from
 * the list by position.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors;

import android.app.Dialog;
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
import android.view.Window;
import android.widget.Button;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

public class Adapter_allvisitors extends RecyclerView.Adapter<Adapter_allvisitors.MyViewHolder> {


    /**
     * The backing list is held by reference, and getItemCount reads its size each time it is
     * called.
     */
    private ArrayList<Pojo_all_visitor> array;
    /**
     * The mark-in, mark-out and notify clicks act only when this is a Gateman_visitor_list.
     * Dialing and the photo dialog need only a plain Context.
     */
    Context mContext;
    /**
     * Scratch slot for the record being bound or clicked. Every bind and every click overwrites
     * it, so it does not keep one row's data between calls.
     */
    Pojo_all_visitor pojo_all_visitor;
    /**
     * verify is rebuilt on each mark-in click: "1" when the visitor needs verification, otherwise
     * empty.
     */
    String verify="", stat="";

    /**
     * Default shared preferences, fetched again on each bind. Their "ID" key supplies the user ID
     * sent with mark-in, mark-out and notify, and falls back to an empty string.
     */
    SharedPreferences sharedPref;
    ProgressDialog progressDialog;

    /**
     * Looks up every view of one card by id once, so binding does not search the layout again. The
     * ll_ rows are the action and time sections whose visibility onBindViewHolder switches.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CardView ll_clickable;
        TextView name,verified,regular,mark_in,phone, date,namee,add, date_out,type,need_verification;
        ImageView image;
        Button call, notify;
        ProgressBar pb;
        LinearLayout lldate,ll_date_out,ll_mark_in,ll_out,ll_remove,ll_mark_out;



        public MyViewHolder(View view) {
            super(view);
            ll_clickable=view.findViewById(R.id.click);
            name = view.findViewById(R.id.name);
            namee = view.findViewById(R.id.namee);
            regular = view.findViewById(R.id.regular);
            mark_in = view.findViewById(R.id.mark_in);
            image = view.findViewById(R.id.image);
            phone = view.findViewById(R.id.phone);
            call = view.findViewById(R.id.call);
            notify = view.findViewById(R.id.notify);
            pb = view.findViewById(R.id.pb);
            date = view.findViewById(R.id.date);
            verified = view.findViewById(R.id.verified);
            lldate = view.findViewById(R.id.ll_date);
            ll_mark_out = view.findViewById(R.id.ll_mark_out);
            ll_remove = view.findViewById(R.id.ll_remove);
            ll_out = view.findViewById(R.id.ll_out);
            ll_date_out = view.findViewById(R.id.ll_date_out);
            date_out = view.findViewById(R.id.date_out);
            ll_mark_in = view.findViewById(R.id.ll_mark_in);
            type = view.findViewById(R.id.meet_type);
            add = view.findViewById(R.id.add);
            need_verification = view.findViewById(R.id.need_verification);




        }
    }

    public Adapter_allvisitors(Context mContext, ArrayList<Pojo_all_visitor> array)
    {
        this.mContext = mContext;
        this.array=array;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the card itself. viewType is
     * ignored since every row uses the same layout.
     */
    public Adapter_allvisitors.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visitor_card, parent, false);


        return new Adapter_allvisitors.MyViewHolder(itemView);


    }



    @Override
    public void onBindViewHolder(final Adapter_allvisitors.MyViewHolder holder, final int position) {




        // Loaded into the shared field, which the binding code below reads until the click
        // handlers are set up.
        pojo_all_visitor = array.get(position);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

        holder.name.setText(pojo_all_visitor.getNAME());
        holder.namee.setText(pojo_all_visitor.getRESIDENT_NAME());
        holder.phone.setText(pojo_all_visitor.getMOBILE());
        holder.type.setText(pojo_all_visitor.getMESSAGE());

        // Flags count as set only when they equal the string "1". Any other value hides the badge,
        // and a null flag throws.
        holder.need_verification.setVisibility(pojo_all_visitor.getNEED_VERIFICATION().equals("1") ? View.VISIBLE : View.GONE);
        holder.verified.setVisibility(pojo_all_visitor.getVERIFIED().equals("1") ? View.VISIBLE : View.GONE);
        holder.regular.setVisibility(pojo_all_visitor.getIS_REGULAR().equals("1") ? View.VISIBLE : View.GONE);

        //pending: show mark in
        if (pojo_all_visitor.getSTATUS().equals("PENDING")) {
            holder.ll_mark_in.setVisibility(View.VISIBLE);
            holder.ll_mark_out.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
            holder.ll_out.setVisibility(View.GONE);

        }

        //out: regular visitors can be marked in again, others show the out state
        else if (pojo_all_visitor.getSTATUS().equals("OUT"))
        {

            // A regular visitor who has gone out gets the mark-in row again, so they can be marked
            // in again. The regular badge is set visible once more here.
            if(pojo_all_visitor.getIS_REGULAR().equals("1")) {
                holder.regular.setVisibility(View.VISIBLE);
                holder.ll_mark_in.setVisibility(View.VISIBLE);
                holder.ll_mark_out.setVisibility(View.GONE);
                holder.ll_remove.setVisibility(View.GONE);
                holder.ll_out.setVisibility(View.GONE);
            }
            else
            {
                holder.ll_out.setVisibility(View.VISIBLE);
                holder.ll_mark_out.setVisibility(View.GONE);
                holder.ll_mark_in.setVisibility(View.GONE);
                holder.ll_remove.setVisibility(View.GONE);
            }



        }
        //in: show mark out
        else if (pojo_all_visitor.getSTATUS().equals("IN")) {
            holder.ll_mark_out.setVisibility(View.VISIBLE);
            holder.ll_mark_in.setVisibility(View.GONE);
            holder.ll_remove.setVisibility(View.GONE);
            holder.ll_out.setVisibility(View.GONE);
        }




        // An empty IN_TIME hides the time row. Anything else is parsed as yyyy-MM-dd HH:mm:ss and
        // shown as h:mm a dd-MMM-yyyy, so 14:05:00 reads "2:05 PM" followed by the day, short
        // month name and year, in the device locale. If parsing fails, date stays null and the
        // label is given null text.
        if (pojo_all_visitor.getIN_TIME().equals("")) {
            holder.lldate.setVisibility(View.GONE);
        } else {
            holder.lldate.setVisibility(View.VISIBLE);
            pojo_all_visitor = array.get(position);
            String time = pojo_all_visitor.getIN_TIME();
            String date = null;
            try {
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat output = new SimpleDateFormat("h:mm a dd-MMM-yyyy");

                Date d = sdfs.parse(time);
                date = output.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            holder.date.setText(date);
        }

        // Uses the same parse and format as the in time, applied to OUT_TIME for the exit row.
        if (pojo_all_visitor.getOUT_TIME().equals("")) {
            holder.ll_date_out.setVisibility(View.GONE);
        } else {
            holder.ll_date_out.setVisibility(View.VISIBLE);
            pojo_all_visitor = array.get(position);
            String time = pojo_all_visitor.getOUT_TIME();
            String date = null;
            try {
                SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat output = new SimpleDateFormat("h:mm a dd-MMM-yyyy");

                Date d = sdfs.parse(time);
                date = output.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.date_out.setText(date);
        }


//code to show image of the specific request
        final RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder);
        options.error(R.drawable.placeholder);

        // Both callbacks hide the card's spinner and return false, so Glide still puts the loaded
        // image or the error drawable into the view.
        Glide.with(mContext).setDefaultRequestOptions(options).load(pojo_all_visitor.getIMAGE_PATH()).apply(RequestOptions.circleCropTransform()).listener(new RequestListener<Drawable>() {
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


        // Opens the dialer with the number filled in. ACTION_DIAL does not place the call itself,
        // so no call permission is involved.
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + pojo_all_visitor.getMOBILE()));
                mContext.startActivity(call);
            }
        });

        // Sends the user ID, visitor ID, "IN" and the verification flag to the activity. verify is
        // reset first so that one visitor's "1" does not carry over to the next click.
        holder.ll_mark_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);
                verify="";
                if(pojo_all_visitor.getNEED_VERIFICATION().equals("1")){
                    verify="1";
                }
                if (mContext instanceof Gateman_visitor_list) {
                    ((Gateman_visitor_list) mContext).markin(sharedPref.getString("ID","")+"",""+pojo_all_visitor.getID(),"IN",verify+"");
                    Log.d("visitor_id","onFinish: started"+pojo_all_visitor.getID());
                    Log.d("stat","onFinish: started"+stat);
                    Log.d("user_id","onFinish: started"+sharedPref.getString("ID",""));


                }

            }
        });

        // Makes the same call with "OUT" and an empty verification flag. If the context is not a
        // Gateman_visitor_list, the click does nothing.
        holder.ll_mark_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);
                if (mContext instanceof Gateman_visitor_list) {
                    ((Gateman_visitor_list) mContext).markin(sharedPref.getString("ID","")+"",""+pojo_all_visitor.getID(),"OUT","");
                    Log.d("visitor_id","onFinish: started"+pojo_all_visitor.getID());
                    Log.d("stat","onFinish: started"+stat);
                    Log.d("user_id","onFinish: started"+sharedPref.getString("ID",""));


                }

            }
        });

        // Shows the photo larger in a cancelable, title-less dialog with a transparent window
        // background, so only the shape of the dialog layout shows.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                final Dialog dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_image);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                pojo_all_visitor = array.get(position);

                final ImageView image = dialog.findViewById(R.id.image);
                final TextView ok = dialog.findViewById(R.id.ok);
                final TextView name = dialog.findViewById(R.id.visitor_name);

                final RequestOptions optionss = new RequestOptions();
                optionss.placeholder(R.drawable.placeholder);
                optionss.error(R.drawable.placeholder);



                // Rounds the corners by 8 pixels instead of cropping to a circle. The callbacks
                // hide the card's spinner, not anything inside the dialog.
                Glide.with(mContext).setDefaultRequestOptions(optionss).load(pojo_all_visitor.getIMAGE_PATH()).apply(bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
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
                }).into(image);
                name.setText(pojo_all_visitor.getNAME());

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                dialog.show();




            }
        });


        // Tapping the number works the same way as the call button.
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_all_visitor = array.get(position);
                Intent call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + pojo_all_visitor.getMOBILE()));
                mContext.startActivity(call);
            }
        });

        // Only a PENDING visitor opens the resident dialog, and only when the context is a
        // Gateman_visitor_list. Otherwise the tap just logs the IDs.
        holder.ll_clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                pojo_all_visitor = array.get(position);

                Log.d("visitor_id","onFinish: started"+pojo_all_visitor.getID());
                Log.d("user_id","onFinish: started"+sharedPref.getString("ID",""));

                if (pojo_all_visitor.getSTATUS().equals("PENDING") && mContext instanceof Gateman_visitor_list) {

                    pojo_all_visitor = array.get(position);
                    // A visitor waiting at the gate: the card of the resident to meet, to notify.
                    ((Gateman_visitor_list) mContext).resident_dialog("", pojo_all_visitor.getRESIDENT_NAME(), pojo_all_visitor.getRESIDENT_BUILDING(), pojo_all_visitor.getRESIDENT_HOUSE(), pojo_all_visitor.getRESIDENT_FLOOR(),
                            sharedPref.getString("ID", ""), pojo_all_visitor.getRESIDENT_ID(), pojo_all_visitor.getNAME() + " is at the gate", pojo_all_visitor.getSTATUS());
                }

            }

        });










    }

    @Override
    public int getItemCount() {
        // One card for each entry in the list passed to the constructor.
        return array.size();
    }


}
