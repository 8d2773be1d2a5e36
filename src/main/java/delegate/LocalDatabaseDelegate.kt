/*
 * Tells Room how to build, drop and track version 39 of the local database. createAllTables lays
 * out five tables plus Room's master table, and dropAllTables removes the same five before Room
 * recreates them. The lifecycle hooks forward to LocalDatabase_Impl so its registered callbacks
 * run. The migration hooks do nothing, and schema validation accepts any existing database.
 */
package delegate

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.app.tgtg.gateway.local.LocalDatabase_Impl

/**
 * Room's open delegate for LocalDatabase_Impl: the schema of version 39 (the tables the DAOs and
 * LocalDatabase_Impl's tracker name, with the columns their SQL and adapters use).
 */
class LocalDatabaseDelegate(private val database: LocalDatabase_Impl) : RoomOpenHelper.Delegate(39) {

    /**
     * Every statement uses IF NOT EXISTS, so running this on a file that already has a table keeps
     * that table and its rows as they are.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // orders is keyed by orderId, so a second row with the same id conflicts with the first.
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`orderId` TEXT NOT NULL, `state` TEXT NOT NULL, `orderType` TEXT NOT NULL, `userId` TEXT, `storeId` TEXT, `itemId` TEXT, `invitationId` TEXT, `itemName` TEXT, `itemLogo` TEXT, `itemCoverImage` TEXT, `storeLogo` TEXT, `storeNameAndBranch` TEXT, `storeTimeZone` TEXT, `quantity` INTEGER NOT NULL, `totalPrice` TEXT, `timeOfPurchase` TEXT, `pickupInterval` TEXT, `redeemedAt` TEXT, `cancelledOrRefundedAtUtc` TEXT, `cancellingEntity` TEXT, `expectedBankDays` INTEGER, `supportReqCreatedAtUtc` TEXT, `paymentState` TEXT, `paymentMethodDisplayName` TEXT, `foodHandlingInstruction` TEXT, `buffetHandlingInstruction` TEXT, `packagingOption` TEXT, `additionalOrderInformation` TEXT, `deliveryMethod` TEXT, `isRated` INTEGER NOT NULL, `isCharity` INTEGER NOT NULL, `isSeltaRia` INTEGER NOT NULL, `isEligibleForReward` INTEGER NOT NULL, `hasCollectionTimeChanged` INTEGER NOT NULL, `nameOfRedeemer` TEXT, `storeName` TEXT, PRIMARY KEY(`orderId`))")
        // impressions takes its key from AUTOINCREMENT on id, so rows need no natural key and
        // deleted ids are not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `impressions` (`sessionId` TEXT NOT NULL, `timeStampUtc` TEXT NOT NULL, `timeStampLocal` TEXT NOT NULL, `itemId` TEXT NOT NULL, `contextType` TEXT NOT NULL, `itemStock` INTEGER NOT NULL, `discoverBucketId` TEXT, `itemPositionHorizontal` INTEGER, `itemPositionVertical` INTEGER, `coverPictureId` TEXT, `logoPictureId` TEXT, `deeplinkId` TEXT, `platform` TEXT, `version` TEXT, `storeName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `biodata` (`id` TEXT NOT NULL, `secret` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BriefOrder` (`userId` TEXT, `orderId` TEXT NOT NULL, `orderState` TEXT, `orderType` TEXT, `lastUpdatedAtUtc` TEXT, `timeOfPurchase` TEXT, `invitationId` TEXT, `changeState` TEXT NOT NULL, `isRateable` INTEGER, `overallRating` INTEGER, `storeId` TEXT, `storeDisplayName` TEXT, `countryIsoCode` TEXT, `storeLogoUrl` TEXT, `storeTimezone` TEXT, `itemId` TEXT, `itemName` TEXT, `itemLogoUrl` TEXT, `briefPaymentState` TEXT, `cancellingUserType` TEXT, `cancelledOrRefundedAtUtc` TEXT, `expectedBankProcessingDays` INTEGER, `intervalStart` TEXT, `intervalEnd` TEXT, PRIMARY KEY(`orderId`))")
        // ResumePaymentData is keyed by orderId, so at most one resumable payment is kept per
        // order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ResumePaymentData` (`orderCreatedAt` INTEGER NOT NULL, `orderId` TEXT NOT NULL, `paymentId` TEXT, `itemId` TEXT NOT NULL, `returnUrl` TEXT NOT NULL, `isDonation` INTEGER NOT NULL, `listOfPayments` TEXT NOT NULL, `providerType` TEXT, `paymentProvider` TEXT, `paymentType` TEXT, `cardIdentifier` TEXT, `displayValue` TEXT, `hasVouchersEnabled` INTEGER NOT NULL, `adyenPayload` TEXT, `saveCard` INTEGER NOT NULL, `cardStatus` TEXT NOT NULL, `showZipcode` INTEGER NOT NULL, `isPreferred` INTEGER NOT NULL, `recurringInfo_displayValue` TEXT, `recurringInfo_recurringId` TEXT, `recurringInfo_itemsLeft` INTEGER, `smallIcons` TEXT, `largeIcons` TEXT, PRIMARY KEY(`orderId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room compares this stored identity hash with the one it expects on open; 42 is the fixed
        // row id Room uses for it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3016333b9f40504bf5fcc39e7bedc165')")
    }

    /**
     * Only the five app tables are dropped; room_master_table stays and is rewritten by the next
     * createAllTables.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `orders`")
        db.execSQL("DROP TABLE IF EXISTS `impressions`")
        db.execSQL("DROP TABLE IF EXISTS `biodata`")
        db.execSQL("DROP TABLE IF EXISTS `BriefOrder`")
        db.execSQL("DROP TABLE IF EXISTS `ResumePaymentData`")
        // Runs the database's destructive-migration callbacks after the drops.
        database.dispatchDestructiveMigration(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.dispatchCreate(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.dispatchOpen(db)
    }

    /**
     * Both migration hooks are empty, so nothing runs before or after a migration step.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {}

    override fun onPostMigrate(db: SupportSQLiteDatabase) {}

    /**
     * Validation reports success without reading db, so a table whose columns differ from these
     * definitions is not caught on open.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
        RoomOpenHelper.ValidationResult(true, null)
}
