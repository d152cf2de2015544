/*
 * String constants giving the names of three caches, kept in one place.
 */
package com.lb.data.cache;

public class EGCCacheNames {
    public static final String CACHE_NAME_EGIFTCERT = "egc-ecert";
    public static final String CACHE_NAME_EGC_DETAIL = "egc-detail";
    public static final String CACHE_NAME_EGCBALANCE = "egc-balance"; 
}
