package app.database.dao

import com.torlalin.binge.data.database.model.TokenContentDBModel

/**
 * Reads and writes the TokenContent table (partner playback tokens per content).
 */
interface CatalogueVersionDao {
    fun insert(la: TokenContentDBModel): Long

    fun getByContentId(contentId: String): List<TokenContentDBModel>

    fun getAll(): List<TokenContentDBModel>

    fun deleteByContentId(contentId: String)

    fun getAllTokens(): List<TokenContentDBModel> = getAll()

    fun deleteToken(contentId: String) = deleteByContentId(contentId)
}
