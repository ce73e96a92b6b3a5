package app.database.dao

import com.torlalin.binge.data.database.model.LAContentDBModel

/**
 * Reads and writes the LAContent table (the learn actions sent per content).
 */
interface BundlesDao {
    fun insert(la: LAContentDBModel): Long

    fun getByContentId(contentId: String): List<LAContentDBModel>

    fun deleteByContentId(contentId: String)
}
