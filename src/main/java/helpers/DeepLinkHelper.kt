package helpers

/** The deep-link helper the phone screen's view model is given (it calls none of it). */
class DeepLinkHelper
