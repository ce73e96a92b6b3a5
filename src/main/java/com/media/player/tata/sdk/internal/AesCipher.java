/*
 * Encrypts bytes and decrypts hex strings with AES, using the MD5 digest of a UTF-8 secret as the
 * key, and converts bytes to lowercase hex. encryptHex and decryptHex mirror each other: one ends
 * with toHex, the other begins by parsing hex pairs back into bytes. No state is shared between
 * calls.
 */
package com.media.player.tata.sdk.internal;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
  public static String decryptHex(String src, String secret)
      throws UnsupportedEncodingException,
      InvalidKeyException,
      NoSuchAlgorithmException,
      BadPaddingException,
      IllegalBlockSizeException,
      NoSuchPaddingException {

    byte[] raw = secret.getBytes("utf-8");
    // MD5 always yields 16 bytes, so the key is AES-128 whatever the secret's length.
    byte[] digest = MessageDigest.getInstance("MD5").digest(raw);

    SecretKeySpec skeySpec = new SecretKeySpec(digest, "AES");

    // This transformation names no mode or padding, so the provider's defaults apply.
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.DECRYPT_MODE, skeySpec);

    // Each byte takes two hex characters; an odd trailing character is dropped by the integer
    // division.
    int length = src.length() / 2;
    byte[] buff = new byte[length];

    for (int i = 0; i < length; i++) {
      int limitedIndex = i * 2;
      // The pair is parsed as 0..255 and byteValue wraps it, so "ff" becomes -1; a non-hex pair
      // throws NumberFormatException.
      buff[i] =
          Integer.valueOf(src.substring(limitedIndex, limitedIndex + 2), 16)
              .byteValue();
    }

    byte[] decrypted = cipher.doFinal(buff);
    return new String(decrypted);
  }

  public static String encryptHex(byte[] src, String key)
      throws UnsupportedEncodingException,
      InvalidKeyException,
      NoSuchAlgorithmException,
      BadPaddingException,
      IllegalBlockSizeException,
      NoSuchPaddingException,
      ShortBufferException {

    byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("utf-8"));

    SecretKeySpec skeySpec = new SecretKeySpec(digest, "AES");

    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
    // With PKCS5 padding the output is the input rounded up to the next full 16-byte block, so 5
    // bytes give 16 and 16 bytes give 32.
    byte[] buff = new byte[cipher.getOutputSize(src.length)];

    int len = cipher.update(src, 0, src.length, buff, 0);
    // doFinal writes the padded last block right after the len bytes that update already produced.
    cipher.doFinal(buff, len);

    return toHex(buff);
  }

  public static String toHex(byte[] buf) {
    StringBuffer strbuf = new StringBuffer();
    for (int i = 0; i < buf.length; i++) {
      // Masking with 0xff turns the signed byte into 0..255, so -1 becomes "ff" and not
      // "ffffffff".
      String hex = Integer.toHexString(buf[i] & 0xff);
      // A value under 16 gives one digit, so 10 is padded to "0a" and every byte keeps two
      // characters.
      if (hex.length() == 1) {
        hex = '0' + hex;
      }
      strbuf.append(hex);
    }
    return strbuf.toString();
  }
}
