/*
 * Gets the record-audio permission at startup, then binds to LoudnessService and shows the main
 * screen once the service is delivered. When the permission check returns false, an explanation
 * dialog comes before the system request; a denial or a declined dialog ends the task. After
 * binding, the service is also started, so it keeps running when onDestroy unbinds it. The
 * connection callback adds FrmMain with the AudioManager, the service and a callback that toggles
 * the edge-lighting view, whose settings are re-read from Pref on every resume. Startup also loads
 * the notification schedule from remote config, notifies the rater and preloads an interstitial.
 */
package com.talrarel.app.volumebooster.component.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import com.ads.control.event.LogEventApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.talrarel.app.volumebooster.R
import com.talrarel.app.volumebooster.VolumeApplication
import com.talrarel.app.volumebooster.component.fragment.FrmMain
import com.talrarel.app.volumebooster.component.service.LoudnessService
import com.talrarel.app.volumebooster.databinding.ActivityMainBinding
import com.talrarel.app.volumebooster.dialog.DialogPermissionRecord
import com.talrarel.app.volumebooster.production.AppRater
import com.talrarel.app.volumebooster.production.ResponseSever
import com.talrarel.app.volumebooster.production.callback.NewAppCallback
import com.talrarel.app.volumebooster.production.callback.RemoveAppCallback
import com.talrarel.app.volumebooster.production.callback.UpdateAppCallback
import com.talrarel.app.volumebooster.production.notification.PreferenceUtil
import com.talrarel.app.volumebooster.production.notification.ResponseRemoteConfig
import com.talrarel.app.volumebooster.production.remote.RemoteConfig
import com.talrarel.app.volumebooster.production.showDialogNewApp
import com.talrarel.app.volumebooster.production.showDialogRemoveApp
import com.talrarel.app.volumebooster.production.showDialogUpdateApp
import com.talrarel.app.volumebooster.production.utils.LogUtil
import com.talrarel.app.volumebooster.production.utils.Pref
import com.talrarel.app.volumebooster.production.utils.goToLink
import com.talrarel.app.volumebooster.utils.EqualizerUtils
import com.talrarel.app.volumebooster.utils.PermissionUtils
import com.talrarel.app.volumebooster.widget.edgelighting.LightingCallback

class ActMain : BaseActivity<ActivityMainBinding>() {

    /**
     * Null until onServiceConnected runs; it is not cleared on disconnect or unbind.
     */
    var service: LoudnessService? = null
    /**
     * Holds the connection made in connection() so onDestroy can unbind it; it stays null when the
     * permission is denied, and then nothing is unbound.
     */
    private var conection: ServiceConnection? = null

    private var remoteConfig : FirebaseRemoteConfig? = null


    private var responseSever: ResponseSever? = null

    /**
     * Assigned at the start of initView, before any binding, because onServiceConnected reads it
     * to build the fragment.
     */
    private lateinit var audioManager: AudioManager


    // The fragments take the bound service in their constructors and are added once it connects,
    // so none is restored from saved state.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun initView() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // When this check returns true the system request goes out at once; otherwise the
        // explanation dialog is shown first and the request follows only its yes button.
        if (PermissionUtils.checkPermissonAccept(this, Manifest.permission.RECORD_AUDIO)) {
            LogUtil.debug("CheckPermission", "Da cap quyen")
            requestPermission({ isGrant ->
                if (isGrant) {
                    // The flag makes the grant event log once: the first grant stores true and
                    // logs, and later grants find true and skip the event.
                    if(!Pref.getBoolean(
                            "PERMISSION_RECORD_ALLOW",
                            false
                        )){
                       Pref.putBoolean("PERMISSION_RECORD_ALLOW", true)
                        LogEventApp.logPermissionRecordAllow(this)
                    }
                    // Binding with BIND_AUTO_CREATE creates the service and delivers it to
                    // MyConectionService; the start call below makes it a started service as well,
                    // so it keeps running after onDestroy unbinds.
                    connection()
                    if (!LoudnessService.isRunning()) {
                        openServiceUnBound()
                    }
                } else {
                    if(!Pref.getBoolean(
                            "PERMISSION_RECORD_DENIED",
                            false
                        )){
                       Pref.putBoolean("PERMISSION_RECORD_DENIED", true)
                        LogEventApp.logPermissionRecordDenied(this)
                    }
                    // A denial ends every activity of the task, so this screen is never used
                    // without the permission; the denied event is logged only the first time,
                    // through its own flag.
                    finishAffinity()
                }
            }, Manifest.permission.RECORD_AUDIO) // check quyen
        } else {
            LogUtil.debug("CheckPermission", "Chua cap quyen. Show dialog")
            val dialog = DialogPermissionRecord(this, R.style.StyleDialog)
            // Same grant and denial handling as the branch above, reached only after the user
            // accepts the dialog.
            dialog.listenerYes = {
                LogEventApp.logDialogPermissionRecordAllow(this)
                requestPermission({ isGrant ->
                    if (isGrant) {
                        if(!Pref.getBoolean(
                                "PERMISSION_RECORD_ALLOW",
                                false
                            )){
                           Pref.putBoolean("PERMISSION_RECORD_ALLOW", true)
                            LogEventApp.logPermissionRecordAllow(this)
                        }
                        connection()
                        if (!LoudnessService.isRunning()) {
                            openServiceUnBound()
                        }
                    } else {
                        if(!Pref.getBoolean(
                                "PERMISSION_RECORD_DENIED",
                                false
                            )){
                           Pref.putBoolean("PERMISSION_RECORD_DENIED", true)
                            LogEventApp.logPermissionRecordDenied(this)
                        }
                        finishAffinity()
                    }
                }, Manifest.permission.RECORD_AUDIO) // check quyen
            } // click on dialog
            // Declining the dialog logs the close and ends the task without ever asking the
            // system.
            dialog.listenerNo = { // dialog click no
                LogEventApp.logDialogPermissionRecordClose(this)
                finishAffinity()
            }
            dialog.show()
        }


        // These run right after the permission flow starts, without waiting for its answer, since
        // the dialog and the request return asynchronously.
        fetchRemoteConfig()
        AppRater.appLaunched(this)
        // The interstitial is loaded only when the application holds none yet, so a new activity
        // instance reuses one already loaded.
        if(VolumeApplication.getInstance()?.mInterstitialAdPressBooster == null){
            VolumeApplication.getInstance()?.loadAdInterstitialPressBooster()
        }
    }

    override fun initData() {
    }

    private fun checkResponseSever(responseSever: ResponseSever){
        val idDev = Pref.getString("ID_DEVELOPER", getString(R.string.id_develop))
        if(responseSever.idDeveloper!= null && responseSever.idDeveloper!= idDev){
           Pref.putString("ID_DEVELOPER", responseSever.idDeveloper)
        }
        if(responseSever.oldUser!= null){
           Pref.putBoolean("OLD_USER", responseSever.oldUser!!)
        }
        if(responseSever.intervalShowAds!= null){
           Pref.putInt("INTERVAL_SHOW_ADS", responseSever.intervalShowAds!!.toInt())
        }
        if(responseSever.typeShowAds!= null){
           Pref.putInt("TYPE_SHOW_ADS", responseSever.typeShowAds!!.toInt())
        }
        if(responseSever.countClickFirstShow!= null){
           Pref.putInt("VALUE_CLICK_FIRST_SHOW", responseSever.countClickFirstShow!!.toInt())
        }
        val isOldUser = Pref.getBoolean(
            "OLD_USER",
            false
        )
        val linkNewApp = Pref.getString(
            "LINK_NEW_APP",
            ""
        )
        if(responseSever.linkNewApp!= null && (responseSever.linkNewApp != linkNewApp && isOldUser)){
            showDialogNewApp(this, responseSever.titleNewApp, responseSever.messageNewApp, responseSever.linkImageNewApp, object : NewAppCallback{
                override fun agree() {
                   Pref.putString(
                        "LINK_NEW_APP",
                        responseSever.linkNewApp
                    )
                    val link = Pref.getString(
                        "LINK_NEW_APP",
                        ""
                    )
                    if(link.isNotBlank()){
                        goToLink(this@ActMain, link)
                    }
                }

                override fun cancel() {

                }

            })

        }

        if(responseSever.versionNameNew!= null && responseSever.versionNameNew!= "1.0.24") {
            if (responseSever.linkUpdateApp!= null) {
                showDialogUpdateApp(
                    this,
                    responseSever.titleUpdateApp,
                    responseSever.messageUpdateApp,
                    responseSever.linkImageUpdateApp,
                    object : UpdateAppCallback {
                        override fun agree() {
                            goToLink(
                                this@ActMain,
                                responseSever.linkUpdateApp
                            )
                        }

                        override fun cancel() {

                        }
                    })
            }
        }
        if(responseSever.showDialogRemoveApp!= null && responseSever.showDialogRemoveApp == true){
            showDialogRemoveApp(this, responseSever.messageRemoveApp, responseSever.linkImageAppReplace, responseSever.titleRemoveApp, object : RemoveAppCallback{
                override fun installNow() {
                    if(responseSever.linkAppReplace!= null){
                        goToLink(this@ActMain, responseSever.linkAppReplace)
                    }
                }

            })
        }

    }

    private fun fetchRemoteConfig(){
      val remoteConfig = RemoteConfig.getInstance()
        // The value is a JSON string that Gson parses into ResponseRemoteConfig; a null result is
        // turned into an empty list by getListNotification.
        val jsString = remoteConfig.getString("key_response")
        val response = Gson().fromJson(jsString, ResponseRemoteConfig::class.java)
        getListNotification(response)
        LogUtil.debug("RemoteConfigCheck", "Response : $response")
    }

    private fun getListNotification(listSchedule: ResponseRemoteConfig?){
        // Replaces the shared schedule each time; a missing response or a missing notification
        // field gives an empty list instead of null.
        PreferenceUtil.scheduleNotification = listSchedule?.notification?: listOf()
    }


    override fun viewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }


    private fun fragmentMain(audioManager: AudioManager, service: LoudnessService?) {
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment gets the manager, the bound service and a callback that shows or hides the
        // edge-lighting view owned by this activity.
        transaction.add(R.id.layout_fragment, FrmMain(audioManager, service, object : LightingCallback{
            override fun onLighting() {
                binding.edgeLighting.visibility = View.VISIBLE
            }

            override fun offLighting() {
                binding.edgeLighting.visibility = View.GONE
            }

        }), "MAIN")
        // The connection callback can arrive after the activity has saved its state, where a plain
        // commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss()
    }

    override fun initListener() {

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    override fun onResume() {
        // Called before super.onResume so the navigation is hidden again each time the screen
        // returns.
        EqualizerUtils.hideNavigation(this)
        super.onResume()
        // Settings are re-read on every resume so changes made elsewhere show on return; with
        // nothing stored the view is hidden, runs left to right, with speed 1000, width 2 and
        // radius 20.
        val isEdgeLighting = Pref.getBoolean(
            "EDGE_LIGHTING",
            false
        )
        if(isEdgeLighting){
            binding.edgeLighting.visibility = View.VISIBLE
        }
        else{
            binding.edgeLighting.visibility = View.GONE
        }
        val isLeftToRight = Pref.getBoolean(
            "LEFT_TO_RIGHT",
            true
        )
        binding.edgeLighting.setLeftToRight(isLeftToRight)
        val speed = Pref.getLong(
            "LIGHT_SPEED",
            1000L
        )
        binding.edgeLighting.setSpend(speed)
        val borderSize = Pref.getInt(
            "LIGHT_WIDTH",
            2
        )
        binding.edgeLighting.setBorderSize(borderSize)
        val radius = Pref.getInt(
            "LIGHT_BORDER",
            20
        )
        // The one stored value is passed as both radius arguments.
        binding.edgeLighting.setBorderRadius(radius, radius)
    }

    override fun onDestroy() {
        // The binding ends with this screen; the started service goes on.
        conection?.let { unbindService(it) }
        super.onDestroy()
    }

    internal inner class MyConectionService : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, serviceBinder: IBinder?) {
            // The cast expects the binder to be LoudnessService.MyBinder, from which getService
            // yields the service object.
            val binder: LoudnessService.MyBinder = serviceBinder as LoudnessService.MyBinder
            service = binder.getService()
            // The fragment is added only here, so the main UI appears only after the service is
            // bound.
            fragmentMain(audioManager, service)

        }

        /**
         * Nothing is reset here, so service keeps its last value after the connection is lost.
         */
        override fun onServiceDisconnected(name: ComponentName?) {

        }

    }

    internal fun openServiceUnBound() {
        try {
            val intent = Intent()
            intent.setClass(this, LoudnessService::class.java)
            // From Android O a background start must use startForegroundService, and the service
            // then has to call startForeground within the system time limit.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else startService(intent)


        } catch (e: Exception) {
            // A failed start is only printed; the binding still works, but the service then does
            // not outlive the unbind.
            e.printStackTrace()
        }
    }

    internal fun connection() {
        try {
            val intent = Intent(this, LoudnessService::class.java)
            // Stored before binding so onDestroy can hand the same object to unbindService.
            conection = MyConectionService()
            bindService(intent, conection!!, BIND_AUTO_CREATE)
        } catch (e: Exception) {
            // A failure is printed and swallowed; no connection callback follows, so no fragment
            // is added.
            e.printStackTrace()
        }
    }
}
