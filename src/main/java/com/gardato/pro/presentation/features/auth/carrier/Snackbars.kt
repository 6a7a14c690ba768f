package com.gardato.pro.presentation.features.auth.carrier

import android.view.View
import androidx.fragment.app.Fragment
import app.common.ErrorMapper
import com.google.android.material.snackbar.Snackbar

/** Shows the message of an error the view model posted in a snackbar on [view]. */
fun Fragment.showSnackbar(view: View, error: Any) {
    Snackbar.make(view, (error as ErrorMapper.Error).messageRes, Snackbar.LENGTH_LONG).show()
}
