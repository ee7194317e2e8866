package com.google.android.libraries.navigation.internal.connectivity

import android.content.Context

/**
 * Keeps no state; it is only created with the application context.
 */
internal class l_2 internal constructor(applicationContext: Context)
