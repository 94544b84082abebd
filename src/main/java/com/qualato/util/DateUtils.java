/*
 * Parses, formats and converts date strings using SimpleDateFormat patterns given by the caller,
 * optionally moving values between UTC and the device time zone. Parsing uses Locale.US, so month
 * and day names are read in English, and several methods also set the process-wide default locale
 * to English. On a ParseException the conversion methods log through AppUtils, retry by parsing
 * the input with the output pattern, and end with 0 or null instead of throwing.
 */
package com.qualato.util;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Returns epoch milliseconds. With conversion on, the UTC string is first rewritten in the
     * device zone and then parsed in that same zone; with conversion off, it is parsed directly in
     * the default zone. Null input returns 0.
     */
    public static long parseTimestamp(String timestamp, String timeFormat, boolean shouldConvertToLocalFromUtc) {

        String finalTimestamp = "";

        if (shouldConvertToLocalFromUtc) {
            if (timestamp == null) {
                return 0;
            }

            Locale.setDefault(Locale.ENGLISH);

            SimpleDateFormat sdfInputUTC = new SimpleDateFormat(timeFormat, Locale.US);
            sdfInputUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat sdfOutputForTimeZone = new SimpleDateFormat(timeFormat, Locale.US);
            sdfOutputForTimeZone.setTimeZone(TimeZone.getDefault());

            try {
                finalTimestamp = sdfOutputForTimeZone.format(sdfInputUTC.parse(timestamp));
            } catch (ParseException e) {
                AppUtils.logError(AppUtils.getStackTrace(e));
                // This fallback treats the input as already being local time; if it also fails,
                // the empty string parses to nothing below and 0 is returned.
                try {
                    finalTimestamp = sdfOutputForTimeZone.format(sdfOutputForTimeZone.parse(timestamp));
                } catch (Exception e1) {
                    AppUtils.logError(AppUtils.getStackTrace(e1));
                    finalTimestamp = "";
                }
            }
        }

        // No zone is set here, so parsing uses the default zone, which matches the zone the
        // converted string was written in.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.US);
        final String timestampString = shouldConvertToLocalFromUtc ? finalTimestamp : timestamp;
        if (timestampString == null) {
            return 0;
        }
        long timestampAsLong = 0;
        try {
            timestampAsLong = sdf.parse(timestampString).getTime();
        } catch (ParseException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
        }
        return timestampAsLong;

    }

    /**
     * Builds a java.sql.Time on 1 January 1970, local time, only to format the clock; hour 14 and
     * minute 5 with the pattern hh:mm a give 02:05 PM.
     */
    public static String formatTime(int hour, int minute, String timeFormat) {
        Time time = new Time(hour, minute, 0);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, Locale.US);
        return simpleDateFormat.format(time);
    }

    public static String formatNowUtc(String timeFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat, Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(new Date());
    }

    /**
     * Reformats without a zone shift, because both formatters use the default zone. Input that
     * fails fromFormat but matches toFormat is round-tripped through toFormat, and input matching
     * neither returns null.
     */
    public static String convertDateFormat(String inputDate, String fromFormat, String toFormat) {

        if (inputDate == null) {
            return "";
        }
        Locale.setDefault(Locale.ENGLISH);

        String formattedDate = null;
        SimpleDateFormat fromSdf = new SimpleDateFormat(fromFormat, Locale.US);
        SimpleDateFormat toSdf = new SimpleDateFormat(toFormat, Locale.US);

        try {
            formattedDate = toSdf.format(fromSdf.parse(inputDate));
        } catch (ParseException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
            try {
                formattedDate = toSdf.format(toSdf.parse(inputDate));
            } catch (Exception e1) {
                AppUtils.logError(AppUtils.getStackTrace(e));
            }
        }

        return formattedDate;
    }

    /**
     * Unlike the other methods, this uses the device default locale, so month and day names follow
     * it; a failure in format, such as a null date, returns null.
     */
    public static String formatDate(Date date, String format) {
        Locale locale = Locale.getDefault();
        SimpleDateFormat sdfInput = new SimpleDateFormat(format, locale);
        String formattedDate = null;
        try {
            formattedDate = sdfInput.format(date);
        } catch (Exception e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
        }

        return formattedDate;
    }

    /**
     * Converts a local-time string to UTC: in a zone at UTC+2, the HH:mm value 10:00 becomes
     * 08:00.
     */
    public static String convertDateTimezone(String inputDate, String fromFormat, String toFormat) {

        if (inputDate == null) {
            return "";
        }
        Locale.setDefault(Locale.ENGLISH);

        String formattedDate = null;
        SimpleDateFormat fromSdf = new SimpleDateFormat(fromFormat, Locale.US);
        fromSdf.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat toSdf = new SimpleDateFormat(toFormat, Locale.US);
        toSdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            formattedDate = toSdf.format(fromSdf.parse(inputDate));
        } catch (ParseException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
            try {
                formattedDate = toSdf.format(toSdf.parse(inputDate));
            } catch (Exception e1) {
                AppUtils.logError(AppUtils.getStackTrace(e1));
            }
        }

        return formattedDate;
    }

    /**
     * Converts a UTC string into the device zone, the reverse direction of convertDateTimezone,
     * with the same retry and null fallback.
     */
    public static String convertDateWithErrorLog(String inputDate, String fromFormat, String toFormat) {

        if (inputDate == null) {
            return "";
        }

        // This marker line is logged on every call, before any parsing.
        AppUtils.logError(":::::::Date Error:::::::::");
        Locale.setDefault(Locale.ENGLISH);

        String formattedDate = null;
        SimpleDateFormat fromSdf = new SimpleDateFormat(fromFormat, Locale.US);
        fromSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat toSdf = new SimpleDateFormat(toFormat, Locale.US);
        toSdf.setTimeZone(TimeZone.getDefault());

        try {
            formattedDate = toSdf.format(fromSdf.parse(inputDate));
        } catch (ParseException e) {
            AppUtils.logError(AppUtils.getStackTrace(e));
            try {
                formattedDate = toSdf.format(toSdf.parse(inputDate));
            } catch (Exception e1) {
                AppUtils.logError(AppUtils.getStackTrace(e1));
            }
        }

        return formattedDate;
    }

    /**
     * Delegates unchanged to convertDateFormat.
     */
    public static String convertDate(String inputDate, String fromFormat, String toFormat) {
        return convertDateFormat(inputDate, fromFormat, toFormat);
    }
}
