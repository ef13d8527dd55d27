/*
 * Two-argument function that casts its arguments to a String key and a List of entries and hands
 * them to addDateHeader with the list captured at construction.
 */
package com.peldeto.sousuo.activity.bookmark;

import R4.p_2;

import java.util.ArrayList;
import java.util.List;

public final class RoomUpdateFunction implements p_2 {
    /**
     * The same list instance is passed to addDateHeader on every call.
     */
    public final ArrayList list;

    public RoomUpdateFunction(ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object invoke(Object keyValue, Object entriesValue) {
        // A non-String key or a non-List value throws ClassCastException here.
        String key = (String) keyValue;
        List entries = (List) entriesValue;
        return BrowsingHistoryFragment$onUpdateRoom$2.addDateHeader(list, key, entries);
    }
}
