/*
 * Carries a box number, box size, open code, BLE info and lock id, with value equality over all
 * five fields.
 */
package app.navigation

import app.gardato.retrieval.BoxSize
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel

class RetryDeliveryUiModel(
    val boxNumber: Int,
    val boxSize: BoxSize,
    val openCode: String,
    val bleInfo: BleInfoUiModel,
    val lockId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RetryDeliveryUiModel) return false

        if (boxNumber != other.boxNumber) return false
        if (boxSize != other.boxSize) return false
        if (openCode != other.openCode) return false
        if (bleInfo != other.bleInfo) return false
        if (lockId != other.lockId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = boxNumber
        result = 31 * result + boxSize.hashCode()
        result = 31 * result + openCode.hashCode()
        // hasChangedBoxNumber is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + bleInfo.hashCode()
        result = 31 * result + lockId.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed hasChangedBoxNumber is a fixed false, not a field of this class.
        return "RetryDelivery(boxNumber=$boxNumber, boxSize=$boxSize, " +
                "openCode=$openCode, hasChangedBoxNumber=${false}, bleInfo=${bleInfo}" +
                ", lockId=$lockId)"
    }
}
