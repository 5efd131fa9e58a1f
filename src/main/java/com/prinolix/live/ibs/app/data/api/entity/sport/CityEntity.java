package com.prinolix.live.ibs.app.data.api.entity.sport;

/**
 * A destination city of the shipping-cost service; city_id is what getCost takes.
 */
public class CityEntity {
    public final int city_id;
    public final String city_name;

    public CityEntity(int city_id, String city_name) {
        this.city_id = city_id;
        this.city_name = city_name;
    }
}
