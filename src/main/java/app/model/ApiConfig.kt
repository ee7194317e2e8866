package app.model

/**
 * All fields are vars, so a shared instance can change after construction.
 */
data class ApiConfig(
    var baseUrl: String,            // Api Base Url
    var authentication: String,
    var channel: String,            // Channel name
    var userId: String,             // User Id
    var inAppCallUploadRetryLimit: Int,
    var inAppCallUploadRetryDelay: Int
) {
}
