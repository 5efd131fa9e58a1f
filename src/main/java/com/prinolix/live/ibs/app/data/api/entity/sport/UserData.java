/*
 * Final subclass of RegisterBody that adds id_user, photo, status and flag.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

import com.prinolix.live.ibs.app.data.api.request.sport.RegisterBody;

public final class UserData extends RegisterBody{

    public final int id_user;
    public final String photo;
    public final String status;
    public final String flag;

    public UserData(int id_user, String email, String nama, String no_telepon, String type, String photo, String status, String flag, String cabang, String tingkat, String tempat_lahir, String tanggal_lahir, String jenis_kelamin) {
        // Passes null for the second and the last RegisterBody arguments, since this constructor
        // takes no values for them; the other nine come straight from its own parameters.
        super(email, null, nama, no_telepon, type, cabang, tingkat, tempat_lahir, tanggal_lahir, jenis_kelamin, null);
        this.id_user = id_user;
        this.photo = photo;
        this.status = status;
        this.flag = flag;
    }
}
