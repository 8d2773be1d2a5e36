/*
 * Builds the request parameters sent for the IxbeNia SDK. The constructor reads the Application
 * through a WeakReference twice, once for screen size and once for camera state; each time the
 * reference is empty it reports error 504 to the listener, if there is one, and falls back to a
 * zero-density screen or an unauthorised camera with no info. buildRequestPayload can then be
 * called any number of times: it reads the config, the saved screen and camera values and the
 * static Build fields, and adds them in a fixed order to a p_2 whose a and b become a new q_2.
 */
package app.ixbenia;

import Xc.p_2;
import Xc.q_2;

import android.app.Application;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import co.ixbenia.sdk.IxbeNiaEvent;
import co.ixbenia.sdk.IxbeNiaSDKListener;
import co.ixbenia.sdk.IxbeNiaUtils;

import app.ixbenia.camera.AuthState;
import app.ixbenia.config.IxbeNiaConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Collects screen and camera details once, at construction, and turns them with the static device
 * fields into the parameters of a IxbeNia request in buildRequestPayload.
 */
public final class IxbeNiaRequest {
    /**
     * All ten static fields are read once, when the class loads, and shared by every instance.
     */
    public static final String osRelease = Build.VERSION.RELEASE;
    /**
     * Takes the name of the public field found at index SDK_INT in
     * Build.VERSION_CODES.class.getFields().
     */
    public static final String osName = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();
    public static final int osVersion = Build.VERSION.SDK_INT;
    public static final String deviceModel = Build.MODEL;
    public static final String deviceProduct = Build.PRODUCT;
    public static final String deviceManufacturer = Build.MANUFACTURER;
    public static final String deviceName = Build.DEVICE;
    public static final String deviceHardware = Build.HARDWARE;
    public static final String deviceFingerprint = Build.FINGERPRINT;
    public static final String deviceTags = Build.TAGS;
    public final AuthState authState;
    public final IxbeNiaConfig config;
    /**
     * Constants is passed to Display.getSize, so it is a Point; buildRequestPayload also reads its
     * density field.
     */
    public final Constants screenSize;
    /**
     * 2 selects "android-java-manual" for the inte parameter; any other value selects
     * "android-java-okhttp".
     */
    public final int integrationType;

    public IxbeNiaRequest(IxbeNiaSDKListener ixbeNiaSDKListener, WeakReference<Application> weakApplication, IxbeNiaConfig config, int integrationType) {
        Constants screenSize = null;
        WindowManager windowManager;
        Display display;
        boolean cameraPermissionEnabled;
        AuthState authState = null;
        x.f_2 cameraCharacteristics = new x.f_2(0);
        this.config = config;
        // A cleared reference means no size can be read, so screen_x, screen_y and screen_d come
        // from a new Constants(0) instead.
        if (weakApplication.get() == null) {
            if (ixbeNiaSDKListener != null) {
                ixbeNiaSDKListener.onError(504, "Empty application context.");
            }
            screenSize = new Constants(0);
        } else {
            windowManager = (WindowManager) weakApplication.get().getSystemService("window");
            // Assigns display inside the condition; metrics are read only when both the window
            // manager and its default display exist.
            if (!(windowManager == null || (display = windowManager.getDefaultDisplay()) == null)) {
                DisplayMetrics displayMetric = new DisplayMetrics();
                display.getMetrics(displayMetric);
                screenSize = new Constants(displayMetric.densityDpi);
                display.getSize(screenSize);
                // Negative sizes are clamped, so a negative width or height from getSize is sent
                // as 0.
                if (screenSize.x < 0) {
                    screenSize.x = 0;
                }
                if (screenSize.y < 0) {
                    screenSize.y = 0;
                }
            }
            if (screenSize == null) {
                screenSize = new Constants(0);
            }
        }
        this.screenSize = screenSize;
        // The reference is read again rather than reused, so this check stands on its own; when
        // the Application is gone the listener hears error 504 a second time.
        if (weakApplication.get() == null) {
            if (ixbeNiaSDKListener != null) {
                ixbeNiaSDKListener.onError(504, "Empty application context.");
            }
            authState = new AuthState(false, cameraCharacteristics);
        } else {
            // The permission is taken as granted only when k1.h_2.a returns 0 for
            // android.permission.CAMERA.
            if (weakApplication.get() != null && k1.h_2.a(weakApplication.get(), "android.permission.CAMERA") == 0) {
                cameraPermissionEnabled = true;
            } else {
                cameraPermissionEnabled = false;
            }
            // Without the permission no camera is queried, and the info stays empty.
            if (cameraPermissionEnabled) {
                cameraCharacteristics = new x.f_2(0);
                try {
                    CameraManager cameraManager = (CameraManager) weakApplication.get().getSystemService("camera");
                    if (cameraManager != null) {
                        String[] cameraIdList = cameraManager.getCameraIdList();
                        // Only the first id in the list is read; a device with no cameras keeps
                        // the empty info.
                        if (cameraIdList.length > 0) {
                            cameraCharacteristics = getCameraInfo(cameraManager.getCameraCharacteristics(cameraIdList[0]));
                        }
                    }
                } catch (Exception e) {
                    // camera details are optional; keep what was collected so far
                }
            }
            // Auth mirrors the permission result even when reading the camera failed and the info
            // is empty.
            authState = new AuthState(cameraPermissionEnabled, cameraCharacteristics);
        }
        this.authState = authState;
        this.integrationType = integrationType;
    }

    /**
     * Returns at most two entries: name, only on API 28 and later, and flash; for example, a
     * camera with no FLASH_INFO_AVAILABLE value on API 27 yields just flash = "false".
     */
    public static x.f_2 getCameraInfo(CameraCharacteristics cameraCharacteristics) {
        x.f_2 infoMap = new x.f_2(0);
        if (Build.VERSION.SDK_INT >= 28) {
            infoMap.put("name", (String) cameraCharacteristics.get(CameraCharacteristics.INFO_VERSION));
        }
        Boolean obj = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        Boolean valueOf;
        // A null flash value counts as false, so flash is always "true" or "false".
        if (obj == null) {
            valueOf = Boolean.FALSE;
        } else {
            valueOf = obj;
        }
        String flash;
        if (valueOf.booleanValue()) {
            flash = "true";
        } else {
            flash = "false";
        }
        infoMap.put("flash", flash);
        return infoMap;
    }

    public q_2 buildRequestPayload() {
        final String requestUrl = IxbeNiaUtils.stringOrEmpty((String) this.config.requestUrl);
        final String userAgentString = IxbeNiaUtils.stringOrEmpty((String) this.config.userAgent);
        // "[]" is sent when config.events is null; an empty list also prints as "[]".
        String jsonEvents = "[]";
        if (this.config.events != null) {
            List<String> eventsString = new ArrayList<>();
            for (IxbeNiaEvent event : (List<IxbeNiaEvent>) this.config.events) {
                eventsString.add(event.customJsonString());
            }
            // ArrayList.toString joins the event strings with ", " inside brackets, so events
            // {"a":1} and {"b":2} give [{"a":1}, {"b":2}].
            jsonEvents = eventsString.toString();
        }
        // The info map goes in through %s, so its own toString appears inside quotes rather than
        // as nested JSON.
        final String cameraString = String.format(Locale.getDefault(), "{\"auth\":\"%s\", \"info\":\"%s\"}",
                Boolean.valueOf(this.authState.auth), (Map) this.authState.info);
        final String osReleaseString = osRelease;
        final String osNameString = osName;
        final String osVersionString = "" + osVersion;
        final String uaString = userAgentString;
        final String screenXString = "" + this.screenSize.x;
        final String screenYString = "" + this.screenSize.y;
        final String screenYDensityString = "" + this.screenSize.density;
        final String eventsString3 = jsonEvents;
        final String cameraString2 = cameraString;
        // Build fields that are null are sent as empty strings.
        final String modelNameString = deviceModel != null ? deviceModel : "";
        final String productNameString = deviceProduct != null ? deviceProduct : "";
        final String manufacturerNameString = deviceManufacturer != null ? deviceManufacturer : "";
        final String hardwareNameString = deviceHardware != null ? deviceHardware : "";
        final String tagsNameString = deviceTags != null ? deviceTags : "";
        String deviceNameString = deviceName != null ? deviceName : "";
        String deviceFingerPrintString = deviceFingerprint != null ? deviceFingerprint : "";
        String isInteString = "android-java-okhttp";
        if (this.integrationType == 2) {
            isInteString = "android-java-manual";
        }
        String str = isInteString;
        p_2 requestParams = new p_2();
        // cid, ddvc and ddk go in as read from config, while request and ua pass through
        // IxbeNiaUtils.stringOrEmpty first.
        requestParams.a("cid", (String) this.config.cid);
        requestParams.a("ddv", "1.13.1");
        requestParams.a("ddvc", (String) this.config.versionCode);
        requestParams.a("ddk", (String) this.config.clientKey);
        requestParams.a("request", requestUrl);
        requestParams.a("os", "Android");
        requestParams.a("osr", osReleaseString);
        requestParams.a("osn", osNameString);
        requestParams.a("osv", osVersionString);
        requestParams.a("ua", uaString);
        requestParams.a("screen_x", screenXString);
        requestParams.a("screen_y", screenYString);
        requestParams.a("screen_d", screenYDensityString);
        requestParams.a("events", eventsString3);
        requestParams.a("camera", cameraString2);
        requestParams.a("mdl", modelNameString);
        requestParams.a("prd", productNameString);
        requestParams.a("mnf", manufacturerNameString);
        requestParams.a("dev", deviceNameString);
        requestParams.a("hrd", hardwareNameString);
        requestParams.a("fgp", deviceFingerPrintString);
        requestParams.a("tgs", tagsNameString);
        requestParams.a("inte", str);
        return new q_2(requestParams.a, requestParams.b);
    }
}
