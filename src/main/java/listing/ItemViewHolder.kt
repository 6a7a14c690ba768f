package listing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one inflated row; ItemListAdapter looks its child views up on each bind.
 */
internal class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
