/*
 * Callback that fills an ImageView with the image for a given position.
 */
package com.prinolix.live.ibs.app.widget;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
