/*
 * Describes a queued operation named delete-subscription, keeping appId, onesignalId and
 * subscriptionId as string properties of the base Operation. The three-argument constructor fills
 * them. translateIds swaps IDs for mapped ones. canStartExecute holds the operation back while
 * either ID is still local.
 */
package operations

import com.onesignal.common.IDManager
import com.onesignal.core.internal.operations.GroupComparisonType
import com.onesignal.core.internal.operations.Operation

class DeleteSubscriptionOperation() : Operation("delete-subscription") {
    var appId: String
        get() = getStringProperty("appId")
        private set(value) {
            setStringProperty("appId", value)
        }

    var onesignalId: String
        get() = getStringProperty("onesignalId")
        private set(value) {
            setStringProperty("onesignalId", value)
        }

    var subscriptionId: String
        get() = getStringProperty("subscriptionId")
        private set(value) {
            setStringProperty("subscriptionId", value)
        }

    constructor(appId: String, onesignalId: String, subscriptionId: String) : this() {
        this.appId = appId
        this.onesignalId = onesignalId
        this.subscriptionId = subscriptionId
    }

    /**
     * Each ID is replaced only when the map has it as a key, and IDs not in the map stay
     * unchanged.
     */
    override fun translateIds(map: Map<String, String>) {
        if (map.containsKey(this.onesignalId))
            this.onesignalId = map[this.onesignalId]!!
        if (map.containsKey(this.subscriptionId))
            this.subscriptionId = map[this.subscriptionId]!!
    }

    override val groupComparisonType: GroupComparisonType = GroupComparisonType.NONE
    /**
     * For example, appId a, user u and subscription s give the create key a.User.u and the modify
     * key a.User.u.Subscription.s.
     */
    override val createComparisonKey: String get() = "$appId.User.$onesignalId"
    override val modifyComparisonKey: String get() = "$appId.User.$onesignalId.Subscription.$subscriptionId"
    override val applyToRecordId: String get() = subscriptionId
    override val canStartExecute: Boolean get() = !IDManager.isLocalId(onesignalId) && !IDManager.isLocalId(subscriptionId)
}
