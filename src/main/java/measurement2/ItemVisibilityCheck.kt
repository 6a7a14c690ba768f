package measurement2

import kotlin.jvm.internal.Ref

/** Calls [VisibilityOwner.checkItem] with the item held in [slot] and [index]. */
class ItemVisibilityCheck(
    @JvmField val owner: VisibilityOwner,
    @JvmField val slot: Ref.ObjectRef<Any?>,
    @JvmField val index: Int
) : N0.d_2 {
    override fun a(): Boolean {
        // Read on each call, not at construction; the slot must hold a VisibilityItem by then.
        val item = slot.element as VisibilityItem
        return owner.checkItem(item, index)
    }
}
