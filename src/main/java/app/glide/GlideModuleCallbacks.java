/*
 * Glide setup hooks: applyOptions adjusts the builder before Glide is built, and
 * registerComponents adds components to the registry.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideModuleCallbacks {
   void applyOptions(Context context, GlideBuilder builder);

   void registerComponents(Context context, Glide glide, Registry registry);
}
