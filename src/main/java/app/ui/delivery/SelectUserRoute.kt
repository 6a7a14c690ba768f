/*
 * Navigation route that carries a selected LocationUserInfoUiModel. Equality and hashing delegate
 * to that model, so they are only as strict as its own equals and hashCode.
 */
package app.ui.delivery

import app.navigation.LocationUserInfoUiModel

public class SelectUserRoute(
  user: LocationUserInfoUiModel,
) : NavRoute() {
  public val user: LocationUserInfoUiModel

  init {
    this.user = user
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectUserRoute) return false
    if (user != other.user) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = user.hashCode()
    return result
  }

  public override fun toString(): String = "SelectUser(user=" + user + ")"
}
