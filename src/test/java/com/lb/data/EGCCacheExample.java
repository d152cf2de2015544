package com.lb.data;

import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.core.IMap;
import com.lb.data.cache.EGCCacheNames;
import com.lb.data.egc.EGCDetail;
import com.lb.data.egc.EGCEcert;

import java.util.Date;

/**
 * Starts a member from hazelcast.xml, puts a certificate and its detail into their maps
 * under their keys, reads them back by key and prints them.
 */
public class EGCCacheExample {

    /** A certificate bought by a guest: no logon id, no activation date. */
    static EGCEcert sampleCert() {
        return new EGCEcert("alice@example.com", 1001L, "bob@example.com", null,
                5001L, 42L, "BIRTHDAY", 50.0, "N", "Y", "N",
                0L, null, new Date(1700000200000L), new Date(1700000000000L));
    }

    /** Its order and delivery detail: no message, no original send date. */
    static EGCDetail sampleDetail() {
        return new EGCDetail("alice@example.com", 1001L, 5001L, 1L,
                "bob@example.com", "bob", "127.0.0.1", new Date(1700000000000L),
                "42", "BIRTHDAY", "NEW", "Bob", "Alice", 50.0,
                null, new Date(1700000100000L), null, new Date(1700000300000L), new Date(1700000400000L));
    }

    public static void main(String[] args) {
        // With no config argument the member loads hazelcast.xml from the classpath, which
        // registers the factory that serializes these entities.
        HazelcastInstance member = Hazelcast.newHazelcastInstance();
        try {
            IMap<String, EGCEcert> certs = member.getMap(EGCCacheNames.CACHE_NAME_EGIFTCERT);
            EGCEcert cert = sampleCert();
            certs.put(cert.getKey(), cert);
            System.out.println("certificate: " + certs.get(cert.getKey()));

            IMap<String, EGCDetail> details = member.getMap(EGCCacheNames.CACHE_NAME_EGC_DETAIL);
            EGCDetail detail = sampleDetail();
            details.put(detail.getKey(), detail);
            System.out.println("detail: " + details.get(detail.getKey()));
        } finally {
            // Shut down in finally so a failed put or get still stops the member, whose threads
            // would otherwise keep the JVM running.
            member.shutdown();
        }
    }
}
