// Stand-in for the app's backend, used by tests and the start command: in-memory state seeded from
// resources/stubserver/seed.json and every endpoint of the app's data/api/ApiServices.kt.
package com.app.storyteller.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.UUID

class ApiError(val code: Int, message: String) : RuntimeException(message)

class Req(val method: String, val path: String, val query: Map<String, String>, val form: Map<String, String>,
          val files: Map<String, ByteArray>, val json: JsonObject?, val auth: String?) {
    lateinit var user: User
    var id = ""
    fun arg(k: String): String? = form[k] ?: query[k] ?: json?.get(k)?.takeIf { it.isJsonPrimitive }?.asString
    fun str(k: String) = arg(k)?.trim() ?: ""
    fun int(k: String) = arg(k)?.trim()?.toIntOrNull() ?: 0
    fun need(k: String, label: String = k.replace('_', ' ')) = str(k).ifEmpty { throw ApiError(422, "The $label field is required.") }
}

class User(val id: Int, var email: String, var password: String, var firstname: String, var lastname: String,
           var verified: Boolean, val createdAt: String) {
    var avatar = ""
    var updatedAt = createdAt
    var newsletter = 0
    var notificationStatus = 1
    var reminder = 0
    var reminderTime = ""
    var subscribedStatus = 0
    var subscriptionType = 0
    var subscriptionEnd = ""
    var purchaseHistory = 0
    val devices = HashMap<String, Pair<String, String>>()
}

class Devotion(val id: Int, val date: LocalDate, val categoryId: Int, val title: String, val topic: String, val tags: String,
               val content: String, val prompt: String, val word: String, val affirmation: String)

class Journal(val id: Int, val user_id: Int, var title: String, var body: String, var prompt: String, var date: String,
              val created_at: String, var updated_at: String)

class Highlight(val id: Int, val user: User, val devotionId: Int, var text: String, var start: Int, var end: Int,
                var color: String?, val createdAt: String, var updatedAt: String)

class Purchase(val id: Int, val userId: Int, val productId: String, val token: String, val plan: String, val price: Double,
               val receipt: String, val from: LocalDate, val to: LocalDate, val at: String)

class Backend(private val base: String) {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    /** Gift codes a test added, each with the id of the user who redeemed it (null while unused). */
    val giftCodes = HashMap<String, Int?>()

    private val seed = javaClass.classLoader.getResourceAsStream("stubserver/seed.json")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val start = LocalDate.now()
    private var seq = 0
    private val users = ArrayList<User>()
    private val tokens = HashMap<String, Int>()
    private val journals = ArrayList<Journal>()
    private val highlights = ArrayList<Highlight>()
    private val favourites = LinkedHashSet<Pair<Int, Int>>()
    private val purchases = ArrayList<Purchase>()
    private val uploads = HashMap<String, ByteArray>()
    private val newsletter = LinkedHashSet<String>()
    private val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
    private val devotions = seed.getAsJsonArray("devotions").map { it.asJsonObject }.map {
        Devotion(it["id"].asInt, start.minusDays(it["days_ago"].asLong), it["category_id"].asInt, s(it, "title"), s(it, "topic"),
            s(it, "tags"), s(it, "content"), s(it, "prompt"), s(it, "word"), s(it, "affirmation"))
    }.sortedByDescending { it.date }

    init {
        for (u in seed.getAsJsonArray("users").map { it.asJsonObject })
            users += User(++seq, s(u, "email"), s(u, "password"), s(u, "firstname"), s(u, "lastname"), u["verified"].asBoolean,
                start.minusDays(u["registered_days_ago"].asLong).atTime(9, 0).format(DATE_TIME))
    }

    private fun s(o: JsonObject, k: String) = o[k]?.asString ?: ""

    // ------------------------------------------------------------------ routing

    private class Route(val method: String, val path: Regex, val auth: Boolean, val h: (Req) -> Any?)
    private val routes = ArrayList<Route>()

    private fun on(method: String, path: String, auth: Boolean = true, h: (Req) -> Any?) {
        routes += Route(method, Regex(path.replace("{id}", "([^/]+)")), auth, h)
    }

    fun handle(req: Req): Pair<Int, Any?> = try {
        val matches = routes.filter { it.path.matches(req.path) }
        val route = matches.firstOrNull { it.method == req.method }
            ?: throw ApiError(if (matches.isEmpty()) 404 else 405, if (matches.isEmpty()) "Not found." else "Method not allowed.")
        req.id = route.path.matchEntire(req.path)!!.groupValues.getOrElse(1) { "" }
        if (route.auth) req.user = tokens[req.auth?.removePrefix("Bearer")?.trim()]?.let { id -> users.first { it.id == id } }
            ?: throw ApiError(401, "Unauthenticated.")
        if (route.auth && req.user.subscriptionEnd.isNotEmpty() && LocalDate.parse(req.user.subscriptionEnd).isBefore(LocalDate.now()))
            req.user.subscribedStatus = 0
        val out = route.h(req)
        200 to (out ?: ok("Success."))
    } catch (e: ApiError) {
        e.code to mapOf("status" to false, "message" to e.message)
    }

    private fun ok(message: String, data: Any? = null) = linkedMapOf("status" to true, "message" to message, "data" to data)

    // ------------------------------------------------------------------ helpers

    private fun now() = LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME) // record times are UTC, as the app reads them
    private fun nextId() = ++seq
    private fun visible() = devotions.filter { !it.date.isAfter(LocalDate.now()) }
    private fun devotion(id: Int) = devotions.firstOrNull { it.id == id } ?: throw ApiError(404, "Devotion not found.")
    private fun category(id: Int) = categories.firstOrNull { it["id"].asInt == id }
    private fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    private fun image(name: String) = "${base}images/$name.png"
    private fun issueToken(u: User) = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }

    private fun validEmail(email: String) = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)

    private fun <T> page(items: List<T>, page: Int, per: Int, path: String): Map<String, Any?> {
        val last = maxOf(1, (items.size + per - 1) / per)
        val p = maxOf(1, page)
        val slice = items.drop((p - 1) * per).take(per)
        val from = (p - 1) * per
        return linkedMapOf("current_page" to p, "data" to slice, "from" to (if (slice.isEmpty()) null else from + 1),
            "last_page" to last, "next_page_url" to (if (p < last) "$base$path?page=${p + 1}" else null), "per_page" to per,
            "prev_page_url" to (if (p > 1) "$base$path?page=${p - 1}" else null),
            "to" to (if (slice.isEmpty()) null else from + slice.size), "total" to items.size)
    }

    /** Whether the user may read a devotion as bought: a subscription, or a bought archive that covers its date. */
    private fun owns(u: User?, d: Devotion) = u != null && (u.subscribedStatus == 1 ||
        purchases.any { it.userId == u.id && it.productId.startsWith("inapp_purchase_archive") && !d.date.isBefore(it.from) && !d.date.isAfter(it.to) })

    private fun userHighlights(u: User?, devotionId: Int) = highlights.filter { it.devotionId == devotionId && (u == null || it.user.id == u.id) }

    private fun devotionJson(d: Devotion, u: User?, format: DateTimeFormatter = DATE): Map<String, Any?> = linkedMapOf(
        "id" to d.id, "title" to d.title, "topic" to d.topic, "content" to d.content, "tags" to d.tags, "avatar" to image("devotion-${d.id}"),
        "order" to d.id, "identifier" to "devotion-${d.id}", "chapter_number" to "${d.id}", "category_id" to d.categoryId,
        "category_title" to category(d.categoryId)?.let { s(it, "title") }, "devotion_date" to d.date.format(format),
        "favourite_status" to (if (u != null && (u.id to d.id) in favourites) 1 else 0), "purchased_status" to (if (owns(u, d)) 1 else 0),
        "current_month" to (if (YearMonth.from(d.date) == YearMonth.now()) 1 else 0), "share_url" to "${base}share/devotion/${d.id}",
        "daily_journal_prompt" to d.prompt, "word_of_the_day" to d.word, "affirmation" to d.affirmation,
        "highlights" to userHighlights(u, d.id).sortedByDescending { it.updatedAt }.map { highlightModelJson(it) })

    /** The app's Highlight model (messages/Highlight.kt). */
    private fun highlightJson(h: Highlight) = linkedMapOf("id" to h.id, "user_name" to "${h.user.firstname} ${h.user.lastname}",
        "devotion_id" to h.devotionId, "highlightedText" to h.text, "startPos" to h.start, "endPos" to h.end, "color" to h.color,
        "action" to "update", "created_at" to h.createdAt, "updated_at" to h.updatedAt)

    /** The app's HighlightModel (highlights/HighlightModel.kt). */
    private fun highlightModelJson(h: Highlight) = linkedMapOf("id" to h.id, "user_id" to h.user.id, "devotion_id" to h.devotionId,
        "highlightedText" to h.text, "startPos" to h.start, "endPos" to h.end, "color" to h.color,
        "created_at" to h.createdAt, "updated_at" to h.updatedAt)

    private fun categoryJson(c: JsonObject): Map<String, Any?> {
        val ds = visible().filter { it.categoryId == c["id"].asInt }
        val latest = ds.firstOrNull()?.date ?: start
        val weekStart = latest.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        return linkedMapOf("id" to c["id"].asInt, "title" to s(c, "title"), "parent_id" to "0", "avatar" to image("category-${c["id"].asInt}"),
            "created_at" to start.atStartOfDay().format(DATE_TIME), "updated_at" to start.atStartOfDay().format(DATE_TIME),
            "deleted_at" to "", "type" to s(c, "type"), "no_of_devotions" to ds.size, "available_date" to latest.format(DATE),
            "week_start" to weekStart.format(DATE), "week_end" to weekStart.plusDays(6).format(DATE))
    }

    /** Months before the current one that hold devotions, newest first. */
    private fun pastMonths() = visible().map { YearMonth.from(it.date) }.distinct().filter { it < YearMonth.now() }

    // ------------------------------------------------------------------ journals

    private fun journalDate(r: Req): String {
        val raw = r.need("date")
        val dt = runCatching { LocalDateTime.parse(raw, DATE_TIME) }.getOrNull()
            ?: runCatching { LocalDate.parse(raw, DATE).atStartOfDay() }.getOrNull()
            ?: throw ApiError(422, "The date does not match the format Y-m-d H:i:s.")
        return dt.format(DATE_TIME)
    }

    private fun day(j: Journal) = LocalDate.parse(j.date.take(10), DATE)

    /** A week as the journal screens list it: Monday to Sunday, cut to the month it is listed in. */
    private fun weekOf(d: LocalDate): Pair<LocalDate, LocalDate> {
        val ym = YearMonth.from(d)
        val from = maxOf(d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), ym.atDay(1))
        return from to minOf(d.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)), ym.atEndOfMonth())
    }

    private fun weeks(list: List<Journal>) = list.groupBy { weekOf(day(it)) }.map { (w, js) ->
        linkedMapOf("year" to w.first.year, "month" to w.first.monthValue, "month_name" to monthName(w.first), "week" to w.first.get(WeekFields.ISO.weekOfMonth()),
            "count" to js.size, "week_start" to w.first.format(DATE), "week_end" to w.second.format(DATE))
    }

    private fun monthName(d: LocalDate) = d.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.US)

    private fun journalList(r: Req): Any {
        val own = journals.filter { it.user_id == r.user.id }.sortedByDescending { it.date }
        val year = r.int("year")
        val month = r.int("month")
        val weekStart = r.str("week_start")
        fun wrap(list: List<Any>) = page(list, 1, maxOf(1, list.size), "v1/journal/list")
        return when {
            r.arg("page") != null || weekStart.isNotEmpty() || r.int("allDay") == 1 -> {
                var list = own.filter { (year == 0 || day(it).year == year) && (month == 0 || day(it).monthValue == month) }
                if (weekStart.isNotEmpty()) {
                    val w = weekOf(runCatching { LocalDate.parse(weekStart, DATE) }.getOrElse { throw ApiError(422, "Invalid week_start.") })
                    list = list.filter { !day(it).isBefore(w.first) && !day(it).isAfter(w.second) }
                }
                page(list, r.int("page"), 10, "v1/journal/list")
            }
            r.int("allWeek") == 1 && year > 0 && month > 0 ->
                wrap(weeks(own.filter { day(it).year == year && day(it).monthValue == month }))
            r.int("allWeek") == 1 -> wrap(own.groupBy { day(it).year }.map { (y, inYear) ->
                linkedMapOf("year" to "$y", "month" to inYear.groupBy { day(it).monthValue }.map { (m, inMonth) ->
                    linkedMapOf("month" to m, "week" to weeks(inMonth)) })
            })
            r.int("allMonth") == 1 -> wrap(own.filter { year == 0 || day(it).year == year }.groupBy { day(it).year }.map { (y, inYear) ->
                linkedMapOf("year" to "$y", "month" to inYear.groupBy { day(it).monthValue }.map { (m, inMonth) ->
                    linkedMapOf("year" to y, "month" to m, "month_name" to monthName(day(inMonth[0])), "count" to inMonth.size) })
            })
            r.int("allYear") == 1 -> wrap(own.groupBy { day(it).year }.map { (y, js) -> linkedMapOf("year" to y, "count" to js.size) })
            else -> page(own, r.int("page"), 10, "v1/journal/list")
        }
    }

    private fun ownJournal(r: Req, id: String) =
        journals.firstOrNull { it.id.toString() == id && it.user_id == r.user.id } ?: throw ApiError(404, "Journal not found.")

    // ------------------------------------------------------------------ purchases

    private fun subscribe(u: User, type: Int, until: LocalDate) {
        u.subscribedStatus = 1
        u.subscriptionType = type
        u.subscriptionEnd = until.format(DATE)
        u.purchaseHistory = 1
    }

    /** Records one receipt (the signed purchase data billing reported) for the user; a subscription subscribes them. */
    private fun record(u: User, receipt: JsonObject?): Purchase? {
        val signed = receipt?.let { it["signedData"] ?: it["signed_data"] }?.asString ?: return null
        val data = runCatching { JsonParser.parseString(signed).asJsonObject }.getOrNull() ?: throw ApiError(422, "Invalid purchase data.")
        val product = data["productId"]?.asString ?: data.getAsJsonArray("productIds")?.firstOrNull()?.asString
            ?: throw ApiError(422, "Invalid purchase data.")
        val token = data["purchaseToken"]?.asString ?: signed
        purchases.firstOrNull { it.userId == u.id && it.token == token }?.let { return it }
        val pkg = seed.getAsJsonArray("packages").map { it.asJsonObject }.firstOrNull { s(it, "package_id") == product }
        val from = receipt["start_date"]?.asString?.let { runCatching { LocalDate.parse(it.take(10), DATE) }.getOrNull() } ?: LocalDate.now()
        val p = when {
            pkg != null -> {
                val months = mapOf(3 to 1L, 4 to 6L, 5 to 12L)[pkg["package_type"].asInt] ?: 1L
                Purchase(nextId(), u.id, product, token, s(pkg, "plan"), pkg["price"].asDouble, signed, from, from.plusMonths(months), now())
                    .also { subscribe(u, pkg["package_type"].asInt, it.to) }
            }
            product.startsWith("inapp_purchase_archive") -> {
                val type = mapOf("yearly" to "1", "half_yearly" to "2", "monthly" to "3")[product.removePrefix("inapp_purchase_archive_")] ?: "3"
                val a = shopArchives(type, u).firstOrNull { s(it, "start_date") == receipt["start_date"]?.asString } ?: shopArchives(type, u).firstOrNull()
                    ?: throw ApiError(422, "No archive to purchase.")
                Purchase(nextId(), u.id, product, token, s(a, "archive_package"), a["price"].asDouble, signed,
                    LocalDate.parse(s(a, "start_date")), LocalDate.parse(s(a, "end_date")), now()).also { u.purchaseHistory = 1 }
            }
            else -> throw ApiError(422, "Unknown product.")
        }
        purchases += p
        return p
    }

    private fun receipts(r: Req): List<JsonObject> {
        val body = r.json ?: throw ApiError(422, "The receipt field is required.")
        val arrays = body.entrySet().map { it.value }.filter { it.isJsonArray }.flatMap { it.asJsonArray }
        return (arrays.ifEmpty { listOf<JsonElement>(body) }).filter { it.isJsonObject }.map { it.asJsonObject }
    }

    /** Shop archives of one type (1 yearly, 2 half-yearly, 3 monthly) made from the past months' devotions. */
    private fun shopArchives(type: String, u: User?): List<JsonObject> {
        val months = pastMonths()
        val spans = when (type) {
            "1" -> months.map { it.year }.distinct().map { y -> Triple("$y Archive", YearMonth.of(y, 1), YearMonth.of(y, 12)) }
            "2" -> months.map { it.year to (it.monthValue - 1) / 6 }.distinct().map { (y, h) ->
                Triple("${if (h == 0) "January - June" else "July - December"} $y", YearMonth.of(y, 1 + 6 * h), YearMonth.of(y, 6 + 6 * h)) }
            "3" -> months.map { Triple("${monthName(it.atDay(1))} ${it.year}", it, it) }
            else -> throw ApiError(422, "The selected archive type is invalid.")
        }
        val product = "inapp_purchase_archive_" + mapOf("1" to "yearly", "2" to "half_yearly", "3" to "monthly")[type]
        return spans.map { (title, from, to) ->
            val cover = visible().firstOrNull { YearMonth.from(it.date).let { m -> m in from..to && m < YearMonth.now() } }
            gson.toJsonTree(linkedMapOf("archive_package" to title, "device_type" to 1, "start_date" to from.atDay(1).format(DATE),
                "end_date" to to.atEndOfMonth().format(DATE), "image" to image("devotion-${cover?.id}"), "package_id" to product,
                "package_name" to title, "price" to seed.getAsJsonObject("archive_prices")[type].asDouble)).asJsonObject
        }.filter { a -> u == null || purchases.none { it.userId == u.id && it.productId == product && it.from.format(DATE) == s(a, "start_date") } }
    }

    private fun purchaseJson(p: Purchase) = linkedMapOf("id" to p.id, "user_id" to p.userId, "plan" to p.plan, "price" to p.price,
        "type" to (if (p.productId.startsWith("subscription")) "subscription" else "archive"), "payment_enviroment" to 1,
        "purchase_receipt" to p.receipt, "from" to p.from.format(DATE), "to" to p.to.format(DATE), "created_at" to p.at, "updated_at" to p.at)

    // ------------------------------------------------------------------ endpoints

    init {
        // ---- users
        on("POST", "v1/sign-up", auth = false) { r ->
            val first = r.need("firstname", "first name")
            val last = r.need("lastname", "last name")
            val email = r.need("email")
            val password = r.need("password")
            if (!validEmail(email)) throw ApiError(422, "The email must be a valid email address.")
            if (userByEmail(email) != null) throw ApiError(422, "The email has already been taken.")
            if (password.length < 8) throw ApiError(422, "The password must be at least 8 characters.")
            if (password != r.str("password_confirmation")) throw ApiError(422, "The password confirmation does not match.")
            val u = User(nextId(), email, password, first, last, true, now())
            u.newsletter = if (r.str("receiveNewsLetter") == "true" || r.str("receiveNewsLetter") == "1") 1 else 0
            r.files.values.firstOrNull()?.let { u.avatar = upload(it) }
            users += u
            ok("Registration successful. You can now log in.", issueToken(u))
        }
        on("POST", "v1/login", auth = false) { r ->
            val u = userByEmail(r.str("email"))
            if (u == null || u.password != r.arg("password")) throw ApiError(401, "Invalid username/password")
            if (!u.verified) throw ApiError(403, "Your account is not verified yet. Please verify your email address to log in.")
            loginJson(u, "Login successful.")
        }
        on("POST", "v1/resend-verification", auth = false) { r ->
            val u = userByEmail(r.need("email")) ?: throw ApiError(404, "We can't find a user with that email address.")
            ok(if (u.verified) "Your email address is already verified." else "A verification link has been sent to ${u.email}.")
        }
        on("POST", "v1/forgot-password", auth = false) { r ->
            val u = userByEmail(r.need("email")) ?: throw ApiError(404, "We can't find a user with that email address.")
            ok("We have emailed a password reset link to ${u.email}.")
        }
        on("POST", "v1/facebook-login", auth = false) { r ->
            r.need("fb_token", "facebook token")
            // Facebook sign-in is a service stand-in here: every non-empty token is the same Facebook user.
            val u = userByEmail(FACEBOOK_EMAIL) ?: User(nextId(), FACEBOOK_EMAIL, UUID.randomUUID().toString(), "Facebook", "User", true, now()).also { users += it }
            loginJson(u, "Login successful.")
        }
        on("GET", "v1/getAuthenticatedUser") { r -> loginJson(r.user, "User details.", withToken = false) }
        on("POST", "v1/updateProfile") { r ->
            r.arg("firstname")?.let { r.user.firstname = it.trim().ifEmpty { throw ApiError(422, "The first name field is required.") } }
            r.arg("lastname")?.let { r.user.lastname = it.trim().ifEmpty { throw ApiError(422, "The last name field is required.") } }
            r.files.values.firstOrNull()?.let { r.user.avatar = upload(it) }
            r.user.updatedAt = now()
            updateProfileJson(r.user)
        }
        on("POST", "v1/updatePassword") { r ->
            if (r.arg("current_password") != r.user.password) throw ApiError(422, "The current password is incorrect.")
            val p = r.need("new_password", "new password")
            if (p.length < 8) throw ApiError(422, "The new password must be at least 8 characters.")
            if (p != r.str("new_password_confirmation")) throw ApiError(422, "The new password confirmation does not match.")
            r.user.password = p
            ok("Password changed successfully.")
        }
        on("DELETE", "v1/delete-user") { r ->
            val id = r.user.id
            users.removeIf { it.id == id }
            tokens.values.removeIf { it == id }
            journals.removeIf { it.user_id == id }
            highlights.removeIf { it.user.id == id }
            favourites.removeIf { it.first == id }
            purchases.removeIf { it.userId == id }
            ok("Your account has been deleted.")
        }
        on("GET", "v1/logout") { r ->
            tokens.remove(r.auth!!.removePrefix("Bearer").trim())
            r.user.devices.remove(r.str("device_id"))
            ok("Logged out successfully.")
        }
        on("POST", "v1/addUpdateDeviceInfo") { r ->
            r.user.devices[r.need("device_id", "device id")] = r.str("platform") to r.str("device_token")
            ok("Device info updated.")
        }
        on("POST", "v1/get-reminder") { r -> settingsJson(r.user) }
        on("POST", "v1/set-reminder") { r ->
            val status = r.int("reminder_status")
            val time = r.str("reminder_time")
            val at = runCatching { time.split(":").let { LocalTime.of(it[0].toInt(), it[1].toInt()) } }.getOrNull()
            if (status == 1 && at == null) throw ApiError(422, "The reminder time is invalid.")
            r.user.reminder = if (status == 1) 1 else 0
            r.user.reminderTime = if (status == 1) at!!.format(TIME) else ""
            r.user.updatedAt = now()
            linkedMapOf("status" to true, "message" to "Reminder updated.") + settingsJson(r.user)
        }
        on("POST", "v1/updateNotificationSetting") { r ->
            r.user.notificationStatus = if (r.int("notification_status") == 1) 1 else 0
            r.user.updatedAt = now()
            ok("Notification setting updated.")
        }

        // ---- journals
        on("GET", "v1/journal/list") { r -> journalList(r) }
        on("POST", "v1/journal/store") { r ->
            val j = Journal(nextId(), r.user.id, r.str("title"), r.need("body"), r.str("prompt"), journalDate(r), now(), now())
            journals += j
            j
        }
        on("POST", "v1/journal/edit/{id}") { r ->
            ownJournal(r, r.id).apply {
                body = r.need("body"); title = r.str("title"); prompt = r.str("prompt"); date = journalDate(r); updated_at = now()
            }
        }
        on("POST", "v1/journal/delete") { r ->
            journals.remove(ownJournal(r, r.need("id")))
            ok("Journal successfully deleted.")
        }
        on("POST", "v1/get-devotion-prompt-date") { r ->
            val date = runCatching { LocalDate.parse(r.need("date"), DATE) }.getOrElse { throw ApiError(422, "The date is invalid.") }
            val d = visible().firstOrNull { it.date == date }
            if (d == null) ok("No journal prompt for this date.") else ok("Journal prompt.", d.prompt)
        }

        // ---- devotions
        on("POST", "v1/get-home-devotions-with-pagination") { r ->
            val today = runCatching { LocalDate.parse(r.str("today_date"), DATE) }.getOrElse { LocalDate.now() }
            val all = visible().filter { !it.date.isAfter(today) }
            val offset = maxOf(0, r.int("offset"))
            linkedMapOf("subscribed_status" to r.user.subscribedStatus, "has_next" to (offset + 10 < all.size),
                "devotion_list" to all.drop(offset).take(10).map { devotionJson(it, r.user) })
        }
        on("POST", "v1/get-devotion-detail") { r -> devotionJson(devotion(r.int("devotion_id")), r.user) }
        on("GET", "v1/devotions/detail-for-api/{id}") { r ->
            val d = devotion(r.id.toIntOrNull() ?: 0)
            val own = r.str("own_highlights") == "true" || r.str("own_highlights") == "1"
            linkedMapOf("highlights" to userHighlights(if (own) r.user else null, d.id).sortedBy { it.start }.map { highlightJson(it) },
                "devotion" to devotionJson(d, r.user))
        }
        on("GET", "v1/landing-page") { r ->
            val zone = runCatching { ZoneId.of(r.str("timezone")) }.getOrElse { ZoneId.systemDefault() }
            val today = LocalDate.now(zone)
            val d = visible().firstOrNull { !it.date.isAfter(today) }
            val messages = seed.getAsJsonArray("messages")
            linkedMapOf("user_name" to r.user.firstname, "today_date" to today.format(DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)),
                "message" to messages[(today.toEpochDay() % messages.size()).toInt()].asString,
                "devotion_id" to d?.id, "devotion_icon" to d?.let { image("devotion-${it.id}") })
        }
        on("GET", "v1/esSearch") { r ->
            val q = r.str("search").lowercase()
            val hits = visible().filter { d ->
                listOf(d.title, d.topic, d.tags, d.affirmation, d.word, d.content.replace(Regex("<[^>]*>"), " ")).any { it.lowercase().contains(q) }
            }
            val res = page(hits, r.int("page"), r.int("limit").takeIf { it > 0 } ?: 10, "v1/esSearch").toMutableMap()
            res["data"] = (res["data"] as List<*>).map { devotionJson(it as Devotion, r.user) }
            res
        }
        on("POST", "v2/get-categories") { r ->
            val term = r.str("search_term").lowercase()
            val offset = maxOf(0, r.int("offset"))
            val all = categories.filter { s(it, "title").lowercase().contains(term) }
            seriesListJson(all.drop(offset).take(10).map { categoryJson(it) }, offset + 10 >= all.size)
        }
        on("POST", "v1/get-devotion-by-category") { r ->
            val c = category(r.int("category_id")) ?: throw ApiError(404, "Category not found.")
            val all = visible().filter { it.categoryId == c["id"].asInt }
            val offset = maxOf(0, r.int("offset"))
            linkedMapOf("is_last" to (if (offset + 10 >= all.size) 1 else 0),
                "devotions" to all.drop(offset).take(10).map { devotionJson(it, r.user, SHORT_DATE) },
                "available_date" to (all.firstOrNull()?.date ?: start).format(DATE), "upcoming_image" to image("category-${c["id"].asInt}"))
        }

        // ---- favourites
        on("POST", "v1/add-update-favourite") { r ->
            val key = r.user.id to devotion(r.int("devotion_id")).id
            if (favourites.remove(key)) ok("Removed from favourites.") else { favourites += key; ok("Added to favourites.") }
        }
        on("POST", "v1/get-favourite-list") { r ->
            val all = favourites.filter { it.first == r.user.id }.reversed().map { devotion(it.second) }
            val offset = maxOf(0, r.int("offset"))
            favouriteListJson(all.drop(offset).take(10).map { devotionJson(it, r.user, SHORT_DATE) }, offset + 10 >= all.size)
        }

        // ---- highlights
        on("POST", "v1/highlight/store") { r ->
            val d = devotion(r.int("devotion_id"))
            highlightJson(Highlight(nextId(), r.user, d.id, r.need("highlightedText", "highlighted text"), r.int("startPos"),
                r.int("endPos"), r.str("color").ifEmpty { null }, now(), now()).also { highlights += it })
        }
        on("POST", "v1/highlight/store-list") { r ->
            val d = devotion(r.json?.get("devotion_id")?.asInt ?: throw ApiError(422, "The devotion id field is required."))
            for (e in r.json.getAsJsonArray("highlights") ?: throw ApiError(422, "The highlights field is required.")) {
                val h = e.asJsonObject
                fun i(k: String) = h[k]?.takeIf { !it.isJsonNull }?.asInt
                fun t(k: String) = h[k]?.takeIf { !it.isJsonNull }?.asString
                val mine = userHighlights(r.user, d.id)
                val found = mine.firstOrNull { it.id == i("id") } ?: mine.firstOrNull { it.start == i("startPos") && it.end == i("endPos") }
                when {
                    t("action") == "delete" -> found?.let { highlights.remove(it) }
                    found != null -> found.apply {
                        color = t("color") ?: color; text = t("highlightedText") ?: text
                        start = i("startPos") ?: start; end = i("endPos") ?: end; updatedAt = now()
                    }
                    else -> highlights += Highlight(nextId(), r.user, d.id, t("highlightedText") ?: "", i("startPos") ?: 0, i("endPos") ?: 0,
                        t("color"), now(), now())
                }
            }
            userHighlights(r.user, d.id).sortedBy { it.start }.map { highlightJson(it) }
        }
        on("POST", "v1/highlight/delete-highlight") { r ->
            val h = highlights.firstOrNull { it.id.toString() == r.need("id") && it.user.id == r.user.id } ?: throw ApiError(404, "Highlight not found.")
            highlights.remove(h)
            ok("Highlight deleted.")
        }
        on("POST", "v1/highlight/delete-devotion-highlight") { r ->
            val id = devotion(r.int("devotion_id")).id
            highlights.removeIf { it.devotionId == id && it.user.id == r.user.id }
            ok("Highlights deleted.")
        }
        on("GET", "v1/highlight/get-user-highlights") { r ->
            val ids = highlights.filter { it.user.id == r.user.id }.sortedWith(compareByDescending<Highlight> { it.updatedAt }.thenByDescending { it.id }).map { it.devotionId }.distinct()
            val res = page(ids, r.int("page"), 10, "v1/highlight/get-user-highlights").toMutableMap()
            res["data"] = (res["data"] as List<*>).map { devotionJson(devotion(it as Int), r.user, SHORT_DATE) }
            res
        }

        // ---- library and shop
        on("POST", "v1/get-library-archive-with-pagination") { r ->
            val offset = maxOf(0, r.int("offset"))
            val months = pastMonths()
            archiveListJson(months.drop(offset).take(10).map { ym ->
                val d = visible().first { YearMonth.from(it.date) == ym }
                libraryArchiveJson(ym, image("devotion-${d.id}"), visible().filter { YearMonth.from(it.date) == ym }.all { owns(r.user, it) })
            }, offset + 10 < months.size)
        }
        on("POST", "v1/get-library-archive-details") { r ->
            val ym = runCatching { YearMonth.of(r.str("year").toInt(), monthNumber(r.str("month"))) }
                .getOrElse { throw ApiError(422, "The year and month are invalid.") }
            val all = visible().filter { YearMonth.from(it.date) == ym }
            val offset = maxOf(0, r.int("offset"))
            val bought = purchases.filter { it.userId == r.user.id && !ym.atDay(1).isBefore(it.from) && !ym.atEndOfMonth().isAfter(it.to) }
            monthlyDevotionJson(all.drop(offset).take(10).map { devotionJson(it, r.user, SHORT_DATE) }, offset + 10 < all.size,
                all.all { owns(r.user, it) }, bought.firstOrNull()?.at ?: "")
        }
        on("POST", "v1/get-shop-archive") { r -> shopArchiveListJson(shopArchives(r.need("archive_type", "archive type"), r.user)) }

        // ---- content
        on("POST", "v1/get-faq") { _ ->
            faqJson(seed.getAsJsonArray("faqs").mapIndexed { i, e ->
                linkedMapOf("id" to i + 1, "order" to i + 1, "question" to s(e.asJsonObject, "question"), "answer" to s(e.asJsonObject, "answer"),
                    "created_at" to start.atStartOfDay().format(DATE_TIME), "updated_at" to start.atStartOfDay().format(DATE_TIME))
            })
        }
        on("POST", "v1/get-app-settings", auth = false) { r ->
            val html = seed.getAsJsonObject("pages")[r.need("type")]?.asString ?: throw ApiError(404, "Page not found.")
            pageJson(r.str("type"), html)
        }
        on("GET", "v1/get-subscription-packages") { r ->
            subscriptionListJson(seed.getAsJsonArray("packages").map { it.asJsonObject }.map { p ->
                val mine = r.user.subscribedStatus == 1 && r.user.subscriptionType == p["package_type"].asInt
                linkedMapOf("id" to p["id"].asInt, "package_id" to s(p, "package_id"), "package_name" to s(p, "package_name"),
                    "price" to p["price"].asDouble, "package_type" to p["package_type"].asInt, "device_type" to 1,
                    "created_at" to start.atStartOfDay().format(DATE_TIME), "updated_at" to start.atStartOfDay().format(DATE_TIME),
                    "avatar" to image("package-${p["id"].asInt}"), "subscribed_status" to (if (mine) 1 else 0), "plan" to s(p, "plan"),
                    "pending_subscription" to 0, "end_date" to (if (mine) r.user.subscriptionEnd else ""),
                    // 0 would mean "subscribed on another platform" to the app; purchases here are Android (1), none is -1.
                    "payment_enviroment" to (if (mine) 1 else -1), "payment_end_date" to (if (mine) r.user.subscriptionEnd else ""))
            })
        }
        on("POST", "v1/subscribe") { r ->
            val email = r.need("email")
            if (!validEmail(email)) throw ApiError(422, "The email must be a valid email address.")
            if (!newsletter.add(email.lowercase())) throw ApiError(422, "This email is already subscribed.")
            ok("Thank you for subscribing to our newsletter.")
        }

        // ---- gift codes and purchases
        on("POST", "gift-allocate") { r ->
            val code = r.need("code")
            if (!giftCodes.containsKey(code)) throw ApiError(422, "The gift code is invalid.")
            if (giftCodes[code] != null) throw ApiError(422, "The gift code has already been redeemed.")
            giftCodes[code] = r.user.id
            subscribe(r.user, 5, LocalDate.now().plusYears(1))
            ok("Gift subscription code successfully redeemed.")
        }
        on("POST", "v1/android-in-app-purchase-verification") { r ->
            val p = record(r.user, r.json) ?: throw ApiError(422, "The signed data field is required.")
            verifyJson(r.user, purchaseJson(p))
        }
        on("POST", "v1/in-app-purchase/log") { r ->
            receipts(r).forEach { record(r.user, it) }
            ok("Purchase logged.")
        }
        on("POST", "v1/android-in-app-purchase/restore") { r ->
            val restored = receipts(r).mapNotNull { record(r.user, it) }
            restoreJson(r.user, if (restored.isEmpty()) "No purchases to restore." else "Purchases restored.")
        }
        on("POST", "v1/purchase-history") { r -> purchaseHistoryJson(purchases.filter { it.userId == r.user.id }.reversed().map { purchaseJson(it) }) }
        on("GET", "uploads/{id}", auth = false) { r -> uploads[r.id] ?: throw ApiError(404, "Not found.") }
    }

    private fun upload(bytes: ByteArray): String = "${UUID.randomUUID()}.png".also { uploads[it] = bytes }.let { "${base}uploads/$it" }

    private fun monthNumber(m: String) = m.toIntOrNull()
        ?: java.time.Month.values().first { it.name.equals(m, ignoreCase = true) || it.name.take(3).equals(m.take(3), ignoreCase = true) }.value

    // ------------------------------------------------------------------ shapes of the app's models

    private fun userJson(u: User) = linkedMapOf("id" to u.id, "email" to u.email, "subscribed_status" to u.subscribedStatus,
        "subscription_type" to u.subscriptionType, "purchaseHistory" to u.purchaseHistory, "created_at" to u.createdAt,
        "updated_at" to u.updatedAt, "profile" to linkedMapOf("user_id" to u.id, "firstname" to u.firstname, "lastname" to u.lastname,
            "avatar" to u.avatar, "notificationStatus" to u.notificationStatus))

    private fun loginJson(u: User, message: String, withToken: Boolean = true) =
        linkedMapOf("status" to true, "message" to message, "token" to (if (withToken) issueToken(u) else null), "user" to userJson(u))

    private fun updateProfileJson(u: User) = linkedMapOf("message" to "Profile updated successfully", "user" to userJson(u))

    private fun settingsJson(u: User) = linkedMapOf("setting" to linkedMapOf("id" to u.id, "user_id" to u.id,
        "push_notification" to u.notificationStatus, "reminder" to u.reminder, "reminder_time" to u.reminderTime,
        "created_at" to u.createdAt, "updated_at" to u.updatedAt))

    private fun faqJson(faqs: List<Any>) = linkedMapOf("faqs" to faqs)
    private fun pageJson(type: String, html: String) = linkedMapOf("type" to type, "setting_content" to html)
    private fun subscriptionListJson(list: List<Any>) = linkedMapOf("data" to list)
    private fun purchaseHistoryJson(list: List<Any>) = linkedMapOf("data" to list)
    private fun verifyJson(u: User, purchase: Any) = linkedMapOf("message" to "Purchase verified.", "subscribed_status" to u.subscribedStatus, "purchase" to purchase)
    private fun restoreJson(u: User, message: String) = linkedMapOf("message" to message, "subscribed_status" to u.subscribedStatus)
    private fun shopArchiveListJson(list: List<Any>) = linkedMapOf("data" to list)
    private fun seriesListJson(list: List<Any>, isLast: Boolean) = linkedMapOf("is_last" to (if (isLast) 1 else 0), "categories" to list)
    private fun favouriteListJson(list: List<Any>, isLast: Boolean) = linkedMapOf("is_last" to (if (isLast) 1 else 0), "devotions" to list)
    private fun archiveListJson(list: List<Any>, hasNext: Boolean) = linkedMapOf("has_next" to hasNext, "archive_list" to list)
    private fun libraryArchiveJson(ym: YearMonth, avatar: String, purchased: Boolean) = linkedMapOf("month" to "${monthName(ym.atDay(1))} ${ym.year}",
        "year" to "${ym.year}", "month_number" to "%02d".format(ym.monthValue), "avatar" to avatar, "is_purchased" to (if (purchased) 1 else 0))
    private fun monthlyDevotionJson(list: List<Any>, hasNext: Boolean, purchased: Boolean, purchaseDate: String) =
        linkedMapOf("has_next" to hasNext, "devotion_list" to list, "is_purchased" to (if (purchased) 1 else 0), "purchase_date" to purchaseDate)

    companion object {
        const val FACEBOOK_EMAIL = "facebook.user@example.com"
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val SHORT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US)
    }
}
