/*
 * Pairs a TripInfo with an expiry time and two nullable flags, and can be passed through Android
 * parcels.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime

/**
 * The expiry default is computed at each construction that omits it: 30 seconds after creation, in
 * Joda's default time zone.
 */
@Parcelize
data class ReceivedTrip constructor(
    val tripInfo: TripInfo,
    val expiryDateTime: DateTime? = DateTime().plusSeconds(30),
    val isOnGoing: Boolean? = false,
    val isStartNavigation: Boolean? = false,
) : Parcelable
