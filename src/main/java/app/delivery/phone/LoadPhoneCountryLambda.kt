/*
 * Finds the country for the device's default locale in the client's country list. If that country
 * has a non-blank dial code, it writes the code with a "+" into an empty phone number.
 */
package app.delivery.phone

import app.courier.LocaleParams
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class LoadPhoneCountryLambda(
  private val model: DeliveryQuameNexViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val countries = model.navigator2
        .client
        .getCountries(false)
    val dialCode = model.deepLinkHelper
        .lookupCountry(LocaleParams(Locale.getDefault(), countries))
    // Returns without touching the state when no country matches or its dial code is blank.
    if (dialCode == null) return
    if (dialCode.dialCode.isBlank()) return
    // Prefills an empty phone number with the dial code of the country matching the default locale
    while (true) {
      val it = model.mutableState
      val oldValue = it.value
      val oldPhone = oldValue.phoneNumber
      var newPhone = oldPhone
      // A dial code of "44" makes the field "+44".
      if (newPhone.length == 0) newPhone = String.format("+%1\$s", dialCode.dialCode)
      // If another writer changed the state between the read and this call, the loop reads again,
      // so a number typed in the meantime is kept.
      if (it.compareAndSet(oldValue, oldValue.copy(phoneNumber = newPhone))) break
    }
  }
}
