/*
 * Passes a tapped row's id and the action chosen for it.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.Interface;

/** A tap on a row's action: the row's id and what to do with it (e.g. "OUT"). */
public interface ClickAction {
    void onClick(String id, String action);
}
