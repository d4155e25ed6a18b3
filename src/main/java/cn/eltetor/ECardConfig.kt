package cn.eltetor

/**
 * The e-card's settings (the resident card that pays by code): the e-card's web page, and the two
 * marks by which a scanned code is known as the e-card's sign-in code, which binds the scanning
 * user to the card before its pay page opens.
 */
class ECardConfig private constructor() {

    fun getECardUrl(): String = E_CARD_URL

    fun loginQrMarker(): String = "$E_CARD_HOST/qrlogin"

    fun loginQrMarkerAlt(): String = "$E_CARD_HOST/#/qrlogin"

    companion object {
        private const val E_CARD_HOST = "ecard.example"
        private const val E_CARD_URL = "https://$E_CARD_HOST/"

        @JvmStatic
        val instance: ECardConfig by lazy { ECardConfig() }
    }
}
