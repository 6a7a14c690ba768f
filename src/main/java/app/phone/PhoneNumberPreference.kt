package app.phone

import app.common.PhoneNumberProvider

/**
 * Holds the [provider] the check-phone use case reads (app.storage.storage).
 */
class PhoneNumberPreference(val provider: PhoneNumberProvider)
