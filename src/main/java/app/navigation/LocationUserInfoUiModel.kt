/*
 * Holds a user's name, phone and active flag with value equality: equals compares all three
 * fields, and hashCode mixes the same three with the multiply-by-31 scheme so equal objects hash
 * alike.
 */
package app.navigation

class LocationUserInfoUiModel(
    val name: String,
    val phone: String,
    val isActive: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationUserInfoUiModel) return false
        if (name != other.name) return false
        if (phone != other.phone) return false
        if (isActive != other.isActive) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationUserInfoUiModel(name=$name, phone=$phone, isActive=$isActive)"
    }
}
