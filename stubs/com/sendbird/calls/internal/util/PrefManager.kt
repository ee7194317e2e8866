// Stands in for the calls SDK's preference stores (processed message ids, cached push token) on SharedPreferences.
package com.sendbird.calls.internal.util

import android.content.Context
import com.google.gson.Gson
import com.sendbird.calls.internal.model.PushData
import com.sendbird.calls.internal.model.PushDeviceInfo

class PrefManager private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("com.sendbird.calls.pref", Context.MODE_PRIVATE)

    /** Kept in insertion order, so the oldest id is dropped first. */
    var messageIds: Set<String>?
        get() = prefs.getString("message_ids", null)?.let { s -> if (s.isEmpty()) emptySet() else LinkedHashSet(s.split("\n")) }
        set(value) { prefs.edit().putString("message_ids", value?.let { synchronized(it) { it.joinToString("\n") } }).apply() }

    companion object {
        @Volatile private var instance: PrefManager? = null

        fun getInstance(context: Context): PrefManager =
            instance ?: synchronized(this) { instance ?: PrefManager(context.applicationContext ?: context).also { instance = it } }
    }
}

class PushTokenCachePrefManager(context: Context) {
    private val prefs = context.getSharedPreferences("com.sendbird.calls.push", Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getPushData(): PushData? = prefs.getString("push_data", null)?.let { gson.fromJson(it, PushData::class.java) }
    fun putPushData(pushData: PushData) { prefs.edit().putString("push_data", gson.toJson(pushData)).apply() }
    fun removePushData() { prefs.edit().remove("push_data").apply() }
    fun getPushDeviceInfo(): PushDeviceInfo? = prefs.getString("device_info", null)?.let { gson.fromJson(it, PushDeviceInfo::class.java) }
    fun putPushDeviceInfo(info: PushDeviceInfo) { prefs.edit().putString("device_info", gson.toJson(info)).apply() }
    fun removePushDeviceInfo() { prefs.edit().remove("device_info").apply() }
}
