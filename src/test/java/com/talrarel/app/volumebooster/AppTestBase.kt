package com.talrarel.app.volumebooster

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.talrarel.app.volumebooster.component.activity.ActMain
import com.google.firebase.ktx.Firebase
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.utils.Pref
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.util.concurrent.TimeUnit

/**
 * The host's part for every test: the manifest's providers as a device creates them, WorkManager
 * on a synchronous executor, frames paced by the clock, and the app's singletons cleared between tests (Robolectric makes a
 * new Application for each test in one JVM).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    val app: VolumeApplication get() = RuntimeEnvironment.getApplication() as VolumeApplication

    @Before
    fun setUpHost() {
        // Frames come as the clock moves (idle), so endless animations such as the edge-lighting
        // border's don't keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDownHost() {
        stopKoin()
        listOf(VolumeApplication::class.java to "instance", RemoteConfig::class.java to "instance",
            Pref::class.java to "settings").forEach { (cls, name) ->
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** Sets a remote value as a fetched config would (the stand-in reads defaults only). */
    fun remote(key: String, value: Any) {
        RemoteConfig.getInstance()
        Firebase.remoteConfig.setDefaultsAsync(mapOf(key to value))
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** The activity the app started last, launched as the system would, or null. */
    fun followNext(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return launch(cls, intent)
    }

    /** The user's answer to the system permission dialog the activity asked for last. */
    fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val permissions = request.requestedPermissions
        if (granted) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        idle()
    }

    /** Creates LoudnessService as the system does for a bind, and hands its binder to binders. */
    fun hostService(): LoudnessService {
        val service = Robolectric.buildService(LoudnessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, LoudnessService::class.java), service.onBind(Intent()))
        return service
    }
}

/**
 * ActMain as the program reaches it: record-audio granted, the service hosted, FrmMain added.
 */
fun AppTestBase.launchMainTabs(): Pair<ActMain, LoudnessService> {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    val service = hostService()
    return (launch(ActMain::class.java) to service).also { idle() }
}

inline fun <reified T> ActMain.pageOf(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()
