/*
 * Fetches a delivery's access state and adjusts Bluetooth boxes that the carrier cannot open over
 * Bluetooth. For those boxes it loads a keypad opening code and marks the box as non-Bluetooth.
 * Failures pass through unchanged, and any error during the adjustment falls back to the fetched
 * transaction with only the Bluetooth flag cleared.
 */
package app.delivery2

import app.auth.flow.DeliveriesRemoteSource
import app.gardato.common.DeliveryGateway
import app.session.flow.UserRepository
import app.gardato.retrieval.BleInfoDomainModel
import app.gardato.retrieval.BoxInfoDomainModel
import app.gardato.retrieval.DeliveryBoxTransaction
import app.gardato.retrieval.Failure
import app.gardato.retrieval.Result2
import app.gardato.retrieval.StepResult
import app.gardato.retrieval.SuccessResult
import app.util6.CommonHelpers

internal class TransactionRepository(private val api: DeliveryGateway, private val session: UserRepository) : CommonHelpers() {

  suspend fun submitDelivery(params: DeliveryParams): Result2 = when (val result = api.fetchAccessState(params.delivery)) {
    is Failure -> result
    is SuccessResult -> {
      try {
        submitTransaction(result, params.delivery.locationCode)
      } catch (error: Throwable) {
        // Any throw, from the keypad fetch or the cast, still yields success: the Bluetooth flag
        // is cleared but the open code is left unchanged.
        SuccessResult(clearBypassFlag(result.transactionInfo))
      }
    }
    else -> result
  }

  suspend fun submitTransaction(params: SuccessResult, description: String): SuccessResult {

    val deliverTransaction = params.transactionInfo
    // Only a DeliveryBoxTransaction carries box info. Any other step result is wrapped back as is.
    val transaction = if (deliverTransaction is DeliveryBoxTransaction) {
      if (shouldRetry(deliverTransaction.boxInfo, description)) {
        val currentSession = resolveTransactionId(deliverTransaction)
        clearBypassFlag(currentSession)
      } else deliverTransaction
    } else deliverTransaction

    return SuccessResult(transaction)
  }

  suspend fun checkSession(qrCode: String): Boolean {
    return try {
      // Any failure, including fetching user info, counts as Bluetooth not enabled, which makes
      // shouldRetry true for Bluetooth boxes.
      val carrierId = session.fetchUserInfo(false).carrier.id
      api.isBleEnabled(qrCode, false, carrierId)
    } catch (error: Throwable) {
      false
    }
  }

  suspend fun shouldRetry(boxInfo: BoxInfoDomainModel?, qrCode: String): Boolean {
    // A missing box or missing Bluetooth info counts as not Bluetooth, so no keypad code is
    // fetched.
    val ble = boxInfo?.bleInfo?.isBle ?: false
    return ble && !checkSession(qrCode)
  }

  suspend fun resolveTransactionId(transaction: DeliveryBoxTransaction): DeliveryBoxTransaction {
    // The cast needs the gateway's source to be a DeliveriesRemoteSource. Otherwise it throws, and
    // submitDelivery turns that into its fallback.
    val newCode =
      (api.source as DeliveriesRemoteSource).getKeypadOpening(transaction.transactionId)
    // When boxInfo is null it stays null, and the new code is dropped.
    val boxInfo1 = transaction.boxInfo?.copy(openCode = newCode)
    return transaction.copy(boxInfo = boxInfo1)
  }

  companion object {
    private fun clearBypassFlag(x: StepResult): StepResult =
      if (x is DeliveryBoxTransaction) {
        // Keeps the MAC address but sets the Bluetooth flag to false. A null boxInfo stays null.
        val boxInfo1 = x.boxInfo?.let { it.copy(bleInfo = BleInfoDomainModel(false, it.bleInfo.macAddress)) }
        x.copy(boxInfo = boxInfo1)
      } else {
        x
      }
  }
}
