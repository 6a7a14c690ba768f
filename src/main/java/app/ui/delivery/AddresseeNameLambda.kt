/*
 * Builds callbacks bound to a DeliveryAddresseeNameFragment: one pops the fragment's navigation
 * back stack and the other returns its arguments Bundle.
 */
package app.ui.delivery

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliveryAddresseeNameFragment

internal fun navigateBack(fragment: DeliveryAddresseeNameFragment): () -> Unit = {
    fragment.findNavController().popBackStack()
}

/**
 * Throws IllegalStateException instead of returning null when the fragment has no arguments, so
 * the failure happens when the producer is called.
 */
internal fun argumentsProducer(fragment: DeliveryAddresseeNameFragment): () -> Bundle = {
    val owner: Fragment = fragment
    owner.arguments ?: throw IllegalStateException("Fragment $owner has null arguments")
}
