package app.navigation;

/**
 * Categorizes location filtering and modification events.
 */
public enum LocationEventType {
    /**
     * Car bearing was synthesised.
     */
    CAR_BEARING_SYNTHESISED(1),

    /**
     * Car bearing was copied forward.
     */
    CAR_BEARING_COPIED_FORWARD(2),

    /**
     * Car speed was synthesised.
     */
    CAR_SPEED_SYNTHESISED(3),

    /**
     * An update contained invalid satellite information and was dropped.
     */
    DROPPED_INVALID_SATELLITES(4),

    /**
     * Update was dropped due to huge speed.
     */
    DROPPED_HUGE_SPEED(5),

    /**
     * Update was dropped due to huge uncertainty.
     */
    DROPPED_HUGE_UNCERTAINTY(6),

    /**
     * Update was dropped due to bad altitude.
     */
    DROPPED_BAD_ALTITUDE(7),

    /**
     * Update was dropped due to invalid latitude or longitude.
     */
    DROPPED_BAD_LAT_LNG(8),

    /**
     * Update was dropped due to exactly zero latitude and longitude.
     */
    DROPPED_ZERO_LAT_LNG(9),

    /**
     * Update was dropped due to exactly zero accuracy.
     */
    DROPPED_ZERO_ACCURACY(10),

    /**
     * Accuracy was faked.
     */
    FAKED_ACCURACY(11),

    /**
     * Speed was removed from an update due to unreasonable value.
     */
    REMOVED_UNREASONABLE_SPEED(12),

    /**
     * Bearing was removed because it was always zero.
     */
    REMOVED_ALWAYS_ZERO_BEARING(13),

    /**
     * Bearing was removed because it was lacking speed.
     */
    REMOVED_SPEEDLESS_BEARING(14),

    /**
     * Repeated speed and bearing were removed.
     */
    REMOVED_REPEATED_SPEED_BEARING(15),

    /**
     * Non-snap speed was synthesised.
     */
    NON_SNAP_SPEED_SYNTHESISED(16),

    /**
     * A laggy pressure time was hoisted.
     */
    LAGGY_PRESSURE_TIME_HOISTED(17),

    /**
     * A laggy location time was hoisted.
     */
    LAGGY_LOCATION_TIME_HOISTED(18),

    /**
     * A duplicate GNSS status was dropped.
     */
    DUPLICATE_GNSS_STATUS_DROPPED(19),

    /**
     * Many GNSS statuses had zero satellites in fix despite a good signal-to-noise ratio.
     */
    MANY_GNSS_STATUS_ZERO_IN_FIX_BUT_GOOD_SNR(20),

    /**
     * Rotation vector timestamps were bad after sleep.
     */
    BAD_ROTATION_VECTOR_TIMESTAMPS_AFTER_SLEEP(21),

    /**
     * Rotation vector flush fell back.
     */
    ROTATION_VECTOR_FLUSH_FALLBACK(22);

    /**
     * Codes run from 1 to 22 and equal ordinal plus one. They are stored explicitly, so changing
     * declaration order leaves them intact. A new constant should take 23 or higher and never
     * reuse a code.
     */
    public final int code;

    /**
     * Codes are not checked for uniqueness. Two constants given the same code could not be told
     * apart by code.
     */
    LocationEventType(int code) {
        this.code = code;
    }

    /**
     * Returns all enum values.
     */
    public static LocationEventType[] allValues() {
        // A hand-kept list that returns a new array on each call, in declaration order. Unlike
        // values(), it does not pick up additions, so a new constant left out here is silently
        // absent from the result.
        return new LocationEventType[]{
                CAR_BEARING_SYNTHESISED,
                CAR_BEARING_COPIED_FORWARD,
                CAR_SPEED_SYNTHESISED,
                DROPPED_INVALID_SATELLITES,
                DROPPED_HUGE_SPEED,
                DROPPED_HUGE_UNCERTAINTY,
                DROPPED_BAD_ALTITUDE,
                DROPPED_BAD_LAT_LNG,
                DROPPED_ZERO_LAT_LNG,
                DROPPED_ZERO_ACCURACY,
                FAKED_ACCURACY,
                REMOVED_UNREASONABLE_SPEED,
                REMOVED_ALWAYS_ZERO_BEARING,
                REMOVED_SPEEDLESS_BEARING,
                REMOVED_REPEATED_SPEED_BEARING,
                NON_SNAP_SPEED_SYNTHESISED,
                LAGGY_PRESSURE_TIME_HOISTED,
                LAGGY_LOCATION_TIME_HOISTED,
                DUPLICATE_GNSS_STATUS_DROPPED,
                MANY_GNSS_STATUS_ZERO_IN_FIX_BUT_GOOD_SNR,
                BAD_ROTATION_VECTOR_TIMESTAMPS_AFTER_SLEEP,
                ROTATION_VECTOR_FLUSH_FALLBACK};
    }
}
