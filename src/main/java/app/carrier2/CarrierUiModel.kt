/*
 * Holds one carrier's display data; its image and both colour fields are nullable.
 */
package app.carrier2

data class CarrierUiModel(val id: Int,
                          val name: String,
                          val image: String?,
                          val isDarkBackgroundColor: Boolean?,
                          val backgroundColor: Int?
)
