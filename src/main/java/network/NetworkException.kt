package network

import java.io.IOException

/**
 * No network is available for a request.
 */
class NetworkException(message: String? = null) : IOException(message)
