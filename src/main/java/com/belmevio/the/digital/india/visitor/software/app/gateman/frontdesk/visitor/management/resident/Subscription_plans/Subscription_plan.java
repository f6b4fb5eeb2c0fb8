package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Subscription_plans;

import androidx.appcompat.app.AppCompatActivity;

public class Subscription_plan extends AppCompatActivity {
}
