/*
 * Converts between epoch milliseconds and text in two separate, stateless static calls.
 */
package ma;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Formats epoch milliseconds with a pattern, and parses an ISO-8601 date-time back to them.
public class DateFormatHelper {
    public static String format(long epochMillis, String pattern, Locale locale, TimeZone zone) {
        // A new SimpleDateFormat for each call, since one instance must not be shared between
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(zone);
        return format.format(new Date(epochMillis));
    }

    // An ISO-8601 date-time with offset, e.g. 2024-03-01T12:30:00+01:00, to epoch milliseconds.
    public static Long parse(String text) {
        // Text without an offset throws DateTimeParseException. For example, 00:00 at offset
        // +01:00 is one hour earlier in epoch milliseconds than 00:00 at offset Z on the same day.
        return OffsetDateTime.parse(text).toInstant().toEpochMilli();
    }
}
