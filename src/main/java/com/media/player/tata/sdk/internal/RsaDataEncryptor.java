package com.media.player.tata.sdk.internal;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * Encrypts payload data with a random key and wraps that key with an RSA public key.
 */
public class RsaDataEncryptor extends ReportPayload {

    /**
     * Metadata that travels with the encrypted payload. k holds the RSA-wrapped key as Base64
     * text.
     */
    public static class EncryptionInfo {
        public int version;
        public int pKVersion;
        public String k;
    }

    public EncryptionInfo enInfo;

    /**
     * Encrypts data with a random key while also including this key encrypted using
     * the RSA public key.
     *
     * @param rawdata raw data in byte format
     * @param storeKey whether the generated key is kept in {@code key}
     * @param publicKey the Base64 encoded RSA public key
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws ShortBufferException
     * @throws NoSuchPaddingException
     */
    @Override
    public void setRawDate(byte[] rawdata, boolean storeKey, String publicKey) throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // Generate a random 256 bit key.
        SecureRandom random = new SecureRandom();
        // 32 random bytes make a 256-bit key, which AesCipher receives as a 64-character hex
        // string.
        byte[] aesKey = new byte[32];
        random.nextBytes(aesKey);

        String hexKey = AesCipher.toHex(aesKey);
        // When storeKey is false, the key is kept only in its RSA-wrapped form in enInfo.k.
        if (storeKey) {
            this.key = hexKey;
        }
        this.data = AesCipher.encryptHex(rawdata, hexKey);

        // On to RSA...
        enInfo = new EncryptionInfo();
        enInfo.version = 1;
        enInfo.pKVersion = 1;


        // The hex text is wrapped, not the raw bytes, so the receiver gets back a hex string. Its
        // 64 bytes fit under the PKCS#1 v1.5 limit of key size minus 11 bytes, which is 245 bytes
        // for a 2048-bit key.
        byte[] keyBytes = hexKey.getBytes("utf-8");
        byte[] encryptedBytes;
        try {
            final Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            final PublicKey pub;
            try {
                final byte[] data = Base64.decode(publicKey.getBytes("UTF-8"), Base64.NO_WRAP);
                final X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
                final KeyFactory fact = KeyFactory.getInstance("RSA");
                pub = fact.generatePublic(spec);
            } catch (Exception e) {
                // Failures while decoding or parsing the public key, or while encrypting, surface
                // as an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
            cipher.init(Cipher.ENCRYPT_MODE, pub);
            encryptedBytes = cipher.doFinal(keyBytes);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // NO_WRAP keeps the Base64 output on a single line with no line breaks.
        enInfo.k = new String(Base64.encode(encryptedBytes, Base64.NO_WRAP));
    }

}
