/*
 * Lets ListAdapter treat holders with equal item as the same row, and rebind that row only when
 * the whole holders differ by equals.
 */
package listing

import androidx.recyclerview.widget.DiffUtil

import item.ref.ItemHolder

internal object ItemDiffCallback : DiffUtil.ItemCallback<ItemHolder>() {
    override fun areItemsTheSame(oldItem: ItemHolder, newItem: ItemHolder) = (oldItem.item == newItem.item)
    override fun areContentsTheSame(oldItem: ItemHolder, newItem: ItemHolder) = (oldItem == newItem)
}
