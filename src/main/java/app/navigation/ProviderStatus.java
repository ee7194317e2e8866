package app.navigation;

/**
 * Represents the operating status of location, sensor, and Bluetooth providers.
 */
public enum ProviderStatus {
    /**
     * GPS provider started.
     */
    GPS_STARTED(1),

    /**
     * GPS provider not started.
     */
    GPS_NOT_STARTED(2),

    /**
     * Network location provider started.
     */
    NETWORK_STARTED(3),

    /**
     * Network location provider not started.
     */
    NETWORK_NOT_STARTED(4),

    /**
     * Passive location provider started.
     */
    PASSIVE_STARTED(5),

    /**
     * Passive location provider not started.
     */
    PASSIVE_NOT_STARTED(6),

    /**
     * Fused Location Provider started.
     */
    FLP_STARTED(7),

    /**
     * Fused Location Provider not started.
     */
    FLP_NOT_STARTED(8),

    /**
     * BLE beacon scanning started.
     */
    BLE_BEACON_STARTED(9),

    /**
     * BLE beacon scanning not started.
     */
    BLE_BEACON_NOT_STARTED(10),

    /**
     * Rotation vector sensor started.
     */
    ROTATION_VECTOR_STARTED(11),

    /**
     * Rotation vector sensor not started.
     */
    ROTATION_VECTOR_NOT_STARTED(12),

    /**
     * Pressure sensor started.
     */
    PRESSURE_STARTED(13),

    /**
     * Pressure sensor not started.
     */
    PRESSURE_NOT_STARTED(14),

    /**
     * Bluetooth adapter available.
     */
    BLUETOOTH_ADAPTER_PRESENT(15),

    /**
     * Bluetooth adapter not available.
     */
    BLUETOOTH_ADAPTER_NOT_PRESENT(16),

    /**
     * BLE permission missing.
     */
    BLE_NO_PERMISSION(17),

    /**
     * BLE security exception.
     */
    BLE_SEC_EXCEPTION(18),

    /**
     * BLE scanner not available.
     */
    BLE_NO_SCANNER(19),

    /**
     * BLE illegal state.
     */
    BLE_ILLEGAL_STATE(20),

    /**
     * BLE never started.
     */
    BLE_NEVER_STARTED(21),

    /**
     * GNSS status started.
     */
    GNSS_STATUS_STARTED(22),

    /**
     * GNSS status not started.
     */
    GNSS_STATUS_NOT_STARTED(23);

    /**
     * Every code equals the constant's ordinal plus one, from 1 to 23. Codes are explicit, so
     * reordering or inserting constants does not shift existing codes. A new constant needs the
     * next unused code.
     */
    public final int code;

    ProviderStatus(int code) {
        this.code = code;
    }

    /**
     * Returns all enum values.
     */
    public static ProviderStatus[] allValues() {
        // A fresh array is built on each call, in declaration order, so callers may change it. The
        // list is written by hand: a new constant must also be added here, or it will be missing
        // from the result.
        return new ProviderStatus[]{
                GPS_STARTED,
                GPS_NOT_STARTED,
                NETWORK_STARTED,
                NETWORK_NOT_STARTED,
                PASSIVE_STARTED,
                PASSIVE_NOT_STARTED,
                FLP_STARTED,
                FLP_NOT_STARTED,
                BLE_BEACON_STARTED,
                BLE_BEACON_NOT_STARTED,
                ROTATION_VECTOR_STARTED,
                ROTATION_VECTOR_NOT_STARTED,
                PRESSURE_STARTED,
                PRESSURE_NOT_STARTED,
                BLUETOOTH_ADAPTER_PRESENT,
                BLUETOOTH_ADAPTER_NOT_PRESENT,
                BLE_NO_PERMISSION,
                BLE_SEC_EXCEPTION,
                BLE_NO_SCANNER,
                BLE_ILLEGAL_STATE,
                BLE_NEVER_STARTED,
                GNSS_STATUS_STARTED,
                GNSS_STATUS_NOT_STARTED};
    }
}
