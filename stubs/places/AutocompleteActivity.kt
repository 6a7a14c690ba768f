// Stand-in for Google Places' autocomplete screen (not served here): a search field and the known
// places (Autocomplete.knownPlaces) whose name or address contains what is typed; picking one
// finishes with RESULT_OK and the place, Back finishes with RESULT_CANCELED. It needs an <activity>
// entry in the app's manifest, as the real one has in the Places library's.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.libraries.places.api.model.Place

class AutocompleteActivity : Activity() {

    private lateinit var adapter: ArrayAdapter<String>
    private var shown: List<Place> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = EditText(this).apply { hint = "Search" }
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mutableListOf())
        val list = ListView(this).apply {
            adapter = this@AutocompleteActivity.adapter
            setOnItemClickListener { _, _, position, _ -> pick(shown[position]) }
        }
        query.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = show(s?.toString().orEmpty())
        })
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(list)
        })
        show("")
    }

    private fun show(text: String) {
        val typed = text.trim()
        shown = Autocomplete.knownPlaces.filter {
            typed.isEmpty() || it.address.orEmpty().contains(typed, true) || it.name.orEmpty().contains(typed, true)
        }
        adapter.clear()
        // The name is left out where the address already holds it.
        adapter.addAll(shown.map { p ->
            val address = p.address.orEmpty()
            if (p.name.isNullOrEmpty() || address.contains(p.name)) address else "${p.name}, $address"
        })
    }

    private fun pick(place: Place) {
        setResult(RESULT_OK, Intent()
            .putExtra(Autocomplete.EXTRA_NAME, place.name)
            .putExtra(Autocomplete.EXTRA_ADDRESS, place.address))
        finish()
    }
}
