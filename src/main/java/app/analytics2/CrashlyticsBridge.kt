/*
 * Lets one object act as one of several callbacks, chosen by the integer kind set in its
 * constructor and the delegate or state held in target. Each interface method casts target to the
 * type it needs, so calling a method whose role this instance does not play fails at the cast.
 * Roles include turning analytics events into JSON breadcrumbs written on a worker, routing log
 * calls to level-specific sinks, loading a key-value map from a cursor, padding a view for window
 * insets, and building a graph of cached value sources. setReceiver can replace target after
 * construction, and logBreadcrumb only acts once it holds a receiver.
 */
package app.analytics2

import analytics.AnalyticsEventSink
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.j0_2
import binder.BaseProxy
import breadcrumbs.BreadcrumbRegistry
import callbacks.StatusDelegate
import collection.SmallArrayMap
import com.app.tgtg.activities.main.MainActivity
import com.google.android.gms.internal.measurement.M0_2
import com.google.android.gms.internal.measurement.P1_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.h0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.behavior.SwipeDismissBehavior
import config.ComponentConfig
import crash.BreadcrumbHandler
import crash.LogWriteTask
import events.MeasurementEventListener
import factories.PairFactory
import factories.TripleFactory
import holders.ValueHolder
import inject.Caching
import inject.ValueSource
import insets.InsetsListener
import java.util.Collections
import java.util.HashMap
import java.util.regex.Matcher
import mapmodel.VisibleArea
import mapproxy.ProjectionProxy
import matching.NumberMatcher
import matching.PatternCache
import menu.MenuBuilder
import menu.MenuBuilderCallback
import navigation.NavBarView
import numbers.NumberDesc
import org.json.JSONException
import org.json.JSONObject
import parcels.ParcelReader
import services.ServiceConnector
import tasks.PendingTask
import tasks.SuccessStep
import tasks.TaskContinuation
import tasks.TaskResults
import tracking.ConsentState
import tracking.ConsentStates
import tracking.LogLevelSwitch
import tracking.LogSink
import tracking.NetworkCallback
import tracking.NetworkHandler
import tracking.TrackingService
import util.IntEnums
import viewcompat.InsetsCompat
import viewcompat.ViewRegistry
import wiring.ConfigDerivedFactory
import wiring.ConfigFactory
import wiring.ProvidedComponent

class CrashlyticsBridge : NetworkCallback, InsetsListener, MenuBuilderCallback, NumberMatcher, ValueSource, BreadcrumbRegistry, AnalyticsEventSink, TaskContinuation, SuccessStep {

    // Selects which role this instance plays.
    @JvmField
    val kind: Int

    // Delegate or state object used by the selected role.
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so logBreadcrumb does nothing until setReceiver supplies a handler.
     */
    constructor() {
        kind = 19
    }

    /**
     * Kind 5 gets an empty HashMap and kind 29 gets the PatternCache that matchesPattern casts to;
     * every other value gets an empty Bundle.
     */
    constructor(stub: Int) {
        kind = stub
        target = when (stub) {
            5 -> HashMap<Any?, Any?>()
            29 -> PatternCache(0)
            else -> Bundle()
        }
    }

    /**
     * The second argument only gives this constructor its own signature; target stays null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    constructor(svc: ServiceConnector) {
        kind = 6; target = svc
    }

    constructor(userMetadata: ValueHolder) {
        kind = 23; target = userMetadata
    }

    /**
     * Clamps each swipe distance into the range 0 to 1: max(0, 0.1) is 0.1 and min(0.1, 1) keeps
     * it, giving a start of 0.1 and an end of 0.6. The behavior is configured but not stored in
     * target.
     */
    constructor(b: SwipeDismissBehavior<*>) {
        kind = 18
        b.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        b.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        b.swipeDirection = 0
    }

    /**
     * Generic form: buildComponent uses tag 21 around a ValueSource, and fromSingleChar uses tag 9
     * around a consent state.
     */
    constructor(delegate: Any?, tag: Int) {
        kind = tag; target = delegate
    }

    /**
     * Does nothing while no receiver is set. Once one is set, a null params throws
     * NullPointerException, which is not caught here; only a JSON failure is logged. The timestamp
     * is relative to core.startTime, so a start of 1000 ms and a current time of 1500 ms give 500.
     * The write is submitted to the controller's worker and does not run on the calling thread.
     */
    override fun logBreadcrumb(params: Bundle?, name: String?) {
        val native: BreadcrumbHandler? = target as BreadcrumbHandler?
        native?.let {
            try {
                val log = "\$A\$:" + buildJson(params!!, name)
                val core = it.core
                val ts = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, ts, log)
                controller.worker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    fun logWithLevel(
        level: Int,
        tag: String?,
        args: List<Any?>,
        nativeBridgeVerbose: Boolean,
        repeatable: Boolean
    ) {
        // The level goes through IntEnums.ordinal and then the levelIndex table. For indexes 2 and
        // 3, nativeBridgeVerbose wins first and picks the monitored sink. Otherwise a
        // non-repeatable call picks the not-monitored sink and any other call picks the plain one.
        // An index with no case falls back to infoLog.
        val logger: LogSink = when (LogLevelSwitch.levelIndex[IntEnums.ordinal(level)]) {
            1 -> (target as TrackingService).log().debugLog
            2 -> when { nativeBridgeVerbose -> (target as TrackingService).log().errorMonitoredLog; !repeatable -> (target as TrackingService).log().errorNotMonitoredLog; else -> (target as TrackingService).log().errorLog }
            3 -> when { nativeBridgeVerbose -> (target as TrackingService).log().warnMonitoredLog; !repeatable -> (target as TrackingService).log().warnNotMonitoredLog; else -> (target as TrackingService).log().warnLog }
            4 -> (target as TrackingService).log().verboseLog
            else -> (target as TrackingService).log().infoLog
        }
        // One to three arguments are passed along. With zero or more than three, only the tag is
        // logged and the arguments are dropped.
        when (args.size) {
            1 -> logger.logWithArg(args[0], tag)
            2 -> logger.logWithTwoArgs(tag, args[0], args[1])
            3 -> logger.logWithThreeArgs(tag, args[0], args[1], args[2])
            else -> logger.log(tag)
        }
    }

    override fun load(): Any {
        when (kind) {
            4 -> {
                val cr = (target as P1_2)
                val c = cr.b.query(cr.c, P1_2.j, null, null, null)
                // A null cursor and a cursor with zero rows both return the shared immutable empty
                // map, so callers must not modify the result.
                if (c == null) return Collections.emptyMap<String, String>()
                try {
                    val count = c.count
                    if (count == 0) return Collections.emptyMap<String, String>()
                    // Up to 256 rows use a SmallArrayMap sized to the row count. Larger results
                    // use a HashMap with load factor 1.0, so 300 rows fit in HashMap(300, 1.0f)
                    // without growing.
                    val map: MutableMap<String, String> =
                        if (count <= 256)
                            SmallArrayMap(count)
                        else
                            HashMap(count, 1.0f)
                    while (c.moveToNext()) {
                        val str = c.getString(0)
                        val str2 = c.getString(1)
                        // If two rows have the same key, the later row overwrites the earlier
                        // value.
                        map[str] = str2
                    }
                    return map
                } finally {
                    // Runs on every exit from the try, including the early return for zero rows,
                    // so the cursor is closed whatever the outcome.
                    c.close()
                }
            }
            else -> return (target as ValueSource).load() as ProvidedComponent?
                ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    override fun onNetworkResponse(requestId: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (target as NetworkHandler).handleResponse(requestId, status, error, body, headers)
    }

    override fun onStatus(status: Int) {
        (target as StatusDelegate).onStatus(status)
    }

    override fun flushPending() {
        (target as StatusDelegate).flushPending()
    }

    override fun applyWindowInsets(
        v: View,
        insets: InsetsCompat,
        initialPadding: j0_2
    ): InsetsCompat {
        // Bottom inset adds to the bottom padding, and the top padding in b is left as it was.
        initialPadding.d += insets.bottomInset()
        // Ensures the view registry is initialized.
        val viewRegistry = ViewRegistry.views
        val rtl = v.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val recomputeParentHeight = insets.leftInset()
        val bAllGoalsComplete = insets.rightInset()
        // Maps left and right insets onto start and end. With a left inset of 10 and a right inset
        // of 20, a left-to-right view gets start +10 and end +20, while a right-to-left view gets
        // start +20 and end +10. The sums are written back into the passed padding object before
        // they are applied.
        initialPadding.a += (if (rtl) bAllGoalsComplete else recomputeParentHeight)
        initialPadding.c += (if (rtl) recomputeParentHeight else bAllGoalsComplete)
        v.setPaddingRelative(initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d)
        return insets
    }

    /**
     * Replaces whatever target the constructor set, and passing null turns logBreadcrumb back into
     * a no-op. The confirmation is logged only when DEBUG (3) is loggable for the tag.
     */
    override fun setReceiver(svc: BreadcrumbHandler?) {
        target = svc
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }

    override fun toString(): String {
        return when (kind) {
            // With kind 0, a null target yields an empty string. Every other kind uses the default
            // Object form.
            0 -> {
                val t = target as AlphaPatternDrawable<*>?
                if (t != null) M0_2.n("<", t.label(), " id=\"", (target as AlphaPatternDrawable<*>).id, "\">")
                else ""
            }
            else -> super.toString()
        }
    }

    override fun onMenuItemSelected(
        menu: MenuBuilder?,
        item: MenuItem
    ): Boolean {
        val navView = target as NavBarView
        // Selecting the item that is already selected, while a reselect listener exists, returns
        // true without notifying the selected listener. Any other selection notifies it, if one is
        // set, and returns false.
        if (navView.reselectedListener != null && item.itemId == navView.selectedItemId) {
            navView.reselectedListener as MainActivity
            return true
        }
        val listener = navView.selectedListener
        if (listener != null) {
            (listener as MainActivity).selectNavigationItem(item)
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder?) {}

    fun matchesPattern(input: CharSequence?, prefs: NumberDesc): Boolean {
        val pattern = prefs.pattern
        // An empty pattern never matches and never touches the cache. This path needs the
        // PatternCache target from the kind-29 constructor.
        if (pattern.length == 0) return false
        val cache = (target as PatternCache)
        val matcher: Matcher = cache.patternFor(pattern).matcher(input)
        // True only when the whole input matches the pattern, not just a prefix of it.
        return matcher.lookingAt() && matcher.matches()
    }

    fun readParcelable(): VisibleArea? {
        try {
            val model: BaseProxy = target as ProjectionProxy
            val request = model.newRequest()
            // Transaction code 3. The reply parcel is read into a VisibleArea and then recycled.
            val parcel = model.transact(request, 3)
            val locationModel = ParcelReader.read(parcel, VisibleArea.CREATOR) as VisibleArea?
            parcel.recycle()
            return locationModel
        } catch (e: RemoteException) {
            // Wraps the checked RemoteException in an unchecked exception, so callers do not
            // declare it.
            throw RuntimeRemoteException(e)
        }
    }

    fun addEventListener(listener: MeasurementEventListener?) {
        val dynamiteResult = target as h0_2
        // The duplicate scan and the insertion share one lock, so two concurrent calls cannot both
        // add the same listener. A listener equal to the first element of an existing pair is only
        // warned about, and the method returns.
        val op = synchronized(dynamiteResult.e) {
            for (i in 0 until dynamiteResult.e.size) {
                if (listener!! == (dynamiteResult.e[i] as Pair<*, *>).first) {
                    Log.w(dynamiteResult.a, "OnEventListener already registered.")
                    return
                }
            }
            val registration = g0_2(listener)
            dynamiteResult.e.add(Pair(listener, registration))
            registration
        }
        // Registration is tried directly only when h is non-null, and success returns at once.
        // Each listed exception is logged and falls through to the call below, which also runs
        // whenever h is null.
        if (dynamiteResult.h != null) {
            try {
                dynamiteResult.h.registerOnMeasurementEventListener(op)
                return
            } catch (e: RemoteException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: BadParcelableException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: IllegalArgumentException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: IllegalStateException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: NetworkOnMainThreadException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: NullPointerException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: SecurityException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
              catch (e: UnsupportedOperationException) { Log.w(dynamiteResult.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.") }
        }
        dynamiteResult.b(m0_2(dynamiteResult, op, 1))
    }

    fun buildComponent(): ValueHolder {
        val config = target as ComponentConfig?
        if (config == null) {
            throw IllegalStateException("${ComponentConfig::class.java.canonicalName} must be set")
        }
        // Fields are filled in dependency order. configSource is set before it is read back for
        // the pair, second and triple sources, and pairSource is set before the triple uses it.
        // Every source except configSource is wrapped with Caching.cached.
        val holder = ValueHolder()
        holder.self = holder
        val configProvider = ConfigFactory(config)
        holder.configSource = configProvider
        val derived = Caching.cached(ConfigDerivedFactory(configProvider, 1)) as ValueSource
        holder.derivedSource = derived
        val configForPair = holder.configSource as ValueSource
        holder.pairSource = Caching.cached(PairFactory(15, configForPair, derived))
        val configForSecond = holder.configSource as ValueSource
        val secondDerived = Caching.cached(ConfigDerivedFactory(configForSecond, 0)) as ValueSource
        holder.secondDerivedSource = secondDerived
        val pairSource = holder.pairSource as ValueSource
        val configForTriple = holder.configSource as ValueSource
        val triple = Caching.cached(TripleFactory(26, pairSource, secondDerived, configForTriple)) as ValueSource
        holder.tripleSource = triple
        // Tag 21 makes this bridge's load() take its delegating branch, which reads from the
        // triple source.
        holder.bridgeSource = Caching.cached(CrashlyticsBridge(triple, 21))
        return holder
    }

    /**
     * Ignores the incoming value and always yields a task holding true.
     */
    override fun mapVoidToTrue(x: Any?): PendingTask {
        val voidTask: Void? = x as Void?
        return TaskResults.of(true)
    }

    /**
     * Always returns null, whatever the task.
     */
    override fun resultOrNull(task: PendingTask?): Any? = null

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildJson(b: Bundle, name: String?): String {
            val params = JSONObject()
            for (key in b.keySet()) {
                params.put(key, b.get(key))
            }
            val out = JSONObject()
            out.put("name", name)
            out.put("parameters", params)
            return out.toString()
        }

        @JvmStatic
        fun fromSingleChar(s: String?): CrashlyticsBridge {
            // Only a string of exactly one character is decoded. Null, empty or longer strings
            // give UNINITIALIZED.
            val state = if (s != null && !s.isEmpty() && s.length <= 1) ConsentStates.fromCode(s[0]) else ConsentState.UNINITIALIZED
            return CrashlyticsBridge(state, 9)
        }
    }
}
