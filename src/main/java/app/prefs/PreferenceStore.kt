package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's preferences. The static helpers read and write the "app_shared" file, where
 * "none_1@" marks a string that was never set. An instance is the push registration store: values
 * kept encrypted under derived key names in their own file.
 */
class PreferenceStore(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("push_store", Context.MODE_PRIVATE)

    /** The AES key of this install, made on first use and kept with the values. */
    @JvmField
    val key: ByteArray = loadKey(preferences)

    /** The stored name of a value: a hash of its plain name. */
    fun keyFor(name: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(name.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun readString(name: String, defaultValue: String): String {
        val stored = preferences.getString(keyFor(name), null) ?: return defaultValue
        return try {
            String(decrypt(key, Base64.decode(stored, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            throw CryptoException(e)
        }
    }

    fun writeString(name: String, value: String) {
        preferences.edit().putString(keyFor(name), encode(value, key)).apply()
    }

    class CryptoException(cause: Throwable) : RuntimeException(cause)

    companion object {
        const val UNSET = "none_1@"
        private const val FILE = "app_shared"
        private const val PROMPT_SHOWN = "notification_prompt_shown"

        private fun shared(context: Context): SharedPreferences =
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

        @JvmStatic
        fun getString(context: Context, key: String): String = getString(context, key, UNSET)

        @JvmStatic
        fun getString(context: Context, key: String, defaultValue: String): String =
            shared(context).getString(key, defaultValue) ?: defaultValue

        @JvmStatic
        fun putString(context: Context, key: String, value: String?) {
            shared(context).edit().putString(key, value).apply()
        }

        @JvmStatic
        fun putBoolean(context: Context, key: String, value: Boolean) {
            shared(context).edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun put(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)

        @JvmStatic
        fun put(context: Context, key: String, value: String?) = putString(context, key, value)

        /** Whether the notification permission prompt was offered before; it is offered once. */
        @JvmStatic
        fun wasNotificationPromptShown(context: Context): Boolean {
            val prefs = shared(context)
            val shown = prefs.getBoolean(PROMPT_SHOWN, false)
            if (!shown) {
                prefs.edit().putBoolean(PROMPT_SHOWN, true).apply()
            }
            return shown
        }

        /** Encrypts a value with the store's key: Base64 of the IV followed by the AES-GCM data. */
        @JvmStatic
        fun encode(value: String, key: ByteArray): String {
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }

        /** Decrypts what [encode] wrote, once Base64-decoded. */
        @JvmStatic
        fun decrypt(key: ByteArray, data: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, data, 0, 12))
            return cipher.doFinal(data, 12, data.size - 12)
        }

        /** One key per install: stores made at once on two threads must not each make one. */
        @Synchronized
        private fun loadKey(preferences: SharedPreferences): ByteArray {
            val stored = preferences.getString("store_key", null)
            if (stored != null) {
                return Base64.decode(stored, Base64.NO_WRAP)
            }
            val key = ByteArray(16).also { SecureRandom().nextBytes(it) }
            preferences.edit().putString("store_key", Base64.encodeToString(key, Base64.NO_WRAP)).commit()
            return key
        }
    }
}
