package app.phone


import com.gardato.pro.R
import app.common.ErrorMapper
import app.common.PhoneNumberProvider
import app.livedata.LiveEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The first step of the check-phone screen: a typed number goes on as [phoneState]; an empty one
 * is refused with the invalid-phone message instead.
 */
class CheckPhoneUseCaseImpl(
    val phoneNumbers: PhoneNumberProvider,
    val errorMapper: ErrorMapper,
    val dispatcher: CoroutineDispatcher
) {
    val phoneState = LiveEvent<Any>()

    fun checkPhone(number: String) {
        phoneState.postValue(if (number.isNotBlank()) number else ErrorMapper.errorOf(R.string.error_phone_invalid))
    }
}
