package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Base of the auth screens' view models; each keeps its own state and event channel.
 */
abstract class BaseViewModel : ViewModel()
