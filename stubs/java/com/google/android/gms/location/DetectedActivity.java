/*
 * Stand-in for Google Play services' com.google.android.gms.location.DetectedActivity (activity
 * recognition needs the Google Play services host, which is absent here).
 */
package com.google.android.gms.location;

/**
 * A detected activity type with its confidence (0-100).
 */
public class DetectedActivity {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    public int getConfidence() {
        return confidence;
    }
}
