package com.brarefen.basecore;

/**
 * Tab indexes passed to VTBEventMgr.statEventTab; each tab is counted and configured under the
 * key "t" + index.
 */
public class EventStatConstant {
    public static final int PAGE_TAB1 = 1;
    public static final int PAGE_TAB3 = 3;
}
