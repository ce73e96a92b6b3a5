/*
 * Holds one outgoing report. init stamps clientReportTime as local time with a zone offset and ts
 * as epoch seconds. setRawDate stores the bytes as hex produced by AesCipher.encryptHex and
 * records the key.
 */
package com.media.player.tata.sdk.internal;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class ReportPayload {
    public String data;
    public String ts;
    public String key;
    public String clientReportTime;
    public boolean gzip2;

    public ReportPayload() {
    }

    public void init() {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        clientReportTime = dateFormat.format(time);
        // Both stamps come from the same Calendar, so they describe one instant; 12345678 ms gives
        // ts "12345".
        ts = String.valueOf(calendar.getTimeInMillis() / 1000);
    }

    public void setGzip(boolean gzip){
        this.gzip2 = gzip;
    }

    public void setRawDate(byte[] tsData, boolean isFirst, String aesKey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException {
        // The key is recorded only on the first call; later calls with a different aesKey still
        // encrypt with it but leave the earlier key in place.
        if (isFirst) {
            key = aesKey;
        }
        this.data = AesCipher.encryptHex(tsData, aesKey);
    }
}
