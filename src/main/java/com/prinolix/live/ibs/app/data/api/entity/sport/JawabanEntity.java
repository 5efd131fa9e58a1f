/*
 * Immutable record pairing an answer string with its own id and an id_polling int, each set once
 * in the constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class JawabanEntity {
    public final int id;
    public final int id_polling;
    public final String answer;

    public JawabanEntity(int id, int id_polling, String answer) {
        this.id = id;
        this.id_polling = id_polling;
        this.answer = answer;
    }
}
