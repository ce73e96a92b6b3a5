/*
 * Loads images into ImageViews through Glide, with each helper starting from the view's own
 * context. Most helpers first check isContextAlive, so no request begins for a finishing or
 * destroyed activity. Three of them attach a listener that, on failure, posts one more load of the
 * same URL onto the view, and that retry carries no listener of its own. The helpers differ in
 * placeholder, crop or corner transformation, cache policy and size override. Where a try block
 * wraps the call, it only catches exceptions thrown while the request is built and started;
 * asynchronous load failures reach the listeners instead.
 */
package app.account2

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.R
import app.util.AppUtils
import app.util.logDebug
import app.util.logException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey

object GlideImageHelper {

    fun loadCircularImageApps(img: ImageView, url: String) {
        logDebug("GlideHelper1", "circularImageApps : $url")
        val context = img.context
        if (context.isContextAlive()) {
            Glide.with(context).load(url).placeholder(R.drawable.placeholder)
                .apply(RequestOptions.circleCropTransform()).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Retry once with the placeholder set as default options
                        img.post { reloadImage(img, url) }
                        // Returning false lets Glide continue with its own failure handling on the
                        // target.
                        return false
                    }

                    private fun reloadImage(view: ImageView, url: String) {
                        // No listener is attached here, so a second failure ends the retries.
                        Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.placeholder)).load(url)
                            .apply(RequestOptions.circleCropTransform())
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(view)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // False lets Glide put the drawable into the view as usual.
                        return false
                    }
                }).into(img)
        }
    }

    fun loadCircularImage(img: ImageView, url: String) {
        val context = img.context
        if (context.isContextAlive()) {
            logDebug("GlideHelper1", "circularImageLoad : $url")
            // The same drawable serves as placeholder and error image, so a failed load leaves the
            // circular placeholder showing. There is no retry.
            Glide.with(context).load(url).placeholder(R.drawable.placeholder_circle).error(R.drawable.placeholder_circle)
                .apply(RequestOptions.circleCropTransform()).into(img)
        }
    }

    fun loadCircularImageNoCache(img : ImageView, url : String, @DrawableRes placeHolder : Int){
        val context = img.context
        if (context.isContextAlive()) {
            logDebug("GlideHelper1", "circularImageLoadWithoutCache : $url")
            // Neither the memory nor the disk cache is read or written, so each call fetches url
            // again, and the cross-fade runs from the given placeholder.
            Glide.with(context).load(url)
                .placeholder(placeHolder)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(img)
        }

    }

    fun clearImage(img: ImageView) {
        val context = img.context
        if (context.isContextAlive()) {
            // Cancels any pending load for the view and releases what Glide had set on it.
            Glide.with(img.context).clear(img)
        }
    }

    fun loadImageResource(img: ImageView, @DrawableRes resource: Int) {
        val context = img.context
        if (context.isContextAlive()) {
            try {
                Glide.with(img.context).load(resource).into(img)
            } catch (e: Exception) {
                logDebug("Error", e.message)
            }
        }
    }

    fun loadImageWithSizeCheck(img: ImageView, url: String) {
        try {
            logDebug("GlideHelper1", "url : $url")
            val context = img.context
            if (context.isContextAlive()) {
                // The size override reads the view's width and height at call time, so the view
                // needs to be laid out by then to give nonzero values.
                Glide.with(img.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_placeholder_sizecheck)).load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            // Checked again because the activity can finish between the start of
                            // the request and its failure.
                            if (img.context.isContextAlive()) {
                                img.post { reloadImage(img, url) }
                            }
                            return false
                        }

                        private fun reloadImage(view: ImageView, url: String) {
                            // The retry drops the size override, so Glide sizes this attempt from
                            // the view itself.
                            Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.ic_placeholder_sizecheck))
                                .load(url)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform().into(view)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).override(img.width, img.height)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform()
                    .into(img)
            }
        } catch (e: Exception) {
            logDebug("Error", e.message)
        }
    }

    fun loadRoundedImage(img: ImageView, url: String, radius: Int, @DrawableRes placeholder: Int) {
        logDebug("GlideHelper1", "imageLoadRounded : $url")
        if (img.context.isContextAlive()) {
            try {
                logDebug("GlideHelper4", "url : $url")
                // CenterCrop runs before RoundedCorners, so the corners, with radius given in
                // pixels, are cut on the cropped bounds.
                Glide.with(img.context)
                    .applyDefaultRequestOptions(RequestOptions().placeholder(placeholder))
                    .load(url)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(img)
            } catch (e: Exception) {
                logDebug("Error", e.message)
            }
        }
    }

    fun loadImageWithPlaceholder(
        img: ImageView, url: String, @DrawableRes placeholder: Int, callback: (() -> Unit)? = null
    ) {
        if (img.context.isContextAlive()) {
            try {
                logDebug("GlideHelper1", "imageLoadWithPlaceHolder : $url")
                Glide.with(img.context).applyDefaultRequestOptions(RequestOptions().placeholder(placeholder)).load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            // Called only on failure and before Glide's own failure handling,
                            // since the method returns false. Success never invokes callback.
                            callback?.invoke()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(img)
            } catch (e: Exception) {
                logDebug("Error", e.message)
            }
        }
    }

    fun loadImageFit(img: ImageView, url: String) {
        try {
            logDebug("GlideHelper1", "url : $url")
            val context = img.context
            if (context.isContextAlive()) {
                // Mirrors loadImageWithSizeCheck with the placeholder_fit drawable, and also
                // guards the retry post with its own logged catch.
                Glide.with(img.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.placeholder_fit)).load(url)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                        ): Boolean {
                            if (img.context.isContextAlive()) {
                                // Errors here go to logException with the exception attached, not
                                // to logDebug.
                                try {
                                    img.post { reloadImage(img, url) }
                                } catch (e: Exception) {
                                    logException("Error", e.localizedMessage, e)
                                }
                            }
                            return false
                        }

                        private fun reloadImage(view: ImageView, url: String) {
                            Glide.with(view.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.drawable.placeholder_fit))
                                .load(url)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform().into(view)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }).override(img.width, img.height)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontTransform()
                    .into(img)
            }
        } catch (e: Exception) {
            logDebug("Error", e.message)
        }
    }

    fun loadImageWithoutAnimation(img: ImageView, imageUrl: String) {
        logDebug("GlideHelper1", "imageLoadWithoutAnimation : $imageUrl")
        try {
            // The signature key ties cache entries to the view size. For url u, width 100 and
            // height 50, the key is u_140.0_70.0 and the override is 140 by 70, so the same URL
            // cached at another view size is kept apart.
            val imgDimensions =
                imageUrl + "_" + (img.width * 1.4f).toString() + "_" + (img.height * 1.4f).toString()
            // There is no isContextAlive check on this path.
            Glide.with(img.context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontTransform()
                .placeholder(R.drawable.placeholder_default)
                .signature(ObjectKey(imgDimensions))
                .override((img.width * 1.4f).toInt(), (img.height * 1.4f).toInt()).centerCrop().into(img)
        } catch (e: Exception) {
            logDebug("Error", e.message)
        }
    }

    // False when the context is an activity that is finishing or already destroyed
    fun Context.isContextAlive(): Boolean {
        // Any context that is not an Activity counts as alive, including a wrapper around one,
        // since only the Activity type is tested.
        if (this is Activity) {
            val activity = this as Activity
            if (activity.isDestroyed || activity.isFinishing) {
                return false
            }
        }
        return true
    }

    fun loadSubscriptionBannerImage(
        imageType: String?, img: ImageView, url: String
    ) {
        logDebug("GlideHelper1", "loadSubscriptionBottomSheetBanner : $url")

        val cornerRadiusDP = 20
        // The 20 dp radius becomes a pixel count for this device, and GranularRoundedCorners takes
        // that count in pixels.
        val cornerRadius = AppUtils.dpToPx(img.context, cornerRadiusDP)
        // Arguments run top-left, top-right, bottom-right, bottom-left, so phones get rounded top
        // corners and square bottom ones.
        var requestOptions = RequestOptions().transform(
                CenterCrop(), GranularRoundedCorners(cornerRadius.toFloat(), cornerRadius.toFloat(), 0f, 0f)
            )

        val isTablet = AppUtils.isTablet(img.context)
        // This replaces requestOptions whole, so both transforms are listed again. They run in the
        // order given, with the corners after CenterCrop.
        if (isTablet){
            // Tablets get all four corners rounded.
            requestOptions = RequestOptions().transform(
                CenterCrop(),
                GranularRoundedCorners(cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat(), cornerRadius.toFloat())
            )
        }
        // The URL passes through AppUtils.getImageUrl with imageType first. This path has no alive
        // check and no placeholder.
        Glide.with(img.context).applyDefaultRequestOptions(requestOptions).load(AppUtils.getImageUrl(imageType, url)).into(img)

    }


    /**
     * loadTransparentImage that also cross-fades the image in.
     */
    fun loadTransparentImageWithCrossFade(img: ImageView, url: String) {
        logDebug("GlideHelper1", "transparentImageLoadWithCrossFade : $url")
        val context = img.context
        if (context.isContextAlive()) {
            try {
                // The transparent placeholder leaves the view empty until the image arrives.
                Glide.with(img.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.color.transparent)).load(url)
                    .override(img.width, img.height)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontTransform()
                    .into(img)
            } catch (e: Exception) {
                logDebug("Error", e.message)
            }
        }
    }

    fun loadImageUnmodified(img: ImageView, url: String) {
        logDebug("GlideHelper1", "loadWithoutModification : $url")
        // No alive check and no options, so Glide's defaults apply, including any transformation
        // from the view's scale type.
        Glide.with(img.context).load(url).into(img)
    }

    fun loadTransparentImage(img: ImageView, url: String) {
        logDebug("GlideHelper1", "transparentImageLoad : $url")
        val context = img.context
        if (context.isContextAlive()) {
            try {
                // Same as loadTransparentImageWithCrossFade without the cross-fade transition.
                Glide.with(img.context).applyDefaultRequestOptions(RequestOptions().placeholder(R.color.transparent)).load(url)
                    .override(img.width, img.height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .dontTransform()
                    .into(img)
            } catch (e: Exception) {
                logDebug("Error", e.message)
            }
        }
    }
}
