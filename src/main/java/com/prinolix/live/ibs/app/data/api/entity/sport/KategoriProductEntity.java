package com.prinolix.live.ibs.app.data.api.entity.sport;

/**
 * A shop category: its name, also the key getProduct filters by, and its picture's URL.
 */
public class KategoriProductEntity {
    public final String nama;
    public final String image;

    public KategoriProductEntity(String nama, String image) {
        this.nama = nama;
        this.image = image;
    }
}
