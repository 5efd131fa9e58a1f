/*
 * Immutable value with two int ids and five strings, copied unchanged from the constructor's
 * arguments; null is accepted for any string.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class CommentEntity {
    public final int id_comment;
    public final int id_user;
    public final String image;
    public final String name;
    public final String comment;
    public final String date;
    /**
     * status is free-form text; no allowed values are enforced here.
     */
    public final String status;

    public CommentEntity(int id_comment, int id_user, String image, String name, String comment, String date, String status) {
      this.id_comment = id_comment;
      this.id_user = id_user;
      this.image = image;
      this.name = name;
      this.comment = comment;
      this.date = date;
      this.status = status;
    }


}
