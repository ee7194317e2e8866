package th.co.selrira.odrd.driver.data.models.error

/**
 * Base of the mappers that turn failures into display codes.
 */
abstract class BaseDisplayMapper
