/*
 * Holds one notification as plain string fields with getters and setters. Notification's parser
 * sets only ID, NOT_TEXT and DATE_ADDED, each to "" when the key is missing or null.
 * Adapter_notification reads NOT_TEXT and DATE_ADDED for display.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Notification;

public class Pojo_notification {

    /**
     * All seven fields start as null, and the four that Notification's parser never sets stay null
     * unless something else sets them.
     */
    private String ID, NOT_TEXT, DATE_ADDED,DEVICE_IDS,NOT_TYPE,NOT_FOR,RELATED_USERS;

    public String getID() {
        return ID;
    }

    public String getNOT_FOR() {
        return NOT_FOR;
    }

    public String getRELATED_USERS() {
        return RELATED_USERS;
    }

    public String getDEVICE_IDS() {
        return DEVICE_IDS;
    }

    public String getNOT_TYPE() {
        return NOT_TYPE;
    }

    public String getNOT_TEXT() {
        return NOT_TEXT;
    }

    public String getDATE_ADDED() {
        return DATE_ADDED;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNOT_FOR(String NOT_FOR) {
        this.NOT_FOR = NOT_FOR;
    }

    public void setRELATED_USERS(String RELATED_USERS) {
        this.RELATED_USERS = RELATED_USERS;
    }

    public void setDEVICE_IDS(String DEVICE_IDS) {
        this.DEVICE_IDS = DEVICE_IDS;
    }

    public void setNOT_TYPE(String NOT_TYPE) {
        this.NOT_TYPE = NOT_TYPE;
    }

    public void setNOT_TEXT(String NOT_TEXT) {
        this.NOT_TEXT = NOT_TEXT;
    }

    public void setDATE_ADDED(String DATE_ADDED) {
        this.DATE_ADDED = DATE_ADDED;
    }
}
