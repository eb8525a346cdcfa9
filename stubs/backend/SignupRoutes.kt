/*
 * Sign-up routes of the backend stand-in (see BackendStandIn.kt): the paths AddressRepository declares under
 * /api/v1/signup, beside the CPF check in AccountRoutes.kt. It keeps in memory, for the server's life, the code it
 * would mail to each e-mail that starts a sign-up, each sign-up's saved progress (its intention) under the hash that
 * the sign-up link of its e-mail carries, and the registered users, so an e-mail registered once is taken the next
 * time. It sends no e-mail.
 */
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import kotlin.random.Random

/** The hash the sign-up link mailed to [email] carries; the app reads that sign-up's progress back under it. */
fun signupLinkHash(email: String): String = hashHex("signup:" + email.lowercase()).take(16)

fun registerSignupRoutes(router: Router) {
    val state = router.state
    val codes = mutableMapOf<String, String>()
    val intentions = mutableMapOf<String, MutableMap<String, JsonElement>>()
    val users = mutableMapOf<String, Map<String, JsonElement>>()

    /** The lower-cased e-mail of [call], refused when an account already holds it. */
    fun freeEmail(call: Call): String {
        val email = call.field("email").lowercase()
        if (email in users || email == state.userLogin) throw BadRequest("the e-mail is already registered")
        return email
    }

    with(router) {
        route("POST", "/api/v1/signup/email/check", Access.OPEN) { call -> freeEmail(call); null }
        route("POST", "/api/v1/signup/email/validation", Access.OPEN) { call ->
            // Starting (or restarting) a sign-up mails a new code and the link to its progress.
            val email = freeEmail(call)
            codes[email] = "%06d".format(Random.nextInt(1_000_000))
            intentions.getOrPut(signupLinkHash(email)) { mutableMapOf() }["email"] = JsonPrimitive(email)
            null
        }
        route("POST", "/api/v1/signup/code/validation", Access.OPEN) { call ->
            if (codes[call.field("email").lowercase()] != call.field("code")) throw BadRequest("wrong code")
            null
        }
        route("POST", "/api/v1/signup/intention", Access.OPEN) { call ->
            val saved = intentions.getOrPut(signupLinkHash(call.field("email"))) { mutableMapOf() }
            call.json.entrySet().forEach { (name, value) -> saved[name] = value }
            null
        }
        route("GET", "/api/v1/signup/intention/{hash}", Access.OPEN) { call ->
            intentions[call.param("hash")] ?: throw NotFound("no sign-up under this link")
        }
        route("POST", "/api/v1/signup/register", Access.OPEN) { call ->
            // The CPF is checked afterwards, by the CPF check the result screen polls.
            val email = freeEmail(call)
            call.field("password")
            users[email] = call.json.entrySet().associate { it.key to it.value }
            null
        }
        route("POST", "/api/v1/signup/activate", Access.OPEN) { call ->
            val key = call.field("key")
            if (users.keys.none { signupLinkHash(it) == key }) throw NotFound("no registration for this key")
            obj("key" to key, "origin" to call.field("origin"))
        }
    }
}
