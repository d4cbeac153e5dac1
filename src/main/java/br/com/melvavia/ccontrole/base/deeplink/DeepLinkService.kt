/*
 * Keeps a foreground service with a notification running while a deep link is opened through the
 * system. startForegroundServiceAndLaunchDeepLink starts the service and then fires an ACTION_VIEW
 * intent for the link. onCreate creates the channel and calls startForeground under notification
 * id 1. callToStopService sends an intent carrying STOP_SERVICE, and onStartCommand handles it by
 * leaving the foreground and stopping the service.
 */
package br.com.melvavia.ccontrole.base.deeplink

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import br.com.melvavia.ccontrole.R

class DeepLinkService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()

        val notification: Notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("CControle App")
            .setContentText("Iniciando serviço em segundo plano")
            .setSmallIcon(R.drawable.ic_logo_azul)
            .build()

        startForeground(1, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == STOP_SERVICE) {
            // The int overload of stopForeground takes flags, and 1 is STOP_FOREGROUND_REMOVE, so
            // the notification is removed as well.
            stopForeground(1)
            stopSelf()
        }
        // Any other action, or a null intent, leaves the service running. START_NOT_STICKY means
        // the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(1)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step and the
        // builder's channel id goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(serviceChannel)
        }
    }

    companion object {

        const val CHANNEL_ID = "ForegroundServiceChannel"
        const val STOP_SERVICE = "STOP_SERVICE"

        fun callToStopService(context: Context) {
            val stopIntent = Intent(context, DeepLinkService::class.java)
            stopIntent.action = STOP_SERVICE
            context.startService(stopIntent)
        }

        fun startForegroundServiceAndLaunchDeepLink(context: Context, deepLink: String) {
            val serviceIntent = Intent(context, DeepLinkService::class.java)
            context.startService(serviceIntent)

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                // NEW_TASK is needed because the context passed in may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
