/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.AutocompletePrediction.
 */
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    String getPlaceId();

    /**
     * Name and address in one text. The real one marks the matched parts with the given style;
     * the stand-in returns plain text (as the real one does for a null style).
     */
    CharSequence getFullText(CharacterStyle matchStyle);
}
