/*
 * Immutable record of an int id and four strings, all copied from the constructor with no null or
 * format checks.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class RadioInfo {
    public final int id;
    public final String nama;
    public final String url;
    public final String image;
    public final String desc;

    public RadioInfo(int id, String nama, String url, String image, String desc) {
        this.id = id;
        this.nama = nama;
        this.url = url;
        this.image = image;
        this.desc = desc;
    }
}
