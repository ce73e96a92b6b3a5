package com.media.player.tata.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class LanguageLabels {
    /**
     * keys and values are parallel lists: the string at an index in keys maps to the string at the
     * same index in values. Every lookup here reads values.get(keys.indexOf(...)), so values must
     * be at least as long as keys.
     */
    private static ArrayList<String> keys = new ArrayList<>();
    private static ArrayList<String> values = new ArrayList<>();

    /**
     * Built lazily from localizedNamePairs. Even positions hold a key and the next position holds
     * its value, so a match at index i is read with get(i + 1). Every path that reads this list
     * first builds it if it is null.
     */
    private static ArrayList<String> localizedLabels;
    /**
     * Built together with localizedLabels, and guarded only by the null check on localizedLabels.
     */
    private static ArrayList<String> englishLabels;

    // Pairs of English language name and language code.
    static String[] englishNamePairs = new String[]{
            "korean", "ko",
            "russian", "ru",
            "japanese", "ja",
            "german", "de",
            "french", "fr",
            "dutch", "nl",
            "polish", "pl",
            "indonesian", "in",
            "italian", "it",
            "bulgarian", "bg",
            "chinese(mandarin)", "zh",
            "chinese(simplified)", "zh_CN",
            "chinese(traditional)", "zh_TW",
            "chinese(cantonese)", "zh_HK",
            "czech", "cs",
            "hungarian", "hu",
            "portuguese", "pt",
            "portuguese(brazilian)", "pt_BR",
            "spanish(neutral)", "es",
            "greek", "el",
            "romanian", "ro",
            "turkish", "tr",
            "ukrainian", "uk",
            "danish", "da",
            "hebrew","iw",
            "slovak", "sk",
            "norwegian(bokm_l)", "no",
            "arabic", "ar",
            "slovenian", "sl",
            "persian", "fa",
            "serbian", "sr",
            "swedish", "sv",
            "mongolian", "mn",
            "english", "en",
            "ugaritic", "ug",
            "georgian", "ka",
            "vietnamese", "vi",
            "latvian", "lv",
            "finnish", "fi",
            "lithuanian", "lt",
            "kurdish", "ku",
            "catalan", "ca",
            "tamil", "ta",
            "bengali", "bn",
            "marathi", "mr",
            "estonian", "et",
            "croatian", "hr",
            "armenian", "hy",
            "afrikaans", "af",
            "nepali", "ne",
            "albanian", "sq",
            "malay", "ms",
            "kannada", "kn",
            "telugu", "te",
            "thai", "th",
            "tagalog", "tl",
            "burmese", "my",
            "hindi", "hi",
            "bosnian", "bs",
            "gujarati", "gu",
            "icelandic", "is",
            "kazakh", "kk",
            "khmer", "km",
            "latin", "la",
            "macedonian", "mk",
            "malagasy", "mg",
            "malayalam", "ml",
            "maltese", "mt",
            "norwegian(nynorsk)", "nn",
            "pashtu", "ps",
            "punjabi", "pa",
            "romansh", "rm",
            "scottishgaelic", "gd",
            "sinhala", "si",
            "urdu", "ur",
            "welsh", "cy",
            "zulu", "zu",
            "assamese", "as",
            "bashkir", "ba",
            "chechen", "ce",
            "esperanto", "eo",
            "javanese", "jv",
            "kashmiri", "ks",
            "oriya", "or",
            "somali", "so",
            "yiddish", "yi"
    };

    // Pairs of language code and the localized "auto-generated" label.
    static String[] localizedNamePairs = new String[]{
            "ko", "\uC790\uB3D9\uC0DD\uC131",
            "ru", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0438\u0447\u0435\u0441\u043A\u0438 \u0433\u0435\u043D\u0435\u0440\u0438\u0440\u0443\u0435\u0442\u0441\u044F",
            "ja", "\u81EA\u52D5\u751F\u6210",
            "de", "automatisch generiert",
            "fr", "auto-g\u00E9n\u00E9r\u00E9",
            "nl", "automatisch gegenereerd",
            "pl", "automatycznie generowany",
            "in", "dihasilkan secara otomatis",
            "it", "generato automaticamente",
            "bg", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0438\u0447\u043D\u043E \u0433\u0435\u043D\u0435\u0440\u0438\u0440\u0430\u043D\u043E",
            "zh", "\u81EA\u52A8\u52A0\u8F7D",
            "zh_CN", "\u81EA\u52A8\u52A0\u8F7D",
            "zh_TW", "\u81EA\u52D5\u751F\u6210",
            "zh_HK", "\u81EA\u52D5\u751F\u6210",
            "cs", "automaticky generovan\u00E1",
            "hu", "automatikusan gener\u00E1lt",
            "pt", "Gerado automaticamente",
            "es", "auto generado",
            "el", "\u03B4\u03B7\u03BC\u03B9\u03BF\u03C5\u03C1\u03B3\u03AE\u03B8\u03B7\u03BA\u03B5 \u03B1\u03C5\u03C4\u03CC\u03BC\u03B1\u03C4\u03B1",
            "ro", "generat\u0103 automat",
            "tr", "otomatik olu\u015Fturuldu",
            "uk", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0438\u0447\u043D\u043E \u0441\u0442\u0432\u043E\u0440\u0435\u043D\u043E",
            "da", "automatisk genereret",
            "iw", "\u05DE\u05D5\u05E4\u05E2\u05DC \u05D0\u05D5\u05D8\u05D5\u05DE\u05D8\u05D9\u05EA","sk","automaticky generovan\u00E1",
            "no", "automatisk generert",
            "ar", "\u062A\u0645 \u0625\u0646\u0634\u0627\u0624\u0647\u0627 \u062A\u0644\u0642\u0627\u0626\u064A\u064B\u0627",
            "sl", "samodejno ustvarjeno",
            "fa", "\u062A\u0648\u0644\u06CC\u062F \u062E\u0648\u062F\u06A9\u0627\u0631",
            "sr", "\u0430\u0443\u0442\u043E\u043C\u0430\u0442\u0441\u043A\u0438 \u0433\u0435\u043D\u0435\u0440\u0438\u0441\u0430\u043D",
            "sv", "auto-genererade",
            "mn", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0430\u0430\u0440 \u04AF\u04AF\u0441\u0433\u044D\u0433\u0434\u0441\u044D\u043D",
            "en", "auto-generated",
            "ka", "\u10D0\u10D5\u10E2\u10DD\u10DB\u10D0\u10E2\u10E3\u10E0\u10D0\u10D3 \u10EC\u10D0\u10E0\u10DB\u10DD\u10E5\u10DB\u10DC\u10D8\u10DA\u10D8",
            "vi", "t\u1EF1 \u0111\u1ED9ng t\u1EA1o",
            "lv", "autom\u0101tiski \u0123ener\u0113ta",
            "fi", "luotu automaattisesti",
            "lt", "automati\u0161kai sugeneruotas",
            "ku", "jixweber hat\u00EE \u00E7\u00EAkirin",
            "ca", "generat autom\u00E0ticament",
            "ta", "\u0BA4\u0BBE\u0BA9\u0BBE\u0B95 \u0B89\u0BB0\u0BC1\u0BB5\u0BBE\u0B95\u0BCD\u0B95\u0BAA\u0BCD\u0BAA\u0B9F\u0BCD\u0B9F\u0BA4\u0BC1",
            "bn", "\u09B8\u09CD\u09AC\u09AF\u09BC\u0982-\u099C\u09C7\u09A8\u09BE\u09B0\u09C7\u099F \u09B9\u0993\u09AF\u09BC\u09BE",
            "mr", "\u0938\u094D\u0935\u092F\u0902\u091A\u0932\u093F\u0924\u092A\u0923\u0947 \u0935\u094D\u092F\u0941\u0924\u094D\u092A\u0928\u094D\u0928",
            "et", "genereeritud automaatselt",
            "hr", "automatski generirano",
            "hy", "\u056B\u0576\u0584\u0576\u0561\u0562\u0565\u0580\u0561\u0562\u0561\u0580 \u057D\u057F\u0561\u0581\u057E\u0561\u056E",
            "tt", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442 \u0440\u04D9\u0432\u0435\u0448\u0442\u04D9 \u044F\u0441\u0430\u043B\u0433\u0430\u043D",
            "uz", "avtomatik ravishda yaratilgan",
            "af", "outomaties gegenereer",
            "ne", "\u0938\u094D\u0935\u0924\u0903 \u0909\u0924\u094D\u092A\u0928\u094D\u0928",
            "sq", "gjeneruar automatikisht",
            "be", "\u0430\u045E\u0442\u0430\u043C\u0430\u0442\u044B\u0447\u043D\u0430 \u0437\u0433\u0435\u043D\u0435\u0440\u0430\u0432\u0430\u043D\u0430",
            "ms", "dihasilkan secara automatik",
            "kn", "\u0CB8\u0CCD\u0CB5\u0CAF\u0C82-\u0CB0\u0C9A\u0CBF\u0CA4",
            "te", "\u0C06\u0C1F\u0C4B \u0C09\u0C24\u0C4D\u0C2A\u0C24\u0C4D\u0C24\u0C3F",
            "ga", "uathoibr\u00EDoch ginte",
            "th", "\u0E2A\u0E23\u0E49\u0E32\u0E07\u0E2D\u0E31\u0E15\u0E42\u0E19\u0E21\u0E31\u0E15\u0E34",
            "az", "avtomatik yarad\u0131ld\u0131",
            "hi", "\u0938\u094D\u0935 - \u0909\u0924\u094D\u092A\u0928\u094D\u0928",
            "bs", "automatski generisan",
            "fy", "auto-generearre",
            "gl", "xerado automaticamente",
            "gu", "\u0AB8\u0ACD\u0AB5\u0AA4.-\u0AAA\u0AC7\u0AA6\u0ABE",
            "is", "sj\u00E1lfkrafa mynda\u00F0",
            "kk", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0442\u044B \u0442\u04AF\u0440\u0434\u0435",
            "km", "\u1794\u1784\u17D2\u1780\u17BE\u178F\u178A\u17C4\u1799\u179F\u17D2\u179C\u17D0\u1799\u1794\u17D2\u179A\u179C\u178F\u17D2\u178F\u17B7",
            "ky", "\u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0442\u044B\u043A \u0442\u04AF\u0440\u0434\u04E9",
            "la", "generated Auto",
            "lb", "automatesch gener\u00E9iert",
            "mk", "\u0433\u0435\u043D\u0435\u0440\u0438\u0440\u0430\u043D \u0430\u0432\u0442\u043E\u043C\u0430\u0442\u0441\u043A\u0438",
            "mg", "automatique",
            "ml", "\u0D2F\u0D3E\u0D28\u0D4D\u0D24\u0D4D\u0D30\u0D3F\u0D15\u0D2E\u0D3E\u0D2F\u0D3F \u0D1C\u0D28\u0D31\u0D47\u0D31\u0D4D\u0D31\u0D41\u0D1A\u0D46\u0D2F\u0D4D\u0D24\u0D24\u0D4D",
            "mt", "i\u0121\u0121enerat awtomatikament",
            "mi", "hanga aunoa",
            "nn", "automatisk generert",
            "pa", "\u0A38\u0A35\u0A48-\u0A24\u0A3F\u0A06\u0A30",
            "si", "\u0DC3\u0DCA\u0DC0\u0DBA\u0D82\u0D9A\u0DCA\u0DBB\u0DD3\u0DBA\u0DC0 \u0DA2\u0DB1\u0DB1\u0DBA \u0D9A\u0DBB\u0DB1 \u0DBD\u0DAF",
            "sw", "kilichotengenezwa kiotomatiki",
            "ur", "\u062E\u0648\u062F \u06A9\u0627\u0631 \u0637\u0631\u06CC\u0642\u06D2 \u0633\u06D2 \u067E\u06CC\u062F\u0627",
            "cy", "wedi'i gynhyrchu'n awtomatig",
            "zu", "kukhiqizwe ngokuzenzakalelayo",
            "am", "\u1260\u122B\u1235-\u12E8\u1218\u1290\u1328",
            "eo", "a\u016Dtomate generita",
            "ht", "oto pwodwi",
            "ha", "wanda aka kirkira",
            "ig", "akpaaka eme",
            "jv", "otomatis digawe",
            "lo", "\u0E9C\u0EB0\u0EA5\u0EB4\u0E94\u0EC2\u0E94\u0E8D\u0EAD\u0EB1\u0E94\u0E95\u0EB0\u0EC2\u0E99\u0EA1\u0EB1\u0E94",
            "sn", "auto-yakagadzirwa",
            "sd", "\u067E\u0627\u06BB\u0645\u0631\u0627\u062F\u0648 \u067A\u0627\u06BE\u064A\u0644",
            "so", "si otomaatig ah ayaa loo soo saaray",
            "su", "otomatis dijalankeun",
            "tg", "\u0445\u0443\u0434\u043A\u043E\u0440 \u0442\u0430\u0432\u043B\u0438\u0434",
            "tk", "awtomatik d\u00F6redilen",
            "yi", "\u05D0\u05B7\u05D5\u05D8\u05D0\u05B8 \u05D3\u05D6\u05E9\u05E2\u05E0\u05E2\u05E8\u05D9\u05D9\u05D8\u05D0\u05B7\u05D3",
            "yo", "ti ipil\u1EB9\u1E63\u1EB9 aif\u1ECDw\u1ECDyi",
    };

    /**
     * label must be non-null. Suffixed labels go to mapLabel, and any other label is taken as a
     * language code that must appear both in localizedNamePairs and in keys. For example, de sits
     * at index 6 of localizedLabels, so index 7 gives automatisch generiert; with values entry V
     * for de, the result is V(automatisch generiert).
     */
    public static String resolveLabel(String label) {
        if (label.endsWith("-auto-generated")) {
            label = mapLabel(label);
        } else {
            if (localizedLabels == null) {
                localizedLabels = new ArrayList<>(Arrays.asList(localizedNamePairs));
                englishLabels = new ArrayList<>(Arrays.asList(englishNamePairs));
            }
            int langIndex = localizedLabels.indexOf(label);
            int keyIndex = keys.indexOf(label);
            // Both lookups must hit; if either misses, the label is returned as given.
            if (keyIndex !=-1 && langIndex !=-1){label = values.get(keyIndex) + "(" + localizedLabels.get(langIndex + 1) + ")";}
        }
        return label;
    }

    public static String normalizeLabel(String label) {
        if (label.endsWith("-auto-generated")) {
            // indexOf finds the first occurrence of the suffix, and everything before it is taken
            // as the English name.
            String englishName = label.substring(0, label.indexOf("-auto-generated"));
            if (localizedLabels==null){
                localizedLabels = new ArrayList<>(Arrays.asList(localizedNamePairs));
                englishLabels = new ArrayList<>(Arrays.asList(englishNamePairs));
            }
            int engIndex = englishLabels.indexOf(englishName);
            // An unknown name, or a code missing from keys, leaves the whole label unchanged,
            // suffix included.
            if (engIndex != -1) {
                String code = englishLabels.get(engIndex + 1);
                if (keys != null) {
                    int keyIndex = keys.indexOf(code);
                    if (keyIndex != -1) {
                        label = values.get(keyIndex);
                    }
                }
            }
        } else {
            // A label whose suffix differs only in case, or has trailing spaces, still reaches
            // mapLabel's lenient suffix parsing. It then comes back decorated with the localized
            // phrase rather than bare.
            label = mapLabel(label);
        }
        return label;
    }

    public static String mapLabel(String label) {
        if (keys != null) {
            int index = keys.indexOf(label);
            if (index != -1) {
                label = values.get(index);
            } else {
                if (localizedLabels == null) {
                    localizedLabels = new ArrayList<>(Arrays.asList(localizedNamePairs));
                    englishLabels = new ArrayList<>(Arrays.asList(englishNamePairs));
                }
                if (!TextUtils.isEmpty(label)) {
                    // toLowerCase without a locale follows the default locale's rules. The trimmed
                    // form is used only for matching; on any miss, the original label is returned.
                    String normalized = label.trim().toLowerCase();
                    if (normalized.endsWith("-auto-generated")) {
                        String englishName = normalized.substring(0, normalized.indexOf("-auto-generated"));
                        int engIndex = englishLabels.indexOf(englishName);
                        if (engIndex != -1) {
                            String keyValue = englishLabels.get(engIndex + 1);
                            // A code with no phrase in localizedNamePairs, such as pt_BR, leaves
                            // langIndex at -1 and the label unchanged, even when keys holds the
                            // code.
                            int langIndex = localizedLabels.indexOf(keyValue);
                            int keyIndex = keys.indexOf(keyValue);
                            if (keyIndex != -1 && langIndex != -1) {
                                label = values.get(keyIndex) + "(" + localizedLabels.get(langIndex + 1) + ")";
                            }
                        }
                    }
                }
            }
        }
        return label;
    }
}
