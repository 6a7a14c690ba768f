package app.home

import analytics.UserProperty
import androidx.lifecycle.viewModelScope
import app.courier.model.User
import carriers.CarrierRepository
import com.gardato.pro.presentation.features.home.HomeViewModel
import com.google.android.gms.internal.measurement.i0_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.atomic.AtomicMarkableReference
import sync.CarrierSync

/**
 * Runs user-related side effects once a user is loaded: launches [CarrierInfoFlow],
 * logs the user in with carrier tags, stores the sanitized user id, and sets the
 * analytics user id and user properties.
 */
class UserSessionSetup(private val viewModel: HomeViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // The call gets the view model's own scope and dispatcher, so the work is bound to this
        // view model rather than to the caller.
        Dh.H_2.m(viewModel.viewModelScope, viewModel.dispatcher, null, CarrierInfoFlow(viewModel, user), 2)

        val externalId = user.id.toString()
        re.c_2.a().login(externalId)
        re.c_2.a().getUser().addTag("carrier_id", user.carrier.id.toString())
        re.c_2.a().getUser().addTag("carrier_name", user.carrier.name)

        // Keep the sanitized id; it is persisted in the background only when it changed
        val metadata = viewModel.repositoryHolder.a.g.d
        val sanitizedId = xc.d_2.b(1024, user.id.toString())
        @Suppress("UNCHECKED_CAST")
        val userIdReference = metadata.g as AtomicMarkableReference<String?>
        // The compare and set share one lock, so concurrent calls with the same id schedule the
        // background save at most once.
        val changed = synchronized(userIdReference) {
            if (sanitizedId == userIdReference.reference) {
                false
            } else {
                // The new id is stored with its mark set to true.
                userIdReference.set(sanitizedId, true)
                true
            }
        }
        if (changed) {
            (metadata.b as Wc.r_2).r(f3.e_2(metadata, 3))
        }

        val analytics = viewModel.analytics
        val userId = user.id.toString()
        // Each client type registers the user id in its own way
        for (client in analytics.tracker.clients) {
            // Type 0 must hold a CarrierRepository; every other type is cast to FirebaseAnalytics
            // and throws if it holds anything else.
            when (client.type) {
                0 -> {
                    val repository = client.target as CarrierRepository
                    val sync = CarrierSync(repository, userId, null)
                    // The sync runs on the repository's own scope and dispatcher, not the view
                    // model's.
                    Dh.H_2.m(repository.scope, repository.dispatcher, null, sync, 2)
                }

                else -> {
                    val measurement = (client.target as FirebaseAnalytics).a
                    measurement.e(i0_2(measurement, userId, 0))
                }
            }
        }

        analytics.user(UserProperty.USER_TYPE, "courier")
        val carrier = user.carrier
        analytics.user(UserProperty.CARRIER_ID, carrier.id.toString())
        analytics.user(UserProperty.CARRIER_NAME, carrier.name)
    }
}
