package com.prinolix.live.ibs.app.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import timber.log.Timber;

public final class ImageHelper {
    /**
     * The longer side of the copy is at most about this many pixels (halved steps from the
     * original).
     */
    static final int MAX_SIDE = 1024;
    static final int JPEG_QUALITY = 80;

    private ImageHelper() {
    }

    /**
     * Writes a smaller JPEG copy of the picked image and returns its path, for example
     * "/sdcard/DCIM/b.png" gives "&lt;cache&gt;/b.jpg". The copy goes to the temporary-file
     * directory, which Android points at the app's cache dir. An image that cannot be decoded or
     * written is returned as it is.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }

        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }

        File output = new File(System.getProperty("java.io.tmpdir"), FilenameUtils.getBaseName(path) + ".jpg");
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(output);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        } catch (IOException e) {
            Timber.e(e, "Cannot write the compressed image.");
            return path;
        } finally {
            IOUtils.closeQuietly(stream);
            bitmap.recycle();
        }
        return output.getAbsolutePath();
    }
}
