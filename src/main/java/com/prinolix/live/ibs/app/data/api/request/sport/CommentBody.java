/*
 * Base comment payload with the user id and comment text; subclasses add the id of the item being
 * commented on.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class CommentBody {

    public final int id_user;
    public final String comment;

    public CommentBody(final int id_user, final String comment) {
        this.id_user = id_user;
        this.comment = comment;
    }

}
