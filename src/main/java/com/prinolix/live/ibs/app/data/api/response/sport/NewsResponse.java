/*
 * Models the paged news reply from getNews, splitting NewsEntity items into a slider list and a
 * regular news list.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.NewsEntity;

import java.util.List;

public class NewsResponse {
    public final NewsInfo value;

    public NewsResponse(NewsInfo value) {
        this.value = value;
    }

    /**
     * Both lists share the NewsEntity type and are kept exactly as passed in.
     */
    public static final class NewsInfo {
        public final List<NewsEntity> slider;
        public final List<NewsEntity> news;

        public NewsInfo(List<NewsEntity> slider, List<NewsEntity> news) {
            this.slider = slider;
            this.news = news;
        }
    }
}
