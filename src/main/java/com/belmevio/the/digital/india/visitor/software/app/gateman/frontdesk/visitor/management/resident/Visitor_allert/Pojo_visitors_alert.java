package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.Visitor_allert;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.My_added_visitors.Pojo_My_visitors;

/** A new visitor waiting for the resident's answer: the same fields as the resident's visitors. */
public class Pojo_visitors_alert extends Pojo_My_visitors {
}
