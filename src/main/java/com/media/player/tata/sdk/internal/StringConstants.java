/*
 * Builds short strings at runtime from one fixed 66-entry byte table and caches each in its own
 * static field. Each getter picks table entries by index, XORs most of them with a small constant,
 * and decodes the bytes with new String. Later calls return the cached instance. Every getter
 * starts with the same two entries, data[63]^0xf and data[1]^0x1, so all results share their first
 * two characters.
 */
package com.media.player.tata.sdk.internal;

public class StringConstants {
  /**
   * Only read by the getters below; the highest index used is 64, inside the table's 66 entries.
   */
  private static byte[] data =
      new byte[] {
          0x2b, 0x2c, 0x2d, 0x33, 0x35, 0x37, 0x35, 0x33, 0x3d, 0x3f, 0x3d, 0x33, 0x35, 0x4c, 0x4c, 0x4c,
          0x44, 0x44, 0x44, 0x44, 0x4c, 0x4c, 0x4c, 0x4c, 0x44, 0x44, 0x44, 0x44, 0x5c, 0x5c, 0x5c, 0x5c,
          0x54, 0x54, 0x54, 0x54, 0x5c, 0x5c, 0x5c, 0x58, 0x69, 0x6b, 0x69, 0x6f, 0x69, 0x6b, 0x69, 0x67,
          0x69, 0x6b, 0x69, 0x6f, 0x69, 0x6b, 0x69, 0x77, 0x79, 0x7b, 0x79, 0x7f, 0x79, 0x7b, 0x79, 0x77,
          0x79, 0x7b
      };

  private static String firstSevenCharKey;

  /**
   * Check and assignment are not synchronized, so threads calling at the same moment may each
   * build the string, but they get equal content.
   */
  public static String getFirstSevenCharKey() {
    if (firstSevenCharKey != null) {
      return firstSevenCharKey;
    }
    // Seven bytes; data[48] is used as is, with no XOR.
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[40] ^ 0x8),
            (byte) (data[53] ^ 0x5),
            (byte) (data[1] ^ 0x1),
            (byte) data[48],
            (byte) (data[43] ^ 0xb),
        };
    firstSevenCharKey = new String(buff);
    return firstSevenCharKey;
  }

  private static String thirteenCharKey;

  /**
   * Thirteen bytes; data[55]^0x7 fills two adjacent positions.
   */
  public static String getThirteenCharKey() {
    if (thirteenCharKey != null) {
      return thirteenCharKey;
    }
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[40] ^ 0x8),
            (byte) (data[55] ^ 0x7),
            (byte) (data[55] ^ 0x7),
            (byte) (data[1] ^ 0x1),
            (byte) (data[61] ^ 0xd),
            (byte) (data[44] ^ 0xc),
            (byte) (data[57] ^ 0x9),
            (byte) (data[58] ^ 0xa),
            (byte) data[48],
            (byte) (data[54] ^ 0x6),
            (byte) (data[53] ^ 0x5)
        };
    thirteenCharKey = new String(buff);
    return thirteenCharKey;
  }

  private static String nineCharKey;

  /**
   * Nine bytes; the last byte is the raw data[64], the only use of that entry.
   */
  public static String getNineCharKey() {
    if (nineCharKey != null) {
      return nineCharKey;
    }
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[42] ^ 0xa),
            (byte) (data[54] ^ 0x6),
            (byte) (data[60] ^ 0xc),
            (byte) (data[53] ^ 0x5),
            (byte) (data[59] ^ 0xb),
            (byte) (data[57] ^ 0x9),
            (byte) data[64]
        };
    nineCharKey = new String(buff);
    return nineCharKey;
  }

  private static String secondSevenCharKey;

  /**
   * Seven bytes with the same sources as getFirstSevenCharKey, except the fourth, which uses
   * data[61]^0xd where that one uses data[53]^0x5.
   */
  public static String getSecondSevenCharKey() {
    if (secondSevenCharKey != null) {
      return secondSevenCharKey;
    }
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[40] ^ 0x8),
            (byte) (data[61] ^ 0xd),
            (byte) (data[1] ^ 0x1),
            (byte) data[48],
            (byte) (data[43] ^ 0xb),
        };
    secondSevenCharKey = new String(buff);
    return secondSevenCharKey;
  }

  private static String sixCharKey;

  /**
   * Six bytes.
   */
  public static String getSixCharKey() {
    if (sixCharKey != null) {
      return sixCharKey;
    }
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[51] ^ 0x3),
            (byte) (data[40] ^ 0x8),
            (byte) (data[53] ^ 0x5),
            (byte) (data[46] ^ 0xe),
        };
    sixCharKey = new String(buff);
    return sixCharKey;
  }

  private static String fourteenCharKey;

  /**
   * Fourteen bytes, the longest result; data[1]^0x1 appears again at the tenth position.
   */
  public static String getFourteenCharKey() {
    if (fourteenCharKey != null) {
      return fourteenCharKey;
    }
    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[57] ^ 0x9),
            (byte) (data[44] ^ 0xc),
            (byte) (data[56] ^ 0x8),
            (byte) (data[60] ^ 0xc),
            (byte) (data[44] ^ 0xc),
            (byte) (data[58] ^ 0xa),
            (byte) (data[59] ^ 0xb),
            (byte) (data[1] ^ 0x1),
            (byte) (data[45] ^ 0xd),
            (byte) (data[57] ^ 0x9),
            (byte) (data[54] ^ 0x6),
            (byte) (data[52] ^ 0x4)
        };
    fourteenCharKey = new String(buff);
    return fourteenCharKey;
  }

  private static String timestampKey;

  /**
   * Eleven bytes; ApiClient.createRequest uses this result as the name of its timestamp header.
   */
  public static String getTimestampKey() {
    if (timestampKey != null) {
      return timestampKey;
    }

    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[59] ^ 0xb),
            (byte) data[48],
            (byte) (data[52] ^ 0x4),
            (byte) (data[44] ^ 0xc),
            (byte) (data[58] ^ 0xa),
            (byte) (data[59] ^ 0xb),
            (byte) (data[40] ^ 0x8),
            (byte) (data[52] ^ 0x4),
            (byte) (data[55] ^ 0x7)
        };

    timestampKey = new String(buff);
    return timestampKey;
  }

  private static String thirdSevenCharKey;

  /**
   * Seven bytes; only the third and fourth positions differ in source from getFirstSevenCharKey.
   */
  public static String getThirdSevenCharKey() {
    if (thirdSevenCharKey != null) {
      return thirdSevenCharKey;
    }

    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[41] ^ 0x9),
            (byte) (data[57] ^ 0x9),
            (byte) (data[40] ^ 0x8),
            (byte) (data[53] ^ 0x5),
            (byte) (data[43] ^ 0xb)
        };

    thirdSevenCharKey = new String(buff);
    return thirdSevenCharKey;
  }

  private static String elevenCharKey;

  /**
   * Eleven bytes; the last three sources, data[1]^0x1, raw data[48] and data[43]^0xb, match the
   * last three of getFirstSevenCharKey.
   */
  public static String getElevenCharKey() {
    if (elevenCharKey != null) {
      return elevenCharKey;
    }

    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[42] ^ 0xa),
            (byte) (data[51] ^ 0x3),
            (byte) data[48],
            (byte) (data[44] ^ 0xc),
            (byte) (data[53] ^ 0x5),
            (byte) (data[59] ^ 0xb),
            (byte) (data[1] ^ 0x1),
            (byte) data[48],
            (byte) (data[43] ^ 0xb),
        };

    elevenCharKey = new String(buff);
    return elevenCharKey;
  }

  private static String fourthSevenCharKey;

  /**
   * Seven bytes; after the shared opening pair it uses none of getFirstSevenCharKey's later
   * sources.
   */
  public static String getFourthSevenCharKey() {
    if (fourthSevenCharKey != null) {
      return fourthSevenCharKey;
    }

    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[52] ^ 0x4),
            (byte) (data[54] ^ 0x6),
            (byte) (data[43] ^ 0xb),
            (byte) (data[44] ^ 0xc),
            (byte) (data[51] ^ 0x3)
        };

    fourthSevenCharKey = new String(buff);
    return fourthSevenCharKey;
  }

  private static String fiveCharKey;

  /**
   * Five bytes, the shortest result; data[42]^0xa fills the last two positions.
   */
  public static String getFiveCharKey() {
    if (fiveCharKey != null) {
      return fiveCharKey;
    }

    byte[] buff =
        new byte[] {
            (byte) (data[63] ^ 0xf),
            (byte) (data[1] ^ 0x1),
            (byte) (data[52] ^ 0x4),
            (byte) (data[42] ^ 0xa),
            (byte) (data[42] ^ 0xa)
        };

    fiveCharKey = new String(buff);
    return fiveCharKey;

  }
}
