package com.lb.data.egc;

import com.hazelcast.nio.serialization.IdentifiedDataSerializable;

import java.io.Serializable;

/**
 * Cacheable entity that is serializable and comparable, with a key of type R.
 */
public interface Entity<T, R> extends IdentifiedDataSerializable, Serializable, Comparable<T> {

    /**
     * Gets the entity key.
     *
     * @return entity key.
     */
    R getKey();
}
