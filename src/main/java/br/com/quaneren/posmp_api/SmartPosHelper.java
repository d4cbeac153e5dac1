/*
 * Process-wide singleton: init builds it once, and getInstance returns null until then. The
 * constructor first initializes SdkManager, then activity tracking, connectivity with automatic
 * proxy enabled, and the Mifare, preferences, printer, battery and location objects, which the
 * getters hand out. It then registers for app-status broadcasts and sends the initial status. The
 * latest device info from those broadcasts is cached and pushed to a single listener.
 */
package br.com.quaneren.posmp_api;

import android.app.Activity;
import android.content.Context;

import br.com.quaneren.posmp_api.connection.Connectivity;
import br.com.quaneren.posmp_api.log.Logger2;
import br.com.quaneren.posmp_api.mifare.MifareService;
import br.com.quaneren.posmp_api.preferences.PreferencesService;
import br.com.quaneren.posmp_api.printer.PrinterService;
import br.com.quaneren.posmp_api.store.AppStatus;
import br.com.quaneren.posmp_api.store.AppStatusUtils;
import br.com.quaneren.posmp_api.store.StoreBroadcastReceiver;
import br.com.quaneren.posmp_api.util.BatteryInfo;
import br.com.quaneren.posmp_api.util.DeviceInfo;

public class SmartPosHelper {

    private static String logTag = SmartPosHelper.class.getSimpleName();
    private Context appContext;

    /**
     * Assigned only by init; a second init throws instead of replacing it.
     */
    private static SmartPosHelper instance;

    private BatteryInfo batteryInfo;
    private Connectivity connectivity;
    private ActivityTracker activityTracker;
    private br.com.quaneren.posmp_api.util.LocationInfo locationInfo;
    private MifareService mifareService;
    private PreferencesService preferencesService;
    private PrinterService printerService;

    private DeviceInfo deviceInfo;
    private DeviceInfo.DeviceInfoListener deviceInfoListener;

    private SmartPosHelper(final Context context, final AppStatus appStatus) {
        SdkManager.init(context);
        // The application context is stored here for later sendAppStatus calls, instead of the
        // context that was passed in.
        appContext = context.getApplicationContext();
        activityTracker = new ActivityTracker(context);
        new br.com.quaneren.posmp_api.util.ActivityTrackerHook(context, activityTracker);
        deviceInfo = null;
        deviceInfoListener = null;
        connectivity = new Connectivity(context);
        connectivity.setAutomaticProxy(true);
        connectivity.enable();
        mifareService = new MifareService(context);
        preferencesService = new PreferencesService(context);
        printerService = new PrinterService(context);
        batteryInfo = new BatteryInfo(context);
        locationInfo = new br.com.quaneren.posmp_api.util.LocationInfo(context);
        // Registered before the constructor's closing sendAppStatus call.
        StoreBroadcastReceiver.addAppStatusReceivedListener(new StoreBroadcastReceiver.OnAppStatusReceivedListener() {
            @Override
            public void onAppStatusUpdateComplete(String appName, String appVersion, String smartPosName, String smartPosVersion) {
                DeviceInfo newDeviceInfo = new DeviceInfo(appName, appVersion, smartPosName, smartPosVersion);
                // A value equal to the cached one is not forwarded, so the listener hears only
                // changes. For example, two identical broadcasts in a row notify only once.
                if (!newDeviceInfo.equals(deviceInfo)) {
                    deviceInfo = newDeviceInfo;
                    if (deviceInfoListener != null) {
                        deviceInfoListener.OnDeviceInfoReceived(newDeviceInfo);
                    }
                }
            }

            @Override
            public void onAppStatusUpdateError(String error) {
                Logger2.error(logTag, error);
                // Clearing the cache means the next successful update is forwarded even if it
                // matches the value held before the error. Listeners must accept null.
                deviceInfo = null;
                if (deviceInfoListener != null) {
                    deviceInfoListener.OnDeviceInfoReceived(null);
                }
            }
        });
        sendAppStatus(appStatus);
    }

    public static SmartPosHelper getInstance() {
        return instance;
    }

    public static void init(Context context, AppStatus appStatus) {
        // Guards the singleton: any call after the first throws, so init is meant for application
        // start-up.
        if (SmartPosHelper.instance != null)
            throw new IllegalStateException("You should call SmartPosHelper#init just once!");
        SmartPosHelper.instance = new SmartPosHelper(context, appStatus);
    }

    public BatteryInfo getBatteryInfo() { return this.batteryInfo; }

    public Connectivity getConnectivity() { return this.connectivity; }

    public Activity getCurrentActivity() { return this.activityTracker.getCurrentActivity(); }

    public br.com.quaneren.posmp_api.util.LocationInfo getLocationInfo() { return this.locationInfo; }

    public MifareService getMifare() { return this.mifareService; }

    public PreferencesService getPreferences() { return this.preferencesService; }

    public PrinterService getPrinter() { return this.printerService; }

    /**
     * Sends the status again through the application context; the cached device info is left as it
     * is.
     */
    public void setAppStatus(AppStatus appStatus) {
        sendAppStatus(appStatus);
    }

    public void setDeviceInfoListener(DeviceInfo.DeviceInfoListener listener) {
        // Only one listener is held: a new one replaces the old, and null stops notifications.
        deviceInfoListener = listener;
        // A listener set after info has already arrived gets it immediately, instead of waiting
        // for the next change.
        if (deviceInfo != null && listener != null) {
            listener.OnDeviceInfoReceived(deviceInfo);
        }
    }

    private void sendAppStatus(AppStatus appStatus) {
        AppStatusUtils.sendInfo(appContext, appStatus);
    }
}
