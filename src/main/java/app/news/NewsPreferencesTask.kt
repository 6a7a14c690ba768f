/*
 * Runs one of three suspend actions picked by an integer mode fixed at construction, all reaching
 * storage through the user repository's local data source. Modes 0 and 1 share one preference key:
 * mode 0 writes the news date as JSON and mode 1 reads it back with the same adapter, so mode 1
 * compares against a real date only after mode 0 has run. The remaining mode logs out and wipes
 * stored user data.
 */
package app.news

import app.auth.flow.DeliveriesRemoteSource as NewsRepository
import app.data.UserLocalDataSource
import app.session.flow.UserRepository
import domain.UseCase
import java.time.LocalDateTime

/**
 * One task type with three behaviours, chosen by [mode]:
 * 0 fetches the news and stores their date as the latest seen one,
 * 1 fetches the news and tells whether they are not newer than the stored date,
 * 2 clears the session and the stored user data.
 */
public class NewsPreferencesTask private constructor(
    private val mode: Int,
    private val dependency: Any,
    private val userRepository: UserRepository,
) : UseCase<Any>() {

    /**
     * The caller picks the mode; 0 and 1 select the news branches, and any other value selects the
     * clearing branch.
     */
    public constructor(newsRepository: NewsRepository, userRepository: UserRepository, mode: Int) :
        this(mode, newsRepository, userRepository)

    /**
     * Fixes mode 2, so the dependency is the local data source that the clearing branch casts to.
     */
    public constructor(userRepository: UserRepository, localDataSource: UserLocalDataSource) :
        this(2, localDataSource, userRepository)

    override suspend fun execute(): Any = when (mode) {
        0 -> {
            val news = (dependency as NewsRepository).getNews()
            val date = news.lastUpdate
            val localDataSource = userRepository.localDataSource
            // Serializing with the shared date adapter lets mode 1 parse the stored value in the
            // same format.
            val json = localDataSource.dateAdapter.toJson(date)
            localDataSource.preferences.putIfNonNull(json!!, "DATE_LATEST_NEWS_PREF_NAME")
            news
        }
        1 -> {
            val news = (dependency as NewsRepository).getNews()
            val localDataSource = userRepository.localDataSource
            // MIN is the fallback when nothing is stored, so the first check against any real news
            // date yields false.
            var time = LocalDateTime.MIN
            val adapter = localDataSource.dateAdapter
            val defaultJson = adapter.toJson(time)
            val stored = adapter.fromJson(
                localDataSource.preferences.getValue("DATE_LATEST_NEWS_PREF_NAME", defaultJson!!) as String
            )
            if (stored != null) {
                time = stored
            }
            // True when the stored date equals or follows the news date; stored 10:00 with news
            // 09:00 gives true, news 11:00 gives false.
            !time.isBefore(news.lastUpdate)
        }
        else -> {
            userRepository.logout()
            val localDataSource = userRepository.localDataSource
            localDataSource.secureStorage.remove("USER_INFO_PREF_NAME")
            // The onboarding flag is removed through the raw preferences editor rather than the
            // wrapper used for the news date.
            val editor = localDataSource.preferences.prefs.edit()
            editor.remove("COMPLETED_ONBOARDING_PREF_NAME")
            editor.apply()
            editor.apply()
            (dependency as UserLocalDataSource).clear()
            // Returns Unit because execute's result type is Any across all three modes.
            Unit
        }
    }
}
