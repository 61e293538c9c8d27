/*
 * Shares one cached thread pool that creates threads as needed and reuses idle ones for background
 * work.
 */
package com.obtalor.sdk.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return POOL;
    }
}
