/*
 * Supplies the standard RxJava schedulers for real use: the shared I/O pool, the Android main
 * thread for UI work, and the computation pool for CPU-bound work.
 */
package com.av.ol.inventorymanagement.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplicationSchedulerProvider : SchedulerProvider {
	override fun io(): Scheduler {
		return Schedulers.io()
	}

	override fun ui(): Scheduler {
		return AndroidSchedulers.mainThread()
	}

	override fun computation(): Scheduler {
		return Schedulers.computation()
	}
}
