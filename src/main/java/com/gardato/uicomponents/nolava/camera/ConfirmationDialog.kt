package com.gardato.uicomponents.nolava.camera

import androidx.fragment.app.DialogFragment

/** The camera permission's confirmation dialog; app.lock.dialog.DialogClickListener handles its buttons. */
class ConfirmationDialog : DialogFragment()
