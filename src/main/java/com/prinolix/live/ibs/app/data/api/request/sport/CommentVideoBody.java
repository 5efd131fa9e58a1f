/*
 * Comment payload for a video, adding id_video to the user id and text held by CommentBody.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class CommentVideoBody extends CommentBody {

    public final int id_video;

    public CommentVideoBody(final int id_video, final int id_user, final String comment) {
        super(id_user, comment);
        this.id_video = id_video;
    }

}
