/*
 * Holds two things: static short codes that AppUtils.classifyError returns for player errors, and
 * per-instance lookup tables. The constructor calls initTables to fill three parallel lists of 40
 * entries each. It then joins them by index into codeTable, where each outer code maps to a
 * one-entry map from an inner key to an inner value. findCodeByMap does the reverse lookup. The
 * three lists must stay the same length and aligned, because index i of each list belongs
 * together.
 */
package app.config3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ErrorCodes {

    public static String sl0Code = "SL0";
    public static String parserErrorCode = "SL1";
    public static String drmStateErrorCode = "SL2";
    public static String sl3Code = "SL3";
    public static String sl4Code = "SL4";
    public static String crashCode = "CR0";
    public static String exception18Code = "EX18";
    public static String securityTokenCode = "SL5";
    public static String sl6Code = "SL6";
    public static String networkErrorCode = "NW0";
    public static String decoderInitErrorCode = "LG1";
    public static String codecErrorCode = "LG2";
    public static String playbackErrorCode = "EXU";
    public static String unknownErrorCode = "LGU";

    /**
     * Maps each outer code to a single-entry map; for example, "EX4" maps to {"404"="EXO"}.
     */
    public HashMap codeTable = new HashMap<>();
    public ArrayList outerKeys = new ArrayList<>();
    public ArrayList innerKeys = new ArrayList<>();
    public ArrayList innerValues = new ArrayList<>();

    public ErrorCodes() {
        initTables();
        // The loop runs over the size of innerKeys, so outerKeys and innerValues need at least as
        // many entries, or get throws IndexOutOfBoundsException.
        for (int i=0; i < innerKeys.size(); i++) {
            HashMap nestedMap = new HashMap<>();
            nestedMap.put(innerKeys.get(i), innerValues.get(i));
            codeTable.put(outerKeys.get(i), nestedMap);
        }
    }

    /**
     * Returns the outer code whose inner map equals the argument. The comparison covers all
     * entries, so a map with extra entries never matches, and no match gives null. All 40 inner
     * maps differ, so the HashMap's iteration order cannot change the answer. Example:
     * {"404"="EXO"} gives "EX4".
     */
    public String findCodeByMap(HashMap nestedMap) {
        Set<String> outerKeys = codeTable.keySet();
        for (String outerKey : outerKeys) {
            HashMap innerMap = (HashMap) codeTable.get(outerKey);
            if (nestedMap.equals(innerMap)) {
                return outerKey;
            }
        }
        return null;
    }

    /**
     * Final, so a subclass cannot replace what the constructor runs. The four leading codes come
     * first, then "EX" and "IM" codes alternate for each key, and that order must match the paired
     * keys and values below.
     */
    public final void initTables() {
        outerKeys.add("IMX0");outerKeys.add("IMX1");
        outerKeys.add("IMX2");outerKeys.add("IMX3");
        outerKeys.add("EX0");outerKeys.add("IM0");
        outerKeys.add("EX1");outerKeys.add("IM1");
        outerKeys.add("EX2");outerKeys.add("IM2");
        outerKeys.add("EX3");outerKeys.add("IM3");
        outerKeys.add("EX4");outerKeys.add("IM4");
        outerKeys.add("EX5");outerKeys.add("IM5");
        outerKeys.add("EX6");outerKeys.add("IM6");
        outerKeys.add("EX7");outerKeys.add("IM7");
        outerKeys.add("EX8");outerKeys.add("IM8");
        outerKeys.add("EX9");outerKeys.add("IM9");
        outerKeys.add("EX10");outerKeys.add("IM10");
        outerKeys.add("EX11");outerKeys.add("IM11");
        outerKeys.add("EX12");outerKeys.add("IM12");
        outerKeys.add("EX13");outerKeys.add("IM13");
        outerKeys.add("EX14");outerKeys.add("IM14");
        outerKeys.add("EX15");outerKeys.add("IM15");
        outerKeys.add("EX16");outerKeys.add("IM16");
        outerKeys.add("EX17");outerKeys.add("IM17");

        innerKeys.add("522");innerKeys.add("101");
        innerKeys.add("102");innerKeys.add("200");
        innerKeys.add("400");innerKeys.add("400");
        innerKeys.add("401");innerKeys.add("401");
        innerKeys.add("402");innerKeys.add("402");
        innerKeys.add("403");innerKeys.add("403");
        innerKeys.add("404");innerKeys.add("404");
        innerKeys.add("405");innerKeys.add("405");
        innerKeys.add("406");innerKeys.add("406");
        innerKeys.add("407");innerKeys.add("407");
        innerKeys.add("408");innerKeys.add("408");
        innerKeys.add("409");innerKeys.add("409");
        innerKeys.add("410");innerKeys.add("410");
        innerKeys.add("411");innerKeys.add("411");
        innerKeys.add("412");innerKeys.add("412");
        innerKeys.add("413");innerKeys.add("413");
        innerKeys.add("414");innerKeys.add("414");
        innerKeys.add("415");innerKeys.add("415");
        innerKeys.add("416");innerKeys.add("416");
        innerKeys.add("417");innerKeys.add("417");

        innerValues.add("IMA");innerValues.add("IMA");
        innerValues.add("IMA");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
        innerValues.add("EXO");innerValues.add("IMA");
    }
}
