package app.common

/**
 * The phone numbers the check-phone screen works with; its use case is built from it through
 * PhoneNumberPreference.
 */
class PhoneNumberProvider
