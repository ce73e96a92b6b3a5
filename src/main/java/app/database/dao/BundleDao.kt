package app.database.dao

import com.torlalin.binge.data.database.model.AppsInBundleModel
import com.torlalin.binge.data.database.model.BundleDBModel
import com.torlalin.binge.data.database.model.CatalogueVersion
import com.torlalin.binge.data.database.model.PackDBModel

/**
 * Writes the pack catalogue (packs, bundles and which pack is in which bundle). The list forms
 * insert the rows one by one; the forms with a CatalogueVersion also store that version.
 */
interface BundleDao {
    fun insertPacks(pack: PackDBModel): Long

    fun insertPacks(pack: List<PackDBModel>) {
        pack.forEach { insertPacks(it) }
    }

    fun insertPacks(pack: List<PackDBModel>, catalogueVersion: CatalogueVersion) {
        insertPacks(pack)
        insertCatalogueVersion(catalogueVersion)
    }

    fun insertBundle(bundle: BundleDBModel): Long

    fun insertBundle(bundle: List<BundleDBModel>) {
        bundle.forEach { insertBundle(it) }
    }

    fun insertBundle(bundle: List<BundleDBModel>, catalogueVersion: CatalogueVersion) {
        insertBundle(bundle)
        insertCatalogueVersion(catalogueVersion)
    }

    fun insertPacksBundles(packsBundles: AppsInBundleModel): Long

    fun insertPacksBundles(packsBundles: List<AppsInBundleModel>) {
        packsBundles.forEach { insertPacksBundles(it) }
    }

    fun insertPacksBundles(packsBundles: List<AppsInBundleModel>, catalogueVersion: CatalogueVersion) {
        insertPacksBundles(packsBundles)
        insertCatalogueVersion(catalogueVersion)
    }

    fun insertCatalogueVersion(version: CatalogueVersion): Long
}
