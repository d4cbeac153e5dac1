/*
 * Receives the store's UPDATE_STATUS_COMPLETE reply and passes it to listeners held in one static
 * list. AppStatusUtils registers a listener before each status broadcast and gives
 * getComponentName to the store as the reply address. onReceive then calls either the success or
 * the error method on every listener registered at that moment. All access to the list is
 * synchronized on the list itself, and delivery walks a copy, so listeners can remove themselves
 * inside the callback.
 */
package br.com.quaneren.posmp_api.store;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class StoreBroadcastReceiver extends BroadcastReceiver
{
    private static final String TAG = "StoreBroadcastReceiver";

    private static final String ACTION_UPDATE_STATUS_COMPLETE = "br.com.marketPlace.Receivers.AppStatusReceiver.action.UPDATE_STATUS_COMPLETE";

    private static final String EXTRA_ERROR = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.ERROR";

    private static final String EXTRA_MERCHANT_NAME = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.MERCHANT_NAME";

    private static final String EXTRA_MERCHANT_DOCUMENT_NUMBER = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.MERCHANT_DOCUMENT_NUMBER";

    private static final String EXTRA_SERIAL_NUMBER = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.SERIAL_NUMBER";

    private static final String EXTRA_LOGIC_NUMBER = "br.com.marketPlace.Receivers.AppStatusReceiver.extra.LOGIC_NUMBER";

    /**
     * Static, so registrations outlive the receiver object that handles a given reply.
     */
    private static final List<OnAppStatusReceivedListener> listeners = new ArrayList<>();

    public static void addAppStatusReceivedListener(OnAppStatusReceivedListener listener)
    {
        synchronized (listeners)
        {
            // Duplicates are allowed: a listener added twice is notified twice, and each remove
            // call drops one occurrence.
            listeners.add(listener);
        }
    }

    public static ComponentName getComponentName(String packageName)
    {
        // Uses this receiver's class name, so the store can address its reply explicitly to the
        // calling package.
        return new ComponentName(packageName, StoreBroadcastReceiver.class.getName());
    }

    private static List<OnAppStatusReceivedListener> getListeners()
    {
        synchronized (listeners)
        {
            // A snapshot taken under the lock lets callbacks add or remove listeners without
            // breaking the loop in onReceive.
            return new ArrayList<>(listeners);
        }
    }

    public static void removeAppStatusReceivedListener(OnAppStatusReceivedListener listener)
    {
        synchronized (listeners)
        {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent == null || intent.getAction() == null)
        {
            return;
        }

        if (intent.getAction().equals(ACTION_UPDATE_STATUS_COMPLETE))
        {
            // The branch depends on whether the error extra is present, not on its value; an error
            // extra holding null still calls onAppStatusUpdateError with a null message.
            if (!intent.hasExtra(EXTRA_ERROR))
            {
                // Extras missing from the reply arrive as null.
                String merchantName = intent.getStringExtra(EXTRA_MERCHANT_NAME);
                String merchantDocumentNumber = intent.getStringExtra(EXTRA_MERCHANT_DOCUMENT_NUMBER);
                String serialNumber = intent.getStringExtra(EXTRA_SERIAL_NUMBER);
                String logicNumber = intent.getStringExtra(EXTRA_LOGIC_NUMBER);

                for (OnAppStatusReceivedListener listener : getListeners())
                {
                    listener.onAppStatusUpdateComplete(merchantName, merchantDocumentNumber, serialNumber, logicNumber);
                }
            }
            else
            {
                String message = intent.getStringExtra(EXTRA_ERROR);

                for (OnAppStatusReceivedListener listener : getListeners())
                {
                    listener.onAppStatusUpdateError(message);
                }
            }
        }
    }

    public interface OnAppStatusReceivedListener
    {
        void onAppStatusUpdateComplete(String merchantName, String merchantDocumentNumber, String serialNumber, String logicNumber);
        void onAppStatusUpdateError(String message);
    }
}
