/*
 * Supplies the concrete database. It builds the SQLite open helper and the table-change tracker,
 * declares the converter and migration metadata, and hands out five DAOs. Each DAO sits behind a
 * LazyFactory value built by a DaoFactory that gets this database and an index from 0 to 4. The
 * accessors read those values and cast them to the abstract return types, so each method is tied
 * to one index. No auto-migrations or migration specs are declared.
 */
package com.app.tgtg.gateway.local

import app.order.dao.BioDataDao
import app.order.dao.OrderDao2
import app.order.dao.ReceiptDao
import app.order.dao.ReceiptSyncDao
import app.order.dao.ResumePaymentsDao
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import database.BaseDatabase
import database.openHelperFactory
import database.DatabaseConfig
import database.OpenCallback
import database.TableTracker
import delegate.LocalDatabaseDelegate
import lazyinit.LazyFactory
import lazyinit.LazyValue
import app.data.impact.DaoFactory
import sqlite.HelperConfig
import sqlite.OpenHelper

class LocalDatabase_Impl : LocalDatabase() {
    // Each DAO is created lazily; the index tells the factory which one to build.
    @JvmField
    val briefOrderDao: LazyValue<*> = LazyFactory.create(DaoFactory(this, 0))

    /**
     * Index 1. impressionDao() reads this value and casts it to ReceiptDao.
     */
    @JvmField
    val receiptDao: LazyValue<*> = LazyFactory.create(DaoFactory(this, 1))

    /**
     * Index 2. orderDao() reads this value and casts it to BioDataDao.
     */
    @JvmField
    val bioDataDaoLazy: LazyValue<*> = LazyFactory.create(DaoFactory(this, 2))

    /**
     * Index 3. biodataDao() reads this value as a ReceiptSyncDao.
     */
    @JvmField
    val receiptSyncDao: LazyValue<*> = LazyFactory.create(DaoFactory(this, 3))

    /**
     * Index 4. resumePaymentDao() reads this value as a ResumePaymentsDao.
     */
    @JvmField
    val resumePaymentsDao: LazyValue<*> = LazyFactory.create(DaoFactory(this, 4))

    /**
     * Wraps the config in an OpenCallback that carries a LocalDatabaseDelegate for this database
     * and two fixed strings. It puts that callback, the context and the database name into a
     * HelperConfig, and the config's own factory builds the helper from it.
     */
    public override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val _openCallback: OpenCallback = OpenCallback(config, LocalDatabaseDelegate(this), "3016333b9f40504bf5fcc39e7bedc165", "6821060450b6f6235731340d76c0fe5a")
        val _sqliteConfig: HelperConfig = HelperConfig(config.context, config.name,
                _openCallback, false, false)
        return config.openHelperFactory.create(_sqliteConfig)
    }

    /**
     * Tracks changes on exactly these five table names. Both maps are empty, so no shadow table or
     * view is mapped to a base table.
     */
    public override fun createInvalidationTracker(): TableTracker {
        val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
        val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return TableTracker(this, _shadowTablesMap, _viewTables, "orders", "impressions", "biodata",
                "BriefOrder", "ResumePaymentData")
    }

    // None of the DAOs needs a type converter.
    public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // Keyed by DAO class, with one entry for each of the five DAO types the accessors return.
        _typeConvertersMap.put(OrderDao2::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(ReceiptDao::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(BioDataDao::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(ReceiptSyncDao::class.java, emptyList<Class<*>>())
        _typeConvertersMap.put(ResumePaymentsDao::class.java,
                emptyList<Class<*>>())
        return _typeConvertersMap
    }

    /**
     * Returns a fresh empty set on every call, so no auto-migration spec has to be supplied.
     */
    public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> =
                HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Ignores the given specs map and returns an empty list.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): MutableList<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * The value is typed LazyValue<*>, so the cast is needed, and `as` throws ClassCastException
     * if index 2 built some other type.
     */
    override fun orderDao(): BioDataDao = bioDataDaoLazy.value as BioDataDao

    override fun biodataDao(): ReceiptSyncDao = receiptSyncDao.value as ReceiptSyncDao

    override fun impressionDao(): ReceiptDao = receiptDao.value as ReceiptDao

    /**
     * Reads the index-0 property, which shares this method's name; Kotlin keeps a property and a
     * function of the same name apart.
     */
    override fun briefOrderDao(): OrderDao2 = briefOrderDao.value as OrderDao2

    override fun resumePaymentDao(): ResumePaymentsDao = resumePaymentsDao.value as ResumePaymentsDao
}
