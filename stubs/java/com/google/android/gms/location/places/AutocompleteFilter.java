/*
 * Stand-in for Google Play services' com.google.android.gms.location.places.AutocompleteFilter.
 * The app passes null; the stand-in Places matches every known place whatever the filter.
 */
package com.google.android.gms.location.places;

public class AutocompleteFilter {
}
