/*
 * Request body pairing a news item id with a views count, both plain integers.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class NewsViewsBody {

    public final int id_news;
    public final int views;

    public NewsViewsBody(final int id_news, final int views) {
        this.id_news = id_news;
        this.views = views;
    }

}
