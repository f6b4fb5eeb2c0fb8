package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin;

import androidx.appcompat.app.AppCompatActivity;

public class RegisterSocietyActivity extends AppCompatActivity {
    public static String add = "", focus_lat = "", focus_long = "";
}
