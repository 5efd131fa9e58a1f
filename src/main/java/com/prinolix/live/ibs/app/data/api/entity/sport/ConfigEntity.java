/*
 * Groups three parts of a configuration: a ConfigInfo, a MenuInfo and a list of BannerInfo, each
 * stored by reference without copying or null checks. ConfigInfo and BannerInfo are non-static
 * inner classes, so code that constructs them with new needs an existing ConfigEntity to attach
 * them to. MenuInfo is a separate top-level class.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

import java.util.List;

public class ConfigEntity {

    public final ConfigInfo config;
    public final MenuInfo menu;
    /**
     * The list reference is kept as passed, so later changes that its owner makes to that list are
     * visible here.
     */
    public final List<BannerInfo> baner;

    public ConfigEntity(ConfigInfo config, MenuInfo menu, List<BannerInfo> baner) {
        this.config = config;
        this.menu = menu;
        this.baner = baner;
    }

    public class ConfigInfo {
        public final String image_splash;
        public final String text_splash;
        public final String url_streaming;
        public final String type_streaming;
        public final boolean is_full_screen;
        public final String color;
        public final int id_city;

        public ConfigInfo(String image_splash, String text_splash, String url_streaming, String type_streaming, boolean is_full_screen, String color, int id_city) {
            this.image_splash = image_splash;
            this.text_splash = text_splash;
            this.url_streaming = url_streaming;
            this.type_streaming = type_streaming;
            this.is_full_screen = is_full_screen;
            this.color = color;
            this.id_city = id_city;
        }
    }

    public class BannerInfo {
        public final String banner_image;
        public final String banner_url;

        public BannerInfo(String banner_image, String banner_url) {
            this.banner_image = banner_image;
            this.banner_url = banner_url;
        }
    }
}
