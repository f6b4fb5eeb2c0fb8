/*
 * Holds one log entry's type and time as plain strings, both empty until set. History fills them
 * from the server's LOG_TYPE and LOG_TIME fields.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.resident;

/** One entry of a visit's in/out log. */
public class Pojo_hist_user {
    private String LOG_TYPE = "", LOG_TIME = "";

    public String getLOG_TYPE() {
        return LOG_TYPE;
    }

    public void setLOG_TYPE(String LOG_TYPE) {
        this.LOG_TYPE = LOG_TYPE;
    }

    public String getLOG_TIME() {
        return LOG_TIME;
    }

    public void setLOG_TIME(String LOG_TIME) {
        this.LOG_TIME = LOG_TIME;
    }
}
