package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import androidx.appcompat.app.AppCompatActivity;

public class History extends AppCompatActivity {
    public static String id = "";
    public static java.util.ArrayList<Pojo_hist_user> array_hist = new java.util.ArrayList<>();
}
