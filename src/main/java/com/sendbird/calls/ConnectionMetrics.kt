/*
 * Holds per-call network measurements and derives a quality bucket from the MOS score alone;
 * toString reports that bucket with the raw values.
 */
package com.sendbird.calls

data class ConnectionMetrics(
    val mos: Double?,
    val packetLostRate: Double?,
    val rtt: Double?,
    val jitter: Double?
) {
    val connectionQualityState: ConnectionQualityState
        get() = when {
            mos == null -> ConnectionQualityState.UNAVAILABLE
            // Ranges are closed and checked in order, so a shared edge goes to the lower bucket:
            // mos 2.0 is POOR, 3.6 is AVERAGE.
            mos in 0.0..2.0 -> ConnectionQualityState.POOR
            mos in 2.0..3.0 -> ConnectionQualityState.FAIR
            mos in 3.0..3.6 -> ConnectionQualityState.AVERAGE
            mos in 3.6..4.2 -> ConnectionQualityState.GOOD
            // Below 0.0 or above 4.5 falls to UNAVAILABLE, like null.
            mos in 4.2..4.5 -> ConnectionQualityState.EXCELLENT
            else -> ConnectionQualityState.UNAVAILABLE
        }

    override fun toString(): String =
        "ConnectionMetrics(connectionQuality=$connectionQualityState, mos=$mos, packetLostRate=$packetLostRate, rtt=$rtt, jitter=$jitter)"
}
