/*
 * Checks that certificates and details come back equal from Hazelcast maps on one member shared by
 * all tests, that the serialization factory the member's config registers under factory id 7
 * builds each entity by class id, and that certificates keep their equals, hashCode, compareTo and
 * toString rules.
 */
package com.lb.data;

import com.hazelcast.core.Hazelcast;
import com.hazelcast.core.HazelcastInstance;
import com.hazelcast.nio.serialization.DataSerializableFactory;
import com.lb.data.cache.EGCCacheNames;
import com.lb.data.egc.EGCDetail;
import com.lb.data.egc.EGCEcert;
import com.lb.data.egc.Entity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class EGCCacheTest {

    /**
     * Started once before all tests and shut down after them, so entries one test puts stay in the
     * maps for later tests.
     */
    private static HazelcastInstance member;

    @BeforeClass
    public static void startMember() {
        member = Hazelcast.newHazelcastInstance();
    }

    @AfterClass
    public static void stopMember() {
        member.shutdown();
    }

    /** Puts the entity under its own key, then reads the map by the given key string. */
    private static Object putThenGet(String mapName, Entity<?, String> entity, String key) {
        member.getMap(mapName).put(entity.getKey(), entity);
        Object back = member.getMap(mapName).get(key);
        // A different instance means the map rebuilt the value, so the callers' equality checks
        // also cover serialization.
        assertNotSame(entity, back);
        return back;
    }

    @Test
    public void certificateComesBackWholeFromItsMap() {
        EGCEcert cert = EGCCacheExample.sampleCert();
        // The literal key requires getKey to join the email and certificate number with '|'; any
        // other key makes get return null and this check fail.
        assertEquals(cert, putThenGet(EGCCacheNames.CACHE_NAME_EGIFTCERT, cert, "alice@example.com|1001"));
    }

    @Test
    public void detailComesBackWholeFromItsMap() {
        EGCDetail detail = EGCCacheExample.sampleDetail();
        Object back = putThenGet(EGCCacheNames.CACHE_NAME_EGC_DETAIL, detail, "alice@example.com|1001");
        assertEquals(detail, back);
        assertEquals(detail.hashCode(), back.hashCode());
    }

    @Test
    public void factoryFromTheMemberConfigMakesEachEntityById() throws Exception {
        // The 7 is the factory id used as a map key; without that entry Class.forName receives
        // null and the test fails.
        String className = member.getConfig().getSerializationConfig()
                .getDataSerializableFactoryClasses().get(7);
        DataSerializableFactory factory =
                (DataSerializableFactory) Class.forName(className).getDeclaredConstructor().newInstance();

        assertTrue(factory.create(1) instanceof EGCEcert);
        assertTrue(factory.create(2) instanceof EGCDetail);
        // Class ids other than 1 and 2 give null rather than an exception.
        assertNull(factory.create(3));
    }

    @Test
    public void certificatesFollowTheValueRules() {
        EGCEcert cert = EGCCacheExample.sampleCert();
        EGCEcert same = EGCCacheExample.sampleCert();
        assertEquals(cert, same);
        assertEquals(cert.hashCode(), same.hashCode());
        assertEquals(0, cert.compareTo(same));
        assertTrue(cert.toString().contains("certNbr=1001,purchEmailAddress=bob@example.com,purchLogonId=<null>"));

        // Changing only the active flag breaks both equals and compareTo, so the flag takes part
        // in each.
        same.setActiveFlag("N");
        assertNotEquals(cert, same);
        assertNotEquals(0, cert.compareTo(same));
        assertFalse(cert.equals(null));
        assertFalse(cert.equals(EGCCacheExample.sampleDetail()));
    }
}
