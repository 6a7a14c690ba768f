/*
 * Answers by kind: 0 yields whether a non-blank access token exists, loading it from storage into
 * the cache only when the cache is empty; any other value yields a localized string.
 */
package app.carrier3

import app.common.AppServices
import app.storage.TokenStore as TokenCache
import domain.UseCase

class AddCarrierGate(val source: AppServices, val kind: Int) : UseCase<Any>() {

    override suspend fun execute(): Any {
		return when (kind) {
			0 -> {
				val gw = source.gateway.snapshot as TokenCache
				if (gw.accessToken == null) gw.accessToken = gw.store.get("ACCESS_TOKEN")
				val token = gw.accessToken
				!token.isNullOrBlank()
			}
			else -> source.strings.getString("typeform_add_new_carrier")
		}
	}

}
