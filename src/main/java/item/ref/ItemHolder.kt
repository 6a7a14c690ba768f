/*
 * Exposes one remote config property under both item and itemAlias.
 */
package item.ref

import remoteconfig.RemoteConfigProperty

class ItemHolder(private val property: RemoteConfigProperty){

    val item: RemoteConfigProperty
        get() = property

    val itemAlias: RemoteConfigProperty
        get() = property
}
