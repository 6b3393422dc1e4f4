package com.obsalio

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts what the SDK keeps in its database with an AES key made once for this install. The
 * same text always gives the same cipher text, so a stored value can be found again by
 * encrypting it.
 */
internal object EncryptionUtil {

    /**
     * ECB has no IV, which is what makes equal texts give equal cipher text; a mode with a random
     * IV would stop lookups by encrypting.
     */
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val KEY_PREF = "storage_key"

    /**
     * Made on first use and kept in preferences. If the preference is gone while the database
     * stays, decrypt fails on every stored value.
     */
    private val key: SecretKeySpec by lazy {
        val preferences = NMMainModule.context.getSharedPreferences("obsalio", Context.MODE_PRIVATE)
        var encoded = preferences.getString(KEY_PREF, null)
        if (encoded == null) {
            val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
            encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // apply() saves in the background; this process already holds the key in memory, so it
            // can use it before the write ends.
            preferences.edit().putString(KEY_PREF, encoded).apply()
        }
        SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES")
    }

    @JvmStatic
    fun encrypt(text: String): String {
        // A new Cipher per call, because one instance cannot be shared between threads.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @JvmStatic
    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
    }
}
