package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

import androidx.appcompat.app.AppCompatActivity;

public class Notification_resident extends AppCompatActivity {
}
