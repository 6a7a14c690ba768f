/*
 * Builds an SMS retriever client from default options, settings and the service API, then submits
 * one remote call through it. The call is assembled with ApiCallBuilder (automatic resolution, a
 * remote call adapter, the retriever feature and a method key) and passed to execute with 1.
 * Nothing here waits for the call's result. A lifecycle observer is added last; it receives the
 * context, a string resource and the onServicesAvailable callback.
 */
package app.sms.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.callbacks2.DispatchLambda
import app.gms.api.ClientSettings
import app.gms.api.DefaultOptions
import app.gms.calls.RemoteCallAdapter
import app.gms.registry.ServiceApis
import app.gms.retriever.RetrieverClient
import app.gms.retriever.RetrieverFeatures
import app.gms.tasks.ApiCallBuilder
import app.lifecycle.ContextLifecycleObserver
import com.google.android.gms.common.Feature

/**
 * Lanza la llamada al cliente de servicios y registra un observador del ciclo de vida
 * con el mensaje de la aplicación y el callback recibido.
 */
suspend fun PlayServicesCheckCoroutine(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    onServicesAvailable: DispatchLambda
) {
    val options = DefaultOptions.instance
    val settings = ClientSettings.defaults
    val api = ServiceApis.api
    val googleApiClient = RetrieverClient(context, api, options, settings)

    val invokeConfig = ApiCallBuilder()
    invokeConfig.autoResolve = true
    invokeConfig.methodKey = 0
    invokeConfig.remoteCall = RemoteCallAdapter(0)
    invokeConfig.features = arrayOf<Feature>(RetrieverFeatures.feature)
    invokeConfig.methodKey = 1567
    googleApiClient.execute(1, invokeConfig.build())

    val lifecycle = lifecycleOwner.lifecycle
    val obj = context.getString(2131952319)
    // The observer is added only after the call has been submitted, and it is attached to this
    // owner's lifecycle.
    lifecycle.addObserver(ContextLifecycleObserver(context, obj, onServicesAvailable))
}
