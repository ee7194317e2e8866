/*
 * Turns durations in seconds into localized, styled text and formats clock times. TimeParts splits
 * and rounds the seconds into days, hours, minutes and, for style 6, seconds, following a numeric
 * format style. buildDuration then picks plural unit resources for that style and joins one or two
 * units, alone or through a range template. Numbers are localized by a per-thread cached
 * NumberFormat. formatRouteTime shows either a plain duration or, through comparisonMode, an
 * earlier, same or later phrase split into up to two lines. Clock times go through one shared
 * formatter kept in an AtomicReference.
 */
package com.google.android.libraries.navigation.internal.time;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spanned;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.strings.DurationStrings;
import com.google.android.libraries.navigation.internal.strings.DurationUnits;
import com.google.android.libraries.navigation.internal.timestrings.TimeStrings;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import timeutil.TimeConversions;

public class DurationFormatter {
    /**
     * Shared by all threads and replaced in formatTimeInZone when it is empty or its a(context)
     * check fails; concurrent callers may each build one, and the last set wins.
     */
    private static final AtomicReference<com.google.android.libraries.navigation.internal.ly.k_2> TIME_FORMATTER = new AtomicReference<>();
    private static final long SHORT_DURATION_THRESHOLD_SECONDS = TimeUnit.MINUTES.toSeconds(5);
    /**
     * NumberFormat is not thread-safe, so each thread gets its own cached holder instead of
     * sharing one.
     */
    private static final ThreadLocal<LocalizedNumberFormat> LOCALIZED_NUMBER_FORMAT = new NumberFormatThreadLocal();

    /**
     * Any delta under a minute either way counts as the same. When durationIsFuture is false, only
     * deltas below -179 count as earlier, so -120 gives SAME but -120 with true gives EARLIER.
     */
    public static int comparisonMode(int deltaSeconds, boolean durationIsFuture) {
        if (Math.abs(deltaSeconds) < 60) {
            return RouteComparison.DIRECTION_SAME;
        }
        if (!durationIsFuture) {
            if (deltaSeconds < -179) {
                return RouteComparison.DIRECTION_EARLIER;
            }
            // Here the delta is either at least 60, which is later, or between -179 and -60, which
            // still counts as the same.
            return deltaSeconds > 0 ? RouteComparison.DIRECTION_LATER : RouteComparison.DIRECTION_SAME;
        } else if (deltaSeconds < 0) {
            return RouteComparison.DIRECTION_EARLIER;
        } else {
            return RouteComparison.DIRECTION_LATER;
        }
    }

    /**
     * Mutable breakdown of a duration whose fields the constructor fills and then rounds according
     * to the style; buildDuration reads the public fields directly.
     */
    public static final class TimeParts {
        public int days;
        public int hours;
        public int minutes;
        public int seconds;
        private static final int SECONDS_PER_MINUTE = (int) TimeUnit.MINUTES.toSeconds(1);
        private static final int SECONDS_PER_HOUR = (int) TimeUnit.HOURS.toSeconds(1);
        private static final int SECONDS_PER_DAY = (int) TimeUnit.DAYS.toSeconds(1);
        @SuppressWarnings("unused")
        private static final long MINUTES_PER_HOUR = TimeUnit.HOURS.toMinutes(1);
        @SuppressWarnings("unused")
        private static final long MINUTES_PER_DAY = TimeUnit.DAYS.toMinutes(1);

        /**
         * Splits the seconds by division and remainder, then applies style-specific rounding. For
         * example, 13229 s in style 2 is 220.48 minutes, which rounds to 220, giving 3 h 40 min;
         * 90 s becomes 1.5 minutes, which rounds up to 2.
         */
        public TimeParts(int durationSeconds, int formatStyle) {
            // Only style 6 keeps seconds; all other styles work on whole minutes.
            int rounded = formatStyle == 6 ? durationSeconds : Math.round(durationSeconds / 60.0f) * 60;
            int secondsPerDay = SECONDS_PER_DAY;
            this.days = rounded / secondsPerDay;
            int dayRemainder = rounded % secondsPerDay;
            int secondsPerHour = SECONDS_PER_HOUR;
            this.hours = dayRemainder / secondsPerHour;
            int hourRemainder = dayRemainder % secondsPerHour;
            int secondsPerMinute = SECONDS_PER_MINUTE;
            this.minutes = hourRemainder / secondsPerMinute;
            // Seconds are kept only for style 6; in every other style the rounding to whole
            // minutes already made them zero.
            this.seconds = formatStyle == 6 ? hourRemainder % secondsPerMinute : 0;
            switch (formatStyle) {
                // When days are present, the result becomes whole days, rounding up only past 12
                // hours, so 1 d 13 h becomes 2 d. Under a day, hours absorb minutes only above 30,
                // and under an hour the minutes stay.
                case 4:
                    if (this.days > 0) {
                        if (this.hours > 12) {
                            this.days++;
                        }
                        this.hours = 0;
                        this.minutes = 0;
                        return;
                    }
                    if (this.hours <= 0) {
                        return;
                    }
                    roundToHours(true);
                    return;
                case 6:
                    return;
                // Durations below 10 hours keep their minutes. Longer ones are rounded to the
                // hour, and the days are folded into the hour count, so 1 d 2 h 45 min becomes 27
                // h.
                case 7:
                    if (this.days <= 0 && this.hours < 10) {
                        return;
                    }
                    roundToHours(false);
                    this.hours += this.days * 24;
                    this.days = 0;
                    return;
                // Any days are rounded to whole days, 12 hours or more are rounded to whole hours,
                // and shorter durations stay exact to the minute.
                case 8:
                    if (this.days > 0) {
                        roundToDays();
                        return;
                    } else if (this.hours < 12) {
                        return;
                    } else {
                        roundToHours(false);
                        return;
                    }
                // Same as style 8, except that hours are rounded from 5 hours up rather than from
                // 12.
                case 9:
                    if (this.days > 0) {
                        roundToDays();
                        return;
                    } else if (this.hours < 5) {
                        return;
                    } else {
                        roundToHours(false);
                        return;
                    }
                // Styles 1, 2, 3, 5 and unknown values drop minutes only when days exist, leaving
                // at most days and hours.
                default:
                    if (this.days > 0) {
                        roundToHours(true);
                    }
                    return;
            }
        }

        /**
         * Adds 12 hours before truncating to whole days, so 12 hours or more round up. For
         * example, 2 d 12 h gives 259200 / 86400 = 3, while 2 d 11 h gives 255600 / 86400, which
         * truncates to 2. Minutes are ignored.
         */
        private final void roundToDays() {
            int currentDays = this.days;
            int secondsPerDay = SECONDS_PER_DAY;
            this.days = ((this.hours + 12) * SECONDS_PER_HOUR + (currentDays * secondsPerDay)) / secondsPerDay;
            this.hours = 0;
            this.minutes = 0;
        }

        /**
         * With the flag set, hours round up only from 31 minutes; without it, they round up from
         * 30. Reaching 24 hours carries into days, so 23 h 45 min becomes 1 d 0 h.
         */
        private final void roundToHours(boolean fiveMinsToRound) {
            if (this.minutes > (fiveMinsToRound ? 30 : 29)) {
                this.hours++;
                if (this.hours == 24) {
                    this.hours = 0;
                    this.days++;
                }
            }
            this.minutes = 0;
        }
    }

    /**
     * Format styles are plain int constants; values() returns a copy, so callers cannot alter the
     * shared array.
     */
    public static final class FormatStyle {
        public static final int styleNine = 9;
        public static final int styleEight = 8;
        public static final int styleSeven = 7;
        public static final int styleSix = 6;
        public static final int styleFive = 5;
        public static final int styleFour = 4;
        public static final int styleThree = 3;
        public static final int styleTwo = 2;
        public static final int styleOne = 1;
        public static final int SHORT = styleTwo;
        private static final int[] allStyles = buildValues();

        public static int[] values() {
            return allStyles.clone();
        }

        private static int[] buildValues() {
            return new int[]{styleOne, styleTwo, styleThree, styleFour, styleFive, styleSix, styleSeven, styleEight, styleNine};
        }
    }

    /**
     * formatRouteTime switches on these exact numbers, so they must stay 1, 2 and 3.
     */
    public static final class RouteComparison {
        public static final int DIRECTION_LATER = 3;
        public static final int DIRECTION_EARLIER = 1;
        public static final int DIRECTION_SAME = 2;
        private static final int[] directions = buildValues();

        public static int[] values() {
            return directions.clone();
        }

        private static int[] buildValues() {
            return new int[]{DIRECTION_EARLIER, DIRECTION_SAME, DIRECTION_LATER};
        }
    }

    public static Spanned formatDuration(Resources resources, int durationSeconds, int formatStyle) {
        return formatDurationStyled(resources, durationSeconds, formatStyle, null);
    }

    public static Spanned formatDurationStyled(Resources resources, int durationSeconds, int formatStyle, SpanTextBuilder.SpanOptions unitStyle) {
        // A null unitStyle is replaced with freshly built default SpanOptions, so the builder
        // never receives null options.
        return buildDuration(resources, durationSeconds, formatStyle, unitStyle == null ? new SpanTextBuilder.SpanOptions().build() : unitStyle, false);
    }

    /**
     * Rounds first, then chooses unit resources for the style. minutesAloneUnit is used when only
     * minutes remain, and daysInRangeUnit is used for days inside the days-and-hours template.
     */
    private static Spanned buildDuration(Resources resources, int durationSeconds, int formatStyle, SpanTextBuilder.SpanOptions unitStyle, boolean shortForm) {
        TimeParts timeParts = new TimeParts(durationSeconds, formatStyle);
        // The compact template has slots only for hours and minutes, so a duration with days falls
        // back to style 2 units.
        if (formatStyle == 1 && timeParts.days > 0) {
            formatStyle = 2;
        }
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(resources);
        SpanTextBuilder.SpanSequence emptySequence = spanTextBuilder.span((Object) "");
        int daysUnit = DurationUnits.DAYS;
        int hoursUnit = DurationUnits.HOURS;
        int minutesUnit = DurationUnits.MINUTES;
        // The locale comes from the resources configuration rather than the default locale, so
        // digits match the resources in use.
        Locale locale = resources.getConfiguration().locale;
        int minutesAloneUnit;
        int daysInRangeUnit;
        switch (formatStyle) {
            // The hours and minutes go into the compact template as span-styled Integers, with no
            // plural unit lookup.
            case 1:
                return spanTextBuilder.formatResource(DurationStrings.HOURS_MINUTES_COMPACT)
                        .withArgs(spanTextBuilder.span(Integer.valueOf(timeParts.hours)).applyOptions(unitStyle), spanTextBuilder.span(Integer.valueOf(timeParts.minutes)).applyOptions(unitStyle))
                        .toSpanned("%s");
            case 2:
            case 4:
                daysUnit = DurationUnits.DAYS_SHORT;
                hoursUnit = DurationUnits.HOURS_SHORT;
                minutesAloneUnit = DurationUnits.MINUTES_SHORT;
                daysInRangeUnit = daysUnit;
                minutesUnit = minutesAloneUnit;
                break;
            case 3:
                daysUnit = DurationUnits.DAYS_ABBREVIATED;
                hoursUnit = DurationUnits.HOURS_ABBREVIATED;
                minutesAloneUnit = DurationUnits.MINUTES_ABBREVIATED;
                daysInRangeUnit = daysUnit;
                minutesUnit = minutesAloneUnit;
                break;
            // Joins every non-zero part with spaces, using the full default units plus seconds.
            // For example, 1 d 0 h 5 min 3 s gives day, minute and second parts. If every part is
            // zero, the empty sequence remains and the text is empty.
            case 6:
                int days = timeParts.days;
                boolean hasDays = days > 0;
                boolean hasHours = timeParts.hours > 0;
                boolean hasMinutes = timeParts.minutes > 0;
                boolean hasSeconds = timeParts.seconds > 0;
                SpanTextBuilder.SpanSequence composite = emptySequence;
                if (hasDays) {
                    composite = formatUnit(spanTextBuilder, unitStyle, locale, daysUnit, false, days);
                }
                if (hasHours) {
                    if (hasDays) {
                        composite.append(" ").appendSpan(formatUnit(spanTextBuilder, unitStyle, locale, hoursUnit, false, timeParts.hours));
                    } else {
                        composite = formatUnit(spanTextBuilder, unitStyle, locale, hoursUnit, false, timeParts.hours);
                    }
                }
                if (hasMinutes) {
                    if (!hasDays && !hasHours) {
                        composite = formatUnit(spanTextBuilder, unitStyle, locale, minutesUnit, false, timeParts.minutes);
                    } else {
                        composite.append(" ").appendSpan(formatUnit(spanTextBuilder, unitStyle, locale, minutesUnit, false, timeParts.minutes));
                    }
                }
                if (hasSeconds) {
                    if (!hasDays && !hasHours && !hasMinutes) {
                        // When seconds are the only part, they are appended onto the empty
                        // starting sequence instead of replacing it.
                        composite.appendSpan(formatUnit(spanTextBuilder, unitStyle, locale, DurationUnits.SECONDS, false, timeParts.seconds));
                    } else {
                        composite.append(" ").appendSpan(formatUnit(spanTextBuilder, unitStyle, locale, DurationUnits.SECONDS, false, timeParts.seconds));
                    }
                }
                return composite.toSpanned("%s");
            // Days shown alone use the standalone day unit, but days next to hours use the short
            // unit. Minutes use an after-hours form when they follow hours and the short form when
            // they stand alone.
            case 7:
            case 8:
            case 9:
                daysUnit = DurationUnits.DAYS_STANDALONE;
                daysInRangeUnit = DurationUnits.DAYS_SHORT;
                hoursUnit = DurationUnits.HOURS_SHORT;
                minutesAloneUnit = DurationUnits.MINUTES_SHORT;
                minutesUnit = DurationUnits.MINUTES_AFTER_HOURS;
                break;
            // Style 5 and unrecognised styles use the full unit names in every position.
            default:
                daysInRangeUnit = daysUnit;
                minutesAloneUnit = minutesUnit;
                break;
        }
        int dayCount = timeParts.days;
        // Days and hours pick one or two units: days alone when hours are zero, the days-and-hours
        // template otherwise. Without days or hours, minutes stand alone, even when zero.
        // Otherwise the result is hours alone or the hours-and-minutes template. Minutes next to
        // days are never shown.
        SpanTextBuilder.SpanSequence result = dayCount > 0 ? timeParts.hours == 0 ? formatUnit(spanTextBuilder, unitStyle, locale, daysUnit, false, dayCount) : formatRange(spanTextBuilder, unitStyle, locale, DurationStrings.DAYS_AND_HOURS, false, daysInRangeUnit, dayCount, hoursUnit, timeParts.hours) : timeParts.hours <= 0 ? formatUnit(spanTextBuilder, unitStyle, locale, minutesAloneUnit, false, timeParts.minutes) : timeParts.minutes == 0 ? formatUnit(spanTextBuilder, unitStyle, locale, hoursUnit, false, timeParts.hours) : formatRange(spanTextBuilder, unitStyle, locale, DurationStrings.HOURS_AND_MINUTES, false, hoursUnit, timeParts.hours, minutesUnit, timeParts.minutes);
        return result.toSpanned("%s");
    }

    /**
     * Puts the first part above the second, enlarged to 1.4 times its size, with a newline between
     * them.
     */
    private static SpanTextBuilder.SpanSequence joinLines(SpanTextBuilder.SpanSequence line1, SpanTextBuilder.SpanSequence line2) {
        return line1.relativeSize(1.4f).append("\n").appendSpan(line2);
    }

    private static SpanTextBuilder.SpanSequence formatNumber(SpanTextBuilder builder, SpanTextBuilder.SpanOptions formatOptions, Locale locale, int number) {
        // Uses this thread's cached formatter, which is rebuilt only when the locale differs from
        // the last call.
        return builder.span((Object) LOCALIZED_NUMBER_FORMAT.get().getNumberFormat(locale).format(number)).applyOptions(formatOptions);
    }

    /**
     * Resolves the plural template for count as a plain string. In two-line mode, a template
     * starting with a number placeholder and a space loses those three characters, and the number
     * moves to its own line above the unit.
     */
    private static SpanTextBuilder.SpanSequence formatUnit(SpanTextBuilder builder, SpanTextBuilder.SpanOptions formatOptions, Locale locale, int unit, boolean made2Line, int count) {
        SpanTextBuilder.SpanSequence formattedNumber = formatNumber(builder, formatOptions, locale, count);
        String unitTemplate = builder.plural(unit, count).toSpanned("%s").toString();
        if (made2Line && (unitTemplate.startsWith("%s ") || unitTemplate.startsWith("%d "))) {
            return joinLines(formattedNumber, builder.span((Object) unitTemplate.substring(3)));
        }
        return appendText(builder, unitTemplate, formattedNumber);
    }

    /**
     * Each count is localized and inserted into its own plural template. Both parts then fill
     * templateRes, such as days-and-hours, or are stacked on two lines.
     */
    private static SpanTextBuilder.SpanSequence formatRange(SpanTextBuilder builder, SpanTextBuilder.SpanOptions formatOptions, Locale locale, int templateRes, boolean twoLines, int unit1, int count1, int unit2, int count2) {
        SpanTextBuilder.SpanSequence formattedNumber1 = formatNumber(builder, formatOptions, locale, count1);
        SpanTextBuilder.SpanSequence formattedNumber2 = formatNumber(builder, formatOptions, locale, count2);
        SpanTextBuilder.SpanArguments firstPart = builder.plural(unit1, count1).withArgs(new Object[]{formattedNumber1});
        SpanTextBuilder.SpanArguments secondPart = builder.plural(unit2, count2).withArgs(new Object[]{formattedNumber2});
        return twoLines ? joinLines(firstPart, secondPart) : builder.formatResource(templateRes).withArgs(firstPart, secondPart);
    }

    /**
     * When the template starts with the number, the remainder from the space onward is appended to
     * the styled number span. For example, "%s min" gives the number followed by " min". Other
     * templates are formatted with the number as their argument.
     */
    private static SpanTextBuilder.SpanSequence appendText(SpanTextBuilder builder, String str, SpanTextBuilder.SpanSequence arg) {
        if (str.startsWith("%s ")) {
            return arg.append(str.substring(2));
        }
        return builder.formatString(str).withArgs(new Object[]{arg});
    }

    public static String formatTime(Context context, long instantUsec) {
        return formatTimeInZone(context, instantUsec, TimeZone.getDefault());
    }

    @Deprecated
    public static String formatTimeInZone(Context context, long instantUsec, TimeZone timeZone) {
        // Reuses the cached formatter unless it is absent or its a(context) check fails.
        // Microseconds are truncated to whole seconds before formatting.
        com.google.android.libraries.navigation.internal.ly.k_2 timeFormatter = TIME_FORMATTER.get();
        if (timeFormatter == null || !timeFormatter.a(context)) {
            timeFormatter = new com.google.android.libraries.navigation.internal.ly.k_2(context);
            TIME_FORMATTER.set(timeFormatter);
        }
        return timeFormatter.a(TimeUnit.MICROSECONDS.toSeconds(instantUsec), timeZone);
    }

    /**
     * Returns two entries, and the second is null unless synchronized durations produce a
     * comparison with a non-empty second line. Otherwise the first entry holds the plain duration,
     * optionally wrapped in the arrival label.
     */
    public static String[] formatRouteTime(Context context, int durationSeconds, boolean synchronizedDurations, boolean withRespectToCurrentTime, boolean labelArrivalTime, int formatStyle) {
        String secondLine = null;
        String firstLine;
        if (!synchronizedDurations) {
            firstLine = formatDurationStyled(context.getResources(), durationSeconds, formatStyle, null).toString();
            if (labelArrivalTime) {
                firstLine = context.getString(TimeStrings.ARRIVAL_LABEL, firstLine);
            }
        } else {
            String comparison;
            switch (comparisonMode(durationSeconds, withRespectToCurrentTime)) {
                case RouteComparison.DIRECTION_EARLIER /* 1 */:
                    // The magnitude is formatted because the chosen string already expresses the
                    // direction.
                    comparison = context.getResources().getString(DurationStrings.ROUTE_TIME_EARLIER, formatDurationStyled(context.getResources(), Math.abs(durationSeconds), formatStyle, null));
                    break;
                case RouteComparison.DIRECTION_SAME /* 2 */:
                    comparison = context.getResources().getString(DurationStrings.ROUTE_TIME_SAME);
                    break;
                case RouteComparison.DIRECTION_LATER /* 3 */:
                    comparison = context.getResources().getString(DurationStrings.ROUTE_TIME_LATER, formatDurationStyled(context.getResources(), Math.abs(durationSeconds), formatStyle, null));
                    break;
                default:
                    // comparisonMode returns only 1, 2 or 3, so this branch is not reached; if it
                    // were, checkNotNull below would throw.
                    Logger2.logError("Unknown type of route time-comparison.");
                    comparison = null;
                    break;
            }
            // String.split drops trailing empty strings, so text ending in a newline gives a
            // single line; any lines beyond the second are ignored.
            String[] lines = Preconditions.checkNotNull(comparison).split("\\n");
            firstLine = lines[0];
            if (lines.length > 1) {
                secondLine = Strings.emptyToNull(lines[1]);
            }
        }
        return new String[]{firstLine, secondLine};
    }

    /**
     * Holds one NumberFormat for the most recently requested locale and replaces it only when the
     * locale changes; it has no locking, so one holder belongs to one thread.
     */
    public static final class LocalizedNumberFormat {
        private Locale locale = Locale.getDefault();
        private NumberFormat numberFormat = NumberFormat.getInstance();

        public final NumberFormat getNumberFormat(Locale currentLocale) {
            if (!currentLocale.equals(this.locale)) {
                this.locale = currentLocale;
                this.numberFormat = NumberFormat.getInstance(currentLocale);
            }
            return this.numberFormat;
        }
    }

    public static final class ZoneTimeLabel {
        public final CharSequence text;

        /**
         * sameZone is accepted but not stored; only the text is kept.
         */
        private ZoneTimeLabel(CharSequence labelText, boolean sameZone) {
            this.text = labelText;
        }

        /**
         * Compares the zone offsets at this instant rather than the zone IDs, so zones that agree
         * at that moment show the device time without a name. Otherwise the time is shown in the
         * custom zone and labeled with zoneName.
         */
        public static ZoneTimeLabel create(Context context, long instantUsec, TimeZone customZoneToDisplayIn, String zoneName) {
            TimeZone timeZone = TimeZone.getDefault();
            // TimeZone.getOffset takes milliseconds, so the microsecond instant is converted
            // first.
            long millis = TimeConversions.toInstant(instantUsec).getMillis();
            boolean zSameZone = customZoneToDisplayIn == null || timeZone.getOffset(millis) == customZoneToDisplayIn.getOffset(millis);
            String str = DurationFormatter.formatTimeInZone(context, instantUsec, zSameZone ? timeZone : customZoneToDisplayIn);
            if (!zSameZone) {
                str = context.getString(TimeStrings.TIME_WITH_ZONE, str, zoneName);
            }
            return new ZoneTimeLabel(str, zSameZone);
        }
    }
}
