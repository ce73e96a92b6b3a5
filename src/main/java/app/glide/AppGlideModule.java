/*
 * Glide module base that enables manifest parsing and applies no builder options unless
 * overridden.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppGlideModule extends GlideComponentModule {
   public boolean isManifestParsingEnabled() {
      return true;
   }

   public void applyOptions(Context context, GlideBuilder builder) {
   }
}
