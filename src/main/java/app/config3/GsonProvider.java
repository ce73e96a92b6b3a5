/*
 * Lazily creates one shared Gson with double-checked locking; the volatile field lets other
 * threads see the finished instance.
 */
package app.config3;

import com.google.gson.Gson;

public abstract class GsonProvider {

    public static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
