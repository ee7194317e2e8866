/*
 * Wraps another c_2 and adds two direct reads through the application's content resolver. Each
 * overridden c_2 method shown simply forwards to networkState, so connectivity results come
 * entirely from that object. Construction creates an l_2 with the application context and keeps no
 * reference to it.
 */
package com.google.android.libraries.navigation.internal.connectivity

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.android.libraries.navigation.internal.ln.p_2
import com.google.android.libraries.navigation.internal.qd.d_2

class i_2 constructor(
    val applicationContext: Context,
    private val networkState: c_2,
) : c_2 {

    companion object {
        val logger = com.google.android.libraries.navigation.internal.aay.c_2.a()
    }

    init {
        l_2(applicationContext)
    }

    override fun a() : LiveData<ConnectivityState> {
        return networkState.a()
    }

    override fun b() : ConnectivityState {
        return networkState.b()
    }

    override fun c() {
        networkState.c()
    }

    override fun d() : Boolean {
        return networkState.d()
    }

    override fun e() : Boolean {
        return networkState.e()
    }

    override fun f() : Boolean {
        return networkState.f()
    }

    override fun g() : Boolean {
        return networkState.g()
    }

    override fun h() : Boolean {
        return networkState.h()
    }

    /**
     * Returns whatever d_2.a yields for this key with -1 as the fallback argument. A
     * SecurityException is passed to p_2.a and also turns into -1.
     */
    fun i(): Int {
        // Read the proks config value; -1 when it can't be read.
        return try {
            d_2.a(
                applicationContext.contentResolver, "location:proks_config", -1)
        } catch (e: SecurityException) {
            p_2.a(e)
            -1
        }
    }

    fun j(): List<String> {
        // Read the location reporting experiment names, without their key prefix.
        return d_2.a(
            applicationContext.contentResolver, "user_location_reporting:experiment:")
            .keys.map {
                // String.replace removes every occurrence of the prefix. For example, a key ending
                // in "foo" after the prefix becomes just "foo".
                it.replace("user_location_reporting:experiment:", "")
            }
    }
}
