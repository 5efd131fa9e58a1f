/*
 * Comment payload for a news item, adding id_news to the user id and text held by CommentBody.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class CommentNewsBody extends CommentBody{

    public final int id_news;

    public CommentNewsBody(final int id_news, final int id_user, final String comment) {
        super(id_user, comment);
        this.id_news = id_news;
    }

}
