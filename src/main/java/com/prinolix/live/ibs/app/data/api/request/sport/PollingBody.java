/*
 * Request body recording a user's answer in a poll: the user id, the poll id and the chosen answer
 * id, all integers.
 */
package com.prinolix.live.ibs.app.data.api.request.sport;

public class PollingBody {

    public final int id_user;
    public final int id_polling;
    public final int id_polling_answer;

    public PollingBody(final int id_user, final int id_polling, final int id_polling_answer) {
        this.id_user = id_user;
        this.id_polling = id_polling;
        this.id_polling_answer = id_polling_answer;
    }

}
