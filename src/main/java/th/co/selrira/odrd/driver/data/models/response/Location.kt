package th.co.selrira.odrd.driver.data.models.response

/**
 * A location built without arguments has a null point, so readers must check it before using
 * coordinates.
 */
data class Location(
    val point: Point? = null
)
