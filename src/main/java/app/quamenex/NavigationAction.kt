package app.quamenex

import androidx.navigation.NavArgs
import androidx.navigation.NavDirections

/** A navigation action with its arguments. */
interface NavigationAction : NavDirections

/** A screen's navigation arguments. */
interface FragmentArgs : NavArgs
