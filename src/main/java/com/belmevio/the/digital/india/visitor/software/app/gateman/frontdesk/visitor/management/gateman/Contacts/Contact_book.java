package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Contacts;

import androidx.appcompat.app.AppCompatActivity;

public class Contact_book extends AppCompatActivity {
}
