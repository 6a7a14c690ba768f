package app.transaction

import app.gardato.common.DeliveryGateway
import app.gardato.retrieval.BleInfoDomainModel
import app.gardato.retrieval.DeliveryBoxTransaction
import app.gardato.retrieval.DeliveryTrackingInfo
import app.gardato.retrieval.Failure
import app.gardato.retrieval.Result2
import app.gardato.retrieval.Retrieval
import app.gardato.retrieval.StepResult
import app.gardato.retrieval.SuccessResult
import app.model.RequestLocationInfoByCodeDomainModel
import app.model.RequestMeDomainModel
import app.util6.CommonHelpers

class TransactionManager(
  val database: SessionManager, val storage: DeliveryGateway
): CommonHelpers() {
  
  fun withoutPendingFlag(x: StepResult): StepResult {
    if (x !is DeliveryTrackingInfo) {
      return x
    }
    val handle = x.boxInfo
    // Keeps the MAC address and only switches BLE off; a null boxInfo stays null.
    val newBoxProper = handle?.copy(bleInfo = BleInfoDomainModel(false, handle.bleInfo.macAddress))
    return x.copy(boxInfo = newBoxProper)
  }
  
  /**
   * Fetches the locker info and processes it. On any error while processing,
   * the fetched transaction info is returned with BLE switched off.
   * */
  suspend fun deliver(params: DeliveryParams): Result2 {
    val preResponse = database.fetchLockerInfo(params.delivery)
    // Locker fetch failures are returned as they are, without the BLE-off fallback.
    if (preResponse is Failure) return preResponse
    preResponse as SuccessResult
    return try {
      processResult(preResponse, params)
    }
    catch (ignored: Throwable) {
      SuccessResult(withoutPendingFlag(preResponse.transactionInfo))
    }
  }
  
  /**
   * Tracking deliveries that need a refresh get a fresh open code; everything else passes through.
   * */
  private suspend fun processResult(
    c: SuccessResult, params: DeliveryParams,
  ): SuccessResult {
    return when (c.transactionInfo) {
      is DeliveryBoxTransaction, is Retrieval -> {
        SuccessResult(c.transactionInfo)
      }
      
      is DeliveryTrackingInfo -> {
        if (!c.transactionInfo.needsRefresh(
            params.delivery.accessToken, params.delivery.labelCode,
            params.delivery.locationCode
          )
        ) {
          SuccessResult(c.transactionInfo)
        }
        else {
          val trackingProper = c.transactionInfo.resolveTransaction(
            params.delivery.accessToken
          )
          // Once an open code is fetched, BLE is cleared so the box is opened with the code.
          SuccessResult(withoutPendingFlag(trackingProper))
        }
      }

      else -> SuccessResult(c.transactionInfo)
    }
  }
  
  /**
   * Looks up the code of the location with this label code.
   * */
  private suspend fun String.fetchValue(accessToken: String): String {
    return database.fetchLocations(RequestLocationInfoByCodeDomainModel(accessToken, this)).code
  }
  
  /**
   * Whether BLE is enabled for the carrier at the given code; false on any failure.
   * */
  private suspend fun fetchValue(
    accessToken: String, labelCode: String?, keypadCode: String?,
  ): Boolean {
    return try {
      require(labelCode != null || keypadCode != null)
      val carrierId = database.fetchTrackingInfo(RequestMeDomainModel(accessToken)).id
      // The keypad code wins; the label code is resolved to a location code only when there is
      // none.
      val trueDedicatedCode = keypadCode ?: labelCode!!.fetchValue(accessToken)
      storage.isBleEnabled(trueDedicatedCode, true, carrierId)
    }
    catch (e: Throwable) {
      false
    }
  }
  
  /**
   * True when the box uses BLE but BLE is not enabled for it.
   * */
  private suspend fun DeliveryTrackingInfo.needsRefresh(
    accessToken: String, labelCode: String?, locationCode: String?,
  ): Boolean {
    // A box with no box info or BLE info counts as non-BLE and is never refreshed.
    val bool = boxInfo?.bleInfo?.isBle ?: false
    return if (bool) {
      // Any lookup failure yields false, so it counts as BLE disabled and triggers a refresh.
      val datumPadded = fetchValue(accessToken, labelCode, locationCode)
      datumPadded.not()
    }
    else {
      false
    }
  }
  
  /**
   * Fetches the keypad open code and stores it in the box info.
   * */
  private suspend fun DeliveryTrackingInfo.resolveTransaction(accessToken: String): StepResult {
    // A failing fetch throws here; deliver catches it and falls back to the fetched info with BLE
    // off.
    val datumPadded = database.fetchKeypadOpening(accessToken, deliveryId)
    // With no box info the fetched code is dropped.
    val latest = boxInfo?.copy(openCode = datumPadded)
    return copy(boxInfo = latest)
  }
  
}
