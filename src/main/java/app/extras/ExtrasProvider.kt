package app.extras

/** Marks a provider of extras; its only implementation, app.instance.DefaultHolder, declares no members. */
interface ExtrasProvider
