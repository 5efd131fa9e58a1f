/*
 * Holds the FileInfo list that getFiles returns for a keyword path segment.
 */
package com.prinolix.live.ibs.app.data.api.response.sport;

import com.prinolix.live.ibs.app.data.api.entity.sport.FileInfo;

import java.util.List;

public class FileResponse {
    public final List<FileInfo> value;

    public FileResponse(List<FileInfo> value) {
        this.value = value;
    }
}
