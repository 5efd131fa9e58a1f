package com.prinolix.live.ibs.app.ui.search;

import com.google.android.gms.maps.model.LatLng;

/**
 * Holds defaults for vacancy searches: a fallback coordinate, zero for DEFAULT_PROVINSI,
 * DEFAULT_AREA and DEFAULT_JABATAN, zero salary bounds, a zero offset, and ordering newest first
 * by post date.
 */
public final class VacancySearchConst {
    public static final LatLng DEFAULT_LAT_LNG = new LatLng(-2.3737881,108.5373996);

    public static final int DEFAULT_PROVINSI = 0;
    public static final int DEFAULT_AREA = 0;
    public static final int DEFAULT_JABATAN = 0;

    public static final long DEFAULT_MIN_SALARY = 0;
    public static final long DEFAULT_MAX_SALARY = 0;

    public static final int DEFAULT_OFFSET = 0;

    public static final String DEFAULT_ORDER_BY = "post_date DESC";
}
