package th.co.selrira.odrd.driver.core.utils

import com.google.gson.Gson

object JsonUtils {

    /**
     * Returns null instead of throwing if serialization fails.
     */
    fun <T> toJsonObject(obj: T?): String? {
        return try {
            Gson().toJson(obj)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * use in case parsing an object
     */
    fun <T> fromJsonObject(json: String, className: Class<T>): T? {
        return try {
            Gson().fromJson(json, className)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * use in case returning an array
     */
    fun <T> fromJsonList(json: String?, className: Class<T>): MutableList<T>? {
        // Generic T is erased at runtime, so an array type of className is built for Gson to
        // parse. Null or malformed JSON yields null rather than throwing.
        return try {
            // init array of object
            val type = (java.lang.reflect.Array.newInstance(className, 0) as Array<*>).javaClass
            // parse json string to array of object
            val objects = Gson().fromJson(json, type) as Array<Any>
            // convert array of object to list of object
            val resultList = mutableListOf<T>()
            objects.forEach {
                val result: T? = className.cast(it)
                // Null elements in the JSON array are dropped, so the list can be shorter than the
                // array.
                if (result != null) {
                    resultList.add(result)
                }
            }
            resultList
        } catch (exception: Exception) {
            null
        }
    }
}
