/*
 * Marks a result as succeeded, failed or still loading.
 */
package th.co.selrira.odrd.driver.core.enums

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
