/*
 * Navigation route that holds a search query string. Two routes are equal when their query text is
 * equal, and the hash is the query's own hash.
 */
package app.ui.delivery

public class SearchRoute(
  query: String,
) : NavRoute() {
  public val query: String

  init {
    this.query = query
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SearchRoute) return false
    if (query != other.query) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = query.hashCode()
    return result
  }

  public override fun toString(): String = "Search(query=" + query + ")"
}
