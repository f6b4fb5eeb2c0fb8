package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors;

import androidx.appcompat.app.AppCompatActivity;

public class Upload_doc extends AppCompatActivity {
    public static String visitor_id = "";
}
