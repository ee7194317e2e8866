/*
 * Enum of four order kinds, whose declaration order fixes their ordinals, so FOOD is 0.
 */
package th.co.selrira.odrd.driver.managers.models

enum class ODRDOrderType {
    FOOD,
    MART,
    EXPR,
    HAIL
}
