/*
 * Stand-in for the image picker's net.yazeed44.imagepicker.util.Picker (the yazeed44 image picker
 * is not served by any registry here). It opens PickerActivity, which lists the image files in the
 * device's pictures folder; the picked file, or the cancel, goes to the PickListener.
 */
package net.yazeed44.imagepicker.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.ui.PickerActivity;

import java.util.ArrayList;

public class Picker {

    /**
     * Only single-image picking is stood in for.
     */
    public enum PickMode {
        SINGLE_IMAGE
    }

    public interface PickListener {
        /**
         * Called on the main thread with the picked image (one, in SINGLE_IMAGE mode), before the
         * picker screen finishes.
         */
        void onPickedSuccessfully(ArrayList<ImageEntry> images);

        /**
         * Called when the picker screen is left with back.
         */
        void onCancel();
    }

    /**
     * The listener lives in the caller; it is kept here while the picker screen is open.
     */
    private static PickListener pendingListener;

    private final Context context;
    private final PickListener listener;
    private final int themeResId;
    private final PickMode pickMode;

    private Picker(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        themeResId = builder.themeResId;
        pickMode = builder.pickMode;
    }

    /**
     * Opens the picker screen, themed with the style given to the Builder.
     */
    public void startActivity() {
        synchronized (Picker.class) {
            pendingListener = listener;
        }
        Intent intent = new Intent(context, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_THEME, themeResId);
        intent.putExtra(PickerActivity.EXTRA_PICK_MODE, pickMode.name());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Hands the pending listener to the picker screen once, when the person has picked or left.
     */
    public static synchronized PickListener takePendingListener() {
        PickListener listener = pendingListener;
        pendingListener = null;
        return listener;
    }

    public static class Builder {
        private final Context context;
        private final PickListener listener;
        private final int themeResId;
        private PickMode pickMode = PickMode.SINGLE_IMAGE;

        public Builder(Context context, PickListener listener, int themeResId) {
            this.context = context;
            this.listener = listener;
            this.themeResId = themeResId;
        }

        public Builder setPickMode(PickMode pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public Picker build() {
            return new Picker(this);
        }
    }
}
