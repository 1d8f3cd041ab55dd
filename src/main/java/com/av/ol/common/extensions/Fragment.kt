/*
 * Runs FragmentManager transactions built by a lambda and lets a Fragment put itself into a
 * container of its host activity through the FragmentActivity helpers; if the fragment has no
 * activity, nothing happens.
 */
package com.av.ol.common.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

inline fun FragmentManager.inTransactionStateLoss(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commitAllowingStateLoss()
}

fun FragmentManager.clearBackStack() {
    // The range is fixed by the count read at the start, and popBackStack only queues a pop, so
    // one pop is queued for each entry present now.
    for (i in 0 until backStackEntryCount) {
        popBackStack()
    }
}

fun Fragment.replaceFragment(containerViewId: Int) {
    activity?.replaceFragment(this, containerViewId)
}

fun Fragment.replaceFragmentWithSlideAnim(containerViewId: Int) {
    activity?.replaceFragmentWithSlideAnim(fragment = this, containerViewId = containerViewId)
}

fun Fragment.replaceFragmentWithFadeAnim(containerViewId: Int) {
    activity?.replaceFragmentWithFadeAnim(fragment = this, containerViewId = containerViewId)
}
