/*
 * Immutable record of an int id and four strings, each copied from the constructor; tanggal stays
 * a raw string and is not parsed.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class KegiatanEntity {
    public final int id;
    public final String nama_kegiatan;
    public final String tanggal;
    public final String tempat;
    public final String keterangan;
    public KegiatanEntity(int id, String nama_kegiatan, String tanggal, String tempat, String keterangan) {
        this.id = id;
        this.nama_kegiatan = nama_kegiatan;
        this.tanggal = tanggal;
        this.tempat = tempat;
        this.keterangan = keterangan;
    }
}
