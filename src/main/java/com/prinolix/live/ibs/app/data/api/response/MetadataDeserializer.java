/*
 * Gson deserializer that builds a MetadataResponse from only the odata.metadata string of a JSON
 * object, ignoring every other key.
 */
package com.prinolix.live.ibs.app.data.api.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MetadataDeserializer implements JsonDeserializer<MetadataResponse> {

    /**
     * Input that is not a JSON object makes getAsJsonObject throw, and an absent odata.metadata
     * key makes get return null so getAsString throws NullPointerException.
     */
    @Override
    public MetadataResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Read the "odata.metadata" value from the parsed JSON object
        final String metadata = json.getAsJsonObject().get("odata.metadata").getAsString();

        return new MetadataResponse(metadata);
    }

}
