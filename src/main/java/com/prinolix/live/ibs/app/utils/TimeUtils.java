package com.prinolix.live.ibs.app.utils;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * utils, which you need when working with time and date
 */
public final class TimeUtils {
    /**
     * Date format with style dd-MM-yyyy
     */
    public static final String DATE_FORMAT = "dd-MM-yyyy";
    /**
     * Date format with style EEE, MMM dd
     */
    public static final String DAY_DATE_FORMAT = "EEE, MMM dd";// Tue, Nov 21
    /**
     * Date format with style yyyy-MM-dd
     */
    public static final String DB_FORMAT = "yyyy-MM-dd";
    /**
     * Date format with style dd-MM-yyyy HH:mm a
     */
    public static final String DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm a";
    /**
     * Date format with style hh:mm a
     */
    public static final String HOURS_FORMAT = "hh:mm a";
    /**
     * Short format, date format with style dd/MM
     */
    public static final String SHORT_FORMAT = "dd/MM";

    /**
     * Date format with style EEE MMM dd HH:mm
     */
    public static final String DAILY_FORMAT = "EEE MMM dd HH:mm";

    /**
     * Date format with style EEEE, return day string
     */
    public static final String DAY_STRING_FORMAT = "EEEE";
    /**
     * Date format with style MMM dd, yyyy
     */
    public static final String MONTH_DATE_YEAR_FORMAT = "MMM dd, yyyy";
    /**
     * Date format with style yyyy-MM-dd HH:mm:ss
     */
    public static final String DATE_FULL ="yyyy-MM-dd HH:mm:ss";
    /**
     * Date in format with ISO 8601, which is offset date format
     */
    public static final String OFF_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";//2017-12-07T19:00:00

    private static final long TIME_MILISECOND = 1000;
    private static final String[] DAYS = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY",
            "THURSDAY", "FRIDAY", "SATURDAY"};
    private static final long MILISECONDS_PER_DAY = 1000 * 60 * 60 * 24;

    private TimeUtils() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Give calendar instance setted with a specific date
     *
     * @param date the date to get calendar for
     * @return calendar for date
     */
    public static Calendar getSpecificDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Calendar calendarAddHours(@NonNull Date date, int addHours) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, addHours);
        return calendar;
    }

    public static Date dateSetPackageHours(Date date, @NonNull Calendar calendarAdd) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, calendarAdd.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendarAdd.get(Calendar.MINUTE));
        return calendar.getTime();
    }

    public static Calendar getCalendarWithSpecificTime(@NonNull Date oldDate, int newHourOfDay, int newMinutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        calendar.set(Calendar.HOUR_OF_DAY, newHourOfDay);
        calendar.set(Calendar.MINUTE, newMinutes);
        return calendar;
    }

    public static Date getTomorrowDate() {
        return getNextDay(getCurrentDate());
    }

    public static long convertToTimestamp(String dateTime) {
        long timestampDate = 0;
        if (dateTime != null && dateTime.length() > 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            Date date;
            try {
                date = dateFormat.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
                return timestampDate;
            }
            Timestamp timestamp = new Timestamp(date.getTime());
            timestampDate = timestamp.getTime() / TIME_MILISECOND;
        }
        return timestampDate;
    }

    public static String convertToDateTime(long timestamp) {
        String convertDate = "";
        if (timestamp > 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            Date date = new Date(timestamp * TIME_MILISECOND);
            convertDate = dateFormat.format(date);
        }
        return convertDate;
    }

    public static String convertDateToString(@NonNull Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(date);
    }

    public static String convertDateToString(@NonNull Date date) {
        return convertDateToString(date, DATE_FORMAT);
    }

    public static String convertDateToDateTimeString(@NonNull Date date) {
        return convertDateToString(date, DATE_TIME_FORMAT);
    }

    public static String convertOffDateToString(@NonNull Date date) {
        return convertDateToString(date, OFF_DATE_FORMAT);//2017-12-07T19:00:00
    }

    public static Date convertStringToOffDate(@NonNull String dateString) {
        return convertStringToDateWithFormat(dateString, OFF_DATE_FORMAT);
    }

    public static Date convertStringToDateFormat(@NonNull String dateString, String format) {
        return convertStringToDateWithFormat(dateString, format);
    }

    private static Date convertStringToDateWithFormat(@NonNull String dateString, @NonNull String dateFormat) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String convertDate(@NonNull String date, String oldFormat, String newFormat) {
        Date tempDate = convertStringToDateWithFormat(date, oldFormat);
        // A date that does not match oldFormat gives an empty string.
        return tempDate == null ? "" : convertDateToString(tempDate, newFormat);
    }

    public static String convertDateStringToOtherFormat(@NonNull String dateString, String oldFormat, String newFormat) {
        return convertDate(dateString, oldFormat, newFormat);
    }

    /**
     * Calculates the number of days between two date
     *
     * @param startDate start date
     * @param endDate   end date
     * @return the number of all days between two date
     * @throws IllegalArgumentException if the end date before a start date
     */
    public static int calculateNumberOfDaysBetween(@NonNull Date startDate, @NonNull Date endDate) {
        if (startDate.after(endDate))
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        long startDateTime = startDate.getTime();
        long endDateTime = endDate.getTime();
        int numOfDays = (int) ((endDateTime - startDateTime) / MILISECONDS_PER_DAY); // whole days
        int duplicator = 0;
        // a partial day counts as a full day
        if ((endDateTime - startDateTime) % MILISECONDS_PER_DAY != 0)
            duplicator = 1;
        return numOfDays + duplicator;
    }

    /**
     * Get the day of the week of the given date
     *
     * @param date the date to inspect
     * @return the day of the week
     */
    public static int getDayOfWeekFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getDaysBetweenDates(@NonNull Date startdate, @NonNull Date enddate, String separator) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(startdate);

        String dayOnDate = "";
        if (startdate.compareTo(enddate) == 0) {
            dayOnDate = DAYS[calendar1.get(Calendar.DAY_OF_WEEK) - 1];
        } else {
            List<String> daysOfRent = new ArrayList<>();
            while (calendar1.getTime().before(enddate)) {
                int position = calendar1.get(Calendar.DAY_OF_WEEK) - 1;
                // Each day is listed once, however long the range.
                if (!daysOfRent.contains(DAYS[position])) {
                    if (daysOfRent.size() > position)
                        daysOfRent.add(position, DAYS[position]);
                    else
                        daysOfRent.add(DAYS[position]);
                }
                calendar1.add(Calendar.DATE, 1);
            }
            int lastPosition = getDayOfWeekFromDate(enddate) - 1;
            if (!daysOfRent.contains(DAYS[lastPosition])) {
                if (daysOfRent.size() > lastPosition)
                    daysOfRent.add(lastPosition, DAYS[lastPosition]);
                else
                    daysOfRent.add(DAYS[lastPosition]);
            }

            dayOnDate = StringUtils.joinListString(daysOfRent, separator);
        }
        return dayOnDate;
    }

    /**
     * Get next day with Calendar.add(Calendar.DATE, 1); from a given an date
     *
     * @param date date to add next day
     * @return return a date with increment day+
     */
    public static Date getNextDay(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);

        return calendar.getTime();
    }

    /**
     * Get relative info string, get an time differentiating current time with a given time
     *
     * @param stringDate date with time string, must result 2017-12-31 12:35:41
     * @return get a relative time infoString, empty for a string in another form
     */
    public static String getRelaticeSpanTime(@NonNull String stringDate) {
        String dateInformation = "";
        if (!StringUtils.isBlank(stringDate) && !NumberUtils.isNumber(stringDate)) {
            Date date = convertStringToDateFormat(stringDate, DATE_FULL);
            long currentTimestamp = System.currentTimeMillis();
            if (date != null) {
                dateInformation = String.valueOf(DateUtils.getRelativeTimeSpanString(date.getTime(), currentTimestamp, TIME_MILISECOND));
            }
        }
        return dateInformation;
    }

    /**
     * Get relative info string, get an time differentiating current time with a given time
     *
     * @param date is a time in seconds
     * @return get a relative time infoString
     */
    public static String getRelativeTimeSpan(long date) {
        if (date <= 0) {
            return "undefine date";
        }
        long now = System.currentTimeMillis();
        CharSequence ago =
                DateUtils.getRelativeTimeSpanString(
                        date * TIME_MILISECOND,
                        now,
                        MILISECONDS_PER_DAY);
        return ago.toString();
    }
}
