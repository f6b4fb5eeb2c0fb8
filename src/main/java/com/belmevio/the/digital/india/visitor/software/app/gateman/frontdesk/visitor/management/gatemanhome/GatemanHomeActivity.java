package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gatemanhome;

import androidx.appcompat.app.AppCompatActivity;

public class GatemanHomeActivity extends AppCompatActivity {
}
