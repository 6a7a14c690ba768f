/*
 * Shows each ItemHolder as a card with its alias key, its value and an override stamp, and reports
 * taps through the constructor callback. ListAdapter diffs submitted lists with ItemDiffCallback.
 * getItemViewType returns a layout resource id, which onCreateViewHolder inflates directly, so
 * each row uses that one layout. Binding checks the required child views in turn and throws if one
 * is absent.
 */
package listing


import com.gardato.pro.R
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.google.android.material.textview.MaterialTextView

import item.ref.ItemHolder

internal class ItemListAdapter(
    private val onItemClick: (Any) -> Unit
) : ListAdapter<ItemHolder, ItemViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.itemView) {
            // missingId starts as the stamp's id and is replaced by the id of the first absent
            // view found further down, so the error names that exact view.
            var missingId = R.id.itemOverrideStamp
            val itemOverrideStamp = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.itemOverrideStamp)
            if (itemOverrideStamp != null) {
                // The cast assumes the layout root is a CardView; any other root type throws
                // ClassCastException here.
                val root = this as CardView
                if (ViewBindings.findChildViewById<ImageView>(this, R.id.ivItemIcon) != null) {
                    val itemAlias = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.tvItemAlias)
                    if (itemAlias != null) {
                        val itemValue = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.tvItemValue)
                        if (itemValue != null) {
                            // The listener passes the holder's whole itemAlias object to
                            // onItemClick, not just its key or value.
                            root.setOnClickListener {
                                val alias = item.itemAlias
                                val observer = onItemClick
                                observer.invoke(alias)
                            }
                            itemAlias.text = item.itemAlias.key
                            itemValue.text = item.itemAlias.value
                            itemOverrideStamp.isVisible = item.itemAlias.overriden
                            // Returning here is the only way past the throw below, and it happens
                            // only once all four child views were found.
                            return
                        }
                        missingId = R.id.tvItemValue
                    } else {
                        missingId = R.id.tvItemAlias
                    }
                } else {
                    missingId = R.id.ivItemIcon
                }
            }
            // A required child view of the item layout is missing
            val resourceName = resources.getResourceName(missingId)
            // For example, if tvItemAlias is absent, the message carries its full resource name,
            // such as package:id/tvItemAlias.
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun getItemViewType(position: Int): Int = R.layout.item_remote_config_value
}
