package com.prinolix.live.ibs.app.utils;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

import org.apache.commons.io.FilenameUtils;

public final class FileUtils {
    static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    private FileUtils() {
    }

    /**
     * The MIME type from the file's extension, for example "image/jpeg" for "/x/a.jpg". An unknown
     * or missing extension gives "application/octet-stream", never null.
     */
    public static String getMimeType(String path) {
        String extension = FilenameUtils.getExtension(path).toLowerCase(Locale.US);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = URLConnection.guessContentTypeFromName(path);
        }
        return mimeType != null ? mimeType : DEFAULT_MIME_TYPE;
    }
}
