package lockui

import sheet.SheetContent

/** The auto-fix sheet's variants: the lock open or already locked. */
enum class Lock1Sheet : SheetContent {
    AUTO_FIX,
    AUTO_FIX_LOCKED
}
