/*
 * Lists in/out log entries in a RecyclerView. Each row's status text and timestamp come from the
 * static LOG_TYPE and LOG_TIME lists on InoutHistoryActivity, not from data passed to the
 * constructor. The row count comes from LOG_TIME, so LOG_TYPE must hold at least as many entries.
 * Both lists must be filled before the adapter binds. Each stored timestamp is reformatted into a
 * 12-hour display form.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.inout;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class InoutAdapter extends RecyclerView.Adapter<InoutAdapter.MyViewHolder> {

    Context mContext;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    /**
     * Caches the row's views once per inflated item, so each later bind only sets text and does
     * not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item;
        TextView time;
        TextView status;

        public MyViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            time = view.findViewById(R.id.time);
            status = view.findViewById(R.id.status);

        }
    }


    public InoutAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_inout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);




        // Index i of LOG_TYPE is paired with index i of LOG_TIME; a shorter LOG_TYPE makes get
        // throw for the missing position.
        holder.status.setText(InoutHistoryActivity.LOG_TYPE.get(position));

        String time=InoutHistoryActivity.LOG_TIME.get(position);
        // Stored times are 24-hour and shown as 12-hour with an AM/PM marker and a short month
        // name, so a stored 14:05:00 is shown as 2:05 PM. Both formats use the default locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a dd-MMM-yyyy");
        try {
            holder.time.setText(outputFormat.format(inputFormat.parse(time)));

        } catch (ParseException e) {
            // If parsing fails, the time view is cleared rather than keep a recycled row's time.
            holder.time.setText("");
            e.printStackTrace();
        }






    }


    @Override
    public int getItemCount() {

        return InoutHistoryActivity.LOG_TIME.size();
    }
}
