package deposit

import dto.DepositBody
import model.ParcelDeposit

object DepositMapper {
    fun toBody(deposit: ParcelDeposit): DepositBody = DepositBody(deposit.lockerId, deposit.parcelCode)
}
