/*
 * Checks which query parameters each JournalRepositoryImpl method sends to the journal list
 * endpoint, using a real Retrofit ApiServices whose OkHttp client never reaches a network. An
 * interceptor records every request and answers each one with a 200 and an empty data array, so
 * every repository call should end in Status.SUCCESS. The query helper runs one call, checks its
 * header and path, and turns the last recorded URL's query into a map. Tests compare that map
 * whole, so an extra or a missing parameter fails as well.
 */
package com.app.storyteller.ui.dashboard.journal

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.journal.fragments.days.DaysJournalViewModel
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.utils.Resource
import com.app.storyteller.utils.Status
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** The query each journal mode sends, through the real ApiServices annotations. */
class JournalRepositoryImplTest {
    /**
     * Filled by the interceptor in call order; query reads only the last entry, so each assertion
     * is about the call just made.
     */
    private val requests = ArrayList<Request>()

    /**
     * Proxy.newProxyInstance needs PrefsManager to be an interface; getBearerToken answers a fixed
     * token and every other method answers null, so the Authorization header can be checked
     * without a stored login.
     */
    private val prefs = Proxy.newProxyInstance(PrefsManager::class.java.classLoader, arrayOf(PrefsManager::class.java)) { _, m, _ ->
        if (m.name == "getBearerToken") "Bearer t" else null
    } as PrefsManager

    /**
     * The host is never resolved, because the interceptor builds its own response instead of
     * calling chain.proceed.
     */
    private val api = Retrofit.Builder().baseUrl("http://journal.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(chain.request())
            // Response.Builder requires request, protocol, code and message; the JSON body must
            // also parse through the Gson converter for the call to count as a success.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"data\":[]}".toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServices::class.java)

    private val repository = JournalRepositoryImpl(prefs, api)

    /**
     * Example: a recorded URL ending in ?allMonth=1&year=2021 gives mapOf("allMonth" to "1",
     * "year" to "2021").
     */
    private fun query(call: suspend () -> Resource<*>): Map<String, String?> {
        assertEquals(Status.SUCCESS, runBlocking { call() }.status)
        val request = requests.last()
        assertEquals("Bearer t", request.header("Authorization"))
        assertEquals("/v1/journal/list", request.url.encodedPath)
        // queryParameter returns the first value for a name, so a repeated parameter would
        // collapse into one entry.
        return request.url.queryParameterNames.associateWith { request.url.queryParameter(it) }
    }

    @Test
    fun eachModeSendsItsOwnFlag() {
        assertEquals(mapOf("allYear" to "1"), query { repository.getYearlyJournalInfo() })
        assertEquals(mapOf("allMonth" to "1"), query { repository.getMonthlyJournalInfo() })
        assertEquals(mapOf("allWeek" to "1"), query { repository.getWeeklyJournalInfo() })
        assertEquals(mapOf("allMonth" to "1", "year" to "2021"),
            query { repository.getParticularYearMonthlyJournalInfo(JournalIntent(all_month = 1, year = 2021)) })
    }

    @Test
    fun weeksOfAMonthAndPagedEntriesSendTheirFilters() {
        // Builds the four mode flags with year and month modes off; only allWeek and allDay vary
        // between the cases below.
        val flags = { week: String, day: String -> mapOf("allYear" to "0", "allMonth" to "0", "allWeek" to week, "allDay" to day) }
        // The positional JournalIntent arguments line up with the expected map: 0, 0, 1, 0 are
        // allYear, allMonth, allWeek, allDay, then week_start "", month 3, year 2021; an empty
        // week_start is still sent as an empty parameter.
        assertEquals(flags("1", "0") + mapOf("year" to "2021", "month" to "3", "week_start" to ""),
            query { repository.getParticularMonthWeeklyJournalInfo(JournalIntent(0, 0, 1, 0, "", 3, 2021)) })
        // getJournal sends the same filters plus the page number as "page".
        assertEquals(flags("1", "0") + mapOf("year" to "2021", "month" to "3", "week_start" to "2021-03-07", "page" to "2"),
            query { repository.getJournal(JournalIntent(0, 0, 1, 0, "2021-03-07", 3, 2021), 2) })
        // The days view model's journalType is expected to carry allDay=1, a zero year and month
        // and an empty week_start.
        val days = DaysJournalViewModel(repository)
        assertEquals(flags("0", "1") + mapOf("year" to "0", "month" to "0", "week_start" to "", "page" to "3"),
            query { repository.getJournal(days.journalType, 3) })
    }
}
