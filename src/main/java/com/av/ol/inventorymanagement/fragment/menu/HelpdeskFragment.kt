/*
 * Hosts a helpdesk view tied to Google sign-in. initData builds a GoogleSignInClient that asks for
 * an ID token for default_web_client_id and for the email. It passes that client, the stored user
 * email and this fragment, as HelpdeskListener, to viewHelpdesk.initData. The view calls back into
 * signIn, signOut and revokeAccess. signIn starts the sign-in intent with request code 9001, and
 * onActivityResult returns results with that code to the view. The view listens from onResume to
 * onPause, and EventBus registration spans onStart to onStop.
 */
package com.av.ol.inventorymanagement.fragment.menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.FragmentHelpdeskBinding
import com.av.ol.inventorymanagement.fragment.BaseFragment
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.view.HeaderListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements HelpdeskListener so the helpdesk view can route sign-in actions back through this
 * fragment, which owns startActivityForResult and the activity.
 */
class HelpdeskFragment : BaseFragment(), HelpdeskListener {

    private val binding get() = _binding!!
    private var _binding: FragmentHelpdeskBinding? = null

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): HelpdeskFragment {
            return HelpdeskFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpdeskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.helpdesk_title)
        setStatusBarColor(R.color.reef_content_black)
        initSwitchAppView(_binding?.ltRoot)
        // Both calls need the binding, so they must stay after onCreateView.
        setListeners()
        initData()
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object: HeaderListener {
            override fun clickOnMenu() {
                openMenu()
            }
        })
    }

    override fun getRootView(): View? = _binding?.root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initData() {
        val viewHelpdesk = binding.viewHelpdesk
        // requestIdToken makes a successful sign-in return an ID token issued for the web client
        // id string resource, and requestEmail adds the account email to the result.
        val googleSignInClient = GoogleSignIn.getClient(
            requireContext(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        )
        // AccountsSettingsUtils.userEmail must return a stored email before this screen
        // opens, otherwise the !! throws NullPointerException. isDebug() is passed for two
        // separate parameters.
        viewHelpdesk.initData(
            googleSignInClient,
            6,
            AccountsSettingsUtils.userEmail!!,
            isDebug(),
            isDebug(),
            this
        )
    }

    @Suppress("DEPRECATION")
    override fun signIn(mGoogleSignInClient: GoogleSignInClient) {
        val signInIntent = mGoogleSignInClient.signInIntent
        // 9001 is the request code that onActivityResult checks for. The two values must match, or
        // the result never reaches the view.
        startActivityForResult(signInIntent, 9001)
    }

    override fun signOut() {
        // Hands the nullable activity to the view. It is null when the fragment is detached.
        binding.viewHelpdesk.signOut(activity)
    }

    override fun revokeAccess() {
        binding.viewHelpdesk.revokeAccess(activity)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9001 reaches the helpdesk view. Any other code is left to
        // super.onActivityResult alone.
        when (requestCode) {
            9001 -> binding.viewHelpdesk.onActivityResult(activity, requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        // Listening stops before super.onPause(). onPause always comes before onDestroyView, so
        // the binding is still set here.
        binding.viewHelpdesk.stopListening(activity)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Listening starts after super.onResume(), matching the stop in onPause, so the view
        // listens only while the fragment is resumed.
        binding.viewHelpdesk.startListening(activity)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // EventBus calls this on the main thread, only while the fragment is registered between
        // onStart and onStop.
        when (event.type) {
            else -> {}
        }
    }
}
