/*
 * Immutable bundle of ten strings: six numbered slots menu_1 to menu_6, an ads pair and a video
 * pair, all stored as given.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class MenuInfo {
    public final String menu_1;
    public final String menu_2;
    public final String menu_3;
    public final String menu_4;
    public final String menu_5;
    public final String menu_6;
    public final String ads;
    public final String ads_url;
    public final String url_video;
    public final String type_video;

    /**
     * All ten parameters are Strings in one long positional list, so swapping two arguments still
     * compiles; keep call sites in the same order as the fields.
     */
    public MenuInfo(String menu_1, String menu_2, String menu_3, String menu_4, String menu_5, String menu_6, String ads, String ads_url, String url_video, String type_video) {
        this.menu_1 = menu_1;
        this.menu_2 = menu_2;
        this.menu_3 = menu_3;
        this.menu_4 = menu_4;
        this.menu_5 = menu_5;
        this.menu_6 = menu_6;
        this.ads = ads;
        this.ads_url = ads_url;
        this.url_video = url_video;
        this.type_video = type_video;
    }
}
