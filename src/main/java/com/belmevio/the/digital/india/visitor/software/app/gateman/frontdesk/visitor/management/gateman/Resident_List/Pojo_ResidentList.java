/*
 * Holds one resident as plain string fields with getters and setters. Resident_list's parser sets
 * nine of the fields, using "" for any key that is missing or null. DATE_ADDED, ACTIVE and DELETED
 * are not set by that parser, so they stay null. Adapter_ResidentList reads the name, building,
 * house number, floor and phone. It calls equals on the phone, so PHONE has to be set to a
 * non-null value before a row is bound.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.gateman.Resident_List;

public class Pojo_ResidentList {
    /**
     * These fields start as null until a setter runs.
     */
    private String  ID, NAME,SOCIETY_ID,HOUSE_NUMBER,BUILDING,FLOOR,EMAIL,IMAGE_PATH,DATE_ADDED,ACTIVE,DELETED;

    /**
     * The explicit null matches Java's default for fields; it stays null until setPHONE runs, and
     * the adapter's equals("") check needs it to be set first.
     */
    private String PHONE = null;


    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getSOCIETY_ID() {
        return SOCIETY_ID;
    }

    public String getHOUSE_NUMBER() {
        return HOUSE_NUMBER;
    }

    public String getBUILDING() {
        return BUILDING;
    }

    public String getFLOOR() {
        return FLOOR;
    }

    public String getPHONE() {
        return PHONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getIMAGE_PATH() {
        return IMAGE_PATH;
    }

    public String getDATE_ADDED() {
        return DATE_ADDED;
    }

    public String getACTIVE() {
        return ACTIVE;
    }

    public String getDELETED() {
        return DELETED;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setSOCIETY_ID(String SOCIETY_ID) {
        this.SOCIETY_ID = SOCIETY_ID;
    }

    public void setHOUSE_NUMBER(String HOUSE_NUMBER) {
        this.HOUSE_NUMBER = HOUSE_NUMBER;
    }

    public void setBUILDING(String BUILDING) {
        this.BUILDING = BUILDING;
    }

    public void setFLOOR(String FLOOR) {
        this.FLOOR = FLOOR;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setIMAGE_PATH(String IMAGE_PATH) {
        this.IMAGE_PATH = IMAGE_PATH;
    }

    public void setDATE_ADDED(String DATE_ADDED) {
        this.DATE_ADDED = DATE_ADDED;
    }

    public void setACTIVE(String ACTIVE) {
        this.ACTIVE = ACTIVE;
    }

    public void setDELETED(String DELETED) {
        this.DELETED = DELETED;
    }
}
