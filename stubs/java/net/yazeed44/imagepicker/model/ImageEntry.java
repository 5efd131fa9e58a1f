/*
 * Stand-in for the image picker's net.yazeed44.imagepicker.model.ImageEntry (the yazeed44 image
 * picker is not served by any registry here): one picked image.
 */
package net.yazeed44.imagepicker.model;

public class ImageEntry {
    /**
     * The real picker gives the MediaStore id; the stand-in, which lists files, gives a number made
     * from the path (the same file always gets the same id).
     */
    public final int imageId;
    /**
     * Absolute path of the image file.
     */
    public final String path;

    public ImageEntry(int imageId, String path) {
        this.imageId = imageId;
        this.path = path;
    }

    @Override
    public String toString() {
        return "ImageEntry{imageId=" + imageId + ", path='" + path + "'}";
    }
}
