/*
 * Builds English (Locale.US) labels for month and day pickers. getMonthList names consecutive
 * months from a caller's Calendar. getDateStringList lists the remaining or allowed days of one
 * month, comparing that month with today through the getCurrent* helpers. Each helper reads the
 * clock on its own, so calls made around midnight may disagree.
 */
package com.prinolix.live.ibs.app.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarUtils {

    public static final String MONTH_NAME_FORMAT = "MMM";
    public static final String DAY_NAME_FORMAT = "EEE, dd";// [Sat, 26]
    public static final int INDEX_ARRAY_ADDITIONAL = 1;

    private CalendarUtils() {
    }

    /**
     * Moves the caller's Calendar forward one month per label, so after the call it points
     * numOfMonth months past where it started.
     */
    public static String[] getMonthList(Calendar calendar, int numOfMonth) {
        String[] displayMonth = new String[numOfMonth];
        for (int n = 0; n < numOfMonth; n++) {
            displayMonth[n] = displayMonthName(calendar);
            calendar.add(Calendar.MONTH, INDEX_ARRAY_ADDITIONAL);
        }
        return displayMonth;
    }

    public static String[] getDateStringList(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        List<String> displayDay = new ArrayList<>();
        int calendarMonth = calendar.get(Calendar.MONTH);
        int calendarYear = calendar.get(Calendar.YEAR);

        // Zero matches no day of the month, so the loop below only stops early in the next-year
        // branch.
        int indexBreak = 0;
        if (CalendarUtils.getCurrentMonthOri() == calendarMonth && CalendarUtils.getCurrentYear() == calendarYear) {
            // Sets the date to today's day, so the first entry is "Today" and the loop starts from
            // tomorrow.
            calendar.set(Calendar.DATE, CalendarUtils.getCurrentDay());

            displayDay.add("Today");

            calendar.add(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);

        } else if (CalendarUtils.getCurrentMonthOri() == calendarMonth && CalendarUtils.getCurrentYear() + INDEX_ARRAY_ADDITIONAL == calendarYear) {
            // same month next year: list days only up to today's day of month
            indexBreak = CalendarUtils.getCurrentDay();
            calendar.set(Calendar.DATE, INDEX_ARRAY_ADDITIONAL);
        } else {
            calendar.set(Calendar.DATE, INDEX_ARRAY_ADDITIONAL);
        }

        while (calendarMonth == calendar.get(Calendar.MONTH)) {
            displayDay.add(displayDayName(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, INDEX_ARRAY_ADDITIONAL);
            // Example: today is the 15th and the date falls in the same month next year; days 1 to
            // 14 are added, then the date reaches 15 and the loop stops.
            if (indexBreak == calendar.get(Calendar.DATE)) {
                break;
            }
        }
        return displayDay.toArray(new String[displayDay.size()]);
    }

    public static String displayMonthName(Calendar calendar) {
        SimpleDateFormat dayFormat = new SimpleDateFormat(MONTH_NAME_FORMAT, Locale.US);
        return dayFormat.format(calendar.getTime());
    }

    public static String displayDayName(Calendar calendar) {
        SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_NAME_FORMAT, Locale.US);
        return dayFormat.format(calendar.getTime());
    }

    /**
     * Zero-based, as Calendar gives it, unlike getCurrentMonth, which adds one.
     */
    public static int getCurrentMonthOri() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    public static int getCurrentMonth() {
        return (Calendar.getInstance().get(Calendar.MONTH) + INDEX_ARRAY_ADDITIONAL);
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
