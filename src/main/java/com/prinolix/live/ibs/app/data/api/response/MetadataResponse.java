/*
 * Immutable holder for the odata.metadata string that MetadataDeserializer extracts.
 */
package com.prinolix.live.ibs.app.data.api.response;

public class MetadataResponse {

    public final String metadata;

    public MetadataResponse(final String metadata) {
        this.metadata = metadata;
    }

}
