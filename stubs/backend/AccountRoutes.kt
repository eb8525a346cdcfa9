/*
 * Routes of the backend stand-in (see BackendStandIn.kt) for the account: log-in and tokens, user data, two-factor
 * and device, PIX, bank accounts and deposits, crypto wallet-in, card, statement, reports, notifications,
 * evaluation, address, proof of life, terms and referral.
 */
package stubs.backend

import com.google.gson.JsonElement
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID

private fun BackendState.userInfo() = obj(
    "user_id" to userId, "account_id" to accountId, "user_name" to userName, "email" to userLogin, "cpf_cnpj" to userCpf,
    "person_type" to "PF", "profile" to "investor", "verified" to 1, "tier" to "Normal", "safe_word" to "aurora",
    "crypto_context" to "BTC", "fiat_context" to "BRL", "pair_context" to "BRLBTC", "user_hash" to hashHex(userId).take(16),
    "tfa" to obj("active" to twoFactorEnabled, "at" to 0.0),
    "features" to obj("exchange_coin" to true, "new_deposit_crypto_enable" to true, "pro-trader" to false),
    "tos" to obj("version" to "1", "acceptance_deadline" to "2030-01-01", "accepted" to tosAccepted),
    "embed_token" to obj("can_register_embed_token" to true, "has_embed_token" to devices.values.any { it },
        "liveness_available" to true, "documents_approved" to true),
    "meubank" to obj("account" to false),
)

private fun BackendState.bankJson(account: BankAccount): Map<String, Any?> {
    val bank = banks.first { it.first == account.bankId }
    return obj("id" to account.id, "recipient" to account.holder, "cpfcnpj" to account.cpfCnpj, "branch" to account.branch,
        "account" to account.account, "account_type" to account.accountType, "joint_account" to account.joint,
        "account_holder" to account.holder, "name" to bank.third, "code" to bank.second, "bank_id" to account.bankId)
}

private fun bankResponse(data: Any?) = obj("response_data" to data, "server_unix_timestamp" to unixTime(), "status_code" to 100)

private fun accountType(text: String): String = when (text.lowercase()) {
    "1", "corrente", "checking" -> "Corrente"
    "2", "poupança", "poupanca", "savings" -> "Poupança"
    else -> throw BadRequest("unknown account type $text")
}

/** Whether [cpf] has eleven digits whose two check digits are right. */
fun validCpf(cpf: String): Boolean {
    val digits = cpf.filter(Char::isDigit).map { it - '0' }
    if (digits.size != 11 || digits.distinct().size == 1) return false
    fun check(count: Int) = (digits.take(count).mapIndexed { i, d -> d * (count + 1 - i) }.sum() * 10 % 11) % 10
    return check(9) == digits[9] && check(10) == digits[10]
}

private fun BackendState.pixKeyJson(key: PixKey) = obj("id" to key.id, "typeId" to key.typeId,
    "status" to obj("id" to key.status, "value" to key.status, "name" to key.status, "short_text" to key.status),
    "value" to obj("raw" to key.value, "formatted" to key.value))

private fun BackendState.transfer(draft: PixDraft, amount: BigDecimal): Map<String, Any?> {
    if (amount <= BigDecimal.ZERO) throw BadRequest("the amount must be positive")
    val period = if (Instant.now().atZone(ZoneOffset.ofHours(-3)).hour in 6..19) "DAYTIME" else "NIGHTTIME"
    if (amount > pixLimits.getValue(period)) throw BadRequest("above the PIX limit")
    if (amount > brl.available) throw BadRequest("insufficient balance")
    brl.available -= amount
    record("pix", "BRL", amount.negate(), "PIX para ${draft.recipient.name}")
    contacts[hashHex(draft.recipient.document + draft.recipient.name).take(12)] = draft.recipient
    val id = "pix-${nextId()}"
    val details = obj("transactionId" to id, "status" to obj("id" to "DONE", "name" to "Concluída"),
        "amount" to obj("raw" to amount.toDouble(), "formatted" to reais(amount)), "fee" to obj("raw" to 0.0, "formatted" to reais(BigDecimal.ZERO)),
        "transactionType" to obj("name" to "PIX"), "receiptType" to obj("id" to "pix", "name" to "PIX"),
        "accountDestiny" to obj("name" to draft.recipient.name, "institutionName" to draft.recipient.institution,
            "idDocument" to obj("formatted" to draft.recipient.document), "key" to obj("typeId" to "KEY", "value" to obj("raw" to draft.key, "formatted" to draft.key))),
        "accountOrigin" to obj("name" to userName, "institutionName" to "Corretora", "idDocument" to obj("formatted" to userCpf)),
        "executedIn" to obj("raw" to isoNow(), "formatted" to isoNow()))
    pixTransfers[id] = details
    return details
}

/** Reads an EMV (BR Code) payload: two-digit tag, two-digit length, value; tag 26 holds the key under 01. */
private fun emvFields(text: String): Map<String, String> {
    val fields = linkedMapOf<String, String>()
    var i = 0
    while (i + 4 <= text.length) {
        val tag = text.substring(i, i + 2)
        val length = text.substring(i + 2, i + 4).toIntOrNull() ?: throw BadRequest("not an EMV code")
        if (i + 4 + length > text.length) throw BadRequest("not an EMV code")
        fields[tag] = text.substring(i + 4, i + 4 + length)
        i += 4 + length
    }
    return fields
}

private fun BackendState.draft(recipient: Recipient, key: String, amount: BigDecimal?): Map<String, Any?> {
    val draft = PixDraft("draft-${nextId()}", recipient, key, amount)
    pixDrafts[draft.id] = draft
    return obj("transactionDraftId" to draft.id, "typeId" to "KEY",
        "contact" to obj("name" to recipient.name, "idDocument" to recipient.document, "account" to obj("InstitutionName" to recipient.institution,
            "agency" to recipient.agency, "accountNumber" to recipient.account, "accountType" to "CHECKING")),
        "value" to amount?.let { obj("raw" to it.toPlainString(), "formatted" to reais(it)) },
        "amount" to amount?.let { obj("raw" to it.toDouble(), "formatted" to reais(it)) })
}

private fun BackendState.cardJson(card: StoredCard) = obj("id" to card.id, "status" to card.status, "card_status" to card.status,
    "request_id" to card.requestId, "type" to "VIRTUAL", "created_at" to card.createdAt,
    "activated_at" to card.activatedAt, "brand" to "VISA", "holder_name" to userName.uppercase(), "pan" to "**** **** **** " + card.id.filter(Char::isDigit).padStart(4, '0').takeLast(4),
    "expiration_date" to LocalDate.now().plusYears(5).toString().take(7), "can_block" to (card.status == "ACTIVE"), "can_unblock" to (card.status == "BLOCKED"))

private fun BackendState.card(call: Call): StoredCard {
    if (call.param("account_id") != accountId) throw NotFound("no account ${call.param("account_id")}")
    return cards.firstOrNull { it.id == call.param("card_id") } ?: throw NotFound("no card ${call.param("card_id")}")
}

private fun BackendState.cashOutJson(c: CashOut) = obj("id" to c.id, "description" to c.description, "value" to money(c.value).toPlainString(),
    "tax_value" to "0.00", "total_value" to money(c.value).toPlainString(), "status" to c.status, "cpfcnpj" to c.account.cpfCnpj,
    "recipient" to c.account.holder, "bankAccount" to bankJson(c.account), "date" to Instant.ofEpochMilli(c.millis).toString(), "cancel_reason" to null)

/** The page that the request's page and page_size ask for: 1-based, 20 rows by default. */
private class Page(call: Call) {
    val number = call.query["page"]?.toIntOrNull() ?: 1
    val size = call.query["page_size"]?.toIntOrNull() ?: 20
    fun <T> of(rows: List<T>): List<T> = rows.drop((number - 1).coerceAtLeast(0) * size).take(size)
}

private fun BackendState.cashOut(call: Call): CashOut =
    cashOuts.firstOrNull { it.id.toString() == call.query["id"] } ?: throw NotFound("no cash-out ${call.query["id"]}")

fun registerAccountRoutes(router: Router) {
    val state = router.state
    with(router) {
        route("POST", "/tapi/app/login/", Access.OPEN) { call ->
            val session = state.login(call.field("login"), call.field("password"))
            obj("response_data" to obj("tapi_id" to session.tapiId, "sync" to session.secret), "status_code" to 100, "server_unix_timestamp" to unixTime())
        }
        route("POST", "/tapi/app/authentication/", Access.OPEN) { call ->
            val session = state.login(call.field("login"), call.field("password"))
            val fingerprint = call.field("fp")
            if (call.optField("is_changing_device") == "true" || fingerprint !in state.devices) state.devices[fingerprint] = true
            obj("response_data" to obj("tapi_id" to session.tapiId, "sync" to session.secret), "status_code" to 100, "server_unix_timestamp" to unixTime())
        }
        route("GET", "/api/v1/signup/taxid/{tax_id}", Access.OPEN) { call ->
            // A new sign-up's CPF passes when its check digits are right and no account holds it yet.
            val taken = call.param("tax_id").filter(Char::isDigit) == state.userCpf
            obj("email" to if (taken) state.userLogin else "", "status" to if (!taken && validCpf(call.param("tax_id"))) "approved" else "rejected")
        }
        route("POST", "/api/user/contextual-analysis/", Access.OPEN) {
            envelope(obj("status" to if (it.session != null) "approved" else "pending"))
        }
        route("POST", "/api/user/password/forgot/", Access.OPEN) { call ->
            if (!validCpf(call.field("cpfcnpj"))) throw BadRequest("invalid CPF")
            call.field("g-recaptcha-response")
            envelope(null)
        }
        route("POST", "/knock/knock", Access.OPEN) { call ->
            call.field("client_id"); call.field("client_secret")
            obj("access_token" to UUID.randomUUID().toString(), "token_type" to "Bearer", "expire_in" to 3600)
        }
        route("POST", "/api/auth/challenge/") { call ->
            val challenge = UUID.randomUUID().toString()
            state.challenges[challenge] = call.user()
            obj("code_challenge" to challenge)
        }
        route("POST", "/api/auth/token/") { call ->
            val session = state.challenges.remove(call.header("session-id") ?: "") ?: throw Unauthorized()
            val token = UUID.randomUUID().toString()
            state.accessTokens[token] = session
            obj("access_token" to token, "token_type" to "Bearer", "expires_in" to 3600)
        }

        route("POST", "/tapi/user/info/") { envelope(state.userInfo()) }
        route("GET", "/api/v1/user/info") { envelope(state.userInfo()) }
        route("GET", "/api/v2/user") {
            val (total, available, _) = state.portfolioTotals()
            obj("id" to state.userId, "accountId" to state.accountId, "idHash" to hashHex(state.userId).take(16), "idDocument" to state.userCpf,
                "idDocumentFormatted" to state.userCpf.replace(Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{2})"), "$1.$2.$3-$4"),
                "email" to state.userLogin, "name" to obj("full" to state.userName, "first" to state.userName.substringBefore(' ')),
                "safetyWord" to "aurora", "isPoliticallyExposedPerson" to false,
                "account" to obj("personType" to "PF", "tier" to "Normal", "kyc" to true, "hasBanking" to state.bankAccounts.isNotEmpty(),
                    "feesLevel" to "1", "features" to emptyList<String>()),
                "balance" to obj("total" to formatted(total), "available" to formatted(available)))
        }
        route("GET", "/api/v1/user/onboarding/info") {
            envelope(obj("pin" to true, "kyc" to true, "terms" to state.tosAccepted, "bank_account" to state.bankAccounts.isNotEmpty()))
        }
        route("POST", "/api/user/tos/accept/") { call -> call.field("version"); state.tosAccepted = true; envelope(null) }

        route("GET", "/api/user/twostep/") { envelope(twoStep(state)) }
        route("POST", "/api/user/twostep/") { call ->
            val code = listOf("code", "token", "tfa_code", "otp").firstNotNullOfOrNull { call.optField(it) } ?: throw BadRequest("missing code")
            if (code != state.totp() && code != state.totp(-1)) throw BadRequest("wrong code")
            state.twoFactorEnabled = !state.twoFactorEnabled
            envelope(twoStep(state))
        }
        route("POST", "/api/user/device/authorize") { call ->
            val device = hashHex(call.field("mobile_ifa") + call.field("mobile_model") + call.field("mobile_os")).take(16)
            state.devices[device] = false
            envelope(deviceData(state, device))
        }
        route("PATCH", "/api/user/device/authorize") { call ->
            val device = hashHex(call.field("mobile_ifa") + call.field("mobile_model") + call.field("mobile_os")).take(16)
            if (device !in state.devices) throw NotFound("device not registered")
            state.devices[device] = true
            envelope(deviceData(state, device))
        }
        route("GET", "/api/user/device/authorize") { call ->
            val device = call.query["recon_hash"] ?: throw BadRequest("missing recon_hash")
            if (device !in state.devices) throw NotFound("device not registered")
            envelope(deviceData(state, device))
        }
        route("GET", "/tapi/user/info/verification/") {
            envelope(obj("embed_token" to state.userInfo()["embed_token"], "documents" to obj("tier" to "Normal", "reason" to ""),
                "tfa" to state.twoFactorEnabled, "cpfcnpj" to state.userCpf, "is_pj" to false))
        }

        route("GET", "/tapi/bankaccount/") { bankResponse(obj("banks" to state.bankAccounts.map { state.bankJson(it) })) }
        route("POST", "/tapi/bankaccount/") { call ->
            val bankId = call.int("bank_id")
            if (state.banks.none { it.first == bankId }) throw BadRequest("unknown bank $bankId")
            if (!validCpf(call.field("cpfcnpj"))) throw BadRequest("invalid CPF")
            val account = BankAccount(state.nextId().toInt(), bankId, call.field("branch"), call.field("account"), call.field("cpfcnpj"),
                accountType(call.field("account_type")), call.field("account_holder"), call.optField("joint_account") == "true")
            state.bankAccounts += account
            bankResponse(obj("bank" to state.bankJson(account)))
        }
        route("PUT", "/tapi/bankaccount/") { call ->
            val account = state.bankAccounts.firstOrNull { it.id == call.int("id") } ?: throw NotFound("no bank account")
            val bankId = call.int("bank_id")
            if (state.banks.none { it.first == bankId }) throw BadRequest("unknown bank $bankId")
            account.bankId = bankId
            account.branch = call.field("branch")
            account.account = call.field("account")
            account.cpfCnpj = call.field("cpfcnpj")
            account.accountType = accountType(call.field("account_type"))
            account.holder = call.field("account_holder")
            account.joint = call.optField("joint_account") == "true"
            bankResponse(obj("bank" to state.bankJson(account)))
        }
        route("DELETE", "/tapi/bankaccount/") { call ->
            val account = state.bankAccounts.firstOrNull { it.id == call.int("id") } ?: throw NotFound("no bank account")
            state.bankAccounts -= account
            bankResponse(obj("bank" to state.bankJson(account)))
        }
        // cash-out to one of the user's bank accounts (CashOutApi2): the amount leaves the available BRL balance
        route("POST", "/tapi/cashout/") { call ->
            val amount = call.decimal("amount")
            val account = state.bankAccounts.firstOrNull { it.id == call.int("bank_id") } ?: throw NotFound("no bank account")
            if (amount.signum() <= 0 || amount > state.brl.available) throw BadRequest("amount not available")
            state.brl.available -= amount
            val cashOut = CashOut(state.nextId(), System.currentTimeMillis(), "Saque para ${account.holder}", amount, account, "PENDING")
            state.cashOuts += cashOut
            state.record("cashout", "BRL", amount.negate(), cashOut.description)
            envelope(state.cashOutJson(cashOut))
        }
        route("GET", "/tapi/cashout/") { envelope(state.cashOutJson(state.cashOut(it))) }
        route("GET", "/tapi/cashout/secured/") { envelope(state.cashOutJson(state.cashOut(it))) }
        route("GET", "/tapi/cashout/list/") { call ->
            val page = Page(call)
            val all = state.cashOuts.filter { call.query["status"].isNullOrBlank() || it.status == call.query["status"] }.reversed()
            envelope(obj("fiat_withdrawal" to page.of(all).map { state.cashOutJson(it) }, "count" to all.size, "current_page" to page.number))
        }
        route("GET", "/tapi/cashout/limit/") {
            val limit = BigDecimal("50000.00")
            val withdrawn = state.cashOuts.filter { it.millis > System.currentTimeMillis() - 86_400_000 }.sumOf { it.value }
            envelope(obj("limit_min" to "10.00", "limit_saving" to limit.toPlainString(), "limit_24h" to limit.toPlainString(),
                "limit_24h_available" to money((limit - withdrawn).min(state.brl.available)).toPlainString(),
                "amount_withdrawn_last_24h" to money(withdrawn).toPlainString(), "limit_overall_available" to money(state.brl.available).toPlainString()))
        }
        route("GET", "/deposit/history/") { call ->
            val page = Page(call)
            val deposits = state.movements.filter { it.group == "deposit" }.reversed()
            envelope(obj("totalitems" to deposits.size, "page" to page.number, "size" to page.size, "items" to page.of(deposits)
                .map { obj("created_at" to Instant.ofEpochMilli(it.millis).toString(), "fiat" to it.symbol, "amount" to money(it.amount).toPlainString(),
                    "status" to "CONFIRMED", "transaction_type" to "PIX") }))
        }
        // the operation history of StatementApiService, newest first, with the running balance of each coin
        route("POST", "/tapi/app/statement/") { call ->
            val groups = listOf("deposit", "trade", "pix", "staking", "cashout")
            val coin = call.optField("coin")
            val fromId = call.optField("from_id")?.toLongOrNull()
            val running = mutableMapOf<String, BigDecimal>()
            val rows = state.movements.map { m ->
                val balance = (running[m.symbol] ?: BigDecimal.ZERO) + m.amount
                running[m.symbol] = balance
                Triple(m, m.id.filter(Char::isDigit).toLong(), balance)
            }.reversed()
                .filter { (m, id, _) -> (coin.isNullOrBlank() || m.symbol.equals(coin, true)) && (fromId == null || id < fromId) }
            envelope(obj("user_operation_history" to rows.take(20).map { (m, id, balance) ->
                obj("id" to id, "coin" to m.symbol, "date" to Instant.ofEpochMilli(m.millis).toString(),
                    "volume" to m.amount.abs().toPlainString(), "balance" to balance.toPlainString(),
                    "operation_type_code" to groups.indexOf(m.group) + 1, "operation_type_description" to m.title,
                    "type" to if (m.amount.signum() < 0) "debit" else "credit")
            }))
        }
        route("POST", "/tapi/app/list_available_banks/") { envelope(obj("banks" to state.banks.map { (id, code, name) -> obj("id" to id, "code" to code, "name" to name) })) }
        route("POST", "/tapi/app/user/bank/") {
            envelope(obj("banks" to listOf(obj("id" to 1, "bank_number" to "001", "short_name" to "BB", "name" to "Banco do Brasil", "branch" to "0001",
                "account_number" to state.accountId.filter(Char::isDigit), "corporate_name" to "Corretora S.A.", "registration_number" to "00.000.000/0001-00",
                "ownership" to state.userName, "img_url" to "", "pix" to obj("key" to state.userCpf)))))
        }
        route("GET", "/deposit/user/limit/") {
            val monthStart = LocalDate.now().withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val deposited = state.movements.filter { it.group == "deposit" && it.millis >= monthStart }.sumOf { it.amount }
            val limit = BigDecimal("50000.00")
            envelope(obj("limit_available" to limit - deposited, "monthly_deposits" to deposited, "limit" to limit.toPlainString(),
                "user_tier" to obj("tier" to 0, "tier_name" to "Normal"),
                "tiers" to listOf(obj("tier" to 0, "tier_name" to "Normal", "day_limit" to limit, "accumulated_limit" to limit))))
        }

        route("GET", "/api/v2/pix/keys") {
            obj("canCreateItem" to (state.pixKeys.size < 5), "items" to state.pixKeys.map { state.pixKeyJson(it) })
        }
        route("POST", "/api/v2/pix/keys") { call ->
            val typeId = call.field("typeId").uppercase()
            if (state.pixKeys.size >= 5) throw BadRequest("at most five keys")
            if (typeId in setOf("EVP", "RANDOM", "ALEATORIA")) {
                val key = PixKey("key-${state.nextId()}", typeId, UUID.randomUUID().toString(), "ACTIVE")
                state.pixKeys += key
                state.pixKeyJson(key)
            } else {
                val value = if (typeId == "CPF") state.userCpf else call.field("value")
                if (state.pixKeys.any { it.value == value }) throw BadRequest("key already registered")
                val draft = KeyDraft("kd-${state.nextId()}", typeId, value, hashHex(value + state.nextId()).filter(Char::isDigit).take(6).padEnd(6, '0'))
                state.keyDrafts[draft.id] = draft
                state.notify("Código da chave PIX", "Use o código ${draft.code} para confirmar a chave $value.")
                obj("keyDraftId" to draft.id, "typeId" to typeId, "status" to obj("id" to "PENDING", "name" to "PENDING"),
                    "value" to obj("raw" to value, "formatted" to value))
            }
        }
        route("POST", "/api/v2/pix/keys/confirm") { call ->
            val draft = state.keyDrafts[call.field("keyDraftId")] ?: throw NotFound("no key draft")
            if (call.field("code") != draft.code) throw BadRequest("wrong code")
            state.keyDrafts.remove(draft.id)
            val key = PixKey("key-${state.nextId()}", draft.typeId, draft.value, "ACTIVE")
            state.pixKeys += key
            state.pixKeyJson(key)
        }
        route("DELETE", "/api/v2/pix/keys") { call ->
            val values = strings(call.json)
            val key = state.pixKeys.firstOrNull { it.id in values || it.value in values } ?: throw NotFound("no such key")
            state.pixKeys -= key
            obj("successState" to obj("id" to key.id, "title" to "Chave excluída", "description" to key.value))
        }
        route("GET", "/api/v2/pix/key-types") {
            listOf("CPF" to "CPF", "EMAIL" to "E-mail", "PHONE" to "Celular", "EVP" to "Chave aleatória").map { (id, name) ->
                obj("id" to id, "typeId" to id, "name" to name, "title" to name, "enabled" to state.pixKeys.none { it.typeId == id && id == "CPF" })
            }
        }
        route("GET", "/api/v2/pix/limits/{limit_type}") { call ->
            val type = call.param("limit_type").uppercase()
            state.pixLimits.filterKeys { type == "ALL" || it == type || type !in state.pixLimits }.map { (period, amount) ->
                obj("typeId" to period, "periodTypeId" to period, "amount" to obj("raw" to amount.toPlainString(), "formatted" to reais(amount)),
                    "max" to obj("raw" to state.pixLimitMax.toPlainString(), "formatted" to reais(state.pixLimitMax)))
            }
        }
        route("PUT", "/api/v2/pix/limits/") { call ->
            val period = (call.optField("periodTypeId") ?: call.field("typeId")).uppercase()
            if (period !in state.pixLimits) throw BadRequest("unknown limit $period")
            val amount = call.decimal("amount")
            if (amount < BigDecimal.ZERO || amount > state.pixLimitMax) throw BadRequest("limit out of range")
            state.pixLimits[period] = amount
            obj("typeId" to period, "status" to "UPDATED", "amount" to obj("raw" to amount.toPlainString(), "formatted" to reais(amount)))
        }
        route("GET", "/api/v2/pix/financial-institutions") {
            state.banks.map { (id, code, name) -> obj("id" to id.toString(), "code" to code, "institutionIdentifier" to code, "name" to name, "shortName" to name.substringBefore(' ')) }
        }
        route("GET", "/api/v2/pix/countries") {
            val brazil = obj("id" to 55, "name" to "Brasil", "shortName" to "BR", "icon" to "", "dialCode" to obj("number" to "+55"))
            obj("defaultCountry" to brazil, "countries" to listOf(brazil))
        }
        route("POST", "/api/v2/pix/transaction/key/search") { call ->
            val key = listOf("key", "value", "pixKey").firstNotNullOfOrNull { call.optField(it) } ?: throw BadRequest("missing key")
            val recipient = state.directory[key] ?: throw NotFound("no PIX key $key")
            state.draft(recipient, key, call.optField("amount")?.toBigDecimalOrNull())
        }
        route("POST", "/api/v2/pix/transaction/qrcode/search") { call ->
            val fields = emvFields(call.field("emvCode").trim())
            val key = fields["26"]?.let { emvFields(it)["01"] } ?: throw BadRequest("the EMV code holds no PIX key")
            val recipient = state.directory[key] ?: Recipient(fields["59"] ?: throw BadRequest("the EMV code names no one"), "", "", "", "")
            state.draft(recipient, key, fields["54"]?.toBigDecimalOrNull())
        }
        route("POST", "/api/v2/pix/transactions") { call ->
            call.header("mb-auth-embedded-token")?.takeIf { it.isNotBlank() } ?: throw Unauthorized()
            val draft = state.pixDrafts.remove(call.field("transactionDraftId")) ?: throw NotFound("no transaction draft")
            val amount = call.optField("amount")?.let { text -> text.toBigDecimalOrNull() ?: Regex("\"raw\":\"?([\\d.]+)").find(text)?.groupValues?.get(1)?.toBigDecimal() }
                ?: draft.amount ?: throw BadRequest("missing amount")
            state.transfer(draft, amount)
        }
        route("GET", "/api/v2/pix/transactions/{transactionId}/status") { call ->
            val details = state.pixTransfers[call.param("transactionId")] ?: throw NotFound("no transaction")
            obj("transactionId" to details["transactionId"], "status" to details["status"])
        }
        route("POST", "/api/v2/pix/contacts/search") { call ->
            val document = call.optField("idDocument")
            val items = state.contacts.filter { document == null || it.value.document == document }.map { (id, r) ->
                obj("id" to id, "name" to r.name, "accounts" to listOf(obj("id" to "$id-1", "InstitutionName" to r.institution,
                    "agency" to r.agency, "accountNumber" to r.account, "accountType" to "CHECKING")))
            }
            obj("items" to items, "emptyState" to if (items.isEmpty()) obj("id" to "empty", "title" to "Nenhum contato") else null)
        }
        route("PUT", "/api/v2/pix/contacts/{contactId}/account") { call ->
            val contact = state.contacts[call.param("contactId")] ?: throw NotFound("no contact")
            obj("id" to 1, "institutionName" to contact.institution, "agency" to contact.agency, "accountNumber" to contact.account,
                "accountType" to call.field("accountType"))
        }
        route("DELETE", "/api/v2/pix/contacts/{contactId}/accounts/{accountId}") { call ->
            state.contacts.remove(call.param("contactId")) ?: throw NotFound("no contact")
            obj("id" to call.param("accountId"), "title" to "Conta excluída")
        }
        route("DELETE", "/api/v2/pix/contacts/{contactId}") { call ->
            state.contacts.remove(call.param("contactId")) ?: throw NotFound("no contact")
            obj("id" to call.param("contactId"), "title" to "Contato excluído")
        }
        route("DELETE", "/api/pix/alerts") { state.pixAlerts.removeFirstOrNull() ?: obj("type" to "none") }

        route("GET", "/api/crypto/deposits/{base}/config") { call ->
            val asset = state.asset(call.param("base"))
            val network = call.query["network"] ?: asset.network
            if (network != asset.network) throw NotFound("${asset.symbol} has no network $network")
            envelope(obj("enabled" to true, "network" to network, "network_name" to network.replaceFirstChar(Char::uppercase),
                "limits" to obj("amount" to obj("min" to "0.0001", "max" to "100")), "extra" to obj("confirmations_required" to 3)))
        }
        route("GET", "/api/crypto/addresses/{base}/") { call ->
            val asset = state.asset(call.param("base"))
            val network = call.query["network"] ?: asset.network
            val address = "0x" + hashHex("${state.userId}:${asset.symbol}:$network").take(40)
            envelope(obj("total" to 1, "config" to obj("contract_address" to null),
                "addresses" to listOf(obj("hash" to address, "extra" to obj("address_tag" to null), "qrcode" to obj("base64" to pattern(address), "format" to "png")))))
        }
        route("GET", "/api/v1/marketplace/crypto/coin/{symbol}/blockchains") { call ->
            val asset = state.asset(call.param("symbol"))
            call.query["transaction_type"] ?: throw BadRequest("missing transaction_type")
            envelope(listOf(obj("networkDefault" to true, "minDeposit" to "0.0001", "confirmations" to 3, "network" to asset.network,
                "networkName" to asset.network.replaceFirstChar(Char::uppercase), "explorer" to obj("transactionUrl" to "", "contractUrl" to ""),
                "hasComplement" to false, "tokenAddressType" to "address")))
        }

        route("POST", "/api/v1/marketplace/card/accounts/{account_id}/cards") { call ->
            if (call.param("account_id") != state.accountId) throw NotFound("no account")
            if (call.field("terms_accepted") != "true") throw BadRequest("the terms must be accepted")
            if (state.cards.any { it.status != "CANCELLED" }) throw BadRequest("a card already exists")
            val card = StoredCard("card-${state.nextId()}", "req-${state.nextId()}", isoNow(), "CREATED")
            state.cards += card
            obj("request_id" to card.requestId, "status" to "PROCESSING")
        }
        route("GET", "/api/v1/marketplace/card/accounts/{account_id}/cards/status/{request_id}") { call ->
            val card = state.cards.firstOrNull { it.requestId == call.param("request_id") } ?: throw NotFound("no card request")
            obj("id" to card.id, "request_id" to card.requestId, "created_at" to card.createdAt, "activated_at" to card.activatedAt,
                "type" to "VIRTUAL", "card_status" to card.status)
        }
        route("GET", "/api/v1/marketplace/card/accounts/{account_id}/cards/overview") { call ->
            if (call.param("account_id") != state.accountId) throw NotFound("no account")
            obj("account_id" to state.accountId, "cards" to state.cards.map { state.cardJson(it) }, "balance" to formatted(state.brl.available),
                // a prepaid card: what it can spend is the account's available balance
                "amount" to reais(state.brl.available), "limit" to reais(state.brl.available))
        }
        route("GET", "/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}") { state.cardJson(state.card(it)) }
        route("POST", "/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/send") { call ->
            val card = state.card(call)
            if (card.status != "CREATED") throw BadRequest("the card was already sent")
            card.status = "SENT"
            obj("status" to card.status)
        }
        route("POST", "/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/activate") { call ->
            val card = state.card(call)
            if (!call.field("pincode").matches(Regex("\\d{4}"))) throw BadRequest("the PIN has four digits")
            if (card.status != "SENT" && card.status != "CREATED") throw BadRequest("the card can't be activated")
            card.status = "ACTIVE"
            card.activatedAt = isoNow()
            obj("status" to card.status)
        }
        route("PUT", "/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/block") { call ->
            val card = state.card(call)
            if (card.status != "ACTIVE") throw BadRequest("only an active card can be blocked")
            card.status = "BLOCKED"
            obj("status" to card.status)
        }
        route("PUT", "/api/v1/marketplace/card/accounts/{account_id}/cards/{card_id}/unblock") { call ->
            val card = state.card(call)
            if (card.status != "BLOCKED") throw BadRequest("the card is not blocked")
            card.status = "ACTIVE"
            obj("status" to card.status)
        }

        val groups = linkedMapOf("trade" to "Negociações", "pix" to "PIX", "staking" to "Staking", "deposit" to "Depósitos")
        route("GET", "/api/v2/statement") { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val list = state.movements.filter { m ->
                call.query["filtersGroupId"].let { it == null || it == m.group } && call.query["assetId"].let { it == null || state.asset(it).symbol == m.symbol }
            }.sortedByDescending { it.millis }
            val items = list.drop((page - 1) * 20).take(20).map { m ->
                obj("id" to m.id, "title" to m.title, "description" to m.symbol, "date" to Instant.ofEpochMilli(m.millis / 1000 * 1000).toString(),
                    "type" to m.group, "amount" to if (m.symbol == "BRL") formatted(m.amount) else obj("raw" to quantity(m.amount), "formatted" to "${quantity(m.amount)} ${m.symbol}"))
            }
            obj("items" to items, "pagination" to obj("nextPage" to if (list.size > page * 20) (page + 1).toString() else null),
                "emptyState" to if (list.isEmpty()) obj("id" to "empty", "title" to "Nenhuma movimentação", "description" to "") else null)
        }
        route("GET", "/api/v2/statement-filters-groups") { groups.map { (id, name) -> obj("id" to id, "name" to name, "title" to name) } }
        route("GET", "/api/v2/statement-filters-groups/{filtersGroupId}/options") { call ->
            val group = call.param("filtersGroupId")
            if (group !in groups) throw NotFound("no filter group $group")
            state.movements.filter { it.group == group }.map { it.symbol }.distinct().map { obj("id" to it, "name" to it, "title" to it) }
        }

        route("GET", "/api/user/reports/periods/") {
            val dates = state.movements.map { Instant.ofEpochMilli(it.millis).atZone(ZoneOffset.UTC) }
            envelope(obj("ir" to dates.map { it.year }.distinct(), "has_walletin" to false,
                "darf" to dates.groupBy { it.year }.map { (year, d) -> obj("year" to year, "months" to d.map { it.monthValue }.distinct()) }))
        }
        route("POST", "/api/user/reports/ir/") { call ->
            if (call.field("accepted_disclaimer") != "true") throw BadRequest("the disclaimer must be accepted")
            envelope(obj("request_id" to "rep-${state.nextId()}", "status" to "PROCESSING", "code" to 100, "message" to "ir ${call.int("year")}"))
        }
        route("POST", "/api/user/reports/{report_type}/") { call ->
            val year = call.int("year")
            val month = call.optField("month")?.toIntOrNull()
            if (month != null && month !in 1..12) throw BadRequest("month out of range")
            if (year > LocalDate.now().year) throw BadRequest("year in the future")
            envelope(obj("request_id" to "rep-${call.param("report_type")}-${state.nextId()}", "status" to "PROCESSING"))
        }

        route("GET", "/api/user/notifications/") {
            obj("response_data" to obj("notifications" to state.notifications.map { n ->
                obj("id" to n.id, "name" to n.title, "type" to "info", "created_at" to n.createdAt,
                    "message" to obj("id" to n.id, "title" to n.title, "content" to n.content, "type" to "text"),
                    "events" to n.events.map { (name, at) -> obj("name" to name, "created_at" to at) })
            }), "status_code" to 100)
        }
        route("PUT", "/notification/{notificationId}/open") { call ->
            val note = state.notifications.firstOrNull { it.id.toString() == call.param("notificationId") } ?: throw NotFound("no notification")
            note.events += "open" to isoNow()
            envelope(null)
        }
        route("POST", "/api/user/notifications/events/") { call ->
            val name = call.field("event_name")
            val ids = call.json.getAsJsonArray("notification_ids")?.map { it.asLong } ?: throw BadRequest("missing notification_ids")
            val marked = state.notifications.filter { it.id in ids }
            marked.forEach { it.events += name to isoNow() }
            envelope(obj("response" to marked.map { it.id.toInt() }))
        }
        route("GET", "/api/user/notifications/events/not/read/") {
            obj("response_data" to obj("data" to state.notifications.count { it.events.isEmpty() }), "status_code" to 100)
        }
        route("POST", "/push/sync") { call -> state.pushToken = call.field("token"); envelope(null) }

        route("GET", "/evaluation/grades/") {
            envelope(obj("grades" to (1..5).map { note ->
                obj("note" to note, "description" to "Nota $note", "question" to if (note < 4) "O que podemos melhorar?" else "Do que você mais gostou?",
                    "subjects" to listOf(obj("id" to 1, "name" to "Facilidade de uso"), obj("id" to 2, "name" to "Velocidade"), obj("id" to 3, "name" to "Atendimento")))
            }))
        }
        route("POST", "/evaluation/") { call ->
            val note = call.int("note")
            if (note !in 1..5) throw BadRequest("the note goes from 1 to 5")
            state.evaluations += obj("note" to note, "text" to call.optField("text"))
            obj("status_code" to 100, "server_unix_timestamp" to unixTime())
        }

        val place = { name: String, code: String -> obj("name" to name, "code" to code) }
        val addressOf = { zip: String ->
            val (street, district, city, uf) = state.zipCodes[zip.filter(Char::isDigit)] ?: throw NotFound("no address for $zip")
            obj("public_place" to street, "zip_code" to zip, "neighborhood" to district, "city" to place(city, city), "state" to uf, "country" to place("Brasil", "BR"))
        }
        route("POST", "/tapi/app/get_user_in1888_info/") {
            envelope(obj("user_data" to obj("name" to state.userName, "fiscal_number" to state.userCpf, "address" to state.address?.let { a ->
                obj("public_place" to a["public_place"], "zip_code" to a["zip_code"], "number" to a["number"], "complement" to a["complement"],
                    "neighborhood" to a["neighborhood"], "city" to place(a.getValue("city"), a.getValue("city")), "state" to a["state"],
                    "country" to place(a.getValue("country"), a.getValue("country")))
            })))
        }
        route("POST", "/tapi/app/get_address_from_zip_code/") { envelope(obj("address_data" to addressOf(it.field("zipcode")))) }
        route("POST", "/tapi/app/list_countries/") { envelope(obj("countries" to listOf(obj("name" to "Brasil", "code" to "BR"), obj("name" to "Portugal", "code" to "PT")))) }
        route("POST", "/tapi/app/list_cities/") { call ->
            val uf = call.field("state").uppercase()
            envelope(obj("cities" to mapOf(uf to (state.cities[uf] ?: throw NotFound("no state $uf")).map { place(it, it) })))
        }
        route("POST", "/tapi/app/save_user_in1888_info/") { call ->
            val keys = listOf("public_place", "zip_code", "number", "complement", "neighborhood", "city", "country", "state")
            val address = keys.associateWith { if (it == "complement") call.optField("address_$it").orEmpty() else call.field("address_$it") }
            state.address = address
            envelope(obj("user_data" to obj("name" to state.userName, "fiscal_number" to state.userCpf, "address" to address)))
        }
        route("GET", "/cities/{state}", Access.OPEN) { call ->
            (state.cities[call.param("state").uppercase()] ?: throw NotFound("no state")).mapIndexed { i, name -> obj("id" to i + 1, "name" to name) }
        }
        route("GET", "/zipcode/{code}", Access.OPEN) { call ->
            val a = addressOf(call.param("code"))
            obj("publicPlace" to a["public_place"], "neighborhood" to a["neighborhood"], "state" to a["state"], "zipcode" to call.param("code"),
                "city" to obj("id" to 1, "name" to (a["city"] as Map<*, *>)["name"]), "country" to obj("id" to 55, "name" to "Brasil"))
        }

        route("GET", "/kyc/app/session-token/") { obj("response_data" to obj("session_token" to UUID.randomUUID().toString()), "status_code" to 100) }
        val liveness = { call: Call ->
            val scan = call.field("face_scan")
            call.field("session_id")
            obj("response_data" to obj("was_processed" to true, "scan_result_blob" to hashHex(scan)), "status_code" to 100)
        }
        route("POST", "/api/user/challenge/liveness") { liveness(it) }
        route("POST", "/kyc/app/liveness/") { liveness(it) }

        route("GET", "/api/v1/user/terms/list/{category}/{type}/{token}") { call ->
            val id = "${call.param("category")}-${call.param("type")}"
            obj("id" to id, "url" to "", "accepted" to (id in state.acceptedTerms))
        }
        route("POST", "/api/v1/user/terms/accept") { call ->
            state.acceptedTerms += call.field("term_id")
            obj("timestamp" to unixTime(), "code" to 100)
        }

        route("GET", "/customers/invited") { envelope(obj("customer_infos" to emptyList<Any>())) }
        route("GET", "/customers/generatelink") {
            val token = hashHex(state.userId).take(8)
            envelope(obj("invite_link" to "https://example.com/convite/$token", "mgm_token" to token))
        }
        route("GET", "/customers/referral") { obj("response_data" to obj("referral_infos" to obj("name" to state.userName, "is_invited" to false))) }
    }
}

/** Every text and number in [element], however deep. */
private fun strings(element: JsonElement): List<String> = when {
    element.isJsonPrimitive -> listOf(element.asString)
    element.isJsonArray -> element.asJsonArray.flatMap { strings(it) }
    element.isJsonObject -> element.asJsonObject.entrySet().flatMap { strings(it.value) }
    else -> emptyList()
}

private fun twoStep(state: BackendState): Map<String, Any?> {
    val uri = "otpauth://totp/Corretora:${state.userLogin}?secret=${state.twoFactorSecret}"
    return obj("two_factor_authentication_enabled" to state.twoFactorEnabled, "tsa_active" to state.twoFactorEnabled,
        "tsa_secret" to state.twoFactorSecret, "qr_code" to obj("base64" to pattern(uri), "value" to uri), "qrcode_as_base64" to pattern(uri))
}

private fun deviceData(state: BackendState, device: String) = obj("device_hash" to device, "recon_hash" to device,
    "active" to true, "authorized" to state.devices[device], "user_hash" to hashHex(state.userId).take(16),
    "seed" to hashHex(device + state.userId).take(32), "message" to if (state.devices[device] == true) "authorized" else "pending",
    "challenges" to if (state.devices[device] == true) emptyList() else listOf("sms"))
