/*
 * Shows fragments in an activity's container. Every start and replace helper forwards to
 * displayFragment, which can clear the back stack first, then sets optional animations, adds or
 * replaces, and commits allowing state loss. The start variants add on top and put the change on
 * the back stack by default. The replace variants replace and leave it off by default. addFragment
 * builds its own transaction instead.
 */
package com.av.ol.common.extensions

import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.av.ol.common.R

/**
 * The tag is the fragment's class simple name, and the add is always put on the back stack.
 */
fun FragmentActivity.addFragment(fragment: Fragment, containerViewId: Int) {
    supportFragmentManager.beginTransaction().apply {
        add(containerViewId, fragment, fragment::class.java.simpleName)
        addToBackStack(null)
        commitAllowingStateLoss()
    }
}

fun FragmentActivity.startFragment(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = true,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = false,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

fun FragmentActivity.startFragmentWithSlideAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = true,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = false,
        enterAnim = R.anim.enter_from_right,
        exitAnim = R.anim.exit_to_left,
        popEnter = R.anim.enter_from_right,
        popExit = R.anim.exit_to_left,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

/**
 * Passes the same enter, exit and pop animations as the slide variant.
 */
fun FragmentActivity.startFragmentWithBackAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = true,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = false,
        enterAnim = R.anim.enter_from_right,
        exitAnim = R.anim.exit_to_left,
        popEnter = R.anim.enter_from_right,
        popExit = R.anim.exit_to_left,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

fun FragmentActivity.startFragmentWithFadeAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = true,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = false,
        enterAnim = R.anim.fade_in,
        exitAnim = R.anim.fade_out,
        popEnter = R.anim.fade_in,
        popExit = R.anim.fade_out,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate
    )
}

fun FragmentActivity.replaceFragment(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = false,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = true,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate
    )
}

fun FragmentActivity.replaceFragmentWithSlideAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = false,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = true,
        enterAnim = R.anim.enter_from_right,
        exitAnim = R.anim.exit_to_left,
        popEnter = R.anim.enter_from_right,
        popExit = R.anim.exit_to_left,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

fun FragmentActivity.replaceFragmentWithBackAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = false,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = true,
        enterAnim = R.anim.enter_from_right,
        exitAnim = R.anim.exit_to_left,
        popEnter = R.anim.enter_from_right,
        popExit = R.anim.exit_to_left,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

fun FragmentActivity.replaceFragmentWithFadeAnim(
    fragment: Fragment?,
    containerViewId: Int,
    addToBackStack: Boolean? = false,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    displayFragment(
        fragment = fragment,
        containerViewId = containerViewId,
        replaceFragment = true,
        enterAnim = R.anim.fade_in,
        exitAnim = R.anim.fade_out,
        popEnter = R.anim.fade_in,
        popExit = R.anim.fade_out,
        addToBackStack = addToBackStack,
        clearBackStack = clearBackStack,
        popBackStackImmediate = popBackStackImmediate,
    )
}

fun FragmentActivity.displayFragment(
    fragment: Fragment?,
    containerViewId: Int,
    replaceFragment: Boolean = false,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    @AnimRes popEnter: Int? = null,
    @AnimRes popExit: Int? = null,
    addToBackStack: Boolean? = false,
    clearBackStack: Boolean? = false,
    popBackStackImmediate: Boolean? = false
) {
    // A null fragment returns here before anything else, so the back stack is not cleared either.
    if (fragment == null) return
    // Only an explicit true clears the stack; null is treated like false.
    if (clearBackStack == true) {
        // The range is taken from the count when the loop starts, so three entries give three
        // pops. With the immediate form each pop runs before the next one. Otherwise the pops are
        // only queued and run before this transaction.
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            if (popBackStackImmediate == true) {
                supportFragmentManager.popBackStackImmediate()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }
    supportFragmentManager.beginTransaction().apply {
        // Animations are set only when both enter and exit are given. The pop pair is used only
        // when both pop values are given. For example, enter, exit and only popEnter falls back to
        // the two-argument form.
        if (enterAnim != null && exitAnim != null) {
            if (popEnter != null && popExit != null) {
                // This is called before add or replace because custom animations apply only to
                // operations added to the transaction after the call.
                setCustomAnimations(enterAnim, exitAnim, popEnter, popExit)
            } else {
                setCustomAnimations(enterAnim, exitAnim)
            }
        }
        if (replaceFragment) {
            // The tag is the host activity's class simple name, not the fragment's, so every
            // fragment shown here gets the same tag.
            replace(containerViewId, fragment, this@displayFragment::class.java.simpleName)
        } else {
            add(containerViewId, fragment, this@displayFragment::class.java.simpleName)
        }
        // When addToBackStack is null or false, back navigation does not reverse this transaction.
        if (addToBackStack == true) {
            addToBackStack(null)
        }
        // The commit runs asynchronously, and it is allowed even after the activity saved its
        // state. A change committed then can be lost if the activity is later restored.
        commitAllowingStateLoss()
    }
}
