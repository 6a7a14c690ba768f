/*
 * Exposes a PhoneNumberPreference's provider under the property name storage.
 */
package app.storage

import app.common.PhoneNumberProvider
import app.phone.PhoneNumberPreference

val PhoneNumberPreference.storage: PhoneNumberProvider
    get() = provider
