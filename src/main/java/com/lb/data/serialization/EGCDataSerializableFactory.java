/*
 * Hazelcast factory that turns a type ID into a new, empty EGCEcert or EGCDetail, which Hazelcast
 * then fills from the serialized stream.
 */
package com.lb.data.serialization;

import com.hazelcast.nio.serialization.DataSerializableFactory;
import com.hazelcast.nio.serialization.IdentifiedDataSerializable;
import com.lb.data.egc.EGCDetail;
import com.lb.data.egc.EGCEcert;

public class EGCDataSerializableFactory implements DataSerializableFactory {

    /**
     * Factory ID; Hazelcast requires it to differ from every other registered factory's ID.
     */
    public static final int ID = 7;
    public static final int EGCECERT = 1;
    public static final int EGCDETAIL = 2;

    @Override
    public IdentifiedDataSerializable create(int typeId) {
        switch (typeId){
            case EGCECERT:
                return new EGCEcert();
            case EGCDETAIL:
                return new EGCDetail();
            default:
                // Any unmatched type ID yields null instead of an instance.
                return null;
        }
    }

}
