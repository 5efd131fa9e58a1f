/*
 * Immutable record of an int id and two strings, pertanyaan and type, each assigned once in the
 * constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class PertanyaanEntity {
    public final int id;
    public final String pertanyaan;
    public final String type;

    public PertanyaanEntity(int id, String pertanyaan, String type) {
        this.id = id;
        this.pertanyaan = pertanyaan;
        this.type = type;
    }
}
