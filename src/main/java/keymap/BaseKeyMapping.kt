package keymap

/** The mapping a more specific [KeyMapping] falls back to for keys it leaves unmapped. */
interface BaseKeyMapping : KeyMapping
