package selection

import r8.DoorUiModel

/** The door picked on the screen and the MAC address of its device. */
data class AccessDoorParams(val door: DoorUiModel, val mac: String)
