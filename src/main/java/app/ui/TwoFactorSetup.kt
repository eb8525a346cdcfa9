/*
 * Holds the two-factor setup data: the enabled flag, the secret and the Base64 QR code entities.
 * Its toString interleaves each field's toString with separators decoded from StringTable.
 */
package app.ui

data class TwoFactorSetup(
    val tsaEnabled: IsTsaEnabledEntity,
    val tsaSecret: TsaSecretEntity,
    val qrCodeBase64: QrCodeAsBase64Entity
) {
    override fun toString(): String =
        StringBuilder(StringTable.decodeString(27774)).append(this.tsaEnabled.toString())
            .append(StringTable.decodeString(27775)).append(this.tsaSecret.toString())
            .append(StringTable.decodeString(27776)).append(this.qrCodeBase64.toString())
            .append(StringTable.decodeString(27777)).toString()
}
