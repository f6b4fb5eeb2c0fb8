/*
 * Shows residents from the static Gateman_Home.pojo_residentLists, not from a list passed in, so
 * every bind and the item count read that shared list. Each row shows the name, building, house
 * number and floor. The call area is hidden when the phone is an empty string. Tapping the call
 * icon opens the dialer with the resident's number filled in. Resident_list fills the shared list
 * and then attaches a new instance of this adapter.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Gateman_Home;

public class Adapter_ResidentList extends RecyclerView.Adapter<Adapter_ResidentList.MyViewHolder> {


    Context mContext;

    Pojo_ResidentList pojo_residentList;
    SharedPreferences sharedPref;
    ProgressDialog progressDialog;
    String user_id = "";


    /**
     * Takes only a context, which is used for preferences and to start the dialer; the data always
     * comes from the static list.
     */
    public Adapter_ResidentList(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resident_card, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        // Reads the shared list at the bound position, so the list must hold at least i + 1
        // entries when the bind runs.
        pojo_residentList = Gateman_Home.pojo_residentLists.get(i);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);

        myViewHolder.name.setText(pojo_residentList.getNAME());
        myViewHolder.building.setText(pojo_residentList.getBUILDING());
        myViewHolder.house.setText(pojo_residentList.getHOUSE_NUMBER());
        myViewHolder.floor.setText(pojo_residentList.getFLOOR());

        // Needs a non-null PHONE; Resident_list's parser stores "" for a missing or null phone,
        // and that hides the call area for the row.
        if (pojo_residentList.getPHONE().equals("")){
            myViewHolder.llcall.setVisibility(View.GONE);
        } else {
            // recycled rows may have been hidden before
            myViewHolder.llcall.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, and it reads the list again at click time using the
        // position captured at bind. If the list was refilled since then without a rebind, the
        // number comes from whatever entry now sits at that index.
        myViewHolder.call_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pojo_residentList = Gateman_Home.pojo_residentLists.get(i);
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; for example, a PHONE of "12345" gives the URI tel:12345.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + pojo_residentList.getPHONE()));
                mContext.startActivity(callIntent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the shared static list, so anything that clears or refills it changes
        // the count here too.
        return Gateman_Home.pojo_residentLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llcall, ll_clickable;
        ImageView call_visitor;
        TextView name, building, house, floor;
        Button notify;


        public MyViewHolder(View itemView) {
            super(itemView);

            ll_clickable = itemView.findViewById(R.id.click);
            name = itemView.findViewById(R.id.name);
            building = itemView.findViewById(R.id.building);
            house = itemView.findViewById(R.id.house);
            floor = itemView.findViewById(R.id.floor);
            notify = itemView.findViewById(R.id.notify);
            llcall = itemView.findViewById(R.id.llcall);
            call_visitor = itemView.findViewById(R.id.call_visitor);


        }


    }
}
