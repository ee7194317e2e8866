package app.network

import java.net.SocketException

/**
 * The device has no network connection.
 */
class NoInternetConnectivityException : SocketException("No internet connectivity")
