package perimeter

import app.perimeter.PerimeterDomainModel

/** The perimeter (country and backend) the address search is restricted to. */
class PerimeterRepository(private val countryCode: () -> String, private val baseUrl: () -> String) {

    suspend fun getPerimeter() = PerimeterDomainModel(countryCode(), baseUrl())

    suspend fun refreshPerimeter() = getPerimeter()
}
