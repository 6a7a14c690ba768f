package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.Q_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2
import java.time.LocalDateTime
import app.gardato.NewsItem

class NewsDataModelJsonAdapter(
  moshi: L_2,
) : s_2<NewsDataModel>() {

  /**
   * fromJson's branch numbers follow this order, so "lastUpdate" is 0 and "items" is 1. Reorder
   * both together or the fields swap.
   */
  private val options: c_2 = c_2.F("lastUpdate", "items")

  private val lastUpdateAdapter: s_2<LocalDateTime> =
      moshi.b<LocalDateTime>(LocalDateTime::class.java, emptySet(), "lastUpdate")

  /**
   * Built for a List of NewsItem, so each element is read through the NewsItem adapter.
   */
  private val itemsAdapter: s_2<List<NewsItem>> =
      moshi.b<List<NewsItem>>(
            Q_2.f(List::class.java, NewsItem::class.java),
            emptySet(), "items")

  override fun fromJson(reader: w_2): NewsDataModel {
    var lastUpdate: LocalDateTime? = null
    var items: List<NewsItem>? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        // A null value throws here, and a missing key throws after the loop. If a key repeats, its
        // last value wins.
        0 -> lastUpdate = lastUpdateAdapter.fromJson(reader) ?: throw cg.c_2.m("lastUpdate",
            "lastUpdate", reader)

        1 -> items = itemsAdapter.fromJson(reader) ?: throw cg.c_2.m("items", "items", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    return NewsDataModel(
      lastUpdate = lastUpdate ?: throw cg.c_2.g("lastUpdate", "lastUpdate", reader),
      items = items ?: throw cg.c_2.g("items", "items", reader)
    )
  }

  override fun toJson(writer: C_2, value_: NewsDataModel?) {
    // A null model throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("lastUpdate")
    lastUpdateAdapter.toJson(writer, value_.lastUpdate)
    writer.i("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.e()
  }

  /**
   * The capacity of 35 is 21 for "GeneratedJsonAdapter(", 13 for "NewsDataModel" and 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsDataModel").append(')')
    }
}
