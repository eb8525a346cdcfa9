package app.ui

/**
 * Concrete repository that delegates to [VerificationApi].
 *
 * Receives data transfer objects from the API and maps them into
 * domain objects, each field checked by its own factory.
 */
class VerificationRepository(private val api: VerificationApi) : TransferService {

	/**
	 * These calls return the API result as is, with no mapping or checks.
	 */
	override suspend fun createPixKey(
		keyId: String,
		action: String,
		token: String,
		cpf: String,
	): Pair<Int, String> = api.createPixKey(keyId, action, token, cpf)

	override suspend fun findPixKey(
		pixKey: String,
	): Pair<Int, String> = api.findPixKey(pixKey)

	override suspend fun validateAccount(
		pixKey: String,
		token: String,
		param: String,
		bankAccountKey: String,
	): Boolean = api.validateAccount(pixKey, token, param, bankAccountKey)

	override suspend fun loadAccounts(): Outcome<String, IdentityVerification> {
		// The response may be null and is not rejected here; every field below then receives null,
		// and the first factory to refuse it supplies the error.
		val dto = api.fetchVerificationRequest()
		// Each bound field either yields its value or ends the block with its error.
		return outcome {
			// Fields are bound in argument order, so when several are invalid only the error of
			// the earliest one listed is returned.
			IdentityVerification(
				VerificationState(
					canRegister = CanRegisterEmbedToken.create(dto?.token?.canRegisterEmbedToken).bind(),
					hasDocuments = HasEmbedToken.create(dto?.token?.hasEmbedToken).bind(),
					isAlive = LivenessAvailable.create(dto?.token?.liveNessAvailable).bind(),
					isDocumentInspected = DocumentsApproved.create(dto?.token?.documentsApproved).bind()
				),
				tierStatus = TierStatus(
					tier = Tier.create(dto?.documents?.documentsValue).bind(),
					reason = TierReason.create(dto?.documents?.value).bind()
				),
				TfaEnabled.create(dto?.tfa).bind(),
				CpfCnpj.create(dto?.cpfcnpjValue).bind(),
				IsCompany.create(dto?.isPjValue).bind()
			)
		}
	}

	override suspend fun fetchAllAccounts(): Outcome<String, SignupState> {
		// As in loadAccounts, a null response reaches the factories instead of failing here.
		val dto = api.fetchTwoFactorSetup()
		return outcome {
			SignupState(
				TwoFactorEnabled.create(dto?.twoFactorEnabled).bind(),
				secretKey = EncodedEntry(
					encoded = EncodedQrCode.create(dto?.qrCode?.base64Value).bind(),
					qrUri = QrCodeUri.create(dto?.qrCode?.uri).bind()
				)
			)
		}
	}

	override suspend fun fetchContactAccounts(keyId: String): Outcome<String, TwoFactorSetup> {
		val dto = api.fetchTwoFactorSetupByKey(keyId)
		return outcome {
			TwoFactorSetup(
				loaded = TsaActive.create(dto?.tsaActiveFlag).bind(),
				sec = TsaSecret.create(dto?.tsaSecret).bind(),
				pubKey = QrCodeBase64.create(dto?.qrcodeAsBase64).bind(),
			)
		}
	}
}
