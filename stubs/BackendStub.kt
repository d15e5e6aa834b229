// BackendStub: an in-memory stand-in for Classboard's backend, for running the app and its tests on this machine.
// It is NOT the real server. It serves exactly the calls of the app's ClassboardService, keeps real state in memory
// (users, one-time codes, access and refresh tokens, boards, members, posts, resources, classes, exams) and computes
// every answer from it. One-time codes are not mailed: they go to `outbox` and are printed to stdout.
// Only the JDK's HttpServer and Moshi are used. Run it on its own with main(): port as first argument, default 8080.
package stubs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendStub(private val accessTokenTtlMillis: Long = 15 * 60 * 1000L, private val latencyMillis: Long = 50) {

    /** A one-time code the stub "sent"; purpose is "sign-up" or "password-reset". */
    data class Mail(val email: String, val code: String, val purpose: String)

    private class User(val id: String, val email: String, val createdAt: String) {
        var password: String? = null // null until sign-up is completed
        var firstName = ""
        var lastName = ""
        var verified = false
        var updatedAt = createdAt
    }

    private class Member(val id: String, val userId: String, var role: String) { var v = 0 }

    private class Item(val id: String, val fields: MutableMap<String, Any>, val createdAt: String) {
        var updatedAt = createdAt
        var v = 0
    }

    private class Board(val id: String, var name: String, val code: String) {
        val members = mutableListOf<Member>()
        val content = KINDS.keys.associateWith { mutableListOf<Item>() }
        fun member(userOrMemberId: String) = members.find { it.userId == userOrMemberId || it.id == userOrMemberId }
    }

    private class Fail(val code: Int, message: String) : Exception(message)
    private class Reply(val code: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())
    private class Req(val method: String, val path: List<String>, val query: List<Pair<String, String>>,
                      val header: (String) -> String?, val raw: String)

    private companion object {
        // Board content kinds (also the list key in their GET answers) and their request fields:
        // 's' non-blank text, 'i' whole number, 'd' date yyyy-MM-dd.
        val KINDS = mapOf(
            "posts" to listOf("body" to 's', "tag" to 's'),
            "resources" to listOf("title" to 's', "link" to 's'),
            "classes" to listOf("day" to 's', "startTime" to 'i', "endTime" to 'i', "classCode" to 's', "venue" to 's'),
            "exams" to listOf("date" to 'd', "startTime" to 'i', "endTime" to 'i', "courseCode" to 's', "venue" to 's'))
        const val SIGN_UP = "sign-up"
        const val RESET = "password-reset"
        const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }

    private val lock = Any()
    private val random = SecureRandom()
    private val json: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)
    private var idCounter = 0L
    private val users = LinkedHashMap<String, User>()
    private val codes = HashMap<String, String>() // "<userId>/<purpose>" -> code
    private val accessTokens = HashMap<String, Pair<String, Long>>() // token -> (userId, expiry in epoch ms)
    private val refreshTokens = HashMap<String, String>() // token -> userId
    private val boards = LinkedHashMap<String, Board>()
    private val mails = mutableListOf<Mail>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    // ---- public API ----

    fun start(port: Int = 0): BackendStub {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        return this
    }

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(server) { "BackendStub not started" }.address.port}"

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Every one-time code sent so far, oldest first. */
    val outbox: List<Mail> get() = synchronized(lock) { mails.toList() }

    /** The newest code sent to [email] (for [purpose], if given). */
    fun lastCode(email: String, purpose: String? = null): String? =
        outbox.lastOrNull { it.email.equals(email, ignoreCase = true) && (purpose == null || it.purpose == purpose) }?.code

    /** Makes every access token issued so far expired: the next call with one is answered 401. */
    fun expireAccessTokens() = synchronized(lock) { for (e in accessTokens.entries) e.setValue(e.value.first to 0L) }

    /** Forgets every refresh token: refreshing then fails (403) and the app logs out. */
    fun revokeRefreshTokens() = synchronized(lock) { refreshTokens.clear() }

    /** Takes [email] off every board, as an admin on another device would: its next board call is answered 403. */
    fun removeFromBoards(email: String) = synchronized(lock) {
        val u = userByEmail(email) ?: return@synchronized
        for (b in boards.values) b.members.removeIf { it.userId == u.id }
    }

    /** Adds to the board named [name] an item of [kind] (posts, resources, classes, exams), as its admin elsewhere would. */
    fun addItem(name: String, kind: String, fields: Map<String, Any>) = synchronized(lock) {
        val f = fields.toMutableMap()
        if (kind == "posts") f["pinned"] = false
        boards.values.first { it.name == name }.content.getValue(kind).add(Item(newId(), f, now()))
    }

    /** The posts of the board named [name], as bodies, pinned ones marked with a leading '*'. */
    fun posts(name: String): List<String> = synchronized(lock) {
        boards.values.first { it.name == name }.content.getValue("posts").map { (if (it.fields["pinned"] == true) "*" else "") + it.fields["body"] }
    }

    // ---- HTTP ----

    private fun serve(ex: HttpExchange) {
        Thread.sleep(latencyMillis) // a network round trip: the app shows its progress dialog before the answer
        val reply = try {
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val req = Req(ex.requestMethod, ex.requestURI.path.split('/').filter { it.isNotEmpty() }, query,
                { name: String -> ex.requestHeaders.getFirst(name) }, ex.requestBody.readBytes().toString(Charsets.UTF_8))
            synchronized(lock) { route(req) }
        } catch (f: Fail) {
            Reply(f.code, error(f.message ?: ""))
        } catch (e: Exception) {
            Reply(500, error("Internal error: $e"))
        }
        try {
            for ((k, v) in reply.headers) ex.responseHeaders.add(k, v)
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.code, -1)
            } else {
                val bytes = json.toJson(reply.body).toByteArray(Charsets.UTF_8)
                ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                ex.sendResponseHeaders(reply.code, bytes.size.toLong())
                ex.responseBody.write(bytes)
            }
        } finally {
            ex.close()
        }
    }

    // Paths are matched by their segments, so "/api/x", "/api/x/" and the "/api/x/?id=a&id=b" form all match (Retrofit
    // resolves the service's paths without a leading '/', like "api/users/forgot-password-code", to "/api/...").
    private fun route(r: Req): Reply {
        val p = r.path
        if (p.firstOrNull() != "api") throw Fail(404, "No such route")
        return when ("${r.method} ${p.drop(1).joinToString("/")}") {
            "POST users" -> signUp(r.body())
            "GET users/otp" -> resendOtp(r.q("email"))
            "POST users/verification" -> verify(r.body())
            "PATCH users/complete-info" -> completeInfo(r.body())
            "POST users/auth" -> login(r.body())
            "GET users/forgot-password-code" -> forgotPassword(r.q("email"))
            "POST users/reset-password" -> resetPassword(r.body())
            "PATCH users/change-password" -> changePassword(r)
            "PATCH users" -> updateInfo(r)
            "GET tokens/refresh-token" -> refresh(r)
            "GET boards/own" -> ownBoards(r)
            "POST boards" -> createBoard(r)
            "PUT boards/member" -> joinBoard(r)
            else -> if (p.size >= 3 && p[1] == "boards") boardRoute(r, p[2], p.drop(3)) else throw Fail(404, "No such route")
        }
    }

    // ---- helpers ----

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()
    private fun newId() = "%08x%016x".format(System.currentTimeMillis() / 1000, ++idCounter)
    private fun token() = ByteArray(32).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    private fun newAccessToken(u: User) = token().also { accessTokens[it] = u.id to System.currentTimeMillis() + accessTokenTtlMillis }

    private fun ok(message: String, data: String, code: Int = 200, headers: Map<String, String> = emptyMap()) =
        Reply(code, mapOf("status" to "success", "message" to message, "data" to data), headers)
    private fun error(message: String) = mapOf("status" to "error", "message" to message, "data" to "")
    private fun answer(message: String, data: Any) = Reply(200, mapOf("status" to "success", "message" to message, "data" to data))

    private fun Req.q(name: String) =
        query.firstOrNull { it.first == name }?.second?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "$name is required")

    private fun Req.body(): Map<String, Any?> {
        val v = try { json.fromJson(raw) } catch (e: Exception) { null }
        @Suppress("UNCHECKED_CAST")
        return v as? Map<String, Any?> ?: throw Fail(400, "A JSON object body is required")
    }

    /** The user of the access token in header x-auth; 401 when it is missing, unknown or expired. */
    private fun Req.user(): User {
        val t = header("x-auth")?.trim() ?: throw Fail(401, "Access token required")
        val (userId, expiry) = accessTokens[t] ?: throw Fail(401, "Unknown access token")
        if (expiry <= System.currentTimeMillis()) {
            accessTokens.remove(t)
            throw Fail(401, "Access token expired")
        }
        return users.getValue(userId)
    }

    private fun Map<String, Any?>.text(k: String): String =
        (this[k] as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "$k is required")
    private fun Map<String, Any?>.password(k: String, failCode: Int): String =
        (this[k] as? String)?.takeIf { it.length >= 6 } ?: throw Fail(failCode, "$k must have at least 6 characters")
    private fun Map<String, Any?>.bool(k: String): Boolean = this[k] as? Boolean ?: throw Fail(400, "$k must be true or false")
    private fun Map<String, Any?>.email(): String = text("email").also { if (!EMAIL.matches(it)) throw Fail(400, "Invalid email address") }
    private fun Map<String, Any?>.whole(k: String): Int {
        val v = this[k]
        val d = if (v is Number) v.toDouble() else (v as? String)?.trim()?.toDoubleOrNull()
        if (d == null || d != Math.floor(d) || Math.abs(d) > Int.MAX_VALUE) throw Fail(400, "$k must be a whole number")
        return d.toInt()
    }
    private fun Map<String, Any?>.date(k: String): String =
        try { LocalDate.parse(text(k)).toString() } catch (e: java.time.format.DateTimeParseException) { throw Fail(400, "$k must be yyyy-MM-dd") }

    private fun userByEmail(email: String) = users.values.find { it.email.equals(email.trim(), ignoreCase = true) }
    private fun registered(email: String) =
        userByEmail(email)?.takeIf { it.password != null } ?: throw Fail(404, "No user with this email address")
    private fun pending(email: String): User {
        val u = userByEmail(email) ?: throw Fail(404, "No sign-up for this email address")
        if (u.password != null) throw Fail(409, "User with this email address exists")
        return u
    }
    private fun userJson(u: User) = mapOf("_id" to u.id, "email" to u.email, "firstName" to u.firstName,
        "lastName" to u.lastName, "createdAt" to u.createdAt, "updatedAt" to u.updatedAt)

    private fun sendCode(u: User, purpose: String) {
        val code = (100000 + random.nextInt(900000)).toString()
        codes["${u.id}/$purpose"] = code
        mails += Mail(u.email, code, purpose)
        println("[BackendStub outbox] to ${u.email}: $purpose code $code")
    }
    private fun useCode(u: User, purpose: String, given: Int, failCode: Int) {
        if (codes["${u.id}/$purpose"] != given.toString()) throw Fail(failCode, "Invalid code")
        codes.remove("${u.id}/$purpose")
    }

    // ---- users and tokens ----

    private fun signUp(b: Map<String, Any?>): Reply {
        val email = b.email()
        val existing = userByEmail(email)
        if (existing?.password != null) throw Fail(409, "User with this email address exists")
        val u = existing ?: User(newId(), email, now()).also { users[it.id] = it }
        u.verified = false
        sendCode(u, SIGN_UP)
        return ok("Verification code sent to ${u.email}", u.email, 201)
    }

    private fun resendOtp(email: String): Reply {
        val u = pending(email)
        sendCode(u, SIGN_UP)
        return ok("Verification code sent to ${u.email}", u.email)
    }

    private fun verify(b: Map<String, Any?>): Reply {
        val code = b.whole("code")
        val u = pending(b.text("email"))
        useCode(u, SIGN_UP, code, 400)
        u.verified = true
        return ok("Email address verified", u.email)
    }

    private fun completeInfo(b: Map<String, Any?>): Reply {
        val u = pending(b.text("email"))
        if (!u.verified) throw Fail(403, "Email address not verified")
        val password = b.password("password", 400)
        val first = b.text("firstName")
        val last = b.text("lastName")
        u.password = password
        u.firstName = first
        u.lastName = last
        u.updatedAt = now()
        return ok("Registration complete", u.id)
    }

    private fun login(b: Map<String, Any?>): Reply {
        val u = registered(b.text("email"))
        if (b["password"] != u.password) throw Fail(400, "Incorrect password")
        val refresh = token().also { refreshTokens[it] = u.id }
        return Reply(200, mapOf("message" to "Login successful", "status" to "success", "data" to mapOf("user" to userJson(u))),
            mapOf("X-Auth" to newAccessToken(u), "X-Refresh-Auth" to refresh))
    }

    private fun forgotPassword(email: String): Reply {
        val u = registered(email)
        sendCode(u, RESET)
        return ok("Password reset code sent to ${u.email}", u.email)
    }

    private fun resetPassword(b: Map<String, Any?>): Reply {
        val code = b.whole("code")
        val password = b.password("newPassword", 400)
        val u = registered(b.text("email"))
        useCode(u, RESET, code, 404) // the app shows 404 here as "Invalid code"
        u.password = password
        u.updatedAt = now()
        accessTokens.values.removeIf { it.first == u.id }
        refreshTokens.values.removeIf { it == u.id }
        return ok("Password reset", u.email)
    }

    private fun changePassword(r: Req): Reply {
        val u = r.user()
        val b = r.body()
        if (b["oldPassword"] != u.password) throw Fail(400, "Incorrect old password")
        u.password = b.password("newPassword", 422)
        u.updatedAt = now()
        return ok("Password changed", u.id)
    }

    private fun updateInfo(r: Req): Reply {
        val u = r.user()
        val b = r.body()
        val first = b.text("firstName")
        val last = b.text("lastName")
        u.firstName = first
        u.lastName = last
        u.updatedAt = now()
        return ok("Profile updated", u.id)
    }

    // 403, not 401, for a bad refresh token: a 401 here would send OkHttp's authenticator back into refreshing.
    private fun refresh(r: Req): Reply {
        val userId = r.header("x-refresh-auth")?.trim()?.let { refreshTokens[it] } ?: throw Fail(403, "Invalid refresh token")
        val u = users.getValue(userId)
        return ok("Access token refreshed", u.id, headers = mapOf("X-Auth" to newAccessToken(u)))
    }

    // ---- boards ----

    private fun ownBoards(r: Req): Reply {
        val u = r.user()
        val list = boards.values.mapNotNull { b ->
            b.members.find { it.userId == u.id }?.let { m ->
                mapOf("role" to m.role, "_id" to m.id, "boardId" to b.id, "userId" to u.id, "__v" to m.v,
                    "board" to mapOf("_id" to b.id, "code" to b.code, "name" to b.name), "id" to m.id)
            }
        }
        return answer("${list.size} board(s)", mapOf("boards" to list))
    }

    private fun createBoard(r: Req): Reply {
        val u = r.user()
        val name = r.body().text("name")
        var code: String
        do {
            code = (1..6).map { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
        } while (boards.values.any { it.code == code })
        val b = Board(newId(), name, code).also { boards[it.id] = it }
        b.members += Member(newId(), u.id, "admin")
        return ok("Board created", b.id, 201)
    }

    private fun joinBoard(r: Req): Reply {
        val u = r.user()
        val code = r.q("code")
        val b = boards.values.find { it.code.equals(code, ignoreCase = true) } ?: throw Fail(404, "No board with this code")
        if (b.members.any { it.userId == u.id }) throw Fail(409, "Already a member of this board")
        b.members += Member(newId(), u.id, "member")
        return ok("Joined ${b.name}", b.id)
    }

    private fun boardRoute(r: Req, boardId: String, rest: List<String>): Reply {
        val u = r.user()
        val b = boards[boardId]
        val me = b?.members?.find { it.userId == u.id }
        val m = r.method
        if (m == "DELETE" && rest == listOf("members", "self")) {
            if (b == null || me == null) throw Fail(404, "Not a member of this board")
            return dropMember(b, me, "Left ${b.name}")
        }
        if (b == null || me == null) throw Fail(403, "Not a member of this board")
        val admin = { if (me.role != "admin") throw Fail(403, "Only an admin of this board may do this") }
        val kind = rest.firstOrNull() ?: ""
        val items = b.content[kind]
        return when {
            rest.isEmpty() && m == "PATCH" -> {
                admin()
                b.name = r.body().text("name")
                ok("Board renamed", b.id)
            }
            rest == listOf("members") && m == "GET" -> answer("${b.members.size} member(s)", mapOf("board_members" to b.members.map { x ->
                mapOf("role" to x.role, "_id" to x.id, "boardId" to b.id, "userId" to x.userId, "__v" to x.v,
                    "user" to userJson(users.getValue(x.userId)), "id" to x.id)
            }))
            kind == "members" && rest.size == 2 && m == "PATCH" -> { admin(); changeRole(b, rest[1], r.body()) }
            kind == "members" && rest.size == 2 && m == "DELETE" -> {
                admin()
                dropMember(b, b.member(rest[1]) ?: throw Fail(404, "No such user on this board"), "Member removed")
            }
            items == null -> throw Fail(404, "No such route")
            rest.size == 1 && m == "GET" -> answer("${items.size} $kind", mapOf(kind to items.map { itemJson(b, it) }))
            rest.size == 1 && m == "POST" -> {
                admin()
                val f = fields(kind, r.body())
                if (kind == "posts") { f["pinned"] = false; f["author"] = u.id }
                val item = Item(newId(), f, now())
                if (kind == "posts") items.add(0, item) else items.add(item) // posts newest first
                ok("Created", item.id, 201)
            }
            rest.size == 1 && m == "DELETE" -> {
                admin()
                val ids = selected(items, r)
                items.removeAll { it.id in ids }
                Reply(204)
            }
            rest.size == 1 && m == "PATCH" && kind == "posts" -> {
                admin()
                val ids = selected(items, r)
                val pinned = r.body().bool("pinned")
                for (i in items) if (i.id in ids) { i.fields["pinned"] = pinned; i.updatedAt = now(); i.v++ }
                Reply(204)
            }
            rest.size == 2 && m == "PUT" && kind != "posts" -> {
                admin()
                val f = fields(kind, r.body())
                val item = items.find { it.id == rest[1] } ?: throw Fail(404, "No such item on this board")
                item.fields.putAll(f)
                item.updatedAt = now()
                item.v++
                ok("Updated", item.id)
            }
            else -> throw Fail(404, "No such route")
        }
    }

    private fun fields(kind: String, b: Map<String, Any?>): MutableMap<String, Any> =
        KINDS.getValue(kind).associateTo(LinkedHashMap<String, Any>()) { (k, type) ->
            k to when (type) { 'i' -> b.whole(k); 'd' -> b.date(k); else -> b.text(k) }
        }

    private fun itemJson(b: Board, i: Item): Map<String, Any> = mapOf<String, Any>("_id" to i.id, "board" to b.id) + i.fields +
        mapOf("createdAt" to i.createdAt, "updatedAt" to i.updatedAt, "__v" to i.v)

    /** The ids of the ?id=a&id=b query: 400 when none, 404 when one is not on the board. */
    private fun selected(items: List<Item>, r: Req): Set<String> {
        val ids = r.query.filter { it.first == "id" }.map { it.second.trim() }.filter { it.isNotEmpty() }.toSet()
        if (ids.isEmpty()) throw Fail(400, "id is required")
        if (ids.any { id -> items.none { it.id == id } }) throw Fail(404, "No such item on this board")
        return ids
    }

    private fun changeRole(b: Board, memberId: String, body: Map<String, Any?>): Reply {
        val role = body.text("role").takeIf { it == "admin" || it == "member" } ?: throw Fail(400, "role must be admin or member")
        val x = b.member(memberId) ?: throw Fail(404, "No such user on this board")
        if (role == "member" && x.role == "admin" && b.members.none { it !== x && it.role == "admin" })
            throw Fail(409, "The board would be left without an admin")
        if (x.role != role) { x.role = role; x.v++ }
        return ok("Role changed to $role", x.userId)
    }

    /** Leaving or removal; 409 when other members would stay without an admin. The last member leaving deletes the board. */
    private fun dropMember(b: Board, x: Member, message: String): Reply {
        if (x.role == "admin" && b.members.size > 1 && b.members.none { it !== x && it.role == "admin" })
            throw Fail(409, "The board would be left without an admin")
        b.members.remove(x)
        if (b.members.isEmpty()) boards.remove(b.id)
        return ok(message, b.id)
    }
}

fun main(args: Array<String>) {
    val stub = BackendStub().start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("Classboard backend stub (in-memory, not the real server) listening on ${stub.baseUrl}")
    Thread.currentThread().join()
}
