/*
 * Adapter that feeds a RecyclerView from the static resident list in Add_visitor_gateman, which
 * also holds the current pick in its static resident_id, name and society fields. Each bound card
 * shows the resident's name, building, house number and floor. It has a dial button when a phone
 * number exists, and is tinted green when its ID matches resident_id or grey otherwise. Tapping a
 * card writes that resident into the static pick fields and redraws every row, so the newly chosen
 * card turns green and the old one grey. The static list must be non-null before the RecyclerView
 * asks for rows.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Add_visitor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Pojo_ResidentList;

public class Adapter_Residents extends RecyclerView.Adapter<Adapter_Residents.MyViewHolder> {
    Context mContext;
    /**
     * Shared by all rows and reassigned on every bind, so the click handlers fetch their row again
     * by position rather than trusting this field.
     */
    Pojo_ResidentList pojo_residentList;
    ProgressDialog progressDialog;
    SharedPreferences sharedPref;
    String user_id="";

    public Adapter_Residents(Context mContext) {
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resident_card,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder  holder, final int position) {
        // The row reads straight from the static list, so that list and getItemCount must agree on
        // size.
        pojo_residentList=Add_visitor_gateman.pojo_residentLists.get(position);

        sharedPref= PreferenceManager.getDefaultSharedPreferences(mContext);

        holder.name.setText(pojo_residentList.getNAME());
        holder.building.setText(pojo_residentList.getBUILDING());
        holder.house.setText(pojo_residentList.getHOUSE_NUMBER());
        holder.floor.setText(pojo_residentList.getFLOOR());

        // getPHONE() must not be null. The call row is hidden when the number is empty, and shown
        // again for a recycled row bound to a resident with a number.
        if (pojo_residentList.getPHONE().equals("")){
            holder.llcall.setVisibility(View.GONE);
        } else {
            holder.llcall.setVisibility(View.VISIBLE);
        }
        // The card's Call button starts hidden (the residents list dials from call_visitor); this picker dials from it.
        holder.call.setVisibility(View.VISIBLE);

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field may have been overwritten by later binds, so the resident is fetched
                // again using the position captured when this row was bound.
                pojo_residentList=Add_visitor_gateman.pojo_residentLists.get(position);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // A phone of 9876543210 gives the URI tel:9876543210; ACTION_DIAL only opens the
                // dialer with the number filled in and needs no call permission.
                callIntent.setData(Uri.parse("tel:"+pojo_residentList.getPHONE()));
                mContext.startActivity(callIntent);
            }
        });

        // resident_id must be non-null here, since equals is called on it.
        if (Add_visitor_gateman.resident_id.equals(pojo_residentList.getID())){
            // setBackgroundTintList exists only from API 21, so older devices show every card
            // untinted whatever the selection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.ll_clickable.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.green));
            }
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.ll_clickable.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.greyy));
            }
        }


        holder.ll_clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pojo_residentList=Add_visitor_gateman.pojo_residentLists.get(position);

                Add_visitor_gateman.resident_id=pojo_residentList.getID();
                Add_visitor_gateman.name=pojo_residentList.getNAME();
                // For building A and floor 3 this stores "Building ,A,Floor :3".
                Add_visitor_gateman.society="Building ,"+pojo_residentList.getBUILDING()+",Floor :"+pojo_residentList.getFLOOR();
                Log.d("society", "onClick: "+pojo_residentList.getBUILDING()+",Floor :"+pojo_residentList.getFLOOR());
                Log.d("name", "onClick: "+pojo_residentList.getNAME());
                Log.d("clicked", "onClick: "+pojo_residentList.getID());
                Log.d("resident_id", "onClick: "+Add_visitor_gateman.resident_id);
                // A full refresh is needed because the previously chosen card may be any other row
                // and must be rebound to turn grey.
                notifyDataSetChanged();
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the static list, so a change to it shows only after the adapter is
        // notified.
        return Add_visitor_gateman.pojo_residentLists.size();
    }

    /**
     * Looks up the card's views once per inflated layout, so rebinding a recycled card only sets
     * values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_clickable;
        TextView name,building,house,floor;
        Button call,notify;
        LinearLayout llcall;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_clickable=itemView.findViewById(R.id.click);
            name=itemView.findViewById(R.id.name);
            building=itemView.findViewById(R.id.building);
            house=itemView.findViewById(R.id.house);
            floor=itemView.findViewById(R.id.floor);
            call=itemView.findViewById(R.id.call);
            notify=itemView.findViewById(R.id.notify);
            llcall=itemView.findViewById(R.id.llcall);

        }
    }
}
