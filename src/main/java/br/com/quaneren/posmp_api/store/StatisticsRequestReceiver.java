/*
 * On a REQUEST_STATISTICS broadcast from another app, re-sends the status last stored in
 * SdkManager through AppStatusUtils.sendInfo without a callback, and logs any other intent as
 * faulty.
 */
package br.com.quaneren.posmp_api.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.quaneren.posmp_api.SdkManager;
import br.com.quaneren.posmp_api.log.Logger2;

public class StatisticsRequestReceiver extends BroadcastReceiver
{
    private static final String TAG = "StatsRequestReceiver";

    public static final String ACTION_REQUEST_STATISTICS = "br.com.quaneren.statistics.action.REQUEST_STATISTICS";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Logger2.log(TAG, "onReceive: " + intent);
        if (intent == null || intent.getAction() == null)
            return;
        
        String action = intent.getAction();
        // The null check guards the getInstance call on the next line; a wrong action or a missing
        // SdkManager both fall to the log branch.
        if (action != null && action.equals(ACTION_REQUEST_STATISTICS) && SdkManager.getInstance() != null)
        {
            AppStatusUtils.sendInfo(context, SdkManager.getInstance().getAppStatus());
        } else {
            Logger2.log(TAG, "faulty intent");
        }
    }
}
