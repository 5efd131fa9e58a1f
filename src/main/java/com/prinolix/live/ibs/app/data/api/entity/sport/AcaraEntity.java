/*
 * Immutable record with public final fields, every one set once by the constructor and never
 * changed afterwards.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class AcaraEntity {
    public final int id_acara;
    public final int id_user;
    public final String nama;
    /**
     * jam, date and hari are plain strings; nothing here parses or checks their format.
     */
    public final String jam;
    public final String date;
    public final String hari;
    public final String type;
    public final String tag;
    public final String url;
    public final String image;
    public final String desc;

    /**
     * Arguments are stored as given, and null is accepted for any string.
     */
    public AcaraEntity(int id_acara, int id_user, String nama, String jam, String date, String hari, String type, String tag, String url, String image, String desc) {
      this.id_acara = id_acara;
      this.id_user = id_user;
      this.nama = nama;
      this.jam = jam;
      this.date = date;
      this.hari = hari;
      this.type = type;
      this.tag = tag;
      this.url = url;
      this.image = image;
      this.desc = desc;
    }
}
