/*
 * Holds the CommentEntity list returned for video comments, news comments and the general comment
 * feed.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.CommentEntity;

import java.util.List;

public class CommentResponse {
    public final List<CommentEntity> value;

    public CommentResponse(List<CommentEntity> value) {
        this.value = value;
    }
}
