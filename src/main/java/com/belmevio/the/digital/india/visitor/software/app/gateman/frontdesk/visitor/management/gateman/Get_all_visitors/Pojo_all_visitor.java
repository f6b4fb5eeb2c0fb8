/*
 * Holds one visitor record as plain String fields, each with a getter and a setter and no checks
 * or conversion. The adapter reads status, flags, times, photo path and resident details from it.
 * It compares those values with equals, so a field left unset stays null and makes those
 * comparisons throw.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Get_all_visitors;

public class Pojo_all_visitor {
    /**
     * Every value is text. Flags such as IS_REGULAR, NEED_VERIFICATION and VERIFIED count as set
     * only when they equal "1", and STATUS is matched against PENDING, IN and OUT. IN_TIME and
     * OUT_TIME are expected to be either empty or in yyyy-MM-dd HH:mm:ss form, as the adapter
     * reads them.
     */
    private String ID,RESIDENT_ID,SOCIETY_ID,NAME,EXPECTING_TIME,MOBILE,IMAGE_PATH,TYPE,MESSAGE,GOVID_TYPE,GOVID_IMG_1,GOVID_IMG_2,GOVID_NUMBER,IS_REGULAR
            ,IS_CANCEL,NEED_VERIFICATION,OPERATED_BY,DATE_ADDED,STATUS,IN_TIME,VERIFIED,RESIDENT_RESPONSE,OUT_TIME,
            RESIDENT_HOUSE,RESIDENT_BUILDING,RESIDENT_FLOOR,RESIDENT_NAME;

    /**
     * An empty string means no entry time yet, and the adapter then hides the in-time row.
     */
    public String getIN_TIME() {
        return IN_TIME;
    }

    public void setVERIFIED(String VERIFIED) {
        this.VERIFIED = VERIFIED;
    }

    /**
     * An empty string hides the exit row, and any other value is parsed in the same pattern as
     * IN_TIME.
     */
    public String getOUT_TIME() {
        return OUT_TIME;
    }

    public void setOUT_TIME(String OUT_TIME) {
        this.OUT_TIME = OUT_TIME;
    }

    public String getVERIFIED() {
        return VERIFIED;
    }

    public String getRESIDENT_RESPONSE() {
        return RESIDENT_RESPONSE;
    }

    public void setRESIDENT_RESPONSE(String RESIDENT_RESPONSE) {
        this.RESIDENT_RESPONSE = RESIDENT_RESPONSE;
    }

    public void setIN_TIME(String IN_TIME) {
        this.IN_TIME = IN_TIME;
    }

    public String getRESIDENT_NAME() {
        return RESIDENT_NAME;
    }

    public void setRESIDENT_NAME(String RESIDENT_NAME) {
        this.RESIDENT_NAME = RESIDENT_NAME;
    }

    public String getRESIDENT_FLOOR() {
        return RESIDENT_FLOOR;
    }

    public void setRESIDENT_FLOOR(String RESIDENT_FLOOR) {
        this.RESIDENT_FLOOR = RESIDENT_FLOOR;
    }

    public String getRESIDENT_BUILDING() {
        return RESIDENT_BUILDING;
    }

    public void setRESIDENT_BUILDING(String RESIDENT_BUILDING) {
        this.RESIDENT_BUILDING = RESIDENT_BUILDING;
    }

    public String getRESIDENT_HOUSE() {
        return RESIDENT_HOUSE;
    }

    public void setRESIDENT_HOUSE(String RESIDENT_HOUSE) {
        this.RESIDENT_HOUSE = RESIDENT_HOUSE;
    }

    /**
     * Sent to the activity as the visitor ID on mark-in and mark-out.
     */
    public String getID() {
        return ID;
    }

    /**
     * Passed to the resident dialog as the resident to notify.
     */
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

    /**
     * Used as it is after "tel:" in the dial intent, so its format is whatever the dialer accepts.
     */
    public String getMOBILE() {
        return MOBILE;
    }

    /**
     * Passed straight to Glide as the load source for both the card thumbnail and the larger
     * dialog image.
     */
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

    /**
     * "1" shows the regular badge and lets a visitor who has gone out be marked in again.
     */
    public String getIS_REGULAR() {
        return IS_REGULAR;
    }

    public String getIS_CANCEL() {
        return IS_CANCEL;
    }

    /**
     * "1" shows the verification badge and is sent as the verify flag on mark-in.
     */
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
     * Decides which action row a card shows. Other values leave the rows unchanged.
     */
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
}
