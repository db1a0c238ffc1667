package com.brarefen.basecore.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the ad-config request ("package,channel") with the key the config server shares.
 */
public class AESDecrypt {
    private static final byte[] KEY = "brarefen-adcfg-k".getBytes(StandardCharsets.UTF_8);

    /**
     * AES-128 (ECB, PKCS5 padding) of the UTF-8 text, Base64-encoded on one line.
     */
    public static String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
