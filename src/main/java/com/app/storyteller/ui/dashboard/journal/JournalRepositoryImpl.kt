/*
 * Wraps ApiServices journal calls as a JournalRepository. The calls cover saving, editing,
 * deleting, fetching a prompt, and listing journals or summaries by year, month, week and day.
 * Each method reads the bearer token from PrefsManager, makes one suspending request and turns the
 * outcome into a Resource. In most methods a 2xx response body becomes success and any other
 * response becomes error with the response message. Any exception thrown by the request is caught
 * and returned as error with its message text, so callers never see the exception itself.
 */
package com.app.storyteller.ui.dashboard.journal

import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.data.prefs.PrefsManager
import com.app.storyteller.ui.dashboard.journal.models.GetJournalListResponse
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.models.JournalIntent
import com.app.storyteller.ui.dashboard.journal.models.MonthlyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.Week
import com.app.storyteller.ui.dashboard.journal.models.WeeklyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo
import com.app.storyteller.utils.Resource

/**
 * Holds no state besides the two injected collaborators. getBearerToken is called on every request
 * rather than cached, so whatever token PrefsManager holds at call time is the one sent.
 */
class JournalRepositoryImpl(
    private val prefsManager: PrefsManager,
    private val apiServices: ApiServices
) : JournalRepository {

    override suspend fun saveJournal(
        date: String,
        title: String,
        prompt: String,
        body: String
    ): Resource<Journal> {
        return try {
            // Arguments are positional and all Strings, so their order must match the
            // ApiServices.saveJournal parameter list. That order is title, body, prompt, date,
            // which differs from this method's own date, title, prompt, body. Swapping two of them
            // would compile and send text to the wrong field.
            val response = apiServices.saveJournal(
                prefsManager.getBearerToken(),
                title,
                body,
                prompt,
                date
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                // isSuccessful covers status 200 to 299. Any other status, such as 404, lands
                // here, and the error carries only the response's status message, not the error
                // body.
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.message.toString())
        }
    }

    override suspend fun deleteJournal(id:Int): Resource<String> {
        return try {
            val response = apiServices.deleteJournal(prefsManager.getBearerToken(),id)
            if (response.isSuccessful) {
                // Only the message field of the body is returned. A successful reply with no body
                // gives success holding null.
                Resource.success(response.body()?.message)
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.message.toString())
        }
    }

    override suspend fun getJournalPrompt(date:String): Resource<String> {
        return try {
            val response = apiServices.getJournalPrompt(prefsManager.getBearerToken(),date)
            // The status code is not checked here. Whenever the call returns without throwing, the
            // result is success, holding null when the body or its data field is missing.
            Resource.success(response.body()?.data)
        } catch (ex: Exception) {
            Resource.error(ex.message.toString())
        }
    }

    override suspend fun editJournal(
        id:String,
        date: String,
        title: String,
        prompt: String,
        body: String
    ): Resource<Journal> {
        return try {
            // Uses the same positional order as saveJournal, with id right after the token. Here
            // id is a String, while deleteJournal takes an Int.
            val response = apiServices.editJournal(
                prefsManager.getBearerToken(),
                id, title,
                body,
                prompt,
                date
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.message.toString())
        }
    }

    override suspend fun getWeeklyJournalInfo(): Resource<GetJournalListResponse<WeeklyJournalInfo>> {
        return try {
            // Only the allWeek flag is sent, fixed at 1. No year, month or week start narrows this
            // request.
            val response = apiServices.getWeeklyJournalInfo(prefsManager.getBearerToken(), allWeek = 1)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }

    override suspend fun getParticularMonthWeeklyJournalInfo(journalIntent: JournalIntent): Resource<GetJournalListResponse<Week>> {
        return try {
            // Every filter field of journalIntent is forwarded as is. The caller therefore decides
            // which all_ flags and which year, month and week_start values apply.
            val response = apiServices.getParticularMonthWeeklyJournalInfo(
                prefsManager.getBearerToken(),
                allYear = journalIntent.all_year,
                allMonth = journalIntent.all_month,
                allWeek = journalIntent.all_week,
                allDay = journalIntent.all_day,
                year = journalIntent.year,
                month = journalIntent.month,
                weekStart = journalIntent.week_start
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }

    override suspend fun getJournal(
        journalIntent: JournalIntent,
        page: Int
    ): Resource<GetJournalListResponse<Journal>> {
        return try {
            // Sends the same filter fields as getParticularMonthWeeklyJournalInfo, plus page,
            // which the caller changes to fetch further pages. Named arguments keep each field
            // bound to the right parameter even though several share a type.
            val response = apiServices.getJournalByDay(
                authToken = prefsManager.getBearerToken(),
                allYear = journalIntent.all_year,
                allMonth = journalIntent.all_month,
                allWeek = journalIntent.all_week,
                allDay = journalIntent.all_day,
                year = journalIntent.year,
                month = journalIntent.month,
                weekStart = journalIntent.week_start,
                page = page
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }

    override suspend fun getMonthlyJournalInfo(): Resource<GetJournalListResponse<MonthlyJournalInfo>> {
        return try {
            // Only allMonth is sent, fixed at 1, with no year, so the request is not limited to
            // one year.
            val response = apiServices.getMonthlyJournalInfo(authToken = prefsManager.getBearerToken(), allMonth = 1)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }

    override suspend fun getParticularYearMonthlyJournalInfo(journalIntent: JournalIntent): Resource<GetJournalListResponse<MonthlyJournalInfo>> {
        return try {
            // allMonth is always sent as 1 here, and only year is taken from journalIntent. Its
            // other fields are not forwarded.
            val response = apiServices.getParticularYearMonthlyJournalInfo(
                authToken = prefsManager.getBearerToken(), allMonth = 1,
                year = journalIntent.year
            )
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }

    override suspend fun getYearlyJournalInfo(): Resource<GetJournalListResponse<YearlyJournalInfo>> {
        return try {
            // Only allYear is sent, fixed at 1. No other filter from a JournalIntent is involved.
            val response = apiServices.getYearlyJournalInfo(authToken = prefsManager.getBearerToken(), allYear = 1)
            if (response.isSuccessful) {
                Resource.success(response.body())
            } else {
                Resource.error(response.message())
            }
        } catch (ex: Exception) {
            Resource.error(ex.localizedMessage.toString())
        }
    }
}
