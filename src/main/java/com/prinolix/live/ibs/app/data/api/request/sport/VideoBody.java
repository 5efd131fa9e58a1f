/*
 * Request body carrying only a video id as an integer.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class VideoBody {

    public final int id_video;

    public VideoBody(final int id_video) {
        this.id_video = id_video;
    }

}
