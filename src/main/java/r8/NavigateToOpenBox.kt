/*
 * An AccessDoorEvent subtype carrying an optional location code and id.
 */
package r8

import doors.AccessDoorEvent as AccessEvent

data class NavigateToOpenBox(val locationCode: String?, val locationId: Int?) : AccessEvent()
