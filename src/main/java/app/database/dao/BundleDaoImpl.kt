/*
 * Writes packs, bundles, pack-to-bundle links and the catalogue version into a Room database,
 * using one insert adapter per table. Each adapter pairs an INSERT OR REPLACE statement with a
 * bind method that copies an entity's fields into numbered placeholders. As a result, a row that
 * clashes on a unique key replaces the old one instead of being rejected. The single-entity
 * methods run their adapter in performBlocking as a writable transaction and return the new row
 * id. The list overloads, with or without a CatalogueVersion, hand their work to BundleDao's
 * default bodies through super. No method here reads data back.
 */
package app.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.torlalin.binge.data.database.DBTypeConverter
import com.torlalin.binge.data.database.model.AppsInBundleModel
import com.torlalin.binge.data.database.model.BundleDBModel
import com.torlalin.binge.data.database.model.CatalogueVersion
import com.torlalin.binge.data.database.model.PackDBModel
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class BundleDaoImpl(
    private val db: RoomDatabase,
) : BundleDao {
    /**
     * Used only by the bundle adapter, to turn packsIdList into the text stored in a single
     * column.
     */
    private val __dBTypeConverter: DBTypeConverter = DBTypeConverter()

    /**
     * Placeholders 1 to 9 follow the column order in createQuery, so packId, the last column, is
     * bound last at index 9. Adding or moving a column means changing both the query text and
     * every index in bind.
     */
    private val __insertionAdapterOfPackDBModel: EntityInsertAdapter<PackDBModel> =
        object : EntityInsertAdapter<PackDBModel>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Pack` (`appId`,`name`,`price`,`packName`,`productType`,`summary`,`isFree`,`iconUrl`,`packId`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Each nullable field is bound as SQL NULL when absent, so a missing value stays
            // distinct from an empty string or zero. appId and packId are bound directly as
            // non-null text.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: PackDBModel,
            ) {
                statement.bindText(1, entity.appId)
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpName)
                }
                val _tmpPrice: Float? = entity.price
                if (_tmpPrice == null) {
                    statement.bindNull(3)
                } else {
                    // The Float is widened to Double for bindDouble, which keeps its binary value
                    // rather than its decimal one. For example, 0.1f is stored as about
                    // 0.10000000149011612.
                    statement.bindDouble(3, _tmpPrice.toDouble())
                }
                val _tmpPackName: String? = entity.packName
                if (_tmpPackName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpPackName)
                }
                val _tmpProductType: String? = entity.productType
                if (_tmpProductType == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpProductType)
                }
                val _tmpSummary: String? = entity.summary
                if (_tmpSummary == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpSummary)
                }
                // SQLite has no boolean type, so isFree is stored as the integer 1 for true and 0
                // for false.
                val _tmp: Int = if (entity.isFree) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmpIconUrl: String? = entity.iconUrl
                if (_tmpIconUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpIconUrl)
                }
                statement.bindText(9, entity.packId)
            }
        }

    /**
     * Bundles rows use five placeholders in createQuery's column order. The list of pack ids fills
     * one text column instead of a row per id.
     */
    private val __insertionAdapterOfBundleDBModel: EntityInsertAdapter<BundleDBModel> =
        object : EntityInsertAdapter<BundleDBModel>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `Bundles` (`bundleId`,`bundleName`,`packPrice`,`bundleType`,`packsIdList`) VALUES (?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: BundleDBModel,
            ) {
                statement.bindText(1, entity.bundleId)
                val _tmpBundleName: String? = entity.bundleName
                if (_tmpBundleName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpBundleName)
                }
                val _tmpPackPrice: Float? = entity.packPrice
                if (_tmpPackPrice == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpPackPrice.toDouble())
                }
                val _tmpBundleType: String? = entity.bundleType
                if (_tmpBundleType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpBundleType)
                }
                // The whole packsIdList becomes one string through listToJson, so the column holds
                // exactly that method's output. Reading it back needs the matching conversion.
                val _tmp: String = __dBTypeConverter.listToJson(entity.packsIdList)
                statement.bindText(5, _tmp)
            }
        }

    /**
     * Link rows hold only a bundleId and packId pair, both bound as non-null text.
     */
    private val __insertionAdapterOfAppsInBundleModel: EntityInsertAdapter<AppsInBundleModel> =
        object : EntityInsertAdapter<AppsInBundleModel>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `AppsInBundleModel` (`bundleId`,`packId`) VALUES (?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: AppsInBundleModel,
            ) {
                statement.bindText(1, entity.bundleId)
                statement.bindText(2, entity.packId)
            }
        }

    /**
     * The numeric id is bound at placeholder 1 and the version text at 2. A row whose values clash
     * with a unique key replaces the stored one.
     */
    private val __insertionAdapterOfCatalogueVersion: EntityInsertAdapter<CatalogueVersion> =
        object : EntityInsertAdapter<CatalogueVersion>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `CatalogueVersion` (`id`,`version`) VALUES (?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: CatalogueVersion,
            ) {
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.version)
            }
        }

    /**
     * The list overload has no body of its own here: it calls BundleDao's default implementation.
     * The trailing Unit only makes the run block match the declared return type.
     */
    public override fun insertPacks(pack: List<PackDBModel>): Unit = run {
        super.insertPacks(pack)
        Unit
    }

    /**
     * Runs the pack adapter with performBlocking as not read-only and in a transaction. It returns
     * the row id that insertAndReturnId reports for the inserted or replacing row.
     */
    public override fun insertPacks(pack: PackDBModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@BundleDaoImpl.__insertionAdapterOfPackDBModel.insertAndReturnId(__connection,
                    pack)
        }

    /**
     * Passes the packs and the CatalogueVersion unchanged to BundleDao's default implementation;
     * this class adds no steps of its own.
     */
    public override fun insertPacks(
        pack: List<PackDBModel>,
        catalogueVersion: CatalogueVersion,
    ): Unit = run {
        super.insertPacks(pack, catalogueVersion)
        Unit
    }

    /**
     * Delegates the whole list to BundleDao's default implementation.
     */
    public override fun insertBundle(bundle: List<BundleDBModel>): Unit = run {
        super.insertBundle(bundle)
        Unit
    }

    /**
     * Same write path as the single pack insert, using the Bundles adapter, and returns that row's
     * id.
     */
    public override fun insertBundle(bundle: BundleDBModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@BundleDaoImpl.__insertionAdapterOfBundleDBModel.insertAndReturnId(__connection,
                    bundle)
        }

    /**
     * Passes the bundles and the CatalogueVersion unchanged to BundleDao's default implementation.
     */
    public override fun insertBundle(
        bundle: List<BundleDBModel>,
        catalogueVersion: CatalogueVersion,
    ): Unit = run {
        super.insertBundle(bundle, catalogueVersion)
        Unit
    }

    /**
     * Delegates the list of links to BundleDao's default implementation.
     */
    public override fun insertPacksBundles(packsBundles: List<AppsInBundleModel>): Unit = run {
        super.insertPacksBundles(packsBundles)
        Unit
    }

    /**
     * Writes one link row in a write transaction and returns its row id.
     */
    public override fun insertPacksBundles(packsBundles: AppsInBundleModel): Long =
        performBlocking(db, false, true) { __connection ->
            this@BundleDaoImpl.__insertionAdapterOfAppsInBundleModel.insertAndReturnId(__connection,
                    packsBundles)
        }

    /**
     * Passes the links and the CatalogueVersion unchanged to BundleDao's default implementation.
     */
    public override fun insertPacksBundles(packsBundles: List<AppsInBundleModel>,
            catalogueVersion: CatalogueVersion): Unit = run {
        super.insertPacksBundles(packsBundles, catalogueVersion)
        Unit
    }

    /**
     * Writes the version row through its adapter in a write transaction and returns the row id.
     */
    public override fun insertCatalogueVersion(version: CatalogueVersion): Long =
        performBlocking(db, false, true) { __connection ->
            this@BundleDaoImpl.__insertionAdapterOfCatalogueVersion.insertAndReturnId(__connection,
                    version)
        }

    public companion object {
        /**
         * Reports an empty list of converter classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
