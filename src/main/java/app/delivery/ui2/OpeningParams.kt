package app.delivery.ui2

import androidx.navigation.NavController
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1FragmentArgs

/** What the Bluetooth opening screen is shown with: its arguments and the controller it navigates with. */
data class OpeningParams(val args: OpenLock1FragmentArgs, val navController: NavController)
