package com.prinolix.live.ibs.app.db;

import org.litepal.crud.DataSupport;

/**
 * A like the user gave a video, kept locally so the video shows as liked when opened again.
 */
public class DatabaseVideoLikes extends DataSupport {
    private long id;
    private int id_video;
    private int id_user;

    public long getId() {
        return id;
    }

    public int getId_user() {
        return id_user;
    }

    public void setId_user(int id_user) {
        this.id_user = id_user;
    }

    public void setId_video(int id_video) {
        this.id_video = id_video;
    }
}
