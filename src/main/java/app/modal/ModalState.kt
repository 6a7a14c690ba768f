package app.modal

/** The modal a screen shows, if any. */
interface ModalState
