/*
 * Immutable record of three ints and six strings, all assigned once in the constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class NewsEntity {
    public final int id_news;
    public final int id_user;
    public final String title;
    public final String content;
    public final String image;
    /**
     * views is an int, while countLike and countComment are strings, so callers must parse those
     * two before doing arithmetic with them.
     */
    public final int views;
    public final String date;
    public final String countLike;
    public final String countComment;

    public NewsEntity(int id_news, int id_user, String title, String content, String image, int views, String date, String countLike, String countComment) {
      this.id_news = id_news;
      this.id_user = id_user;
      this.title = title;
      this.content = content;
      this.image = image;
      this.views = views;
      this.date = date;
      this.countLike = countLike;
      this.countComment = countComment;
    }
}
