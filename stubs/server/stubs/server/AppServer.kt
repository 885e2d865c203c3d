// Stands in for the app's own server: a loopback HTTP server answering the api.* endpoints from
// in-memory state seeded by server-seed.json.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder

class AppServer(seed: String = "/server-seed.json") {
    class Refused(message: String, val code: Int = 1) : Exception(message)

    /** A success whose msg says what was done. */
    class Done(val msg: String, val data: Any? = null)

    class Call(val params: Map<String, String>, val caller: JsonObject?, val file: ByteArray?) {
        fun param(name: String): String? = params[name]?.takeIf { it.isNotEmpty() }
        fun need(name: String): String = param(name) ?: throw Refused("缺少参数$name")
        val me: JsonObject
            get() = caller?.also { if (it.get("banned")?.asBoolean == true) throw Refused("账号已被封禁", 403) } ?: throw Refused("请先登录", 401)
        val myId: String get() = me.str("userId")
        fun userId(): String = param("userId") ?: myId
        fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
    }

    private val gson = Gson()
    val db: JsonObject = javaClass.getResourceAsStream(seed)!!.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    private val heartbeats = HashMap<String, Int>()
    private val files = HashMap<String, ByteArray>()
    private var server: HttpServer? = null
    private var baseUrl = ""

    private val routes: Map<String, (Call) -> Any?> = mapOf(
        "user/heart" to { c -> synchronized(heartbeats) { heartbeats.merge(c.myId, 1, Int::plus) }; null },
        "user/bindParent" to { c -> bindParent(c) },
        "user/skills" to { c -> byUser("skills", c.userId()) ?: JsonArray() },
        "user/earnings" to { c -> byUser("earnings", c.myId) ?: JsonObject() },
        "user/giftWallStat" to { c -> giftWallStat(c.userId()) },
        "user/weekGiftWallList" to { c -> page(byUser("giftWall", c.userId()), 1, Int.MAX_VALUE) },
        "user/giftPavilion" to { c -> giftPavilion(c.userId()) },
        "user/fameWall" to { c -> byUser("fameWall", c.userId()) ?: JsonArray() },
        "user/guardList" to { c -> page(byUser("guards", c.userId()), c.int("page", 1), c.int("size", 10)) },
        "user/info" to { c -> publicUser(user(c.userId()) ?: throw Refused("用户不存在"), c.caller) },
        "user/follow" to { c -> follow(c) },
        "user/blacklist/add" to { c -> blacklist(c) },
        "user/socialList" to { c -> social(c) },
        "user/relation" to { c -> relation(c) },
        "user/intervieweeUnReadCount" to { c -> ids("visitors", c.myId).size().toString() },
        "user/signInConfig" to { c -> pageUrl("signIn") + "?userId=" + c.myId },
        "user/gameUrl" to { c -> pageUrl("game") + "?gameType=" + c.need("gameType") + "&userId=" + c.myId },
        "user/familyUrl" to { c -> pageUrl("family") + "?familyId=" + (c.me.str("familyId").ifEmpty { throw Refused("你还没有加入家族") }) },
        "user/settingStatus" to { c -> JsonObject().apply { addProperty("invisibility", c.me.get("invisibility")?.asBoolean ?: false) } },
        "user/search" to { c -> JsonArray().apply { find(c.need("keyword"))?.let { add(publicUser(it, c.caller)) } } },
        "banner/list" to { _ -> db.getAsJsonArray("banners") },
        "config/items" to { _ -> db.getAsJsonObject("items") },
        "file/upload" to { c -> upload(c) },
        "report/reasons" to { _ -> JsonArray().apply { db.getAsJsonArray("reportReasons").forEach { r -> add(JsonObject().apply { add("reasonValue", r); addProperty("check", false) }) } } },
        "report/add" to { c -> report(c) },
        "official/banUser" to { c -> official(c) { it.addProperty("banned", true); "已封禁${it.str("userName")}" } },
        "official/resetUser" to { c -> official(c) { it.addProperty("userName", "用户" + it.str("userNo")); "已重置昵称" } },
        "official/resetAvatar" to { c -> official(c) { it.addProperty("userAvatar", ""); "已重置头像" } },
        "official/resetSign" to { c -> official(c) { it.addProperty("userSign", ""); "已重置签名" } },
        "nobility/privilege" to { c -> byUser("nobility", c.userId()) },
        "nobility/info" to { c -> byUser("nobility", c.userId()) },
        "room/wishOpenedList" to { c -> page(byUser("wishes", c.userId()), 1, Int.MAX_VALUE) },
        "room/info" to { c -> roomInfo(c, c.need("roomId")) },
        "room/myRoom" to { c -> roomInfo(c, c.me.getAsJsonObject("rtcRoom")?.str("roomId").orEmpty().ifEmpty { throw Refused("你还没有房间") }) },
        "room/categories" to { _ -> db.getAsJsonArray("categories") },
        "room/list" to { c -> page(roomList(c), c.int("page", 1), c.int("size", 20)) },
        "room/collect" to { c -> collect(c) },
        "wallet/exchange" to { c -> exchange(c) },
        "wallet/info" to { c -> wallet(c.me) },
        "wallet/verifyTransfer" to { c -> c.me.get("canTransfer")?.asInt ?: 0 },
        "wallet/withdrawalAuthInfo" to { c -> JsonObject().apply { addProperty("isAuth", c.me.get("isAuth")?.asInt ?: 0) } },
        "bankCard/list" to { c -> JsonObject().apply { add("list", byUser("bankCards", c.myId) ?: JsonArray()) } },
        "photoWall/list" to { c -> byUser("photoWall", c.userId()) ?: JsonArray() },
        "photoWall/add" to { c -> JsonObject().apply { addProperty("url", c.need("url")); addProperty("status", 0); ids("photoWall", c.myId).add(this) } },
    )

    /** Starts on a free loopback port (the previous one when it is free again), points "api.base.url" at it and returns that URL. */
    fun start(): String {
        val loopback = InetAddress.getLoopbackAddress()
        val previous = System.getProperty(URL_KEY)?.let { runCatching { URI(it).port }.getOrNull() }?.takeIf { it > 0 }
        val http = previous?.let { runCatching { HttpServer.create(InetSocketAddress(loopback, it), 0) }.getOrNull() }
            ?: HttpServer.create(InetSocketAddress(loopback, 0), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        baseUrl = "http://${loopback.hostAddress}:${http.address.port}/"
        System.setProperty(URL_KEY, baseUrl)
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun heartCount(userId: String): Int = synchronized(heartbeats) { heartbeats[userId] ?: 0 }

    fun user(userId: String?): JsonObject? = users().firstOrNull { it.str("userId") == userId }

    private fun users(): List<JsonObject> = db.getAsJsonArray("users").map { it.asJsonObject }

    private fun find(idOrNo: String): JsonObject? = users().firstOrNull { it.str("userId") == idOrNo || it.str("userNo") == idOrNo }

    private fun handle(exchange: HttpExchange) = exchange.use { ex ->
        val path = ex.requestURI.path.trim('/')
        val stored = synchronized(files) { files[path] }
        val route = routes[path]
        val reply = JsonObject()
        if (route != null) {
            val params = HashMap<String, String>()
            parse(ex.requestURI.rawQuery, params)
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val body = ex.requestBody.readBytes()
            if (type.startsWith("application/x-www-form-urlencoded")) parse(body.toString(Charsets.UTF_8), params)
            val file = type.substringAfter("boundary=", "").takeIf { it.isNotEmpty() }?.let { filePart(body, it) }
            synchronized(db) {
                val token = ex.requestHeaders.getFirst("token")
                val caller = users().firstOrNull { token != null && it.str("token") == token }
                try {
                    val data = route(Call(params, caller, file))
                    reply.addProperty("code", 0)
                    reply.addProperty("msg", (data as? Done)?.msg ?: "success")
                    val value = if (data is Done) data.data else data
                    reply.add("data", value as? JsonElement ?: gson.toJsonTree(value))
                } catch (e: Refused) {
                    reply.addProperty("code", e.code)
                    reply.addProperty("msg", e.message)
                }
            }
        } else if (stored == null) {
            reply.addProperty("code", 404)
            reply.addProperty("msg", "no such endpoint: ${ex.requestURI.path}")
        }
        val out = stored ?: gson.toJson(reply).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", if (stored != null) "image/jpeg" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(if (route == null && stored == null) 404 else 200, out.size.toLong())
        ex.responseBody.write(out)
    }

    private fun parse(encoded: String?, into: MutableMap<String, String>) {
        encoded?.split('&')?.filter { '=' in it }?.forEach {
            val (k, v) = it.split('=', limit = 2)
            into[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
    }

    /** The bytes of the multipart part named "file"; ISO-8859-1 keeps every byte as one char. */
    private fun filePart(body: ByteArray, boundary: String): ByteArray? {
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("name=\"file\"") } ?: return null
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }

    private fun byUser(table: String, userId: String?): JsonElement? = userId?.let { db.getAsJsonObject(table)?.get(it) }

    private fun pageUrl(key: String): String = db.getAsJsonObject("pages").get(key).asString

    private fun page(items: JsonElement?, page: Int, size: Int): JsonObject {
        val all = (items as? JsonArray)?.toList() ?: emptyList()
        val from = ((page.coerceAtLeast(1) - 1).toLong() * size).coerceAtMost(all.size.toLong()).toInt()
        val list = JsonArray().apply { all.drop(from).take(size).forEach { add(it) } }
        return JsonObject().apply { addProperty("total", all.size); add("list", list) }
    }

    private fun ids(table: String, userId: String): JsonArray =
        db.getAsJsonObject(table).getAsJsonArray(userId) ?: JsonArray().also { db.getAsJsonObject(table).add(userId, it) }

    private fun has(table: String, userId: String, other: String) = ids(table, userId).any { it.asString == other }

    private fun addTo(table: String, userId: String, other: String) {
        if (!has(table, userId, other)) ids(table, userId).add(other)
    }

    private fun target(c: Call): String {
        val id = c.need("userId")
        if (user(id) == null) throw Refused("用户不存在")
        if (id == c.myId) throw Refused("不能对自己操作")
        return id
    }

    private fun publicUser(user: JsonObject, caller: JsonObject?): JsonObject {
        val id = user.str("userId")
        return user.deepCopy().apply {
            remove("token")
            addProperty("followCount", ids("follows", id).size())
            addProperty("intervieweeCount", ids("visitors", id).size())
            addProperty("fansCount", db.getAsJsonObject("follows").entrySet().count { (_, v) -> v.asJsonArray.any { it.asString == id } })
            addProperty("isFollower", if (caller != null && has("follows", caller.str("userId"), id)) 1 else 0)
        }
    }

    private fun follow(c: Call): Any? {
        val other = target(c)
        if (has("blacklist", other, c.myId)) throw Refused("对方已将你拉黑")
        addTo("follows", c.myId, other)
        return null
    }

    private fun blacklist(c: Call): Any? {
        val other = target(c)
        addTo("blacklist", c.myId, other)
        ids("follows", c.myId).removeAll { it.asString == other }
        ids("follows", other).removeAll { it.asString == c.myId }
        return null
    }

    private fun social(c: Call): JsonObject {
        val id = c.userId()
        val others = if (c.param("type") == "1") db.getAsJsonObject("follows").entrySet().filter { (_, v) -> v.asJsonArray.any { it.asString == id } }.map { it.key }
            else ids("follows", id).map { it.asString }
        val list = JsonArray().apply { others.mapNotNull { user(it) }.forEach { add(publicUser(it, c.caller)) } }
        return page(list, c.int("page", 1), c.int("size", 20))
    }

    private fun relation(c: Call): JsonArray {
        val other = c.need("userId")
        return JsonArray().apply {
            mapOf("follow" to has("follows", c.myId, other), "fans" to has("follows", other, c.myId), "blacklist" to has("blacklist", c.myId, other))
                .forEach { (type, on) -> add(JsonObject().apply { addProperty("type", type); addProperty("status", if (on) 1 else 0) }) }
        }
    }

    private fun bindParent(c: Call): Any? {
        val parent = find(c.need("parentId")) ?: throw Refused("上级ID不存在")
        if (parent.str("userId") == c.myId) throw Refused("不能绑定自己")
        if (c.me.str("gameAgentId").let { it.isNotEmpty() && it != "0" }) throw Refused("已绑定上级")
        c.me.addProperty("gameAgentId", parent.str("userId"))
        return null
    }

    private fun giftWallStat(userId: String): JsonObject {
        val gifts = (byUser("giftWall", userId) as? JsonArray)?.map { it.asJsonObject } ?: emptyList()
        return JsonObject().apply {
            addProperty("totalNum", gifts.sumOf { it.get("giftNum")?.asInt ?: 0 }.toString())
            addProperty("weekGotNum", gifts.sumOf { it.get("weekNum")?.asInt ?: 0 }.toString())
        }
    }

    private fun giftPavilion(userId: String): JsonObject {
        val lit = (byUser("giftWall", userId) as? JsonArray)?.filter { (it.asJsonObject.get("giftNum")?.asInt ?: 0) > 0 } ?: emptyList()
        val litIds = lit.map { it.asJsonObject.str("giftId") }
        return JsonObject().apply {
            add("lightList", JsonArray().apply { lit.forEach { add(it) } })
            add("unLightList", JsonArray().apply { db.getAsJsonArray("gifts").filter { it.asJsonObject.str("giftId") !in litIds }.forEach { add(it) } })
        }
    }

    private fun rooms(): List<JsonObject> = db.getAsJsonObject("rooms").entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }

    private fun room(roomId: String): JsonObject = rooms().firstOrNull { it.str("roomId") == roomId } ?: throw Refused("房间不存在")

    private fun roomInfo(c: Call, roomId: String): JsonObject {
        val room = room(roomId)
        val password = room.str("password")
        val given = c.params["password"]
        if (password.isNotEmpty() && given != null && given != password) throw Refused("房间密码错误")
        return room.deepCopy().apply {
            remove("password")
            remove("weekRank")
            add("rankWeek", JsonArray().apply {
                room.getAsJsonObject("weekRank")?.entrySet()?.sortedByDescending { it.value.asLong }?.take(3)
                    ?.forEach { (id, _) -> add(JsonObject().apply { addProperty("userAvatar", user(id)?.str("userAvatar")) }) }
            })
            addProperty("isNeedPass", password.isNotEmpty())
            addProperty("isCollect", c.caller != null && has("collects", c.myId, roomId))
        }
    }

    private fun roomList(c: Call): JsonArray {
        val category = c.need("categoryId")
        val source = if (category == "fav") ids("collects", c.myId).map { room(it.asString) }
            else db.getAsJsonObject("rooms").getAsJsonArray(category)?.map { it.asJsonObject } ?: throw Refused("分类不存在")
        return JsonArray().apply {
            source.forEach { room ->
                add(room.deepCopy().apply {
                    addProperty("needPass", if (room.str("password").isEmpty()) 0 else 1)
                    remove("password")
                    addProperty("userName", user(room.str("ownerId"))?.str("userName"))
                })
            }
        }
    }

    private fun collect(c: Call): Any? {
        val roomId = room(c.need("roomId")).str("roomId")
        if (c.param("collect") == "0") ids("collects", c.myId).removeAll { it.asString == roomId } else addTo("collects", c.myId, roomId)
        return null
    }

    private fun exchange(c: Call): JsonObject {
        val me = c.me
        if (c.param("walletType") != PINK_DIAMOND) throw Refused("该钱包不支持兑换")
        val number = c.need("number").toLongOrNull()?.takeIf { it > 0 } ?: throw Refused("兑换数量不正确")
        val held = me.get("starChen")?.asLong ?: 0L
        if (number > held) throw Refused("粉钻余额不足")
        me.addProperty("starChen", held - number)
        me.addProperty("coin", (me.get("coin")?.asLong ?: 0L) + number)
        return JsonObject().apply { addProperty("balance", held - number) }
    }

    private fun wallet(me: JsonObject): JsonObject {
        val items = JsonArray()
        mapOf(1 to "coin", 2 to "starChen", 4 to "goldBalance", 5 to "gameCoin").forEach { (type, field) ->
            items.add(JsonObject().apply { addProperty("walletType", type); addProperty("balance", me.get(field)?.asLong ?: 0L) })
        }
        return JsonObject().apply { add("walletItems", items); addProperty("isFamilyUser", me.str("familyId").isNotEmpty()) }
    }

    private fun upload(c: Call): String {
        c.me
        val bytes = c.file ?: throw Refused("没有收到文件")
        val name = synchronized(files) { "files/${files.size + 1}.jpg".also { files[it] = bytes } }
        return baseUrl + name
    }

    private fun report(c: Call): Any? {
        val reported = find(c.need("userId")) ?: throw Refused("被举报用户不存在")
        val reason = c.need("reason")
        db.getAsJsonArray("reports").add(JsonObject().apply {
            addProperty("reporter", c.myId)
            addProperty("userId", reported.str("userId"))
            addProperty("reason", reason)
            addProperty("content", c.param("content").orEmpty())
            addProperty("images", c.param("images").orEmpty())
        })
        return null
    }

    private fun official(c: Call, action: (JsonObject) -> String): Done {
        if (c.me.get("isOfficial")?.asInt != 1) throw Refused("没有权限")
        return Done(action(user(target(c))!!))
    }

    companion object {
        const val URL_KEY = "api.base.url"
        private const val PINK_DIAMOND = "2"

        private fun JsonObject.str(name: String): String = get(name)?.takeUnless { it is JsonNull }?.asString ?: ""
    }
}
