/*
 * Shows the in/out log history screen. It picks between a result panel and an empty-state panel
 * depending on whether the static LOG_TIME list has entries, then attaches an InoutAdapter that
 * reads the same static lists. LOG_TIME and LOG_TYPE must be filled before this activity is
 * created, because it reads them only in onCreate. Since they are static, they keep their contents
 * across activity instances until something replaces or clears them.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.inout;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;

import java.util.ArrayList;

public class InoutHistoryActivity extends AppCompatActivity {
    RecyclerView recyclerView_common;
    /**
     * Static and read directly by InoutAdapter; position i in LOG_TIME belongs with position i in
     * LOG_TYPE.
     */
    public static ArrayList<String> LOG_TIME=new ArrayList<>();
    public static ArrayList<String> LOG_TYPE=new ArrayList<>();
    LinearLayout ll_yes_result,ll_no_result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inout_history);
        Log.i("inout log: ",""+LOG_TIME);

        ll_yes_result =  findViewById(R.id.ll_yes_result);
        ll_no_result =  findViewById(R.id.ll_no_result);
        // The panel choice is made once here, so later changes to the lists do not switch between
        // the result and empty panels.
        if (LOG_TIME.size()>0){
            ll_yes_result.setVisibility(View.VISIBLE);
            ll_no_result.setVisibility(View.GONE);
        } else {
            ll_yes_result.setVisibility(View.GONE);
            ll_no_result.setVisibility(View.VISIBLE);

        }

        recyclerView_common = findViewById(R.id.recyclerView_common);
        setup_Adapter();
    }
    private void setup_Adapter() {

        recyclerView_common.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView_common.setVisibility(View.VISIBLE);
        recyclerView_common.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        // The adapter gets the application context and uses it only for preferences, so it needs
        // no activity.
        InoutAdapter adapter = new InoutAdapter(getApplicationContext());
        recyclerView_common.setAdapter(adapter);

    }
}
