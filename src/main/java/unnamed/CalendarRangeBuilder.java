/*
 * Holds the date bounds, selected date, first day of week and validator used for date-picker
 * constraints. Static defaults span month 0 of 1900 to month 11 of 2100 with a validator from
 * Long.MIN_VALUE, and the constructor replaces these with the values from a CalendarLimits.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import java.util.Calendar;

public final class CalendarRangeBuilder {
    public static final long minMillis;
    public static final long maxMillis;
    /**
     * These initial values are overwritten by the only constructor, which copies every field from
     * the builder.
     */
    public long start = CalendarRangeBuilder.minMillis;
    public long end = CalendarRangeBuilder.maxMillis;
    public CalendarConstraints.DateValidator validator = DateValidatorPointForward.from(Long.MIN_VALUE);
    public Long selectedDate;
    public final int firstDayOfWeek;

    static {
        // Each bound goes through a fresh UTC calendar and dayCopyOf, so the stored millis come
        // from that day-level copy rather than straight from the month value.
        MonthInfo minDate = MonthInfo.of(1900, 0);
        Calendar minCal = UtcCalendars.utcCalendarOf(null);
        minCal.setTimeInMillis(minDate.timeInMillis);
        minMillis = UtcCalendars.dayCopyOf(minCal).getTimeInMillis();
        MonthInfo maxDate = MonthInfo.of(2100, 11);
        Calendar maxCal = UtcCalendars.utcCalendarOf(null);
        maxCal.setTimeInMillis(maxDate.timeInMillis);
        maxMillis = UtcCalendars.dayCopyOf(maxCal).getTimeInMillis();
    }

    public CalendarRangeBuilder(CalendarLimits builder) {
        this.start = builder.startMonth.timeInMillis;
        this.end = builder.endMonth.timeInMillis;
        // The open month's millis become the selected date.
        this.selectedDate = builder.openMonth.timeInMillis;
        this.firstDayOfWeek = builder.firstDayOfWeek;
        this.validator = builder.validator;
    }
}
