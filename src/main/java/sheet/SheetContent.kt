package sheet

/** What a screen's bottom sheet shows. */
interface SheetContent
