/*
 * Implements TransferService over VerificationApi. Three methods pass their arguments straight to
 * an API call and return its result unchanged. The other three fetch a single DTO and build a
 * domain object from it inside an outcome block, turning each raw field into a checked value
 * through its own factory.
 */
package app.ui

import app.ui.EitherBuilder as outcome

/**
 * Concrete repository that delegates to [VerificationApi].
 *
 * Receives data transfer objects from the API and maps them into
 * domain objects, each field checked by its own factory.
 */
class VerificationRepository(private val api: VerificationApi) : TransferService {

	override suspend fun createPixKey(
		keyId: String,
		action: String,
		token: String,
		cpf: String,
	): Pair<Int, String?> = api.generateReconHash(keyId, action, token, cpf)

	/**
	 * The key alone is passed to checkReconHash. Its status-and-body pair comes back as is.
	 */
	override suspend fun findPixKey(
		pixKey: String,
	): Pair<Int, String?> = api.checkReconHash(pixKey)

	override suspend fun validateAccount(
		pixKey: String,
		token: String,
		param: String,
		bankAccountKey: String,
	): Boolean = api.verifyAuthorization(pixKey, token, param, bankAccountKey)

	override suspend fun loadAccounts(): Outcome<String, KycAccountStatus> {
		// dto may be null. Every field read uses safe calls, so a missing profile hands null to
		// each factory.
		val dto = api.fetchProfile()
		// Each bound field either yields its value or ends the block with its error.
		return outcome {
			// Kotlin evaluates arguments left to right, so the factories run in the order written.
			KycAccountStatus(
				VerificationState(
					CanRegisterEmbedTokenEntity.create(dto?.token?.canRegisterEmbedToken).bind(),
					HasEmbedTokenEntity.create(dto?.token?.hasEmbedToken).bind(),
					LivenessAvailableEntity.create(dto?.token?.liveNessAvailable).bind(),
					DocumentsApprovedEntity.create(dto?.token?.documentsApproved).bind()
				),
				TierStatus(
					tierEntity = TierType.create(dto?.documents?.documentsValue).bind(),
					statusEntity = StatusType.create(dto?.documents?.value).bind()
				),
				InlineFlag.create(dto?.tfa).bind(),
				InlineText3.create(dto?.cpfcnpj).bind(),
				FlagValue.create(dto?.isPj).bind()
			)
		}
	}

	override suspend fun fetchAllAccounts(): Outcome<String, SignupState> {
		// A null session gives null to both qrCode factories and to the two-factor flag.
		val dto = api.fetchSession()
		return outcome {
			SignupState(
				BooleanValue.create(dto?.twoFactorEnabled).bind(),
				EncodedEntry(
					EncodedQrCode.create(dto?.qrCode?.base64).bind(),
					QrCodeUri.create(dto?.qrCode?.value).bind()
				)
			)
		}
	}

	override suspend fun fetchContactAccounts(keyId: String): Outcome<String, TwoFactorSetup> {
		// keyId selects what submitPayload returns. A null result reaches all three factories as
		// null.
		val dto = api.submitPayload(keyId)
		return outcome {
			TwoFactorSetup(
				IsTsaEnabledEntity.create(dto?.tsaActive).bind(),
				TsaSecretEntity.create(dto?.tsaSecret).bind(),
				QrCodeAsBase64Entity.create(dto?.qrcodeAsBase64).bind(),
			)
		}
	}
}
