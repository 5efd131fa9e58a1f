/*
 * Immutable record of an int id and seven strings, all assigned once in the constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class FileInfo {
    public final int id;
    public final String nama;
    public final String file;
    public final String type;
    /**
     * url and image_url are independent strings; no link between them is enforced here.
     */
    public final String url;
    public final String image_url;
    /**
     * date is plain text; no parsing or format check happens here.
     */
    public final String date;
    public final String deskripsi;

    public FileInfo(int id, String nama, String file, String type, String url, String image_url, String date, String deskripsi) {
        this.id = id;
        this.nama = nama;
        this.file = file;
        this.type = type;
        this.url = url;
        this.image_url = image_url;
        this.date = date;
        this.deskripsi = deskripsi;
    }
}
