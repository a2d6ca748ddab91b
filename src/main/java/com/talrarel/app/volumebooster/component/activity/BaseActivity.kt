/*
 * Base for binding-backed screens that opens each one in the saved language, then builds it
 * through the subclass hooks. It also gives a lazily built view model and an injected ad loader,
 * and an overlay spinner that is added and removed as a pair. Permission requests queue their
 * callbacks per permission until the system answers; onRequestPermissionsResult then drains and
 * removes that queue. setLanguage switches the resources already in use, while attachBaseContext
 * covers screens created afterwards.
 */
package com.talrarel.app.volumebooster.component.activity

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.talrarel.app.volumebooster.component.activity.language.Config
import com.talrarel.app.volumebooster.component.activity.language.PreferencesHelper
import com.talrarel.app.volumebooster.utils.PermissionUtils
import com.talrarel.app.volumebooster.viewmodel.BaseViewModel
import com.talrarel.app.volumebooster.viewmodel.LoadAds
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Sets the binding's root as content, then runs initView, initData and initListener in that order.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Built on first access, which onCreate makes when it sets the content view.
     */
    val binding: VB by lazy { viewBinding() }
    val loadAds: LoadAds by inject()
    /**
     * Scoped to this activity through ViewModelProvider(this), so the instance survives
     * configuration changes of the screen.
     */
    val viewModel: BaseViewModel by lazy { ViewModelProvider(this)[BaseViewModel::class.java] }

    /**
     * Non-null only while a spinner is attached, so repeated showLoading calls add at most one.
     */
    private var loadingView: ProgressBar? = null

    /**
     * Callbacks waiting for the system answer, by permission.
     */
    private val permissionCallbacks = mutableMapOf<String, MutableList<(Boolean) -> Unit>>()

    abstract fun viewBinding(): VB
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    /**
     * Every screen opens in the saved language (the first offered one when none is saved).
     */
    override fun attachBaseContext(newBase: Context) {
        // Reads PreferencesHelper, so its init must have run before the first screen attaches;
        // with nothing saved the code is "en", the first entry of Config.itemsLanguage.
        val code = PreferencesHelper.getString("language", Config.itemsLanguage[0].value)
        // Works on a copy, so the incoming context's own configuration is left unchanged.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(Locale(code))
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
        initListener()
    }

    fun showLoading() {
        if (loadingView == null) {
            loadingView = ProgressBar(this).apply { isIndeterminate = true }
            // Sits in the window's content frame above the binding root, centred.
            findViewById<ViewGroup>(android.R.id.content).addView(
                loadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    fun hideLoading() {
        // Removed through its current parent, so a spinner that is already detached is simply
        // forgotten.
        loadingView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        loadingView = null
    }

    /**
     * Answers at once when already granted; otherwise asks the system and answers from
     * onRequestPermissionsResult.
     */
    fun requestPermission(callback: (Boolean) -> Unit, permission: String) {
        if (PermissionUtils.checkPermissonAccept(this, permission)) {
            callback(true)
            return
        }
        // Callers that ask for the same permission before the answer arrives are all queued and
        // are all answered by that one result.
        permissionCallbacks.getOrPut(permission) { mutableListOf() }.add(callback)
        PermissionUtils.requestRuntimePermission(this, permission)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for requests made with another request code are ignored here.
        if (requestCode != PermissionUtils.MY_PERMISSIONS_REQUEST) return
        permissions.forEachIndexed { i, permission ->
            val granted = grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED
            // remove takes the queue out before calling it, so each callback runs once and a later
            // request starts a fresh queue.
            permissionCallbacks.remove(permission)?.forEach { it(granted) }
        }
    }

    /**
     * Applies the language now to the app's and this screen's resources; attachBaseContext
     * applies the saved one to screens opened later.
     */
    fun setLanguage(code: String) {
        val locale = Locale(code)
        // Both the application's resources and this screen's are switched, so strings loaded later
        // through either come in the new language; text already set on views stays until it is set
        // again.
        listOf(application.resources, resources).forEach { updateLocale(it, locale) }
    }

    @Suppress("DEPRECATION")
    private fun updateLocale(res: Resources, locale: Locale) {
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }
}
