/*
 * Reports this app's status to the store app through an explicit broadcast and hands the store's
 * reply back to the caller. Every sendInfo overload ends in the four-argument version. That
 * version records the status in SdkManager and looks up the store package. It packs the status,
 * network counters, CPU usage and recent logs into the intent, and registers a listener with
 * StoreBroadcastReceiver before sending. When StoreBroadcastReceiver delivers the reply, the
 * listener unregisters itself, and on success it clears the logs that were sent and resets the
 * network counters.
 */
package br.com.quaneren.posmp_api.store;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import br.com.quaneren.posmp_api.NetworkStats;
import br.com.quaneren.posmp_api.SdkManager;
import br.com.quaneren.posmp_api.log.LogReader;
import br.com.quaneren.posmp_api.util.CpuMonitor;
import br.com.quaneren.posmp_api.util.DeviceUtils;

public class AppStatusUtils
{
    private static final String ACTION_UPDATE_STATUS = "br.com.marketPlace.Receivers.AppStatusReceiver.action.UPDATE_STATUS";
    private static final String EXTRA_PACKAGE_NAME = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.PACKAGE_NAME";

    private static final String EXTRA_STATUS = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.STATUS";

    private static final String EXTRA_LIB_VERSION = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.LIB_VERSION";

    private static final String EXTRA_WIFI_STATS = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.WIFI_STATS";

    private static final String EXTRA_MOBILE_STATS = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.MOBILE_STATS";

    private static final String EXTRA_CPU_USAGE = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.CPU_USAGE";

    private static final String EXTRA_LOGS = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.LOGS";

	@Deprecated
    private static final String EXTRA_LOGCAT = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.LOGCAT";

    private static final String EXTRA_RESULT_RECEIVER = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.RESULT_RECEIVER";

    private static final String TAG = "AppStatusUtils";
    
    // Queries the store's content provider for visible, installed apps; returns null on failure.
    @SuppressWarnings("deprecation")
    private static Cursor queryInstalledApps(Context ctx)
    {
        ContentProviderClient client = null;
        Cursor cursor = null;
        try
        {
            // Asks only for the packageName column, keeping rows where hidden is not 1 and
            // installedApkCode is positive, ordered by name.
            Uri uri = Uri.parse("content://br.com.marketPlace.Data.MarketPlaceProvider/marketplace_app");
            // acquireContentProviderClient returns null when no provider has this authority; the
            // query below then throws, the catch swallows it and the method returns null.
            client = ctx.getContentResolver().acquireContentProviderClient(uri);
            cursor = client.query(
                uri,
                new String[] { "packageName" },
                "hidden <> 1 AND installedApkCode > 0",
                null,
                "name ASC"
            );
            return cursor;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The client is released only if it was acquired.
            if (client != null)
            {
            	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        		{
            		client.release();	
        		}
        		else
        		{
        			client.release();
        		}
            }
        }
        return null;
    }
    
    /**
     * Shortest overload: reports ACTIVE with no callback.
     */
    public static void sendInfo(Context context)
    {
        sendInfo(context, AppStatus.ACTIVE);
    }

    public static void sendInfo(Context context, AppStatus status)
    {
        sendInfo(context, status, null);
    }

    public static void sendInfo(Context context, AppStatus status, StoreBroadcastReceiver.OnAppStatusReceivedListener callback)
    {
        sendInfo(context, status, callback, false);
    }

    public static void sendInfo(Context context, AppStatus status, final StoreBroadcastReceiver.OnAppStatusReceivedListener callback, boolean getLogcat)
    {
    	// The status is stored before the store lookup, so StatisticsRequestReceiver re-sends this
    	// status later even when no store was found now.
    	SdkManager.getInstance().setAppStatus(status);
        String storePackage = DeviceUtils.getStorePackageName(context);
        // A null package means no store was found; nothing is broadcast and only the callback, if
        // any, gets "Store not found".
        if (storePackage != null)
        {
            Intent intent = new Intent(ACTION_UPDATE_STATUS);
            // An explicit component means only the store's receiver class gets this intent.
            intent.setComponent(new ComponentName(storePackage, "br.com.marketPlace.Receivers.AppStatusReceiver"));

            intent.putExtra(EXTRA_PACKAGE_NAME, context.getPackageName());

            intent.putExtra(EXTRA_STATUS, status.getStatus());
            
            intent.putExtra(EXTRA_LIB_VERSION, "1.01.10");
                        
            // Kept in a final local so the listener can reset this same instance once the store
            // confirms.
            final NetworkStats networkStats = new NetworkStats();

            intent.putExtra(EXTRA_WIFI_STATS, networkStats.getWifiStats());
            intent.putExtra(EXTRA_MOBILE_STATS, networkStats.getMobileStats());

            // A null CPU reading is sent as 0f.
            intent.putExtra(EXTRA_CPU_USAGE, CpuMonitor.getCpuUsage() != null ? CpuMonitor.getCpuUsage() : 0f);

            // The exact string sent is kept, so that removeLogs on success deletes only what the
            // store received.
            final String logs = LogReader.readLogs(System.currentTimeMillis(), 50000);

            intent.putExtra(EXTRA_LOGS, logs);

            // Tells the store to send its reply to this package's StoreBroadcastReceiver.
            intent.putExtra(EXTRA_RESULT_RECEIVER, StoreBroadcastReceiver.getComponentName(context.getPackageName()));

            // Registered before sendBroadcast so an immediate reply is not missed. Each call adds
            // its own listener, and StoreBroadcastReceiver notifies every listener, so two pending
            // calls both finish on the first reply that arrives.
            StoreBroadcastReceiver.addAppStatusReceivedListener(new StoreBroadcastReceiver.OnAppStatusReceivedListener()
            {
                @Override
                public void onAppStatusUpdateComplete(String merchantName, String merchantDocumentNumber, String serialNumber, String logicNumber)
                {
                    // Unregistering first keeps later replies from reaching this call again.
                    StoreBroadcastReceiver.removeAppStatusReceivedListener(this);
                    
                    // Logs and counters are cleared only on success; after an error they stay and
                    // go out with the next report.
                    LogReader.removeLogs(logs);
                    
                    networkStats.reset();
                
                    if (callback != null)
                    {
                        callback.onAppStatusUpdateComplete(merchantName, merchantDocumentNumber, serialNumber, logicNumber);
                    }
                }

                @Override
                public void onAppStatusUpdateError(String message)
                {
                    // On error the sent logs and the network counters are kept.
                    StoreBroadcastReceiver.removeAppStatusReceivedListener(this);

                    if (callback != null)
                    {
                        callback.onAppStatusUpdateError(message);
                    }
                }
            });

            context.sendBroadcast(intent);
        }
        else if (callback != null)
        {
            callback.onAppStatusUpdateError("Store not found");
        }
    }
}
