package app.locations

import app.domain.model.BoxAvailabilityDomainModel
import app.domain.model.BoxDomainModel
import app.domain.model.LocationDomainModel
import com.gardato.pro.data.features.locations.models.LocationEntity

/** The cached location as the domain sees it; the cache time is dropped. */
fun LocationEntity.convertDocument(): LocationDomainModel = LocationDomainModel(
    id,
    largeId,
    code,
    availableBoxes,
    address,
    boxesInfo.map { box ->
        BoxDomainModel(
            box.size,
            box.height,
            box.width,
            box.length,
            box.model,
            box.hourAvailability?.mapTo(ArrayList()) { BoxAvailabilityDomainModel(it.time, it.availability) }
        )
    }
)
