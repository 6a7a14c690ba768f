/*
 * Maps a carrier domain model to the UI model, keeping its id and name.
 */
package common

import app.model.CarrierDomainModel
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel

fun CarrierDomainModel.toCarrierUiModel(): CarrierUiModel = CarrierUiModel(id, name)
