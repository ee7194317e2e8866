package app.model

import sb.c_2

/**
 * Only orderId is non-null; driver details may be absent.
 */
data class DriverProfile(
    @c_2("orderId") var orderId: String,
    @c_2("driverName") var driverName: String?,
    @c_2("driverProfileUrl") var driverProfileUrl: String?,
    @c_2("driverPhoneNumber") var driverPhoneNumber: String?
)
