/*
 * Immutable record of four strings, imageId, path, fileName and mimeType, stored exactly as passed
 * to the constructor.
 */
package com.prinolix.live.ibs.app.data.api.entity.sport;

public class UploadImageEntity {
    public final String imageId;
    public final String path;
    public final String fileName;
    public final String mimeType;

    public UploadImageEntity(String imageId, String path, String fileName, String mimeType) {
        this.imageId = imageId;
        this.path = path;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
