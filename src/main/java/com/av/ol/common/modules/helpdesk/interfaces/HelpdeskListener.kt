package com.av.ol.common.modules.helpdesk.interfaces

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/**
 * Host of HelpdeskView. Sign-in needs an activity result, so the view asks the host to start it;
 * sign-out and revoking access go through the host for the same reason.
 */
interface HelpdeskListener {
    fun signIn(mGoogleSignInClient: GoogleSignInClient)

    fun signOut()

    fun revokeAccess()

    /**
     * Called after a message was written to the conversation. Hosts that don't react to it keep
     * this default.
     */
    fun sendSuccess() {}
}
