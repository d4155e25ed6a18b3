package com.dravator.client.count

import android.util.Base64
import android.util.Log
import kotlin.text.Charsets
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {

    // AES初始向量
    private val IV = "0000000000000000".toByteArray(Charsets.UTF_8)

    /**
     * AES加密
     * @param key 密钥
     * @param content 需要加密的内容
     * @return 加密后的Base64字符串
     */
    fun encrypt(key: String, content: String): String? {
        Log.i("xhmm-cloud", "iv: ${IV.decodeToString()}  content: $content")
        return try {
            // 步骤1: 使用 "UTF-8" 获取待加密数据
            val dataToEncrypt: ByteArray? = content.toByteArray(Charset.forName("UTF-8"))

            // 步骤2: 使用 "UTF-8" 设置密钥
            val KEY = key.toByteArray(Charsets.UTF_8)

            // 支持AES128/192/256加密
            val secretKey = SecretKeySpec(KEY, "AES")

            // 步骤3: 设置偏移量（IV）
            val iv = IvParameterSpec(IV)

            // 步骤4: 设置AES/CBC/PKCS5Padding模式
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
            val encryptedBytes = cipher.doFinal(dataToEncrypt)

            // 步骤5: Base64编码返回结果
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * AES解密 同编码时的KEY和IV一致
     * @param key 密钥
     * @param content 需要解密的Base64字符串
     * @return 解密后的原始内容
     */
    fun decryptNoPadding(key: String, content: String): String? {
        return try {
            // 步骤1: 获取待解密数据的字节数组
            val dataToDecrypt: ByteArray = Base64.decode(content, Base64.DEFAULT)

            // 步骤2: 设置密钥
            val KEY = key.toByteArray(Charsets.UTF_8)

            // 支持AES128/192/256解密
            val secretKey = SecretKeySpec(KEY, "AES")

            // 步骤3: 设置偏移量（IV）
            val iv = IvParameterSpec(IV)

            // 步骤4: 设置AES/CBC/NoPadding模式
            val cipher = Cipher.getInstance("AES/CBC/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            val decryptedBytes = cipher.doFinal(dataToDecrypt)

            // 步骤5: 返回解密后的字符串
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * AES解密 同编码时的KEY和IV一致
     * @param content 需要解密的Base64字符串
     * @return 解密后的原始内容
     */
    fun decryptWithDefaultKey(content: String): String? {
        return try {
            // 步骤1: 获取待解密数据的字节数组
            val dataToDecrypt: ByteArray = Base64.decode(content, Base64.DEFAULT)

            // 步骤2: 设置密钥
            val KEY = "AES_KEY_16_BYTES".toByteArray(Charsets.UTF_8)

            // 支持AES128/192/256解密
            val secretKey = SecretKeySpec(KEY, "AES")

            // 步骤3: 设置偏移量（IV）
            val iv = IvParameterSpec(IV)

            // 步骤4: 设置AES/CBC/PKCS5Padding模式
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
            val decryptedBytes = cipher.doFinal(dataToDecrypt)

            // 步骤5: 返回解密后的字符串
            String(decryptedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
