/*
 * Shows one visitor's in/out log as rows. Each row has an IN line and an OUT line, and only the
 * one matching the entry's LOG_TYPE is visible. Rows and their count are read from the static
 * History.array_hist, not from the list passed to the constructor. History.array_hist must
 * therefore be filled before the RecyclerView binds, and must not change size without a matching
 * notify call. Each LOG_TIME is reformatted from the stored 24-hour pattern into a 12-hour display
 * with a short month name.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Adapter_history_user extends RecyclerView.Adapter<Adapter_history_user.MyViewHolder> {

    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences sharedPref;
    /**
     * Holds the constructor's list; binding and counting read History.array_hist instead.
     */
    private ArrayList<Pojo_hist_user> array ;
    String user_id = "";
    Pojo_hist_user pojo_Inside;
    ProgressDialog progressDialog;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_in;
        TextView tv_out;
        LinearLayout ll_in,ll_out;
        ProgressBar pb;
        Button call, notify;

        public MyViewHolder(View view) {
            super(view);

            tv_in =  view.findViewById(R.id.tv_in);
            tv_out =  view.findViewById(R.id.tv_out);
            ll_in =  view.findViewById(R.id.ll_in);
            ll_out =  view.findViewById(R.id.ll_out);
        }
    }


    public Adapter_history_user(Context mContext, ArrayList<Pojo_hist_user> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_user, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);



        // pojo_Inside is one field reused by every bind and holds this position's entry only until
        // the next bind.
        pojo_Inside = History.array_hist.get(position);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
         // shown_time stays empty if LOG_TIME fails to parse, which leaves tv_in blank.
         String shown_time="";




                // getLOG_TIME must not return null, because parse throws on a null string rather
                // than a ParseException.
                String log_TIME=pojo_Inside.getLOG_TIME();
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
                try {
                     shown_time = outputFormat.format(inputFormat.parse(log_TIME));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
        holder.tv_in.setText(shown_time);




                // This parses the same LOG_TIME again, so tv_out gets the same text as tv_in; only
                // the row matching LOG_TYPE is shown. If this parse fails, shown_time keeps its value.
                String log_TIME2=pojo_Inside.getLOG_TIME();
                SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat outputFormat2 = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
                try {
                    shown_time = outputFormat2.format(inputFormat2.parse(log_TIME2));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
        holder.tv_out.setText(shown_time);
        // LOG_TYPE is compared case-sensitively and must not be null. A value other than IN or OUT
        // hides both lines and leaves the row empty.
        holder.ll_in.setVisibility(pojo_Inside.getLOG_TYPE().equals("IN") ? View.VISIBLE : View.GONE);
        holder.ll_out.setVisibility(pojo_Inside.getLOG_TYPE().equals("OUT") ? View.VISIBLE : View.GONE);


    }


    @Override
    public int getItemCount() {

        // The count and each bind use the same static list, so every position from 0 to size minus
        // one has an entry to read.
        return History.array_hist.size();
    }
}
