/*
 * Adapts a RoomUpdateFunction to BiConsumer, forwarding each key and value pair to acceptEntry
 * together with that function.
 */
package com.peldeto.sousuo.activity.bookmark;

import R4.p_2;

import java.util.function.BiConsumer;

public final class RoomUpdateConsumer implements BiConsumer {
    public final p_2 function;

    /**
     * Accepts only a RoomUpdateFunction, though the field is typed p_2.
     */
    public RoomUpdateConsumer(RoomUpdateFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object key, Object value) {
        BrowsingHistoryFragment$onUpdateRoom$2.acceptEntry(function, key, value);
    }
}
