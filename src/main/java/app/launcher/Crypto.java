/*
 * Encrypts a string for the launch intent. The salt is hashed with SHA-1 into an AES key, the
 * UTF-8 text is encrypted with AES/ECB/PKCS7Padding, and the cipher bytes are returned as Base64
 * with no line breaks.
 */
package app.launcher;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class Crypto {

    public static String encrypt(String salt, String plainText) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The salt becomes bytes through the platform default charset, while the plain text is
        // always encoded as UTF-8.
        byte[] crytxt = encbyt(deriveKey(salt.getBytes()), plainText.getBytes("UTF-8"));
        String base64crypt = Base64.encodeToString(crytxt, Base64.NO_WRAP);
        return base64crypt;
    }

    private static byte[] deriveKey(byte[] seed) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        byte[] hash = digest.digest(seed);
        // SHA-1 yields 20 bytes, and copyOf pads them with four zero bytes to 24, so the cipher
        // runs with a 192-bit key.
        byte[] key = Arrays.copyOf(hash, 24);
        return key;
    }

    private static byte[] encbyt(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // ECB takes no IV, so the same salt and text always produce the same output.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
