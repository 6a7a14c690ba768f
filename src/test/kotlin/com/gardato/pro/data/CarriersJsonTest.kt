/*
 * Parses carrier lists from literal JSON with Moshi. One test checks names and optional images;
 * the other checks that a body lacking results fails.
 */
package com.gardato.pro.data

import com.gardato.pro.data.features.auth.models.CarriersApiModel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J5's carrier list as the backend sends it, read through the generated Moshi adapters in the sources. */
@RunWith(RobolectricTestRunner::class)
class CarriersJsonTest {
    private val adapter = Moshi.Builder().build().adapter(CarriersApiModel::class.java)

    @Test
    fun readsCarriersWithAndWithoutImages() {
        // The second carrier has no images and an unknown extra field. Parsing still succeeds, so
        // unknown keys are skipped and missing images read as null.
        val carriers = adapter.fromJson(
            """{"results":[{"id":7,"name":"Rapid","images":[{"image":"https://x/r.png","type":"logo"}],"order":2},
               {"id":9,"name":"Slow","extra":true}]}"""
        )!!.results
        assertEquals(listOf("Rapid", "Slow"), carriers.map { it.name })
        assertEquals("https://x/r.png", carriers[0].images!!.single().image)
        assertNull(carriers[1].images)
    }

    @Test(expected = JsonDataException::class)
    fun missingResultsIsAnError() {
        // results is required, so a body without it throws JsonDataException instead of yielding
        // an empty or null list.
        adapter.fromJson("""{"count":0}""")
    }
}
