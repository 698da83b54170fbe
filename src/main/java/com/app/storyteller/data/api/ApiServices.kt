/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend for
 * sign-in, profile and device settings, journals, highlights, library and shop listings, billing
 * and page content. Retrofit builds the implementation at runtime, so each method's annotations
 * alone set the verb, relative path, headers and how arguments become form fields, multipart
 * parts, query parameters, path segments or a serialized body. Deferred methods need a coroutine
 * call adapter where Retrofit is built. Suspend methods returning Response hand back status and
 * body without throwing on non-2xx codes.
 */
package com.app.storyteller.data.api

import com.app.storyteller.base.DefaultResponse
import com.app.storyteller.billing.BillingVerifyRequestModel
import com.app.storyteller.ui.dashboard.faq.FaqModel
import com.app.storyteller.ui.dashboard.for_you.models.UserMessage
import com.app.storyteller.ui.dashboard.highlights.GetAllHighlightResponse
import com.app.storyteller.ui.dashboard.journal.models.GetJournalListResponse
import com.app.storyteller.ui.dashboard.journal.models.Journal
import com.app.storyteller.ui.dashboard.journal.models.MonthlyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.Week
import com.app.storyteller.ui.dashboard.journal.models.WeeklyJournalInfo
import com.app.storyteller.ui.dashboard.journal.models.YearlyJournalInfo
import com.app.storyteller.ui.dashboard.library.archives.ArchiveModel
import com.app.storyteller.ui.dashboard.library.archives.MonthlyDevotion
import com.app.storyteller.ui.dashboard.library.favorites.FavouriteListResponse
import com.app.storyteller.ui.dashboard.library.series.SeriesListResponse
import com.app.storyteller.ui.dashboard.library.series.series_details.DevotionListResponse
import com.app.storyteller.ui.dashboard.messages.Devotions
import com.app.storyteller.ui.dashboard.messages.GetHighlightResponse
import com.app.storyteller.ui.dashboard.messages.Highlight
import com.app.storyteller.ui.dashboard.messages.HomeDevotionResponse
import com.app.storyteller.ui.dashboard.messages.SaveHighlightRequest
import com.app.storyteller.ui.dashboard.profile.UpdateProfileresponse
import com.app.storyteller.ui.dashboard.profile.purchase_history.PurchaseHistoryModel
import com.app.storyteller.ui.dashboard.settings.RestoreResponse
import com.app.storyteller.ui.dashboard.settings.SettingsResponse
import com.app.storyteller.ui.dashboard.shop.shop_archives.HalfYearlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.MonthlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.shop_archives.YearlyArchivesListModel
import com.app.storyteller.ui.dashboard.shop.subscription.PurchaseLogRequest
import com.app.storyteller.ui.dashboard.shop.subscription.PurchasesRestoreRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionListResponse
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyRequest
import com.app.storyteller.ui.dashboard.shop.subscription.SubscriptionVerifyResponse
import com.app.storyteller.ui.pages.PageResponse
import com.app.storyteller.ui.user_module.login.LoginRequest
import com.app.storyteller.ui.user_module.login.LoginResponse

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method sends the X-Requested-With header. The Authorization value is passed through
 * verbatim, so any scheme prefix must already be in the caller's string. Paths have no leading
 * slash, so they append to the base URL's own path. In sign-up below, a null part argument is left
 * out of the request rather than sent empty. The unnamed image part must carry its own form-data
 * name.
 */
interface ApiServices {

    // -------------------------------------------- Authentication ---------------------------------------------------------

    // Apis Without Access Token
    @Headers("X-Requested-With:XMLHttpRequest")
    @Multipart
    @POST("v1/sign-up")
    fun doRegisterAsync(
        @Part imageBody: MultipartBody.Part?,
        @Part("firstname") firstName: RequestBody?,
        @Part("lastname") lastName: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("password") password: RequestBody?,
        @Part("password_confirmation") confirmPassword: RequestBody?,
        @Part("receiveNewsLetter") receiveNewsLetter: RequestBody?
    ): Deferred<DefaultResponse>

    /**
     * The LoginRequest body is written by whichever converter is registered on the Retrofit
     * instance. This call and the three after it take no Authorization header, so they work before
     * any token exists.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/login")
    fun doLoginAsync(@Body loginRequest: LoginRequest): Deferred<LoginResponse>

    /**
     * Sends one form field, email=<value>, with the value URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/resend-verification")
    fun resendEmailAsync(
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    /**
     * Has the same shape as the resend call: a single email form field and no token, so it can run
     * while logged out.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/forgot-password")
    fun forgotPasswordAsync(
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    /**
     * Returns the same LoginResponse type as email login, so callers can reuse one success path
     * for both.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/facebook-login")
    fun facebookLoginAsync(@Field("fb_token") fb_token: String): Deferred<LoginResponse>

    //--------------------------------------------- User data --------------------------------------------------------------------

    @GET("v1/getAuthenticatedUser")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getUserDetailsFromApi(
        @Header("Authorization") authToken: String
    ): Response<LoginResponse>


    /**
     * As with sign-up, a null image, firstname or lastname part is dropped from the body instead
     * of being sent as an empty value.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @Multipart
    @POST("v1/updateProfile")
    fun updateProfileAsync(
        @Header("Authorization") authToken: String,
        @Part image: MultipartBody.Part?,
        @Part("firstname") firstname: RequestBody?,
        @Part("lastname") lastname: RequestBody?
    ): Deferred<UpdateProfileresponse>

    /**
     * The three password fields are non-null Strings, so each is always present in the form body.
     * An empty string still goes out as field= with nothing after it.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/updatePassword")
    @FormUrlEncoded
    fun changePasswordAsync(
        @Header("Authorization") token: String,
        @Field("current_password") current_password: String,
        @Field("new_password") new_password: String,
        @Field("new_password_confirmation") new_password_confirmation: String
    ): Deferred<DefaultResponse>


    /**
     * The DELETE carries no body. The user is identified only by the token in the Authorization
     * header.
     */
    @DELETE("v1/delete-user")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun deleteProfileAsync(
        @Header("Authorization") authToken: String
    ): Deferred<DefaultResponse>


    /**
     * A GET request, so device_id travels in the query string, URL-encoded, rather than in a body.
     */
    @GET("v1/logout")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun logoutAsync(
        @Header("Authorization") authToken: String,
        @Query("device_id") device_id: String
    ): Deferred<DefaultResponse>

    /**
     * The POST has no body parameter, and Retrofit sends it with an empty body. Only the token
     * distinguishes the caller.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-reminder")
    fun getReminderTimeAsync(
        @Header("Authorization") token: String
    ): Deferred<SettingsResponse>

    //----------------------------------------------------- Reminder ---------------------------------------------------------------------

    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/set-reminder")
    fun setReminderTimeAsync(
        @Header("Authorization") token: String,
        @Field("reminder_status") reminder_status: String,
        @Field("reminder_time") time: String
    ): Deferred<Any>

    /**
     * All three fields are sent exactly as given. Retrofit applies no validation to platform,
     * device_token or device_id.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/addUpdateDeviceInfo")
    fun updateDeviceInfoAsync(
        @Header("Authorization") token: String,
        @Field("platform") platform: String,
        @Field("device_token") device_token: String,
        @Field("device_id") device_id: String
    ): Deferred<DefaultResponse>

    /**
     * The Int is written as decimal text in the form, so a value of 1 is sent as
     * notification_status=1.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/updateNotificationSetting")
    fun updateEncouragementNotificationStatusAsync(
        @Header("Authorization") authToken: String,
        @Field("notification_status") notification_status: Int
    ): Deferred<DefaultResponse>

    /**
     * Takes no parameters besides the token. The whole FAQ arrives in one response.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-faq")
    fun getFaqAsync(@Header("Authorization") authToken: String): Deferred<FaqModel>

    /**
     * Like the FAQ call, this is a body-less POST identified only by the token.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/purchase-history")
    fun getPurchaseHistoryAsync(
        @Header("Authorization") authToken: String
    ): Deferred<PurchaseHistoryModel>

    /**
     * The PurchaseLogRequest object is serialized by the converter as the request body, so no form
     * encoding applies.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/in-app-purchase/log")
    fun logPurchaseAsync(
        @Header("Authorization") bearerToken: String,
        @Body mPurchaseLogRequest: PurchaseLogRequest
    ): Deferred<DefaultResponse>

    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-devotion-detail")
    fun getDevotionDetails(
        @Header("Authorization") authToken: String,
        @Field("devotion_id") devotion_id: Int
    ): Deferred<ResponseBody>

    /**
     * Only the devotion id is sent. The request carries no flag for the wanted state, so the
     * resulting favourite state is decided by the server.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/add-update-favourite")
    fun addUpdateFavourite(
        @Header("Authorization") authToken: String,
        @Field("devotion_id") devotion_id: Int
    ): Deferred<DefaultResponse>

    /**
     * Six methods share this GET path. They differ only in which query flags they send and which
     * generic type the body is parsed into. Retrofit does not check that the flags match the
     * chosen type, so each caller must keep the two consistent.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getYearlyJournalInfo(
        @Header("Authorization") authToken: String,
        @Query("allYear") allYear: Int
    ): Response<GetJournalListResponse<YearlyJournalInfo>>

    /**
     * Query parameters follow declaration order, so the URL ends with ?allMonth=<n>&year=<n>.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getParticularYearMonthlyJournalInfo(
        @Header("Authorization") authToken: String,
        @Query("allMonth") allMonth: Int, @Query("year") year: Int
    ): Response<GetJournalListResponse<MonthlyJournalInfo>>

    /**
     * This is the same request as the previous one without the year parameter. It is parsed into
     * the same MonthlyJournalInfo wrapper.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getMonthlyJournalInfo(
        @Header("Authorization") authToken: String,
        @Query("allMonth") allMonth: Int
    ): Response<GetJournalListResponse<MonthlyJournalInfo>>

    /**
     * Sends all seven query parameters on every call. week_start is a caller-formatted String that
     * Retrofit URL-encodes as-is.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getParticularMonthWeeklyJournalInfo(
        @Header("Authorization") authToken: String,
        @Query("allYear") allYear: Int, @Query("allMonth") allMonth: Int,
        @Query("allWeek") allWeek: Int, @Query("allDay") allDay: Int,
        @Query("year") year: Int, @Query("month") month: Int,
        @Query("week_start") weekStart: String
    ): Response<GetJournalListResponse<Week>>

    /**
     * Sends only the allWeek flag. The result is parsed into WeeklyJournalInfo entries.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getWeeklyJournalInfo(
        @Header("Authorization") authToken: String,
        @Query("allWeek") allWeek: Int
    ): Response<GetJournalListResponse<WeeklyJournalInfo>>

    /**
     * Repeats the weekly-drilldown parameters and adds page, so callers fetch day entries one page
     * at a time.
     */
    @GET("v1/journal/list")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getJournalByDay(
        @Header("Authorization") authToken: String,
        @Query("allYear") allYear: Int, @Query("allMonth") allMonth: Int,
        @Query("allWeek") allWeek: Int, @Query("allDay") allDay: Int,
        @Query("year") year: Int, @Query("month") month: Int,
        @Query("week_start") weekStart: String, @Query("page") page: Int
    ): Response<GetJournalListResponse<Journal>>

    /**
     * All four fields are non-null and always present. The date string format is entirely up to
     * the caller.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/journal/store")
    suspend fun saveJournal(
        @Header("Authorization") authToken: String,
        @Field("title") title: String, @Field("body") body: String,
        @Field("prompt") prompt: String, @Field("date") date: String
    ): Response<Journal>

    /**
     * Identifies the entry by an Int form field. The edit call below puts the id in the URL path
     * instead.
     */
    @FormUrlEncoded
    @POST("v1/journal/delete")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun deleteJournal(
        @Header("Authorization") authToken: String,
        @Field("id") id: Int
    ): Response<DefaultResponse>

    /**
     * The String id is URL-encoded into the path segment, so an id of "42" produces
     * v1/journal/edit/42.
     */
    @FormUrlEncoded
    @POST("v1/journal/edit/{id}")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun editJournal(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Field("title") title: String,
        @Field("body") body: String,
        @Field("prompt") prompt: String,
        @Field("date") date: String
    ): Response<Journal>

    /**
     * offset is an Int while year and month are Strings. Form encoding turns all three into plain
     * text on the wire.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-library-archive-details")
    suspend fun getArchiveDetails(
        @Header("Authorization") authToken: String,
        @Field("offset") offset: Int,
        @Field("year") year: String,
        @Field("month") month: String
    ): Response<MonthlyDevotion>

    /**
     * Three methods hit this endpoint and differ only in the model the response is parsed into.
     * The archive_type value passed here must match YearlyArchivesListModel, or parsing will not
     * fit the reply.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-shop-archive")
    fun getShopYearlyArchiveListAsync(
        @Header("Authorization") authToken: String,
        @Field("archive_type") archive_type: String
    ): Deferred<YearlyArchivesListModel>

    /**
     * The archive_type passed must produce a reply shaped like HalfYearlyArchivesListModel.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-shop-archive")
    fun getShopHalfYearlyArchiveListAsync(
        @Header("Authorization") authToken: String,
        @Field("archive_type") archive_type: String
    ): Deferred<HalfYearlyArchivesListModel>

    /**
     * The archive_type passed must produce a reply shaped like MonthlyArchivesListModel.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-shop-archive")
    fun getShopMonthlyArchiveListAsync(
        @Header("Authorization") authToken: String,
        @Field("archive_type") archive_type: String
    ): Deferred<MonthlyArchivesListModel>


    /**
     * The timezone string is appended as a query parameter, so the reply can depend on the
     * caller's zone.
     */
    @GET("v1/landing-page")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getLandingPageUserMessage(
        @Header("Authorization") authToken: String,
        @Query("timezone") timeZone: String
    ): Response<UserMessage>

    /**
     * Pages through the user's highlights using the page query parameter.
     */
    @GET("v1/highlight/get-user-highlights")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun getAllHighlights(
        @Header("Authorization") authToken: String,
        @Query("page") page: Int
    ): Response<GetAllHighlightResponse>

    /**
     * Reuses the GetJournalListResponse wrapper with Devotions as its item type. limit and page
     * control the slice of results returned.
     */
    @GET("v1/esSearch")
    @Headers("X-Requested-With:XMLHttpRequest")
    suspend fun searchDevotions(
        @Header("Authorization") authToken: String,
        @Query("search") search: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<GetJournalListResponse<Devotions>>


    /**
     * Looks up the prompt by date alone. The result comes back in the generic DefaultResponse.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-devotion-prompt-date")
    suspend fun getJournalPrompt(
        @Header("Authorization") authToken: String,
        @Field("date") date: String
    ): Response<DefaultResponse>

    /**
     * Sends the email as a form field alongside the user's token.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/subscribe")
    fun subscribe(
        @Header("Authorization") authToken: String,
        @Field("email") email: String
    ): Deferred<DefaultResponse>

    /**
     * Unlike the other paths, this one has no v1 segment, so it resolves directly under the base
     * URL.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("gift-allocate")
    fun giftCodeSend(
        @Header("Authorization") authToken: String,
        @Field("code") code: String
    ): Deferred<DefaultResponse>

    //******************************************** Highlights *******************************************//

    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("v1/highlight/store")
    suspend fun saveHighlights(
        @Header("Authorization") authToken: String,
        @Field("devotion_id") devotion_id: Int,
        @Field("highlightedText") highlightedText: String,
        @Field("startPos") startPos: Int,
        @Field("endPos") endPost: Int,
        @Field("color") color: String,
    ): Response<Highlight>

    /**
     * Sends the whole SaveHighlightRequest as a serialized body instead of form fields. The reply
     * is a list of saved highlights.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/highlight/store-list")
    suspend fun saveHighlightList(
        @Header("Authorization") authToken: String,
        @Body saveStoreRequest: SaveHighlightRequest
    ): Response<MutableList<Highlight>>

    /**
     * Removes one highlight, identified by its String id.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("v1/highlight/delete-highlight")
    suspend fun deleteHighlight(
        @Header("Authorization") authToken: String,
        @Field("id") id: String
    ): Response<DefaultResponse>

    /**
     * The Kotlin parameter is named id, but it is sent as the devotion_id form field. The call
     * clears that devotion's highlights in one request.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @FormUrlEncoded
    @POST("v1/highlight/delete-devotion-highlight")
    suspend fun deleteAllHighlight(
        @Header("Authorization") authToken: String,
        @Field("devotion_id") id: Int
    ): Response<DefaultResponse>

    /**
     * Combines a URL-encoded path id with an own_highlights query string. Both are passed through
     * as given.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @GET("v1/devotions/detail-for-api/{id}")
    suspend fun getHighlights(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("own_highlights") own_highlights: String
    ): Response<GetHighlightResponse>

    //---------------------------------------- Billing ---------------------------------------------

    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/android-in-app-purchase/restore")
    fun purchaseRestoreAsync(
        @Header("Authorization") authToken: String,
        @Body purchasesRestoreRequest: PurchasesRestoreRequest
    ): Deferred<RestoreResponse>

    /**
     * Shares its path with verifySubscriptionAsync. The result type is Any, so the caller receives
     * an untyped value and must inspect it itself.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/android-in-app-purchase-verification")
    fun verifyInAppPurchaseAsync(
        @Header("Authorization") bearerToken: String,
        @Body request: BillingVerifyRequestModel
    ): Deferred<Any>


    //---------------------------For You------------------------------------------------------------

    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-home-devotions-with-pagination")
    fun getHomeDevotions(
        @Header("Authorization") authToken: String,
        @Field("offset") offset: Int,
        @Field("signin_date") signin_date: String,
        @Field("today_date") today_date: String
    ): Deferred<HomeDevotionResponse>



    /**
     * Uses the v2 path. offset is a String here but an Int elsewhere, and form encoding makes both
     * look the same on the wire.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v2/get-categories")
    fun getSeriesListAsync(
        @Header("Authorization") authToken: String,
        @Field("search_term") searchTerm: String,
        @Field("offset") offset: String
    ): Deferred<SeriesListResponse>

    /**
     * Pages the library archive list using an Int offset.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-library-archive-with-pagination")
    fun getLibraryArchiveListAsync(
        @Header("Authorization") authToken: String,
        @Field("offset") offset: Int
    ): Deferred<ArchiveModel>

    /**
     * Both category_id and offset are Strings, sent exactly as the caller formats them.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-devotion-by-category")
    fun getDevotionListAsync(
        @Header("Authorization") authToken: String,
        @Field("category_id") categoryId: String,
        @Field("offset") offset: String
    ): Deferred<DevotionListResponse>




    /**
     * A GET with no query or body. The token alone selects what the server returns.
     */
    @GET("v1/get-subscription-packages")
    @Headers("X-Requested-With:XMLHttpRequest")
    fun getSubscriptionPackagesAsync(
        @Header("Authorization") authToken: String
    ): Deferred<SubscriptionListResponse>

    /**
     * Posts to the same verification path as verifyInAppPurchaseAsync, but with a different body
     * type. The reply is parsed into SubscriptionVerifyResponse.
     */
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/android-in-app-purchase-verification")
    fun verifySubscriptionAsync(
        @Header("Authorization") bearerToken: String,
        @Body mSubscriptionVerifyRequest: SubscriptionVerifyRequest
    ): Deferred<SubscriptionVerifyResponse>

    /**
     * offset is passed as a String form field for paging the favourites list.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-favourite-list")
    fun getFavoriteListAsync(
        @Header("Authorization") authToken: String,
        @Field("offset") offset: String
    ): Deferred<FavouriteListResponse>

    /**
     * Takes no Authorization header, so page content can be fetched before sign-in. The type field
     * selects which page is returned.
     */
    @FormUrlEncoded
    @Headers("X-Requested-With:XMLHttpRequest")
    @POST("v1/get-app-settings")
    fun fetchPageContentAsync(
        @Field("type") type: String
    ): Deferred<PageResponse>

}
