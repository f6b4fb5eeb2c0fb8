/*
 * Hosts the gateman's dashboard fragment and a bottom navigation that opens the gateman's other
 * screens as separate activities. onCreate inflates the menu, shows the dashboard on a fresh start
 * and then installs the listener. Only the dashboard item swaps the fragment.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Gateman_Home;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List.Resident_list;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome.ui.dashboard.DashboardFragment;

/**
 * The gateman's home: the dashboard, with a bottom navigation to the gateman's other screens.
 */
public class GatemanHomeActivity extends AppCompatActivity {

    BottomNavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gateman_home);
        navView = findViewById(R.id.nav_view);
        navView.inflateMenu(R.menu.bottom_nav_menu);
        // After a configuration change the fragment manager restores the dashboard itself, so a
        // new one is added only when there is no saved state.
        if (savedInstanceState == null) {
            showDashboard();
        }
        navView.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_dashboard) {
                showDashboard();
                return true;
            } else if (item.getItemId() == R.id.navigation_home) {
                startActivity(new Intent(GatemanHomeActivity.this, Gateman_Home.class));
            } else if (item.getItemId() == R.id.navigation_residents) {
                startActivity(new Intent(GatemanHomeActivity.this, Resident_list.class));
            }
            // The other screens open on top, so the dashboard stays the selected item.
            return false;
        });
    }

    /**
     * replace removes whatever fragment sits in nav_host_fragment, so selecting the dashboard
     * again swaps in a new DashboardFragment rather than stacking a second one. No back-stack
     * entry is added, so Back leaves this screen instead of stepping through fragments.
     */
    void showDashboard() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, new DashboardFragment())
                .commit();
    }
}
