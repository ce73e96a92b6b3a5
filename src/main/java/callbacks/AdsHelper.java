package callbacks;

/**
 * Told when an ad fails; key names the error, fallbackKey the message shown when key has none.
 */
public interface AdsHelper {

    void onAdError(String key, String fallbackKey, boolean msg);
}
