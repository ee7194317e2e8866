/*
 * Accept-job callbacks that reuse CommonVoidListener's success and failure methods unchanged.
 */
package th.co.selrira.odrd.driver.managers.interfaces

interface OnAcceptJobAssignmentListener : CommonVoidListener
