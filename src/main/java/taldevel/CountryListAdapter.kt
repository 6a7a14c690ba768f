/*
 * Adapts the country list for an auto-complete dropdown, and it reads from its own countries list
 * rather than the ArrayAdapter's internal items. Count, item and id all come from that list, where
 * each id is simply the position. Each row is filled with the country's name and flag and, when
 * clicked, passes that country to the callback.
 */
package taldevel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.R
import com.google.android.material.textview.MaterialTextView

class CountryListAdapter(context: Context, private val callback: CountryFragmentCallback) :
    ArrayAdapter<CountryUiModel>(context, R.layout.item_auto_complete_text_view, R.id.text) {
    var countries = listOf<CountryUiModel>()
    override fun getCount() = countries.size
    override fun getItem(position: Int) = countries[position]
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // missingId records which required child is absent. It starts as the icon and switches to
        // the text once the icon is found, so the thrown message names the first view that is
        // missing.
        var missingId = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
        if (icon != null) {
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text)
            if (text != null) {
                view as ConstraintLayout
                val country = countries[position]
                text.text = country.name
                icon.setImageResource(country.getFlagResId(parent.context))
                view.setOnClickListener { callback(country) }
                return view
            }
        }
        val missingView = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + missingView)
    }
}
