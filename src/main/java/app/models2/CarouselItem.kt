/*
 * Carousel entry data; the secondary constructor builds a URL-based item with imageDrawable left
 * null.
 */
package app.models2

data class CarouselItem (
    val imageUrl: String?,
    val imageDrawable: Int?,
    val caption: String?,
    val headers: Map<*, *>?
) {
    constructor(
        imageUrl: String?,
        caption: String?,
        headers:Map<String,String>?
    ) : this(
        imageUrl, null, caption,headers
    )
}
