/*
 * Reversibly masks strings by XOR against the bytes of a key string, with Base64 as the transport
 * form. hideText XORs the text bytes and then Base64-encodes them. revealText decodes and applies
 * the same XOR with the same key indexing, so it undoes hideText when given the same key.
 */
package com.av.ol.common.utils

import android.util.Base64

import kotlin.experimental.xor

import timber.log.Timber

object CommonSecurityUtils {

    /**
     * Null or empty input, or any exception during decoding, returns the input unchanged and logs
     * the error.
     */
    fun revealText(input: String?, key: String): String? {
        var input = input
        try {
            if (!CommonStringUtils.isEmpty(input)) {
                val data = Base64.decode(input, Base64.DEFAULT)
                val dataLength = data.size
                val keyBytes = key.toByteArray()
                val keyLength = keyBytes.size
                val unmangledBytes = ByteArray(dataLength)
                var i = 0
                while (i < dataLength) {
                    // The key index wraps modulo keyLength - 1; with a 4-byte key, data byte 5
                    // uses key byte 5 % 3 = 2.
                    unmangledBytes[i] = (data[i] xor keyBytes[i % (keyLength - 1)]).toByte()
                    ++i
                }
                input = String(unmangledBytes)
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }

        return input
    }

    fun hideText(input: String?, key: String): String? {
        var input = input
        try {
            if (!CommonStringUtils.isEmpty(input)) {
                // The `!!` cannot fail here because the isEmpty check has already rejected null.
                val data = input!!.toByteArray()
                val dataLength = data.size
                val keyBytes = key.toByteArray()
                val keyLength = keyBytes.size
                val mangledBytes = ByteArray(dataLength)
                var i = 0
                while (i < dataLength) {
                    mangledBytes[i] = (data[i] xor keyBytes[i % (keyLength - 1)]).toByte()
                    ++i
                }
                // Base64.DEFAULT may insert line breaks, which revealText's DEFAULT decode
                // accepts.
                val base64Encoded = Base64.encode(mangledBytes, Base64.DEFAULT)
                input = String(base64Encoded)
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }

        return input
    }
}
