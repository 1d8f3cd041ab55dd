/*
 * Shows a list of apps through CommonSwitchAppViewAdapter and, as that adapter's
 * SwitchAppListener, turns a tapped app id into a launch. The id is mapped to a package name. Then
 * either the package's launch intent is started or, when there is none, the store page for the
 * package opens.
 */
package com.av.ol.common.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.av.ol.common.adapters.CommonSwitchAppViewAdapter
import com.av.ol.common.databinding.CommonViewSwitchAppBinding
import com.av.ol.common.interfaces.SwitchAppListener
import com.av.ol.common.utils.CommonConstantsApp
import com.av.ol.common.utils.CommonIntentUtils

/**
 * Floating list of the apps chosen in the switch-app settings. A tap opens that app, or its store
 * page when it is not installed.
 */
class SwitchAppView : FrameLayout, SwitchAppListener {
    /**
     * Property initializers run before the init block below, so binding.recyclerView already
     * exists there. attachToRoot true adds the layout as this view's child.
     */
    private val binding = CommonViewSwitchAppBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = CommonSwitchAppViewAdapter(context, this)
    }

    override fun onAppClick(appId: Int) {
        // An id with no package name ends the tap and opens nothing.
        val packageName = CommonConstantsApp.getPackageNameForOrderlordApp(appId) ?: return
        // Null when the package is not installed or has no launchable activity.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            // The view's context need not be an Activity, and starting an activity from another
            // context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            CommonIntentUtils.openIntent(context, intent)
        } else {
            CommonIntentUtils.openGooglePlay(context, packageName)
        }
    }
}
