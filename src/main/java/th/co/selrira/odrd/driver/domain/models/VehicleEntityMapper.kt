/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package th.co.selrira.odrd.driver.domain.models

class VehicleEntityMapper
