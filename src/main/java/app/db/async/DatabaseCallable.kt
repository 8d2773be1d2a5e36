/*
 * Runs one of many unrelated jobs as a Callable and picks the job by the integer kind. It casts
 * owner and argument to whatever types that job needs, so a mismatched pairing fails with a
 * ClassCastException inside call. The write jobs run a DAO insert or delete between
 * beginTransaction, setTransactionSuccessful and endTransaction. The read jobs run an SqlQuery,
 * map each cursor row into model objects, then close the cursor and release the query in finally.
 * The other jobs read consent data from a measurement service, delete or send cached crash
 * reports, or hand off to CrashTaskRunner.
 */
package app.db.async

import app.format.PriceFormatter
import app.ui.support.CharityCheckoutSheets
import work.WorkConstraints
import work.WorkPayload

import settings.ReportSettings

import android.util.Log

import com.app.tgtg.model.ItemId
import com.app.tgtg.model.PaymentId
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.UserId
import com.app.tgtg.model.local.BioData
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.brief.BriefItemInfo
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.brief.BriefRatingInfo
import com.app.tgtg.model.remote.brief.BriefRefundOrCancelInfo
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.payment.PaymentIcons
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.RecurringPaymentInformation
import com.google.android.gms.internal.measurement.T1_2

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import dao.BatchDao
import app.order.dao.BioDataDao_Impl
import app.order.dao.ImpressionDao
import app.order.dao.OrderDao_Impl
import app.order.dao.ResumePaymentsQuery

import persistence.SqlQuery

import measurement.AppMetadata
import measurement.BundleResult
import measurement.ConsentSettings
import measurement.ConsentType
import measurement.MeasurementBinder
import measurement.MeasurementService

import impression.ImpressionEvent
import analytics.RecommendationSource

import app.util.ComposeHelpers
import app.ui.util2.AppUtils
import app.util.CollectionUtils
import Uc.c_2
import serialization.ElementListSerializer

import crashreport.CrashController
import crashreport.CrashTaskRunner
import crashfiles.FileStore
import crashfiles.ReportPersistence
import tasks.PendingTask
import tasks.TaskResults
import tasks.TaskSignal

/**
 * Callable whose work is selected by [kind]; [owner] and [argument] are the objects that work uses.
 */
class DatabaseCallable(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) : Callable<Any?> {

    /**
     * Sets the same three fields with the parameters in reverse order, so DatabaseCallable(query,
     * dao, 4) builds the same job as DatabaseCallable(4, dao, query).
     */
    constructor(argument: Any?, owner: Any?, kind: Int) : this(kind, owner, argument)

    /**
     * Dispatches on kind. Read branches return a list or a String, write branches return Unit, and
     * branch 14 may return null. Kinds 15 and 17 do not return inside the when and reach the final
     * null. Any kind without its own branch goes to CrashTaskRunner. Exceptions from casts,
     * queries or the IllegalStateExceptions below are not caught here; they reach whoever calls
     * call().
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 takes the DAO as owner and an SqlQuery as argument. The main rows and the
                // tag and progress rows loaded for them are all read inside one transaction, so
                // they reflect the same database state.
                val dao = owner as WorkSpecQueries
                val database = dao.database
                database.beginTransaction()
                try {
                    // Unlike the later read kinds, this branch does not release the query inside
                    // call.
                    val cursor = ComposeHelpers.query(dao.database, argument as SqlQuery, true)
                    try {
                        // Both maps are keyed by the work id in column 0. Each distinct id gets
                        // one list of tags and one list of progress payloads, which the second
                        // pass attaches to its row.
                        val tagsById = HashMap<String, ArrayList<String>>()
                        val progressById = HashMap<String, ArrayList<WorkPayload>>()
                        // First pass: collect the keys whose related rows are loaded below
                        while (cursor.moveToNext()) {
                            // A repeated id keeps the list created for its first row, so duplicate
                            // rows share one list rather than replacing it.
                            val tagKey = cursor.getString(0)
                            if (tagsById[tagKey] == null) {
                                tagsById[tagKey] = ArrayList()
                            }
                            val progressKey = cursor.getString(0)
                            if (progressById[progressKey] == null) {
                                progressById[progressKey] = ArrayList()
                            }
                        }
                        // Rewinds to before the first row so the second loop's moveToNext starts
                        // again at row 0. Without this the cursor stays after the last row and the
                        // second loop adds nothing.
                        cursor.moveToPosition(-1)
                        // The second pass reads tags and progress back out of these maps, so
                        // anything these calls add must be there before that loop starts.
                        dao.loadTags(tagsById)
                        dao.loadProgress(progressById)
                        // Presized to the cursor's row count, which is the number of WorkInfoRow
                        // objects the loop adds.
                        val res = ArrayList<WorkInfoRow>(cursor.getCount())
                        while (cursor.moveToNext()) {
                            // Columns are read by fixed position, not by name: 0 id, 1 state, 2
                            // output blob, 3 run count, 4 revision, 5 to 12 constraints, 13 to 21
                            // timing and stop fields. The SELECT must produce exactly this column
                            // order.
                            val workId = if (cursor.isNull(0)) null else cursor.getString(0)
                            val workState = CollectionUtils.stateFromInt(cursor.getInt(1))
                            // The blob is passed as null when column 2 is NULL, so fromByteArray
                            // receives null instead of reading an absent value.
                            val output = WorkPayload.fromByteArray(if (cursor.isNull(2)) null else cursor.getBlob(2))
                            val runCount = cursor.getInt(3)
                            val revision = cursor.getInt(4)
                            val delayMillis = cursor.getLong(13)
                            val intervalMillis = cursor.getLong(14)
                            val flexMillis = cursor.getLong(15)
                            // State, retry policy and network type are stored as integers and
                            // turned back into their types by the CollectionUtils converters.
                            val retryPolicy = CollectionUtils.policyFromInt(cursor.getInt(16))
                            val retryDelayMillis = cursor.getLong(17)
                            val enqueuedAt = cursor.getLong(18)
                            val periods = cursor.getInt(19)
                            val overrideTime = cursor.getLong(20)
                            val stopCode = cursor.getInt(21)
                            val networkType = CollectionUtils.networkTypeFromInt(cursor.getInt(5))
                            // The integer flags become booleans by comparing with zero, so any
                            // non-zero value, 1 or 2 for example, counts as true.
                            val needsCharging = cursor.getInt(6) != 0
                            val needsIdle = cursor.getInt(7) != 0
                            val needsBattery = cursor.getInt(8) != 0
                            val needsStorage = cursor.getInt(9) != 0
                            val triggerDelay = cursor.getLong(10)
                            val triggerMaxDelay = cursor.getLong(11)
                            // The trigger URI column is nullable; a NULL is passed on to
                            // bytesToSet as null.
                            val triggerUris = CollectionUtils.bytesToSet(if (cursor.isNull(12)) null else cursor.getBlob(12))
                            // Columns 5 to 12 are grouped into one WorkConstraints. All other
                            // fields go straight into WorkInfoRow.
                            val constraints = WorkConstraints(
                                networkType, needsCharging, needsIdle, needsBattery, needsStorage,
                                triggerDelay, triggerMaxDelay, triggerUris
                            )
                            // Falls back to a fresh empty list when the map has no entry for this
                            // id.
                            val tags = tagsById[cursor.getString(0)] ?: ArrayList()
                            val progress = progressById[cursor.getString(0)] ?: ArrayList()
                            // The constructor takes the values in a different order from the
                            // cursor reads: delay, interval and flex come before constraints, and
                            // revision comes after periods. When adding a column, keep both orders
                            // in step.
                            res.add(
                                WorkInfoRow(
                                    workId, workState, output, delayMillis, intervalMillis, flexMillis, constraints,
                                    runCount, retryPolicy, retryDelayMillis, enqueuedAt, periods, revision,
                                    overrideTime, stopCode, tags, progress
                                )
                            )
                        }
                        // Marked successful only after every row has been mapped. If mapping
                        // throws first, endTransaction in the outer finally ends the transaction
                        // without this mark.
                        dao.database.setTransactionSuccessful()
                        return res
                    } finally {
                        // The inner finally runs first, so the cursor is closed before
                        // endTransaction.
                        cursor.close()
                    }
                } finally {
                    database.endTransaction()
                }
            }

            1 -> {
                // Kinds 1 and 6 delete through a precompiled statement. They acquire it, bind
                // owner as its only parameter, execute it inside a transaction, and release it in
                // the outer finally. In the write kinds the DAO is the argument and the data is
                // the owner, which is the reverse of the read kinds 2, 4, 7 and 10.
                val dao = argument as BioDataDao_Impl
                val deleteStatement = dao.deleteStatement
                val statement = deleteStatement.acquire()
                // owner must be a String. It fills placeholder 1 of the delete statement, which is
                // bound before the transaction opens.
                statement.bindString(1, owner as String)
                try {
                    (argument as BioDataDao_Impl).database.beginTransaction()
                    try {
                        // The count of affected rows is discarded, and the branch returns Unit
                        // whether or not any row matched.
                        statement.executeUpdateDelete()
                        (argument as BioDataDao_Impl).database.setTransactionSuccessful()
                    } finally {
                        (argument as BioDataDao_Impl).database.endTransaction()
                    }
                } finally {
                    // Because this finally wraps the transaction block too, the statement is
                    // released even when beginTransaction or the delete throws.
                    deleteStatement.release(statement)
                }
                return Unit
            }

            // Kind 3 inserts one BioData (owner) through the insertion adapter of the DAO
            // (argument). If the insert throws, setTransactionSuccessful is skipped and
            // endTransaction closes the transaction without it.
            3 -> {
                (argument as BioDataDao_Impl).database.beginTransaction()
                try {
                    (argument as BioDataDao_Impl).insertionAdapter.insert(owner as BioData)
                    (argument as BioDataDao_Impl).database.setTransactionSuccessful()
                } finally {
                    (argument as BioDataDao_Impl).database.endTransaction()
                }
                return Unit
            }

            // Kind 5 inserts a whole list of BriefOrder in one transaction, so the list is
            // committed together or not at all.
            5 -> {
                (argument as OrderDao_Impl).database.beginTransaction()
                try {
                    // Because of erasure, the cast only checks that owner is a List. A wrong
                    // element type surfaces later, inside the adapter.
                    @Suppress("UNCHECKED_CAST")
                    (argument as OrderDao_Impl).insertionAdapter.insertAll(owner as List<BriefOrder>)
                    (argument as OrderDao_Impl).database.setTransactionSuccessful()
                } finally {
                    (argument as OrderDao_Impl).database.endTransaction()
                }
                return Unit
            }

            // Same acquire, bind, delete and release sequence as kind 1, applied to the order DAO
            // with owner as the bound String.
            6 -> {
                val dao = argument as OrderDao_Impl
                val deleteStatement = dao.deleteStatement
                val statement = deleteStatement.acquire()
                statement.bindString(1, owner as String)
                try {
                    (argument as OrderDao_Impl).database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        (argument as OrderDao_Impl).database.setTransactionSuccessful()
                    } finally {
                        (argument as OrderDao_Impl).database.endTransaction()
                    }
                } finally {
                    deleteStatement.release(statement)
                }
                return Unit
            }

            // Kind 11 inserts one ResumePaymentData (owner) with the resume-payments DAO
            // (argument) inside a transaction.
            11 -> {
                (argument as ResumePaymentsQuery).database.beginTransaction()
                try {
                    (argument as ResumePaymentsQuery).insertionAdapter.insert(owner as ResumePaymentData)
                    (argument as ResumePaymentsQuery).database.setTransactionSuccessful()
                } finally {
                    (argument as ResumePaymentsQuery).database.endTransaction()
                }
                return Unit
            }

            // Kind 12 prepares the binder's service, then fetches the consent bundle for the app
            // id in the AppMetadata argument and wraps it in a BundleResult.
            12 -> {
                val binder = owner as MeasurementBinder
                // Called before the bundle lookup, so the lookup runs only after the service's own
                // preparation step.
                binder.service.ensureReady()
                val uid = (argument as AppMetadata).appId
                val auth = binder.service.getConsentBundle(uid)
                return BundleResult(auth)
            }

            // Kind 13 prepares the service, then loads the stored data for the app id, which here
            // is passed directly as a String rather than as AppMetadata.
            13 -> {
                ((owner as MeasurementBinder).service.ensureReady())
                val service = (owner as MeasurementBinder).service.storage
                // The storage object goes through checkInitialized before loadForApp uses it.
                MeasurementService.checkInitialized(service)
                return service.loadForApp(argument as String)
            }

            // Kind 14 returns the app instance id only when analytics storage is granted twice: by
            // the service's stored consent for the package and by the consent string carried in
            // the request. Otherwise it logs and returns null.
            14 -> {
                val service = owner as MeasurementService
                val request = argument as AppMetadata
                val packageName = request.appId
                // The package name is passed through checkNotEmpty before it becomes the consent
                // lookup key.
                PriceFormatter.checkNotEmpty(packageName)
                val consent = service.getConsentSettings(packageName)
                var result: String? = null
                val storageType = ConsentType.ANALYTICS_STORAGE
                // Both checks must pass. For example, if stored consent grants analytics storage
                // but the request's string denies it, the else branch runs and null is returned.
                if (consent.isGranted(storageType) &&
                    ConsentSettings.fromStoredValue(100, request.consentString).isGranted(storageType)
                ) {
                    // The app info is loaded from the request only on the granted path, and its
                    // instance id becomes the result.
                    val firebaseApp = service.loadAppInfo(request)
                    result = firebaseApp.getAppInstanceId()
                } else {
                    service.getLogger().infoChannel.log("Analytics storage consent denied. Returning null app instance id")
                }
                return result
            }

            // Kind 15 runs the Runnable on the thread that calls call() and yields null through
            // the final return.
            15 -> {
                (argument as Runnable).run()
                null
            }

            // Kind 16 takes a Boolean argument. False deletes every cached crash file and report
            // and returns an already completed task. True resolves the collection gate's signal
            // and chains report sending on the crash workers' executor.
            16 -> {
                val state =
                    (argument as Boolean)
                val task = if (!state) {
                    // Guarded by isLoggable, so this message is only logged when the tag is
                    // enabled at verbose level.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                    }
                    // The crash objects are reached through the d and c members of the T1_2 owner,
                    // cast here to CrashController and PendingTask.
                    val crashCleanup = owner as T1_2
                    val eventMetadata = crashCleanup.d as CrashController
                    val filter = CrashController.crashFileFilter
                    // File.listFiles returns null when the directory is missing or unreadable, so
                    // its result goes through FileStore.safeList before the loop.
                    val eventDirectory = eventMetadata.sessionStore.directory as File
                    @Suppress("UNCHECKED_CAST")
                    val fileList = FileStore.safeList(eventDirectory.listFiles(filter)) as List<File>
                    // Each file accepted by crashFileFilter is deleted. The Boolean from delete is
                    // ignored, so a file that cannot be removed stays without an error.
                    for (file in fileList) {
                        file.delete()
                    }
                    val reportPersistence =
                        ((crashCleanup.d as CrashController).reportManager.persistence as ReportPersistence).fileStore
                    // Empties the reports, priority and native directories of the report file
                    // store in that order, each listing again passed through safeList.
                    ReportPersistence.deleteFiles(FileStore.safeList((reportPersistence.reportsDirectory as File).listFiles()))
                    ReportPersistence.deleteFiles(FileStore.safeList((reportPersistence.priorityDirectory as File).listFiles()))
                    ReportPersistence.deleteFiles(FileStore.safeList((reportPersistence.nativeDirectory as File).listFiles()))
                    (crashCleanup.d as CrashController).unsentReportsTask.trySet(null)
                    // Before this, the unsent-reports task is resolved with null, and this path's
                    // result is an already completed task with a null result.
                    TaskResults.completed(null)
                } else {
                    // Debug-level counterpart of the verbose log above, again built only when the
                    // tag is loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d(
                            "FirebaseCrashlytics",
                            "Sending cached crash reports...",
                            null
                        )
                    }
                    // The collection gate comes from the same CrashController that the deletion
                    // path uses.
                    val collectionArbiter =
                        ((owner as T1_2).d as CrashController).collectionGate
                    if (state) {
                        // The gate's token signal is resolved with null before any sending is
                        // chained.
                        val storedToken = collectionArbiter.tokenSignal as TaskSignal
                        storedToken.trySet(null)
                        // The continuation runs on the crash workers' executor, not on the calling
                        // thread. SendReportsContinuation receives this callable, that executor
                        // and 0.
                        val executor = ((owner as T1_2).d as CrashController).workers.executor as Executor
                        ((owner as T1_2).c as PendingTask<*>)
                            .onSuccessThen(executor, SendReportsContinuation(this, executor, 0))
                    } else {
                        val message = "An invalid data collection token was used."
                        throw IllegalStateException(message)
                    }
                }
                // On the false path this is the completed task. On the true path it is the value
                // of onSuccessThen, the last expression of that block.
                return task
            }

            // Kind 17 passes the session id (argument) and false to handleSession on the
            // CrashController owner; the branch then yields null through the final return.
            17 -> {
                CrashController.handleSession(owner as CrashController, argument as String, false)
                null
            }

            // Kind 8 inserts one ImpressionEvent (owner) with the impression DAO (argument) inside
            // a transaction.
            8 -> {
                (argument as ImpressionDao).database.beginTransaction()
                try {
                    (argument as ImpressionDao).insertionAdapter.insert(owner as ImpressionEvent)
                    (argument as ImpressionDao).database.setTransactionSuccessful()
                } finally {
                    (argument as ImpressionDao).database.endTransaction()
                }
                return Unit
            }

            // Kind 7 maps impression rows into ImpressionEvent objects. Unlike kind 0 it opens no
            // explicit transaction, and it releases the query itself.
            7 -> {
                val database =
                    ((owner as ImpressionDao).database)
                val query = argument as SqlQuery
                val dbData = ComposeHelpers.query(database, query, false)
                try {
                    // Column indices are looked up by name once, before the loop, so the order of
                    // columns in the SELECT does not matter and every row reuses the same indices.
                    val contextColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "sessionId")
                    val gLColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "timeStampUtc")
                    val gLColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "timeStampLocal")
                    val itemColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "itemId")
                    val typeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "contextType")
                    val stockColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "itemStock")
                    val bucketColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "discoverBucketId")
                    val oClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "itemPositionHorizontal")
                    val vClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "itemPositionVertical")
                    val coverColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "coverPictureId")
                    val logoColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "logoPictureId")
                    val linkColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "deeplinkId")
                    val platformColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "platform")
                    val versionColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "version")
                    val storeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "storeName")
                    val idColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "id")
                    val res = ArrayList<ImpressionEvent>(dbData.getCount())
                    while (dbData.moveToNext()) {
                        // sessionId, both timestamps, itemId and itemStock are read without an
                        // isNull check, so the mapping treats them as required columns.
                        val context = dbData.getString(contextColumnIndex)
                        val timestamp = dbData.getString(gLColumnIndex)
                        val formatted = dbData.getString(gLColumnIndex1)
                        val itemStringId = dbData.getString(itemColumnIndex)
                        // The stored item id string is turned into the item id type by
                        // CharityCheckoutSheets.toItemId.
                        val itemId = CharityCheckoutSheets.toItemId(itemStringId)
                        val contextName = if (dbData.isNull(typeColumnIndex)) {
                            null
                        } else {
                            dbData.getString(typeColumnIndex)
                        }
                        // A stored name is matched to a RecommendationSource by name, ignoring
                        // case, so a lowercase spelling finds its constant. An unknown name falls
                        // back to DISCOVER, and only a NULL column leaves contextType null.
                        val contextType = contextName?.let {
                            enumValues<RecommendationSource>()
                                .firstOrNull {
                                    it.name.equals(
                                        contextName,
                                        ignoreCase = true
                                    )
                                }
                                ?: RecommendationSource.DISCOVER
                        }
                        // Given that fallback, this exception fires only when contextType is NULL
                        // in the row, never for an unrecognised name.
                        val nonNullContextType = contextType ?: throw IllegalStateException(
                            "Expected NON-NULL 'com.app.tgtg.services.analytics.ImpressionContextType', but it was NULL."
                                .toString()
                        )
                        val inventory = dbData.getInt(stockColumnIndex)
                        val bucketId = if (dbData.isNull(bucketColumnIndex)) {
                            null
                        } else {
                            dbData.getString(bucketColumnIndex)
                        }
                        // Checked with isNull first so a NULL position becomes null rather than
                        // being read as a number.
                        val horizontalIndex = if (dbData.isNull(oClumnIndex)) {
                            null
                        } else {
                            dbData.getInt(oClumnIndex)
                        }
                        val verticalIndex = if (dbData.isNull(vClumnIndex)) {
                            null
                        } else {
                            dbData.getInt(vClumnIndex)
                        }
                        val coverId = if (dbData.isNull(coverColumnIndex)) {
                            null
                        } else {
                            dbData.getString(coverColumnIndex)
                        }
                        val logoId = if (dbData.isNull(logoColumnIndex)) {
                            null
                        } else {
                            dbData.getString(logoColumnIndex)
                        }
                        // The remaining optional text columns follow the same rule: a NULL column
                        // gives a null field.
                        val stringId = if (dbData.isNull(linkColumnIndex)) {
                            null
                        } else {
                            dbData.getString(linkColumnIndex)
                        }
                        val platform = if (dbData.isNull(platformColumnIndex)) {
                            null
                        } else {
                            dbData.getString(platformColumnIndex)
                        }
                        val version = if (dbData.isNull(versionColumnIndex)) {
                            null
                        } else {
                            dbData.getString(versionColumnIndex)
                        }
                        val storeName = if (dbData.isNull(storeColumnIndex)) {
                            null
                        } else {
                            dbData.getString(storeColumnIndex)
                        }
                        val impressionEvent = ImpressionEvent(
                            context, timestamp, formatted, itemId, nonNullContextType, inventory,
                            bucketId, horizontalIndex, verticalIndex, coverId, logoId, stringId, platform, version, storeName
                        )
                        // The row id is assigned after construction rather than passed to the
                        // constructor.
                        impressionEvent.id = dbData.getLong(idColumnIndex)
                        res.add(impressionEvent)
                    }
                    return res
                } finally {
                    // Both the cursor and the query are released whether the mapping finishes or
                    // throws part way through.
                    dbData.close()
                    query.release()
                }
            }

            // Kind 10 maps resume-payment rows into ResumePaymentData. Each object holds a
            // PaymentMethods built from columns of the same row, with the recurring info and icons
            // nested inside.
            10 -> {
                val database = (owner as ResumePaymentsQuery).database
                val query = argument as SqlQuery
                val dbData = ComposeHelpers.query(database, query, false)
                try {
                    // Indices are resolved by column name once before the loop. The recurringInfo_
                    // prefixed columns hold the nested RecurringPaymentInformation fields.
                    val contextColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "orderCreatedAt")
                    val gLColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "orderId")
                    val oClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "paymentId")
                    val vClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "itemId")
                    val coverColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "returnUrl")
                    val logoColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "isDonation")
                    val linkColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "listOfPayments")
                    val platformColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "providerType")
                    val versionColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "paymentProvider")
                    val storeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "paymentType")
                    val idColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "cardIdentifier")
                    val itemColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "displayValue")
                    val typeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "hasVouchersEnabled")
                    val stockColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "adyenPayload")
                    val bucketColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "saveCard")
                    val oClumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "cardStatus")
                    val vClumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "showZipcode")
                    val coverColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "isPreferred")
                    val logoColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "recurringInfo_displayValue")
                    val linkColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "recurringInfo_recurringId")
                    val platformColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "recurringInfo_itemsLeft")
                    val versionColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "smallIcons")
                    val storeColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "largeIcons")
                    val res = ArrayList<ResumePaymentData>(dbData.getCount())
                    while (dbData.moveToNext()) {
                        // orderCreatedAt, orderId, itemId, returnUrl and listOfPayments are read
                        // without isNull checks, so the mapping treats them as required.
                        val date = dbData.getLong(contextColumnIndex)
                        val orderId = dbData.getString(gLColumnIndex)
                        val order = CharityCheckoutSheets.toOrderId(orderId)
                        val paymentId = if (dbData.isNull(oClumnIndex)) {
                            null
                        } else {
                            dbData.getString(oClumnIndex)
                        }
                        // PaymentId is wrapped only when the column has a value; a NULL paymentId
                        // stays null.
                        val id = paymentId?.let { PaymentId(it) }
                        val itemId = dbData.getString(vClumnIndex)
                        val item = CharityCheckoutSheets.toItemId(itemId)
                        val returnUrl = dbData.getString(coverColumnIndex)
                        val isDonation = dbData.getInt(logoColumnIndex) != 0
                        val charityPayments = dbData.getString(linkColumnIndex)
                        // listOfPayments is stored as text. It is decoded by c_2.d.a with an
                        // ElementListSerializer over Payments.serializer() and then cast to
                        // List<Payments>. That cast checks only the List type, not its elements.
                        @Suppress("UNCHECKED_CAST")
                        val payments =
                            (c_2.d.a(ElementListSerializer(Payments.serializer(), 0), charityPayments) as List<Payments>)
                        val providerType = if (dbData.isNull(platformColumnIndex)) {
                            null
                        } else {
                            val string = dbData.getString(platformColumnIndex)
                            // The provider type, payment provider and payment type strings are
                            // converted by converters on the owner DAO, and each conversion is
                            // skipped when its column is NULL.
                            ResumePaymentsQuery.providerTypeFromString(owner as ResumePaymentsQuery, string)
                        }
                        val paymentProvider = if (dbData.isNull(versionColumnIndex)) {
                            null
                        } else {
                            val string = dbData.getString(versionColumnIndex)
                            ResumePaymentsQuery.paymentProviderFromString(owner as ResumePaymentsQuery, string)
                        }
                        val paymentType = if (dbData.isNull(storeColumnIndex)) {
                            null
                        } else {
                            val string = dbData.getString(storeColumnIndex)
                            ResumePaymentsQuery.paymentTypeFromString(owner as ResumePaymentsQuery, string)
                        }
                        val cardIdentifier = if (dbData.isNull(idColumnIndex)) {
                            null
                        } else {
                            dbData.getString(idColumnIndex)
                        }
                        val value = if (dbData.isNull(itemColumnIndex)) {
                            null
                        } else {
                            dbData.getString(itemColumnIndex)
                        }
                        val vouchers = dbData.getInt(typeColumnIndex) != 0
                        val stringId = if (dbData.isNull(stockColumnIndex)) {
                            null
                        } else {
                            dbData.getString(stockColumnIndex)
                        }
                        val saveCard = dbData.getInt(bucketColumnIndex) != 0
                        val cardStatus = dbData.getString(oClumnIndex1)
                        // cardStatus is read without an isNull check and always goes through
                        // cardStatusFromString.
                        val status = ResumePaymentsQuery.cardStatusFromString(owner as ResumePaymentsQuery, cardStatus)
                        val showZipCode = dbData.getInt(vClumnIndex1) != 0
                        val isPreferred = dbData.getInt(coverColumnIndex1) != 0
                        // Recurring info is null only when all three recurringInfo_ columns are
                        // NULL. If any has a value an object is built. For example, a row with
                        // only recurringId set gives a null display value, and itemsLeft is read
                        // with getInt without an isNull check.
                        val displayValue = if (dbData.isNull(logoColumnIndex1) && dbData.isNull(linkColumnIndex1) && dbData.isNull(platformColumnIndex1)) {
                            null
                        } else {
                            val displayValue1 = if (dbData.isNull(logoColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(logoColumnIndex1)
                            }
                            val recurringId = if (dbData.isNull(linkColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(linkColumnIndex1)
                            }
                            val itemsLeft = dbData.getInt(platformColumnIndex1)
                            RecurringPaymentInformation(displayValue1, recurringId, itemsLeft)
                        }
                        // Icons are null only when both icon columns are NULL. Otherwise both
                        // columns go through toIconList and each result must be non-null. So a row
                        // with small icons but NULL large icons throws if toIconList returns null
                        // for that null input.
                        val icons = if (dbData.isNull(versionColumnIndex1) && dbData.isNull(storeColumnIndex1)) {
                            null
                        } else {
                            val smallIcons = if (dbData.isNull(versionColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(versionColumnIndex1)
                            }
                            val smallIconList = CharityCheckoutSheets.toIconList(smallIcons) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.app.tgtg.model.remote.payment.Icon>', but it was NULL.".toString())
                            val largeIcons = if (dbData.isNull(storeColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(storeColumnIndex1)
                            }
                            val icons3 = CharityCheckoutSheets.toIconList(largeIcons) ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.app.tgtg.model.remote.payment.Icon>', but it was NULL.".toString())
                            PaymentIcons(smallIconList, icons3)
                        }
                        // Argument order follows the PaymentMethods constructor, not the order the
                        // columns were read in.
                        val paymentMethod = PaymentMethods(
                            providerType,
                            paymentProvider,
                            paymentType,
                            displayValue,
                            icons,
                            cardIdentifier,
                            value,
                            vouchers,
                            stringId,
                            saveCard,
                            status,
                            showZipCode,
                            isPreferred
                        )
                        // The order creation time comes first and the decoded payments list last,
                        // matching the ResumePaymentData constructor.
                        val resumePaymentData = ResumePaymentData(
                            date,
                            paymentMethod,
                            order,
                            id,
                            item,
                            returnUrl,
                            isDonation,
                            payments
                        )
                        res.add(resumePaymentData)
                    }
                    return res
                } finally {
                    dbData.close()
                    query.release()
                }
            }

            // Kind 4 maps order rows into BriefOrder. It builds the nested rating, store, item,
            // refund or cancel, and pickup groups from flat columns of the same row.
            4 -> {
                val database = (owner as OrderDao_Impl).database
                val query = argument as SqlQuery
                val dbData = ComposeHelpers.query(database, query, false)
                try {
                    val contextColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "userId")
                    val gLColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "orderId")
                    val oClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "orderState")
                    val vClumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "orderType")
                    val coverColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "lastUpdatedAtUtc")
                    val logoColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "timeOfPurchase")
                    val linkColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "invitationId")
                    val platformColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "changeState")
                    val versionColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "isRateable")
                    val storeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "overallRating")
                    val idColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "storeId")
                    val itemColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "storeDisplayName")
                    val typeColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "countryIsoCode")
                    val stockColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "storeLogoUrl")
                    val bucketColumnIndex = AppUtils.getColumnIndexOrThrow(dbData, "storeTimezone")
                    val oClumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "itemId")
                    val vClumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "itemName")
                    val coverColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "itemLogoUrl")
                    val logoColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "briefPaymentState")
                    val linkColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "cancellingUserType")
                    val platformColumnIndex1 = AppUtils.getColumnIndexOrThrow(dbData, "cancelledOrRefundedAtUtc")
                    val versionColumnIndex2 = AppUtils.getColumnIndexOrThrow(dbData, "expectedBankProcessingDays")
                    val storeColumnIndex2 = AppUtils.getColumnIndexOrThrow(dbData, "intervalStart")
                    val idColumnIndex3 = AppUtils.getColumnIndexOrThrow(dbData, "intervalEnd")
                    val res = ArrayList<BriefOrder>(dbData.getCount())
                    while (dbData.moveToNext()) {
                        val userId = if (dbData.isNull(contextColumnIndex)) {
                            null
                        } else {
                            dbData.getString(contextColumnIndex)
                        }
                        // A non-null userId string is wrapped in UserId; NULL stays null.
                        val convertedUserId = if (userId == null) {
                            null
                        } else {
                            UserId(userId)
                        }
                        // orderId and changeState are read without isNull checks, so the mapping
                        // treats them as required. orderState and orderType are optional and
                        // converted only when present.
                        val orderId = dbData.getString(gLColumnIndex)
                        val order = CharityCheckoutSheets.toOrderId(orderId)
                        val orderState = if (dbData.isNull(oClumnIndex)) {
                            null
                        } else {
                            dbData.getString(oClumnIndex)
                        }
                        val state = if (orderState == null) {
                            null
                        } else {
                            CharityCheckoutSheets.toOrderState(orderState)
                        }
                        val orderType = if (dbData.isNull(vClumnIndex)) {
                            null
                        } else {
                            val string = dbData.getString(vClumnIndex)
                            // The order type is converted by the DAO's own string converter, which
                            // needs the DAO instance passed in.
                            OrderDao_Impl.orderTypeFromString(owner as OrderDao_Impl, string)
                        }
                        val lastUpdatedAt = if (dbData.isNull(coverColumnIndex)) {
                            null
                        } else {
                            dbData.getString(coverColumnIndex)
                        }
                        val purchaseTime = if (dbData.isNull(logoColumnIndex)) {
                            null
                        } else {
                            dbData.getString(logoColumnIndex)
                        }
                        val invitationId = if (dbData.isNull(linkColumnIndex)) {
                            null
                        } else {
                            dbData.getString(linkColumnIndex)
                        }
                        val changeState = dbData.getString(platformColumnIndex)
                        val briefOrderChangeState = OrderDao_Impl.changeStateFromString(owner as OrderDao_Impl, changeState)
                        // Each nested group follows one rule: it is null only when every one of
                        // its columns is NULL. For example, isRateable 1 with overallRating NULL
                        // still yields BriefRatingInfo(true, null).
                        val ratingInfo = if (dbData.isNull(versionColumnIndex) && dbData.isNull(
                                storeColumnIndex
                            )
                        ) {
                            null
                        } else {
                            var rateable: Boolean?
                            if (dbData.isNull(versionColumnIndex)) {
                                rateable = null
                            } else {
                                rateable = dbData.getInt(versionColumnIndex) != 0
                            }
                            val overallRating = if (dbData.isNull(storeColumnIndex)) {
                                null
                            } else {
                                dbData.getInt(storeColumnIndex)
                            }
                            BriefRatingInfo(rateable, overallRating)
                        }
                        // The store group spans five columns; a value in any one of them, even
                        // only the time zone, creates a BriefStoreInfo.
                        val storeInfo = if (dbData.isNull(idColumnIndex) && dbData.isNull(
                                itemColumnIndex
                            ) && dbData.isNull(
                                typeColumnIndex
                            ) && dbData.isNull(stockColumnIndex) && dbData.isNull(bucketColumnIndex)
                        ) {
                            null
                        } else {
                            val storeId = if (dbData.isNull(idColumnIndex)) {
                                null
                            } else {
                                dbData.getString(idColumnIndex)
                            }
                            val convertedStoreId = if (storeId == null) {
                                null
                            } else {
                                // StoreId is wrapped only when the store id column has a value, so
                                // a store group can hold a null id.
                                StoreId(storeId)
                            }
                            val storeName = if (dbData.isNull(itemColumnIndex)) {
                                null
                            } else {
                                dbData.getString(itemColumnIndex)
                            }
                            val countryCode = if (dbData.isNull(typeColumnIndex)) {
                                null
                            } else {
                                dbData.getString(typeColumnIndex)
                            }
                            val storeLogoUrl = if (dbData.isNull(stockColumnIndex)) {
                                null
                            } else {
                                dbData.getString(stockColumnIndex)
                            }
                            val storeTimeZone = if (dbData.isNull(bucketColumnIndex)) {
                                null
                            } else {
                                dbData.getString(bucketColumnIndex)
                            }
                            BriefStoreInfo(
                                convertedStoreId,
                                storeName,
                                countryCode,
                                storeLogoUrl,
                                storeTimeZone
                            )
                        }
                        // The item group spans three columns and builds a BriefItemInfo when any
                        // of them has a value.
                        val itemInfo = if (dbData.isNull(oClumnIndex1) && dbData.isNull(vClumnIndex1) && dbData.isNull(
                                coverColumnIndex1
                            )
                        ) {
                            null
                        } else {
                            val itemId = if (dbData.isNull(oClumnIndex1)) {
                                null
                            } else {
                                dbData.getString(oClumnIndex1)
                            }
                            val convertedItemId = if (itemId == null) {
                                null
                            } else {
                                ItemId(itemId)
                            }
                            val itemName = if (dbData.isNull(vClumnIndex1)) {
                                null
                            } else {
                                dbData.getString(vClumnIndex1)
                            }
                            val logoUrl = if (dbData.isNull(coverColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(coverColumnIndex1)
                            }
                            BriefItemInfo(convertedItemId, itemName, logoUrl)
                        }
                        // The refund or cancel group spans four columns. Once it is built, the
                        // payment state and cancelling user type strings are passed to their
                        // converters even when NULL, so those converters receive null.
                        val refundCancelInfo = if (dbData.isNull(logoColumnIndex1) && dbData.isNull(linkColumnIndex1) && dbData.isNull(platformColumnIndex1) && dbData.isNull(
                                versionColumnIndex2
                            )
                        ) {
                            null
                        } else {
                            val paymentState = if (dbData.isNull(logoColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(logoColumnIndex1)
                            }
                            val enumPaymentState =
                                CharityCheckoutSheets.toPaymentState(paymentState)
                            val cancellingUserType = if (dbData.isNull(linkColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(linkColumnIndex1)
                            }
                            val enumCancellingEntity =
                                CharityCheckoutSheets.toCancellingEntity(cancellingUserType)
                            val cancelledOrRefundedAt = if (dbData.isNull(platformColumnIndex1)) {
                                null
                            } else {
                                dbData.getString(platformColumnIndex1)
                            }
                            val expectedBankProcessingDays = if (dbData.isNull(versionColumnIndex2)) {
                                null
                            } else {
                                dbData.getInt(versionColumnIndex2)
                            }
                            BriefRefundOrCancelInfo(
                                enumPaymentState,
                                enumCancellingEntity,
                                cancelledOrRefundedAt,
                                expectedBankProcessingDays
                            )
                        }
                        // The pickup interval exists if either its start or its end column has a
                        // value. A missing side stays null.
                        val pickupInterval = if (dbData.isNull(storeColumnIndex2) && dbData.isNull(
                                idColumnIndex3
                            )
                        ) {
                            null
                        } else {
                            val intervalStart = if (dbData.isNull(storeColumnIndex2)) {
                                null
                            } else {
                                dbData.getString(storeColumnIndex2)
                            }
                            val intervalEnd = if (dbData.isNull(idColumnIndex3)) {
                                null
                            } else {
                                dbData.getString(idColumnIndex3)
                            }
                            PickupInterval(intervalStart, intervalEnd)
                        }
                        // The nested groups come before lastUpdatedAt, purchaseTime, invitationId
                        // and changeState in the constructor, although those columns were read
                        // earlier.
                        val briefOrder = BriefOrder(
                            convertedUserId,
                            order,
                            state,
                            orderType,
                            ratingInfo,
                            storeInfo,
                            itemInfo,
                            refundCancelInfo,
                            pickupInterval,
                            lastUpdatedAt,
                            purchaseTime,
                            invitationId,
                            briefOrderChangeState
                        )
                        res.add(briefOrder)
                    }
                    return res
                } finally {
                    dbData.close()
                    query.release()
                }
            }

            // Kind 9 inserts a list through the BatchDao adapter inside one transaction, so the
            // whole list commits together.
            9 -> {
                (argument as BatchDao).database.beginTransaction()
                try {
                    // The element type is not checked by the cast to List<Nothing>; whatever the
                    // adapter accepts decides what the list may hold.
                    @Suppress("UNCHECKED_CAST")
                    (argument as BatchDao).insertionAdapter.insert(owner as List<Nothing>)
                    (argument as BatchDao).database.setTransactionSuccessful()
                } finally {
                    (argument as BatchDao).database.endTransaction()
                }
                return Unit
            }

            // Kind 2 reads one String from the first row. An empty result throws
            // IllegalStateException instead of returning null, and any rows after the first are
            // ignored.
            2 -> {
                val database = (owner as BioDataDao_Impl).database
                val rowId = argument as SqlQuery
                val dbData = ComposeHelpers.query(database, rowId, false)
                try {
                    if (!dbData.moveToFirst()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.".toString())
                    } else {
                        // Column 0 is read by position, so the query's first selected column must
                        // be the String wanted.
                        return dbData.getString(0)
                    }
                } finally {
                    dbData.close()
                    rowId.release()
                }
            }

            else -> {
                // Any kind not listed above, for example 18 or -1, runs CrashTaskRunner.run. Such
                // a kind therefore needs a CrashTaskRunner as owner and ReportSettings as
                // argument.
                return CrashTaskRunner.run(owner as CrashTaskRunner, argument as ReportSettings)
            }
        }
        // Reached only by kinds 15 and 17, because every other branch returns or throws.
        return null
    }

    // Releases the query held by the kind-0 work once this object is collected
    fun finalize() {
        // The other read kinds release their query inside call, so only kind 0 does anything here,
        // and it assumes argument is an SqlQuery.
        when (kind) {
            0 -> {
                (argument as SqlQuery).release()
            }

            else -> {}
        }
    }
}
