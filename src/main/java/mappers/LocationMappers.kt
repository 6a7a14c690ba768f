package mappers

import com.gardato.pro.data.features.locations.models.BoxAvailabilityEntityModel
import com.gardato.pro.data.features.locations.models.BoxEntityModel
import com.gardato.pro.data.features.locations.models.LocationApiModel
import com.gardato.pro.data.features.locations.models.LocationEntity
import java.time.LocalDateTime

/** The fetched location as it is cached; updatedAt is the time of the mapping. */
fun LocationApiModel.toDomainLocation(): LocationEntity = LocationEntity(
    id,
    largeId,
    code,
    availableBoxes,
    address,
    boxesInfo.map { box ->
        BoxEntityModel(
            box.size,
            box.height,
            box.width,
            box.length,
            box.model,
            box.hourAvailability?.map { BoxAvailabilityEntityModel(it.time, it.availability) }
        )
    },
    LocalDateTime.now()
)
