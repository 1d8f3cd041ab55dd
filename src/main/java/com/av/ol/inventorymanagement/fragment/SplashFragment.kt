/*
 * Shows a splash screen, then sends the user either to the logged-in flow or to the login screen.
 * When CommonBuildUtils.equalOrHigherThan31() is true, the logo view is hidden and routing happens
 * at once. Otherwise the logo animates and routing follows after a delay. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.av.ol.inventorymanagement.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.av.ol.common.extensions.applyLoopingAnimatedVectorDrawable
import com.av.ol.common.extensions.gone
import com.av.ol.common.utils.CommonBuildUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentSplashBinding
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class SplashFragment : BaseFragment() {

    private var _binding: FragmentSplashBinding? = null

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance() = SplashFragment()
    }

    override fun getRootView(): View? = _binding?.root

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.reef_content_black)
        startNext()
    }

    private fun startNext() {
        if (CommonBuildUtils.equalOrHigherThan31()) {
            binding.imgLogo.gone()
            displayNewScreen()
        } else {
            binding.imgLogo.applyLoopingAnimatedVectorDrawable(R.drawable.logo_anim, 10)
            // The delay is 2 * 1000 ms = 2000 ms, posted to the logo view rather than run
            // immediately.
            binding.imgLogo.postDelayed({
                displayNewScreen()
            }, 2 * 1000L)
        }
    }

    private fun displayNewScreen() {
        if (PreferencesUtil.isLoggedUser) {
            loginSuccessful()
        } else {
            replaceFragmentWithFadeAnim("Login")
        }
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the view; getRootView returns null from here on.
        _binding = null
        super.onDestroyView()
    }

}
