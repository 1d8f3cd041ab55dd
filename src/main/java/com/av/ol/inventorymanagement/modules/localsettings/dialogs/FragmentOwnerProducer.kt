/*
 * Returns on every call the same fragment it was built with, for use as an owner producer.
 */
package com.av.ol.inventorymanagement.modules.localsettings.dialogs

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
  private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
