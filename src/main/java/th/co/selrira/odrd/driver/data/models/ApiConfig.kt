/*
 * Mutable pair of an auth token and a channel string.
 */
package th.co.selrira.odrd.driver.data.models

data class ApiConfig(
    var authToken: String,
    var channel: String,
)
