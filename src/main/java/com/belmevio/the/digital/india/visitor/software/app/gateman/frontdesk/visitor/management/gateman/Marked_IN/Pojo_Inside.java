/*
 * Holds one visitor row as plain strings plus an optional JSONArray, with a getter and a setter
 * for each field and no other logic. Marked_in's parser fills each field it reads with the JSON
 * text, or "" for a null. DATE_ADDED, OUT_TIME and jary_inout_log are not touched by that parser,
 * so they stay null on rows it builds.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Marked_IN;

import org.json.JSONArray;

public class Pojo_Inside {
    /**
     * Every String field holds the text exactly as passed to its setter. Nothing is trimmed or
     * checked here.
     */
    private String ID;
    private String RESIDENT_ID;
    private String SOCIETY_ID;
    private String NAME;
    private String EXPECTING_TIME;
    private String MOBILE;
    private String IMAGE_PATH;
    private String TYPE;
    private String MESSAGE;
    private String GOVID_TYPE;
    private String GOVID_IMG_1;
    private String GOVID_IMG_2;
    private String GOVID_NUMBER;
    private String IS_REGULAR;
    private String IS_CANCEL;
    private String NEED_VERIFICATION;
    private String OPERATED_BY;
    /**
     * Not set by Marked_in's parser, so it is null on rows built there unless set elsewhere.
     */
    private String DATE_ADDED;
    private String STATUS;
    private String RESIDENT_RESPONSE;
    /**
     * Filled by Marked_in from the "IN_TIME" key, unlike OUT_TIME below, which that parser leaves
     * null.
     */
    private String IN_TIME;
    private String OUT_TIME;

    public String getIN_TIME() {
        return IN_TIME;
    }

    public void setIN_TIME(String IN_TIME) {
        this.IN_TIME = IN_TIME;
    }

    /**
     * Holds the JSONArray reference passed to the setter, so later changes to that array show
     * through the getter.
     */
    private JSONArray jary_inout_log;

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

    public String getSTATUS() {
        return STATUS;
    }

    public String getRESIDENT_RESPONSE() {
        return RESIDENT_RESPONSE;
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

    public void setRESIDENT_RESPONSE(String RESIDENT_RESPONSE) {
        this.RESIDENT_RESPONSE = RESIDENT_RESPONSE;
    }

    public String getOUT_TIME() {
        return OUT_TIME;
    }

    public void setOUT_TIME(String OUT_TIME) {
        this.OUT_TIME = OUT_TIME;
    }

    public JSONArray getJary_inout_log() {
        return jary_inout_log;
    }

    /**
     * Stores the reference, not a copy. Passing null clears it.
     */
    public void setJary_inout_log(JSONArray jary_inout_log) {
        this.jary_inout_log = jary_inout_log;
    }
}
