/*
 * Immutable snapshot of whether the device is connected and on which network type; the public
 * two-argument constructor always leaves the bandwidth null.
 */
package com.google.android.libraries.navigation.internal.connectivity

import com.google.android.libraries.navigation.internal.aek.ed_2

data class ConnectivityState private constructor(
    val connected: Boolean,
    val networkType: ed_2?,
    val downstreamBandwidthKbps: Int? = null,
) {
    constructor(connected: Boolean, networkType: ed_2?) : this(connected, networkType, null)
}
