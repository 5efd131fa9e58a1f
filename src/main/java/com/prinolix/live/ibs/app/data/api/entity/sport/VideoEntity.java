/*
 * Immutable record of three ints and ten strings, all assigned once in the constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

import com.google.gson.annotations.SerializedName;

public class VideoEntity {
    public final int id_video;
    public final int id_user;
    public final String title;
    public final String description;
    public final String url;
    /**
     * views, countComment and countLike are strings, unlike NewsEntity, where views is an int.
     */
    public final String views;
    public final String image;
    public final String date;
    public final String type;
    /**
     * is_live is an int rather than a boolean, so callers compare it against a number.
     */
    public final int is_live;
    public final String countComment;
    @SerializedName("countLike")
    public final String countLike;
    public final String tag;

    public VideoEntity(int id_video, int id_user, String title, String description, String url, String views, String image, String date, String type, int is_live, String countComment, String countLike, String tag) {
      this.id_video = id_video;
      this.id_user = id_user;
      this.title = title;
      this.description = description;
      this.url = url;
      this.views = views;
      this.image = image;
      this.date = date;
      this.type = type;
      this.is_live = is_live;
      this.countComment = countComment;
      this.countLike = countLike;
      this.tag = tag;
    }
}
