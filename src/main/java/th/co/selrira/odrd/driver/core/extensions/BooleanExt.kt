/*
 * Null-defaulting Boolean helpers, plus a pair where `flag then { a } otherwise { b }` gives a
 * when flag is true and b otherwise.
 */
package th.co.selrira.odrd.driver.core.extensions

fun Boolean?.orFalse(): Boolean {
    return this ?: false
}

fun Boolean?.orTrue(): Boolean {
    return this ?: true
}

infix fun <T> Boolean.then(param: () -> T): T? {
    return if (this) param.invoke() else null
}

infix fun <T> T?.otherwise(param: () -> T): T {
    return this ?: param.invoke()
}
