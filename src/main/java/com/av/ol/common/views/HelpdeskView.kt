/*
 * Presents a support chat backed by Firebase Realtime Database, moving through four screens held
 * in helpdeskStatusType: Google sign-in, a list of apps, a list of groups and one group's
 * messages. The host must call initData first, which reads the current Firebase user and either
 * shows sign-in or, through successAuth, opens the app list for admins or the caller's own
 * messages otherwise. Each list switch sets the status, updates visibility and dividers, rebuilds
 * database references in initDbRoot and then attaches a FirebaseUI adapter after stopping the
 * other adapters. Sign-in, sign-out and revoke are started by the HelpdeskListener, which hands
 * results back through onActivityResult, signOut and revokeAccess; these reach firstStart when
 * they succeed. Admin taps on an app or a group store the selection that getAppUuid and
 * getGroupChildName use to build the next path.
 */
package com.av.ol.common.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonViewHelpdeskBinding
import com.av.ol.common.modules.helpdesk.adapters.AdapterFirebaseApps
import com.av.ol.common.modules.helpdesk.adapters.AdapterFirebaseGroups
import com.av.ol.common.modules.helpdesk.adapters.AdapterFirebaseMessages
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskAppItemListener
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskGroupItemListener
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskListener
import com.av.ol.common.modules.helpdesk.interfaces.HelpdeskMessageItemListener
import com.av.ol.common.modules.helpdesk.models.HolderMessage
import com.av.ol.common.modules.helpdesk.models.Message
import com.av.ol.common.modules.helpdesk.models.MessageApp
import com.av.ol.common.modules.helpdesk.models.MessageGroup
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonDebugUtils
import com.av.ol.common.utils.CommonStringUtils
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.firebase.ui.database.SnapshotParser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import java.util.Date

/**
 * Implements HelpdeskMessageItemListener so the messages adapter can ask this view for per-message
 * option menus.
 */
class HelpdeskView : LinearLayout, HelpdeskMessageItemListener {

    /**
     * Null only when the view is created in edit mode; every other method dereferences it with !!,
     * so none of them may run in a layout preview.
     */
    private var binding: CommonViewHelpdeskBinding? = null

    /**
     * Root reference, set in successAuth; initDbRoot and the seen-marking in the message parser
     * use it with !!, so they only work after authentication.
     */
    private var mFirebaseDatabaseReference: DatabaseReference? = null
    private var mFirebaseAuth: FirebaseAuth? = null
    private var mFirebaseUser: FirebaseUser? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Taken from the Firebase user in firstStart and written into each sent message; mPhotoUrl
     * also goes into a newly created group.
     */
    private var mUsername: String? = null
    private var mPhotoUrl: String? = null
    /**
     * Selects the app path segment in getAppUuid when no app was picked from the list, and appears
     * in the clipboard label.
     */
    private var orderlordApp: Int = 0

    /**
     * Set when an admin taps an app; it takes precedence over orderlordApp in getAppUuid.
     */
    private var selectedMessageApp: MessageApp? = null
    /**
     * Set by an admin tapping a group, or built from the signed-in email in initData for
     * non-admins; its account id is the key under which messages are stored.
     */
    private var selectedMessageGroup: MessageGroup? = null

    /**
     * True while new messages should pull the list to the newest entry; cleared when the user
     * scrolls up, restored on reaching the bottom or on sending.
     */
    private var canScrolledToBottom = true
    /**
     * Whether the current group already has at least one message; while false, sending also pushes
     * a group record so the group appears in the admin's group list.
     */
    private var hasMessages = false

    /**
     * Admins browse apps and groups and mark messages as seen; other users go straight to their
     * own conversation.
     */
    private var amIAdmin: Boolean = false
    /**
     * The signed-in email with "@", "?" and "." replaced by "_", used as the group key and passed
     * into each sent message.
     */
    private var loggedEmail: String? = null
    private var isDebug = false

    private var listener: HelpdeskListener? = null

    // 0 = sign in, 1 = list of apps, 2 = list of groups, 3 = messages
    private var helpdeskStatusType = 0

    // refs
    private var dbRefListOfApps: DatabaseReference? = null
    private var dbRefListOfGroups: DatabaseReference? = null
    private var dbRefListOfMessages: DatabaseReference? = null
    /**
     * Points at the groups node of the current app so the first message can create a group entry
     * there.
     */
    private var dbRefCreateGroup: DatabaseReference? = null

    private var adapterFirebaseApps: AdapterFirebaseApps? = null
    private var adapterFirebaseGroups: AdapterFirebaseGroups? = null
    private var adapterFirebaseMessages: AdapterFirebaseMessages? = null

    /**
     * Kept so the insertion observers can ask which item is the last fully visible one.
     */
    private var ltManager: LinearLayoutManager? = null

    constructor(context: Context): super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        // Layout preview tools construct the view without a running app; returning here leaves
        // binding null and skips inflation and listeners.
        if (isInEditMode) {
            return
        }

        binding = CommonViewHelpdeskBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context).also { ltManager = it }
        // Caps a typed message at 500 characters.
        binding!!.editTxtMessage.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))

        setListeners()
        // Status is still 0 here, so the view starts on the sign-in layout until initData decides
        // otherwise.
        applyStatus()
    }

    fun show() {
        // Visibility is only assigned when it differs, so repeated calls do nothing.
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    fun hide() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

    private fun setListeners() {
        binding!!.btnSignIn.setOnClickListener { signIn() }

        // Sends the typed text to the current group's messages node; both references are used with
        // !!, so initDbRoot must have run with status 3 first.
        binding!!.txtSend.setOnClickListener {
            val msgStr = binding!!.editTxtMessage.text.toString()
            if (CommonStringUtils.isEmpty(msgStr)) {
                return@setOnClickListener
            }

            // Milliseconds since the epoch, shared by the group record and the message so both
            // carry the same timestamp.
            val date = Date().time

            if (!hasMessages) {
                // need to create the group

                val group = MessageGroup(
                    getGroupChildName(),
                    getGroupChildEmail(),
                    mPhotoUrl,
                    date
                )
                // push() creates a new child with a generated unique key under the groups node.
                dbRefCreateGroup!!.push().setValue(group)
            }

            // The sender is identified by loggedEmail, and amIAdmin is passed along with the text,
            // name and photo.
            val message = Message(context, binding!!.editTxtMessage.text.toString(), mUsername, loggedEmail, mPhotoUrl, amIAdmin, date)
            dbRefListOfMessages!!.push().setValue(message)
            // Forces the next inserted item, normally the message just pushed, to be scrolled into
            // view.
            canScrolledToBottom = true
            binding!!.editTxtMessage.setText("")
            binding!!.txtSend.isEnabled = false

            if (listener != null) {
                listener!!.sendSuccess()
            }
        }

        // The options menu offers sign-out (id 1) and revoke access (id 2); both are only
        // forwarded to the listener, while the actual sign-out runs in this view's signOut and
        // revokeAccess.
        binding!!.txtOptions.setOnClickListener {
            val popup = PopupMenu(context, binding!!.txtOptions)
            popup.menu.add(1, 1, 1, R.string.helpdesk_options_menu_sign_out)
            popup.menu.add(1, 2, 2, R.string.helpdesk_options_menu_revoke_access)

            popup.setOnMenuItemClickListener { item ->
                if (item.itemId == 1) {
                    if (listener != null) {
                        listener!!.signOut()
                    }
                } else if (item.itemId == 2) {
                    if (listener != null) {
                        listener!!.revokeAccess()
                    }
                }
                true
            }

            popup.show()
        }

        binding!!.editTxtMessage.addTextChangedListener( object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}

            // Send is enabled only when the text holds something besides whitespace; for example "
            // hi " enables it and "   " disables it.
            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                val str = s.toString()

                // Ignore leading and trailing whitespace and control characters
                val res = str.trim { it <= ' ' }
                if (res.toString().length > 0) {
                    binding!!.txtSend.isEnabled = true
                } else {
                    binding!!.txtSend.isEnabled = false
                }
            }
        })

        binding!!.editTxtMessage.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // The keyboard's Done key behaves like tapping send, including its empty-text check.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding!!.txtSend.performClick()
                handled = true
            }

            handled
        }

        binding!!.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The top check wins: a list too short to scroll reports both ends, so only
                // onScrolledToTop runs and canScrolledToBottom stays as it was.
                if (!recyclerView.canScrollVertically(-1)) {
                    onScrolledToTop()
                } else if (!recyclerView.canScrollVertically(1)) {
                    onScrolledToBottom()
                }
                // The sign of dy gives the direction regardless of position, so any upward
                // movement stops auto-scrolling until the bottom is reached again.
                if (dy < 0) {
                    onScrolledUp()
                } else if (dy > 0) {
                    onScrolledDown()
                }
            }
        })
    }

    fun onScrolledUp() {
        canScrolledToBottom = false
    }

    fun onScrolledToTop() {
    }

    fun onScrolledToBottom() {
        canScrolledToBottom = true
    }

    fun onScrolledDown() {
    }

    /**
     * Branches on the cached Firebase user: none means the sign-in screen; otherwise name and
     * photo are captured before successAuth opens the data screens.
     */
    private fun firstStart() {
        if (mFirebaseUser == null) {
            switchToSignIn()
        } else {
            mUsername = mFirebaseUser!!.displayName
            mPhotoUrl = mFirebaseUser!!.photoUrl?.toString()

            successAuth()
        }
    }

    /**
     * Receives the email; it is turned into the account id used as the group key.
     */
    fun initData(googleSignInClient: GoogleSignInClient?, orderlordApp: Int, email: String, amIAdmin: Boolean, isDebug: Boolean, listener: HelpdeskListener?) {
        loggedEmail = email
            .replace("@", "_")
            .replace("?", "_")
            .replace(".", "_")
        this.orderlordApp = orderlordApp
        this.amIAdmin = amIAdmin
        this.isDebug = isDebug
        this.listener = listener
        this.mGoogleSignInClient = googleSignInClient
        mFirebaseAuth = FirebaseAuth.getInstance()
        // currentUser is non-null when a Firebase session persists from an earlier sign-in, which
        // lets firstStart skip the sign-in screen.
        mFirebaseUser = mFirebaseAuth!!.currentUser

        // Non-admins skip app and group selection, so their group is built directly from both the
        // sanitized and the raw email.
        if (!amIAdmin) {
            // Load a fake group
            selectedMessageGroup = MessageGroup(loggedEmail, email)
        }

        firstStart()
    }

    private fun switchToSignIn() {
        // Status 0 has no references to build, so initDbRoot does nothing here.
        helpdeskStatusType = 0
        initDbRoot()
        applyStatus()
    }

    private fun switchToListOfApps() {
        // Order matters: initDbRoot must follow the status change because it picks references by
        // helpdeskStatusType, and it must precede initListOfAppsData, which reads dbRefListOfApps
        // with !!.
        helpdeskStatusType = 1
        applyStatus()
        applyListDecoration()
        initDbRoot()
        initListOfAppsData()
    }

    private fun switchToListOfGroups() {
        helpdeskStatusType = 2
        applyStatus()
        applyListDecoration()
        initDbRoot()
        initListOfGroupsData()
    }

    private fun switchToMessages() {
        helpdeskStatusType = 3
        // Reset so the observer recomputes it for the newly selected group; until the first
        // insertion arrives, a send also creates the group record.
        hasMessages = false
        binding!!.editTxtMessage.setText("")
        applyStatus()
        applyListDecoration()
        initDbRoot()
        initMessagesData()
    }

    /**
     * Apps and groups get vertical dividers; the messages screen gets none.
     */
    private fun applyListDecoration() {
        // First remove all
        for (i in 0..binding!!.recyclerView.itemDecorationCount - 1) {
            binding!!.recyclerView.removeItemDecorationAt(i)
        }

        if (helpdeskStatusType == 1) {
            binding!!.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        } else if (helpdeskStatusType == 2) {
            binding!!.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        }
    }

    /**
     * Builds paths for the current status: android for apps, android/<app>/helpdesk/groups for
     * groups, and for messages android/<app>/helpdesk/messages/<group key> plus the groups node
     * used to create a group.
     */
    private fun initDbRoot() {
        if (helpdeskStatusType == 1) {
            dbRefListOfApps = mFirebaseDatabaseReference!!.child(DB_ROOT)
            if (amIAdmin) {
                log("Apps " + dbRefListOfApps)
            }

        } else if (helpdeskStatusType == 2) {
            dbRefListOfGroups = mFirebaseDatabaseReference!!.child(DB_ROOT)
                .child(getAppUuid())
                .child(DB_HELPDESK)
                .child(DB_GROUPS)
            if (amIAdmin) {
                log("Groups " + dbRefListOfGroups)
            }

        } else if (helpdeskStatusType == 3) {
            dbRefCreateGroup = mFirebaseDatabaseReference!!.child(DB_ROOT)
                .child(getAppUuid())
                .child(DB_HELPDESK)
                .child(DB_GROUPS)

            dbRefListOfMessages = mFirebaseDatabaseReference!!.child(DB_ROOT)
                .child(getAppUuid())
                .child(DB_HELPDESK)
                .child(DB_MESSAGES)
                .child(getGroupChildName())
            if (amIAdmin) {
                log("Create group " + dbRefCreateGroup)
                log("Messages $dbRefListOfMessages")
            }

            log("Create group " + dbRefCreateGroup)
            log("Messages $dbRefListOfMessages")
        }
    }

    /**
     * Empty string when no group is selected; a selected group whose accountId is null throws at
     * the !!.
     */
    private fun getGroupChildName(): String {
        return if (selectedMessageGroup == null) "" else selectedMessageGroup!!.accountId!!
    }

    private fun getGroupChildEmail(): String {
        return if (selectedMessageGroup == null) "" else selectedMessageGroup!!.accountEmail!!
    }

    /**
     * A selected app's name wins; otherwise, for example, orderlordApp 3 gives "android_kds", 99
     * gives "android_common_sample", and any value outside 0 to 9 other than 99 gives
     * "android_unknown".
     */
    private fun getAppUuid(): String {
        return if (selectedMessageApp != null) {
            selectedMessageApp!!.name!!
        } else if (orderlordApp == 99) {
            "android_common_sample"
        } else when (orderlordApp) {
            0 -> "android_pos"
            1 -> "android_caller_id"
            2 -> "android_driver"
            3 -> "android_kds"
            4 -> "android_hr"
            5 -> "android_boxtracker"
            6 -> "android_stock_management"
            7 -> "android_customer_display_system"
            8 -> "android_launcher"
            9 -> "android_kiosk"
            else -> "android_unknown"
        }
    }

    private fun initListOfGroupsData() {
        // The spinner stays up until checkEmpty sees at least one inserted item.
        binding!!.progressView.visibility = View.VISIBLE
        binding!!.progressView.startAnimation()

        if (adapterFirebaseMessages != null) {
            adapterFirebaseMessages!!.stopListening()
        }

        if (adapterFirebaseApps != null) {
            adapterFirebaseApps!!.stopListening()
        }

        // Each group keeps its database key as id; a snapshot that cannot be read as MessageGroup
        // throws at the !!.
        val parser = SnapshotParser<MessageGroup> { dataSnapshot ->
            val item = dataSnapshot.getValue(MessageGroup::class.java)
            if (item != null) {
                item.id = dataSnapshot.key
            }
            item!!
        }

        val options: FirebaseRecyclerOptions<MessageGroup> = FirebaseRecyclerOptions.Builder<MessageGroup>()
            .setQuery(dbRefListOfGroups!!, parser)
            .build()

        adapterFirebaseGroups = AdapterFirebaseGroups(options, amIAdmin, object: HelpdeskGroupItemListener {
            override fun onItem(item: MessageGroup?) {
                // Tapping a group opens its messages, so getGroupChildName now resolves to this
                // group's account id.
                selectedMessageGroup = item
                switchToMessages()
            }
        })

        adapterFirebaseGroups!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val msgCount = adapterFirebaseGroups!!.itemCount
                val lastVisiblePosition = ltManager!!.findLastCompletelyVisibleItemPosition()
                // Scrolls to new items when nothing is fully visible yet, or when items were
                // appended at the end while the previous last item was in view. Example: rows
                // visible up to index 9, one row arrives at 10, count 11: 10 >= 10 and 9 == 9, so
                // it scrolls.
                if (lastVisiblePosition == -1 || positionStart >= msgCount - 1 && lastVisiblePosition == positionStart - 1) {
                    binding!!.recyclerView.scrollToPosition(positionStart)
                }
                // Only insertions reach checkEmpty, so the spinner hides as soon as the first row
                // arrives.
                checkEmpty(msgCount)
            }
        })

        binding!!.recyclerView.adapter = adapterFirebaseGroups
        adapterFirebaseGroups?.startListening()
    }

    private fun initListOfAppsData() {
        binding!!.progressView.visibility = View.VISIBLE
        binding!!.progressView.startAnimation()

        if (adapterFirebaseMessages != null) {
            adapterFirebaseMessages!!.stopListening()
        }

        if (adapterFirebaseGroups != null) {
            adapterFirebaseGroups!!.stopListening()
        }

        // Apps are the child keys directly under android; only the key is read, and the child's
        // contents are ignored.
        val parser = SnapshotParser<MessageApp> { dataSnapshot ->
            val item = MessageApp()
            item.name = dataSnapshot.key
            item
        }

        val options: FirebaseRecyclerOptions<MessageApp> = FirebaseRecyclerOptions.Builder<MessageApp>()
            .setQuery(dbRefListOfApps!!, parser)
            .build()

        adapterFirebaseApps = AdapterFirebaseApps(options, amIAdmin, object: HelpdeskAppItemListener {
            override fun onItem(item: MessageApp?) {
                // Selecting an app makes getAppUuid return its key for the group and message
                // paths.
                selectedMessageApp = item
                switchToListOfGroups()
            }
        })

        adapterFirebaseApps!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val msgCount = adapterFirebaseApps!!.itemCount
                val lastVisiblePosition = ltManager!!.findLastCompletelyVisibleItemPosition()
                if (lastVisiblePosition == -1 || positionStart >= msgCount - 1 && lastVisiblePosition == positionStart - 1) {
                    binding!!.recyclerView.scrollToPosition(positionStart)
                }
                checkEmpty(msgCount)
            }
        })

        binding!!.recyclerView.adapter = adapterFirebaseApps
        adapterFirebaseApps?.startListening()
    }

    /**
     * Shows the animated progress view while size is zero and hides it otherwise, touching
     * visibility only when it changes.
     */
    private fun checkEmpty(size: Int) {
        if (size > 0) {
            if (binding!!.progressView.visibility != View.GONE) {
                binding!!.progressView.visibility = View.GONE
            }
        } else {
            if (binding!!.progressView.visibility != View.VISIBLE) {
                binding!!.progressView.visibility = View.VISIBLE
                binding!!.progressView.startAnimation()
            }
        }
    }

    private fun initMessagesData() {
        binding!!.progressView.visibility = View.VISIBLE
        binding!!.progressView.startAnimation()

        if (adapterFirebaseApps != null) {
            adapterFirebaseApps!!.stopListening()
        }

        if (adapterFirebaseGroups != null) {
            adapterFirebaseGroups!!.stopListening()
        }

        // Holder type 1 for messages of the group's own account (and empty ones), 0 otherwise
        val parser = SnapshotParser<HolderMessage> { dataSnapshot ->
            val item = dataSnapshot.getValue(Message::class.java)
            if (item == null) HolderMessage(1, Message())
            else {
                item.id = dataSnapshot.key

                // When an admin loads a message without seenAt, the current time is written back
                // to that message's seenAt child and also set locally, so the adapter shows it as
                // seen without waiting for the round trip.
                if (amIAdmin && !item.hasSeenAt()) {
                    val date = Date().time
                    mFirebaseDatabaseReference!!.child(DB_ROOT)
                        .child(getAppUuid())
                        .child(DB_HELPDESK)
                        .child(DB_MESSAGES)
                        .child(getGroupChildName())
                        .child(dataSnapshot.key!!)
                        .child("seenAt")
                        .setValue(date)

                    item.seenAt = date
                }

                log(item.toString())
                // appEmail is compared with the group's key, its account id, to choose the holder
                // type.
                if (item.appEmail == getGroupChildName()) {
                    HolderMessage(1, item)
                } else {
                    HolderMessage(0, item)
                }
            }
        }

        val options: FirebaseRecyclerOptions<HolderMessage> = FirebaseRecyclerOptions.Builder<HolderMessage>()
            .setQuery(dbRefListOfMessages!!, parser)
            .build()

        // Passing this routes item events to onMessageClick and displayMessageOptions.
        adapterFirebaseMessages = AdapterFirebaseMessages(context, options, amIAdmin, this)

        adapterFirebaseMessages!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                val msgCount = adapterFirebaseMessages!!.itemCount
                // hasMessages only flips to true here; switchToMessages resets it.
                if (!hasMessages) {
                    if (msgCount > 0) {
                        hasMessages = true
                    }
                }

                val lastVisiblePosition = ltManager!!.findLastCompletelyVisibleItemPosition()
                // While following the bottom, any insertion scrolls to its position; otherwise the
                // same end-of-list test as in the app and group lists applies.
                if (canScrolledToBottom) {
                    binding!!.recyclerView.scrollToPosition(positionStart)
                } else if (lastVisiblePosition == -1 || positionStart >= msgCount - 1 && lastVisiblePosition == positionStart - 1) {
                    binding!!.recyclerView.scrollToPosition(positionStart)
                }
                checkEmpty(msgCount)
            }
        })

        binding!!.recyclerView.adapter = adapterFirebaseMessages
        adapterFirebaseMessages?.startListening()
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    /**
     * Prints only when debug is on, which is set by initData or setDebug.
     */
    private fun log(message: String) {
        if (isDebug) CommonDebugUtils.print(message)
    }

    /**
     * Maps status to visibility: 0 shows only sign-in, 1 and 2 show the list and options, 3 also
     * shows the input and its shadow, and any other value hides everything.
     */
    private fun applyStatus() {
        if (amIAdmin) {
            log("New Status $helpdeskStatusType")
        }

        if (helpdeskStatusType == 0) {
            binding!!.ltSignIn.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
            binding!!.txtOptions.visibility = View.GONE
            binding!!.ltMessageInput.visibility = View.GONE
            binding!!.ltShadow.visibility = View.GONE

        } else if (helpdeskStatusType == 1) {
            binding!!.ltSignIn.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.txtOptions.visibility = View.VISIBLE
            binding!!.ltMessageInput.visibility = View.GONE
            binding!!.ltShadow.visibility = View.GONE

        } else if (helpdeskStatusType == 2) {
            binding!!.ltSignIn.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.txtOptions.visibility = View.VISIBLE
            binding!!.ltMessageInput.visibility = View.GONE
            binding!!.ltShadow.visibility = View.GONE

        } else if (helpdeskStatusType == 3) {
            binding!!.ltSignIn.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            binding!!.txtOptions.visibility = View.VISIBLE
            binding!!.ltMessageInput.visibility = View.VISIBLE
            binding!!.ltShadow.visibility = View.VISIBLE

        } else {
            binding!!.ltSignIn.visibility = View.GONE
            binding!!.recyclerView.visibility = View.GONE
            binding!!.txtOptions.visibility = View.GONE
            binding!!.ltMessageInput.visibility = View.GONE
            binding!!.ltShadow.visibility = View.GONE
        }
    }

    /**
     * Starting the Google flow is left to the listener; nothing happens unless both a listener and
     * a sign-in client are present.
     */
    private fun signIn() {
        if (listener != null && mGoogleSignInClient != null) {
            listener!!.signIn(mGoogleSignInClient!!)
        }
    }

    /**
     * Signs out of Firebase first, then Google; the completion listener, bound to the activity,
     * reloads the now signed-out user, so firstStart returns to the sign-in screen.
     */
    fun signOut(fragmentActivity: FragmentActivity?) {
        mFirebaseAuth!!.signOut()
        mGoogleSignInClient!!.signOut().addOnCompleteListener(fragmentActivity!!) {
            mFirebaseUser = mFirebaseAuth!!.currentUser
            firstStart()
        }
    }

    /**
     * Same flow as signOut, but the Google step revokes the access granted to the app instead of
     * only signing out.
     */
    fun revokeAccess(fragmentActivity: FragmentActivity?) {
        mFirebaseAuth!!.signOut()
        mGoogleSignInClient!!.revokeAccess().addOnCompleteListener(fragmentActivity!!) {
            mFirebaseUser = mFirebaseAuth!!.currentUser
            firstStart()
        }
    }

    fun firebaseAuthWithGoogle(fragmentActivity: FragmentActivity?, acct: GoogleSignInAccount) {
        // The Google ID token is exchanged for a Firebase credential; success goes through
        // firstStart to the data screens, and failure shows an error on this view.
        val credential = GoogleAuthProvider.getCredential(acct.idToken, null)
        mFirebaseAuth!!.signInWithCredential(credential)
            .addOnCompleteListener(fragmentActivity!!) { task ->
                if (!task.isSuccessful) {
                    CommonLLMessage.displayError(binding!!.root, "Authentication failed.", null, null)
                } else {
                    mFirebaseUser = mFirebaseAuth!!.currentUser
                    firstStart()
                }
            }
    }

    /**
     * Detaches all three adapters from the database; startListening reattaches only the one that
     * matches the current screen.
     */
    fun stopListening(fragmentActivity: FragmentActivity?) {
        if (adapterFirebaseApps != null) {
            adapterFirebaseApps!!.stopListening()
        }
        if (adapterFirebaseGroups != null) {
            adapterFirebaseGroups!!.stopListening()
        }
        if (adapterFirebaseMessages != null) {
            adapterFirebaseMessages!!.stopListening()
        }
    }

    fun startListening(fragmentActivity: FragmentActivity?) {
        if (helpdeskStatusType == 1 && adapterFirebaseApps != null) {
            adapterFirebaseApps!!.startListening()
        }
        if (helpdeskStatusType == 2 && adapterFirebaseGroups != null) {
            adapterFirebaseGroups!!.startListening()
        }
        if (helpdeskStatusType == 3 && adapterFirebaseMessages != null) {
            adapterFirebaseMessages!!.startListening()
        }
    }

    /**
     * The root reference is created here, so no screen other than sign-in can build paths before
     * authentication succeeds.
     */
    private fun successAuth() {
        mFirebaseDatabaseReference = FirebaseDatabase.getInstance().reference

        if (amIAdmin) {
            switchToListOfApps()
        } else {
            switchToMessages()
        }
    }

    // returns true when the back navigation was handled here
    fun canGoBack(): Boolean {
        if (amIAdmin) {
            if (helpdeskStatusType == 2) {
                switchToListOfApps()
                return true
            } else if (helpdeskStatusType == 3) {
                switchToListOfGroups()
                return true
            }
        }

        return false
    }

    override fun onMessageClick(item: Message?) {
    }

    /**
     * Offers copy, copy with debug details and removal; removal deletes the child with the
     * message's id under the current group's messages node.
     */
    override fun displayMessageOptions(view: View, item: Message?) {
        val popup = PopupMenu(context, view)
        popup.menu.add(1, 1, 1, R.string.helpdesk_debug_menu_copy_message)
        popup.menu.add(1, 2, 2, R.string.helpdesk_debug_menu_copy_message_with_debug)
        popup.menu.add(1, 3, 3, R.string.helpdesk_debug_menu_remove_message)

        popup.setOnMenuItemClickListener { item2 ->
            when (item2.itemId) {
                1 -> copyToClipboard(item!!.generateClipboardMessage()!!)
                2 -> copyToClipboard(item!!.generateClipboardMessageWithDebug()!!)
                3 -> {
                    dbRefListOfMessages!!.child(item!!.id!!).removeValue()
                }
            }
            true
        }

        popup.show()
    }

    private fun copyToClipboard(message: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label carries the orderlordApp number, for example "Application_3".
        val clip = ClipData.newPlainText("Application_${orderlordApp}", message)
        clipboard.setPrimaryClip(clip)
    }

    fun onActivityResult(fragmentActivity: FragmentActivity?, requestCode: Int, resultCode: Int, data: Intent?) {
        try {

            // getResult throws ApiException when Google sign-in failed or was cancelled; it is
            // caught and only logged, so the sign-in screen stays in place.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val account = task.getResult(ApiException::class.java)!!

            firebaseAuthWithGoogle(fragmentActivity, account)

        } catch (e: ApiException) {
            e.printStackTrace()
            log("Google sign in failed: " + e.message)
        }
    }

    /**
     * Fixed path segments of the database tree that initDbRoot and the seen-marking read and
     * write.
     */
    companion object {
        private const val DB_ROOT = "android"
        private const val DB_HELPDESK = "helpdesk"
        private const val DB_GROUPS = "groups"
        private const val DB_MESSAGES = "messages"
    }
}
