/*
 * Keeps loaded ads in one process-wide map keyed by string, shared across threads and kept until
 * the process ends.
 */
package com.games.gp.sdks.ad.channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory store the bidders keep their loaded ads in. */
public class Redis {
    /**
     * ConcurrentHashMap rejects null keys and values, so setKey with either throws
     * NullPointerException.
     */
    private static final Map<String, Object> STORE = new ConcurrentHashMap<String, Object>();

    public static void setKey(String key, Object value) {
        STORE.put(key, value);
    }

    public static Object getKey(String key) {
        return STORE.get(key);
    }
}
