/*
 * Configures, posts and schedules a single app notification whose title, message, enable flag and
 * frequency come from remote-config keys. Callers chain withRemoteConfigKeys, icons and optionally
 * pendingActivity, then call show or setEnable. For DEFAULT, show creates the channels and posts
 * at once; for PERIODIC, it saves the Notification as JSON along with its enable key and arms a
 * repeating alarm. The receivers later build a fresh instance, whose existingNotification getter
 * reloads the saved keys into this object before notify or startPeriodicNotification runs. Every
 * post uses the same notification id, so each one replaces the previous one.
 */
package com.jalvibex.notification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.format.DateUtils
import android.util.Log

import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.easy.subscription.EasySubscription
import com.google.gson.Gson
import com.jalvibex.easyadutils.utilities.EasyAdUtils
import com.jalvibex.easyadutils.utilities.FBRemoteConfigUtils
import com.jalvibex.permission.NotificationPermission

class NotificationBuilder(val context: Context) {
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * These are set either by withRemoteConfigKeys or by the existingNotification getter; show
     * checks titleKey and messageKey before using them.
     */
    private lateinit var messageKey: String
    private lateinit var titleKey: String
    private lateinit var enableKey: String
    private var frequencyKey: String? = null

    private val gson = Gson()
    /**
     * This must be set through icons before show posts or saves anything, because
     * createNotification dereferences it with !!.
     */
    private var smallIcon:Int? = null
    /**
     * The optional target activity set by pendingActivity; while it is uninitialised,
     * getPendingIntent falls back to the app's launch intent.
     */
    lateinit var intent: Intent

    private val tag = "Notification"
    /**
     * The last_triggered_time and frequency entries record when a PERIODIC notification was last
     * posted and the hour count in effect at that time.
     */
    private val lastTriggeredTime = "last_triggered_time"
    private val frequency = "frequency"
    private val sharedPref = "shared_pref"
    private val NOTIFICATION = "notification"
    private val ENABLE_KEY = "enable_key"
    /**
     * FORCE_ENABLE is the local on/off switch written by setEnable; it is separate from the remote
     * enable key stored under ENABLE_KEY.
     */
    private val FORCE_ENABLE = "force_enable"

    private val sharedPreferences = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)
    /**
     * One editor is reused for every write, and each write is committed with apply.
     */
    private val editor = sharedPreferences.edit()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
    private val ALARM_PENDING_INTENT_REQUEST_CODE = 1
    /**
     * This id is shared by every post, by cancel, and by the content PendingIntent's request code.
     */
    private val NOTIFICATION_ID = 9000

    private val currentNotificationTypeList = mutableListOf<NotificationType>()



    /**
     * Takes a snapshot of the current keys and icon with the given type; smallIcon must already
     * have been set through icons.
     */
    private fun createNotification(type: NotificationType): Notification {
        return Notification(
            titleKey, messageKey, frequencyKey, smallIcon!!, type)
    }

    /**
     * Channels exist only from API 26 onward. The DEFAULT channel has its sound removed so it
     * stays silent, while PERIODIC keeps the system default sound.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels(list: List<NotificationType>){
        val notificationManager = context.getSystemService(NotificationManager::class.java)

        list.forEach {
            val channel = NotificationChannel(it.getChannelId(), it.getChannelName(), NotificationManager.IMPORTANCE_HIGH)
            if (it == NotificationType.DEFAULT){
                channel.setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createPendingIntent(intent: Intent): PendingIntent {
        // NEW_TASK combined with CLEAR_TASK starts the target as the root of a fresh task,
        // clearing any activities already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // From API 23 the PendingIntent is immutable. Below that, FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing PendingIntent with the same request code.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Reads the JSON written by saveNotification; returns null when nothing was saved or the text
     * fails to parse.
     */
    private fun fetchSavedNotification(): Notification?{
        val pref = context.getSharedPreferences(sharedPref, Context.MODE_PRIVATE)
        val json = pref.getString(NOTIFICATION, null)
        return json?.let{
            try{
                Gson().fromJson(json, Notification::class.java)
            }catch (e: Exception){
                Log.e(tag, e.message.toString())
                null
            }
        }
    }

    /**
     * The local switch, which reads as true when setEnable has never been called.
     */
    val enable: Boolean
        get() = sharedPreferences.getBoolean(FORCE_ENABLE, true)

    /**
     * Uses the same component and request code every time, so scheduling and cancelling both refer
     * to the same alarm PendingIntent.
     */
    private fun getAlarmPendingIntent(): PendingIntent{
        val intent = Intent(context, AlarmReceiver::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, ALARM_PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE)
        } else PendingIntent.getBroadcast(context, ALARM_PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Returns null when no frequency key was configured; otherwise returns the remote value, which
     * startPeriodicNotification interprets as hours.
     */
    private fun getFrequency(): Long?{
        return frequencyKey?.let{
            FBRemoteConfigUtils.getLong(it)
        }
    }

    private fun getMessage(): String{
        return FBRemoteConfigUtils.getString(messageKey)
    }

    /**
     * The app's launch intent is the default, and an activity set through pendingActivity
     * overrides it. Either way the intent is marked as a manual launch and gets a
     * notification=true extra that the opened activity can read. If there is neither a launch
     * intent nor a pending activity, the !! below throws.
     */
    private fun getPendingIntent(): PendingIntent{
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        EasyAdUtils.setIntentAsManualLauncher(intent)
        if (this::intent.isInitialized) {
            intent = this.intent
            EasyAdUtils.setIntentAsManualLauncher(intent)
        }

        intent?.putExtra(NOTIFICATION, true)
        return createPendingIntent(intent!!)
    }

    private fun getTitle(): String{
        return FBRemoteConfigUtils.getString(titleKey)
    }

    /**
     * Returns the saved notification only when both its title and message keys are non-empty. As a
     * side effect, it loads those keys and the frequency key into this builder, so getTitle,
     * getMessage and startPeriodicNotification work on a fresh instance.
     */
    internal val existingNotification: Notification?
        get() {
            val notification = fetchSavedNotification()
            notification?.let {
                val messageKey = it.getMessageKey()
                val titleKey = it.getTitleKey()
                return if (messageKey.isNullOrEmpty() || titleKey.isNullOrEmpty()) null
                else {
                    this.messageKey = messageKey
                    this.titleKey = titleKey
                    this.frequencyKey = it.frequencyKey
                    return it
                }
            }
            return null
        }

    /**
     * True only when show has stored an enable key and that remote-config boolean is currently
     * true.
     */
    internal val savedEnabled: Boolean get(){
        val enableKey = sharedPreferences.getString(ENABLE_KEY, null)

        return if (enableKey != null) FBRemoteConfigUtils.getBoolean(enableKey) else false
    }

    fun icons(@DrawableRes smallIcon:Int): NotificationBuilder{
        this.smallIcon = smallIcon
        return this
    }



    /**
     * For PERIODIC posts, records the current time and frequency so later scheduling can align to
     * this moment; getFrequency must be non-null at this point.
     */
    fun notify(notification: Notification){
        if (notification.notificationType.name == NotificationType.PERIODIC.toString()){
            editor.putLong(lastTriggeredTime, System.currentTimeMillis())
                .putLong(frequency, getFrequency()!!).apply()
        }

        // Title and message are read from remote config at the moment of posting, not taken from
        // the saved Notification.
        val builder = NotificationCompat.Builder(context, notification.notificationType.getChannelId())
            .setSmallIcon(notification.smallIconOrDefault())
            .setContentTitle(getTitle())
            .setContentText(getMessage())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .setSilent(notification.notificationType == NotificationType.DEFAULT)
            .setContentIntent(getPendingIntent())
            .setAutoCancel(true)
            .apply {
                // DEFAULT posts are muted both by setSilent and by clearing the sound, which
                // matters on versions without channels.
                if (notification.notificationType == NotificationType.DEFAULT) setSound(null)
            }

        // The post happens only if NotificationPermission.check invokes this callback.
        NotificationPermission.check(context){
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    fun <T> pendingActivity(pendingActivityClass: Class<T>): NotificationBuilder{
        intent = Intent(context, pendingActivityClass)
        return this
    }

    fun setEnable(enabled:Boolean){
        editor.putBoolean(FORCE_ENABLE, enabled).apply()
        // Persists the local switch, then either posts through show or removes the visible
        // notification by its shared id.
        if (enabled) show() else notificationManager.cancel(NOTIFICATION_ID)
    }

    fun show(){
        NotificationPermission.check(context){
            // Without title and message keys nothing is posted, and the problem is only logged.
            if (!::titleKey.isInitialized || !::messageKey.isInitialized) {
                Log.e(tag, "show: ", IllegalArgumentException("need remote key values"))
                return@check
            }
            // When the remote flag is off and a notification was saved earlier, the repeating
            // alarm is cancelled and nothing is posted.
            if (!FBRemoteConfigUtils.getBoolean(enableKey)) {
                // check existing notification in alarm manager
                existingNotification?:return@check
                alarmManager?.cancel(getAlarmPendingIntent())

                return@check
            }

            syncCurrentNotificationTypeList()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannels(currentNotificationTypeList)
            }

            // DEFAULT posts immediately unless the local switch was turned off. PERIODIC stores
            // the enable key and the notification so the receivers can rebuild them, then
            // schedules the alarm.
            currentNotificationTypeList.forEach {
                when(it){
                    NotificationType.DEFAULT ->{
                        if (sharedPreferences.getBoolean(FORCE_ENABLE, true))
                            notify(createNotification(it))
                    }
                    NotificationType.PERIODIC -> {
                        // Subscribers get no periodic alarm; return@check ends the whole loop, not
                        // just this item.
                        if (EasySubscription.subscribed) return@check
                        editor.putString(ENABLE_KEY, enableKey).apply()

                        saveNotification(createNotification(it))

                        // A value of -1 means notify has never recorded a PERIODIC post, and
                        // scheduling happens only in that case.
                        val existingFrequency = sharedPreferences.getLong(frequency, -1L)
                        if (existingFrequency == -1L) {
                            if (getFrequency()==null || existingFrequency != getFrequency()){
                                alarmManager?.cancel(getPendingIntent())
                            }
                            startPeriodicNotification()
                        }
                    }
                }
            }

        }
    }

    /**
     * frequencyKey must be set, either by withRemoteConfigKeys or by existingNotification. A zero
     * frequency returns early, which also prevents the modulo by zero below.
     */
    internal fun startPeriodicNotification() {
        val freqInLong = FBRemoteConfigUtils.getLong(frequencyKey!!)
        if (freqInLong == 0L) return

        // With no recorded trigger, the current time is used, so the first alarm fires about one
        // full interval from now.
        val lastTriggeredTime = sharedPreferences.getLong(lastTriggeredTime, System.currentTimeMillis())
        val intervalMillis = freqInLong * DateUtils.HOUR_IN_MILLIS
        val timeDifference = System.currentTimeMillis() - lastTriggeredTime

        // This aligns the next alarm to the last trigger time. For example, with 24 hours
        // (86,400,000 ms) and a last trigger 30 hours ago, the remainder is 6 hours, so the first
        // alarm fires 18 hours from now.
        val waitingTime = timeDifference % intervalMillis
        val firstTriggerTime = System.currentTimeMillis() + (intervalMillis - waitingTime)

        // RTC_WAKEUP wakes the device at wall-clock times, and setRepeating replaces any alarm
        // already set with the same PendingIntent.
        alarmManager?.setRepeating(AlarmManager.RTC_WAKEUP,
            firstTriggerTime,
            intervalMillis,
            getAlarmPendingIntent())
    }

    /**
     * Failures are logged and swallowed, which leaves any previously saved JSON in place.
     */
    private fun saveNotification(notification: Notification){
        try{
            val json = gson.toJson(notification)
            editor.putString(NOTIFICATION, json).apply()
        }catch(e:Exception){
            Log.e(tag, e.message.toString())
        }
    }

    /**
     * A null frequencyKey selects a one-off DEFAULT notification; a non-null one selects PERIODIC.
     */
    fun withRemoteConfigKeys(enableKey:String,
                        titleKey: String,
                        messageKey: String,
                        frequencyKey: String? = null
    ):NotificationBuilder{
        this.enableKey = enableKey
        this.titleKey = titleKey
        this.messageKey = messageKey
        this.frequencyKey = frequencyKey

        return this
    }

    /**
     * PERIODIC is appended on every call while DEFAULT is added only if absent; which one is added
     * depends solely on frequencyKey.
     */
    private fun syncCurrentNotificationTypeList(){
        if (frequencyKey != null) currentNotificationTypeList.add(NotificationType.PERIODIC)
        else if (!currentNotificationTypeList.contains(NotificationType.DEFAULT)) currentNotificationTypeList.add(NotificationType.DEFAULT)
    }



    /**
     * The channel id links each type to the channel created in createNotificationChannels and to
     * the channel used when posting.
     */
    enum class NotificationType(private val channelId:String, private val channelName:String){
        DEFAULT("1", "Default Notification"),
        PERIODIC("2", "Periodic Notification");

        fun getChannelId()= channelId
        fun getChannelName() = channelName
    }
}
