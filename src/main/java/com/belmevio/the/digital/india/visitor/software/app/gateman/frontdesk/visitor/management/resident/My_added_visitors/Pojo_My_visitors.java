/*
 * Holds one visitor record as plain strings plus a JSON array of its in/out log, filled through
 * setters and read back by the list adapter. The getters return fields exactly as set, with no
 * defaults, so any field that is never set stays null. The adapter compares several of these
 * strings with equals, so those fields need a value before the record is bound.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident.My_added_visitors;

import org.json.JSONArray;

public class Pojo_My_visitors {

    /**
     * Sent to the host screen as a string when the visitor is marked regular or removed.
     */
    private String ID;
    private String RESIDENT_ID;
    private String SOCIETY_ID;
    private String NAME;
    private String EXPECTING_TIME;
    private String MOBILE;
    /**
     * Passed straight to Glide; when loading fails, the placeholder image is shown instead.
     */
    private String IMAGE_PATH;
    private String TYPE;
    /**
     * The adapter hides the message label when this is empty. It must not be null, because the
     * adapter compares it with equals.
     */
    private String MESSAGE;
    private String GOVID_TYPE;
    private String GOVID_IMG_1;
    private String GOVID_IMG_2;
    private String GOVID_NUMBER;
    /**
     * "1" shows the regular label and "0" shows the mark-regular checkbox; any other value changes
     * neither view.
     */
    private String IS_REGULAR;
    private String IS_CANCEL;
    /**
     * Only "1" shows the verification label; any other non-null value hides it.
     */
    private String NEED_VERIFICATION;
    private String OPERATED_BY;
    private String DATE_ADDED;
    private String LOG_TIME;
    private String LOG_TYPE;

    /**
     * Each element is read as an object with LOG_TYPE and LOG_TIME strings. Elements lacking
     * either key are skipped when the history lists are filled.
     */
    private JSONArray inout_log;

    public String getID() {
        return ID;
    }

    public String getRESIDENT_ID() {
        return RESIDENT_ID;
    }

    public String getSOCIETY_ID() {
        return SOCIETY_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getEXPECTING_TIME() {
        return EXPECTING_TIME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getGOVID_TYPE() {
        return GOVID_TYPE;
    }

    public String getGOVID_IMG_1() {
        return GOVID_IMG_1;
    }

    public String getGOVID_IMG_2() {
        return GOVID_IMG_2;
    }

    public String getGOVID_NUMBER() {
        return GOVID_NUMBER;
    }

    public String getIS_REGULAR() {
        return IS_REGULAR;
    }

    public String getIS_CANCEL() {
        return IS_CANCEL;
    }

    public String getNEED_VERIFICATION() {
        return NEED_VERIFICATION;
    }

    public String getOPERATED_BY() {
        return OPERATED_BY;
    }

    public String getDATE_ADDED() {
        return DATE_ADDED;
    }

    /**
     * The adapter styles "IN", "PENDING" and "OUT", and only "PENDING" offers removal.
     */
    private String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setRESIDENT_ID(String RESIDENT_ID) {
        this.RESIDENT_ID = RESIDENT_ID;
    }

    public void setSOCIETY_ID(String SOCIETY_ID) {
        this.SOCIETY_ID = SOCIETY_ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setEXPECTING_TIME(String EXPECTING_TIME) {
        this.EXPECTING_TIME = EXPECTING_TIME;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setGOVID_TYPE(String GOVID_TYPE) {
        this.GOVID_TYPE = GOVID_TYPE;
    }

    public void setGOVID_IMG_1(String GOVID_IMG_1) {
        this.GOVID_IMG_1 = GOVID_IMG_1;
    }

    public void setGOVID_IMG_2(String GOVID_IMG_2) {
        this.GOVID_IMG_2 = GOVID_IMG_2;
    }

    public void setGOVID_NUMBER(String GOVID_NUMBER) {
        this.GOVID_NUMBER = GOVID_NUMBER;
    }

    public void setIS_REGULAR(String IS_REGULAR) {
        this.IS_REGULAR = IS_REGULAR;
    }

    public void setIS_CANCEL(String IS_CANCEL) {
        this.IS_CANCEL = IS_CANCEL;
    }

    public void setNEED_VERIFICATION(String NEED_VERIFICATION) {
        this.NEED_VERIFICATION = NEED_VERIFICATION;
    }

    public void setOPERATED_BY(String OPERATED_BY) {
        this.OPERATED_BY = OPERATED_BY;
    }

    public void setDATE_ADDED(String DATE_ADDED) {
        this.DATE_ADDED = DATE_ADDED;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getLOG_TIME() {
        return LOG_TIME;
    }

    public void setLOG_TIME(String LOG_TIME) {
        this.LOG_TIME = LOG_TIME;
    }

    public String getLOG_TYPE() {
        return LOG_TYPE;
    }

    public void setLOG_TYPE(String LOG_TYPE) {
        this.LOG_TYPE = LOG_TYPE;
    }

    public JSONArray getInout_log() {
        return inout_log;
    }

    /**
     * Stores the given array reference, so later edits to that array show through this record.
     */
    public void setInout_log(JSONArray inout_log) {
        this.inout_log = inout_log;
    }
}
