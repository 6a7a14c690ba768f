package ui.theme

/**
 * Exposes InputHint's no-argument constructor as a function returning new instances.
 */
val InstanceFactory: () -> InputHint = ::InputHint
