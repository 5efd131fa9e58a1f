/*
 * Holds the VideoEntity list returned by both getVideo overloads, search and plain listing alike.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.VideoEntity;

import java.util.List;

public class VideoResponse {
    public final List<VideoEntity> value;

    public VideoResponse(List<VideoEntity> value) {
        this.value = value;
    }
}
