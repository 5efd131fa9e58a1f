package com.prinolix.live.ibs.app.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reverse-geocoding reply: candidate addresses, best first. The JSON keys are snake_case.
 */
public class MapResponse {
    public final List<MapAddress> results;

    public MapResponse(List<MapAddress> results) {
        this.results = results;
    }

    public static final class MapAddress {
        @SerializedName("address_components")
        public final List<AddressComponent> addressComponents;
        @SerializedName("formatted_address")
        public final String formattedAddress;

        public MapAddress(List<AddressComponent> addressComponents, String formattedAddress) {
            this.addressComponents = addressComponents;
            this.formattedAddress = formattedAddress;
        }
    }

    /**
     * One part of an address; types names what it is, for example "locality" or "postal_code".
     */
    public static final class AddressComponent {
        @SerializedName("short_name")
        public final String shortName;
        @SerializedName("long_name")
        public final String longName;
        public final List<String> types;

        public AddressComponent(String shortName, String longName, List<String> types) {
            this.shortName = shortName;
            this.longName = longName;
            this.types = types;
        }
    }
}
