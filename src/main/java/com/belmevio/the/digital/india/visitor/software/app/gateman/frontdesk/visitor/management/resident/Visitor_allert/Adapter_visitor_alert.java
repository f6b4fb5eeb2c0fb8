package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Visitor_allert;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Adapter_visitor_alert extends RecyclerView.Adapter<Adapter_visitor_alert.MyViewHolder> {
    Context mContext;
    ArrayList<Pojo_visitors_alert> array;

    public Adapter_visitor_alert(Context mContext, ArrayList<Pojo_visitors_alert> array) {
        this.mContext = mContext;
        this.array = array;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(new View(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return array.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
