/*
 * Looks up the locker for the recipient's phone using the model's access token and emits it once
 * as a DoorsLocationUiModel, copying each door and each device into new ArrayLists of UI models. A
 * repository failure is thrown from invoke, so the flow's catch operator handles it.
 */
package app.access

import com.gardato.pro.presentation.features.delivery.access2.AccessDoorViewModel
import r8.DoorDeviceUiModel
import r8.DoorUiModel
import r8.DoorsLocationUiModel
import kotlinx.coroutines.flow.FlowCollector

// Loads the doors of the location and emits them as UI models
class AccessDoorFetchLambda(private val model: AccessDoorViewModel) : suspend (FlowCollector<DoorsLocationUiModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DoorsLocationUiModel>) {
        val accessToken = model.accessToken()
        val phoneNumber = model.getRecipientPhone()
        val domainLocation = model.doorsRepository.getLockerByMobilePhone(accessToken, phoneNumber)
        collector.emit(DoorsLocationUiModel(
            domainLocation.id,
            domainLocation.locationCode,
            domainLocation.status,
            domainLocation.address,
            ArrayList(domainLocation.doors.map { door ->
                DoorUiModel(
                    door.id,
                    door.description,
                    door.picture,
                    door.isInstalled,
                    ArrayList(door.devices.map { device ->
                        DoorDeviceUiModel(device.id, device.model, device.sku, device.macAddress)
                    }),
                    door.pairedAt,
                )
            }),
        ))
    }
}
