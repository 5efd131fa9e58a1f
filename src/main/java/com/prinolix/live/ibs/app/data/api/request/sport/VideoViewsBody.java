/*
 * Request body pairing a video id with a views count, both plain integers.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class VideoViewsBody {

    public final int id_video;
    public final int views;

    public VideoViewsBody(final int id_video, final int views) {
        this.id_video = id_video;
        this.views = views;
    }

}
