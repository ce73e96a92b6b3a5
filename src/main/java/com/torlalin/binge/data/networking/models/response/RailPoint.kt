/*
 * Mutable holder of rail layout geometry: nullable android.graphics.Point values per card style
 * plus separate Int height and width fields, all null until a caller sets them.
 */
package com.torlalin.binge.data.networking.models.response

import android.graphics.Point

class RailPoint {
    var landscapePoint: Point? = null
    var portraitPoint: Point? = null
    var circularPoint: Point? = null
    var providerPoint: Point? = null
    var gameSquarePoint: Point? = null
    var genreCharPoint: Point? = null
    var portraitTop10Point: Point? = null
    var portraitMixedPoint: Point? = null
    var landscapeGenrePoint: Point? = null
    var landscapeCategoryPoint: Point? = null
    var mLandscapeHeight: Int? = null
    var mLandscapeWidth: Int? = null
    var mPortraitHeight: Int? = null
    var mPortraitWidth: Int? = null
    /**
     * Circular has only a width field; several Point styles, such as gameSquare, have no size
     * fields.
     */
    var mCircularWidth: Int? = null
    var mProviderHeight: Int? = null
    var mProviderWidth: Int? = null
    var mLandscapeGenreHeight: Int? = null
    var mLandscapeGenreWidth: Int? = null
    var mLandscapeCategoryHeight: Int? = null
    var mLandscapeCategoryWidth: Int? = null
    var mPortraitTop10Height: Int? = null
    var mPortraitTop10Width: Int? = null
}
