/*
 * Immutable record of twelve fields, four ints and eight strings, assigned once in the
 * constructor. DataOrdersInfo extends it and copies these values through the same constructor, so
 * changing its parameter list affects that subclass too.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class ProductEntity {
    public final int id_product;
    public final int id_user;
    public final String nama;
    /**
     * price and stock are ints with no range check, so negative or zero values pass through
     * unchanged.
     */
    public final int price;
    public final String description;
    public final String kondisi;
    public final String garansi;
    public final String lokasi;
    public final int stock;
    public final String date;
    public final String category;
    public final String image;

    public ProductEntity(int id_product, int id_user, String nama, int price, String description, String kondisi, String garansi, String lokasi, int stock, String date, String category, String image) {
      this.id_product = id_product;
      this.id_user = id_user;
      this.nama = nama;
      this.price = price;
      this.description = description;
      this.kondisi = kondisi;
      this.garansi = garansi;
      this.lokasi = lokasi;
      this.stock = stock;
      this.date = date;
      this.category = category;
      this.image = image;
    }
}
