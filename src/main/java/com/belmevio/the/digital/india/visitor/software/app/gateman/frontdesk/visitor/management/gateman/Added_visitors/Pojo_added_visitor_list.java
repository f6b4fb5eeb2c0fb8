/*
 * Holds one visitor record as plain string fields, each with a getter and a setter and no checks,
 * so unset fields stay null. The adapter reads IS_REGULAR, NEED_VERIFICATION and RESIDENT_RESPONSE
 * as "1" or "0" flags, compares STATUS with "PENDING", and shows NAME, MOBILE, MESSAGE and
 * RESIDENT_NAME on the card. ID goes to the host's mark-in, mark-regular and remove calls, and the
 * resident fields fill the resident dialog.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Added_visitors;

/**
 * Has no constructor of its own, so every record starts with every field null until a setter fills
 * it.
 */
public class Pojo_added_visitor_list {
    /**
     * The visitor ID the adapter passes to markin, markregular and remove.
     */
    private String ID;
    private String RESIDENT_ID;
    private String SOCIETY_ID;
    private String NAME;
    private String EXPECTING_TIME;
    /**
     * Shown on the card and put after "tel:" to open the dialer.
     */
    private String MOBILE;
    /**
     * Handed to Glide as the image to load, with a placeholder shown if it fails.
     */
    private String IMAGE_PATH;
    private String TYPE;
    /**
     * Shown in the card's type label, which is made visible only when this is non-empty.
     */
    private String MESSAGE;
    private String GOVID_TYPE;
    private String GOVID_IMG_1;
    private String GOVID_IMG_2;
    private String GOVID_NUMBER;
    /**
     * "1" shows the regular badge, "0" offers the mark-regular checkbox, and other values change
     * neither.
     */
    private String IS_REGULAR;
    private String IS_CANCEL;
    /**
     * Only "1" shows the needs-verification label.
     */
    private String NEED_VERIFICATION;
    private String OPERATED_BY;
    private String DATE_ADDED;
    /**
     * Only "PENDING" makes a tap on the card open the resident dialog.
     */
    private String STATUS;
    /**
     * "1" offers mark-in, "0" offers remove, and any other value hides both and their labels.
     */
    private String RESIDENT_RESPONSE;
    /**
     * RESIDENT_FLOOR, RESIDENT_HOUSE, RESIDENT_NAME and RESIDENT_BUILDING are passed unchanged to
     * the resident dialog.
     */
    private String RESIDENT_FLOOR;
    private String RESIDENT_HOUSE;

    private String RESIDENT_NAME;
    private String RESIDENT_BUILDING;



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
}
