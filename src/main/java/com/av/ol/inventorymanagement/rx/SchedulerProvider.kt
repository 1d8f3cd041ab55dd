/*
 * Lets callers ask for I/O, UI and computation schedulers without naming concrete RxJava
 * schedulers.
 */
package com.av.ol.inventorymanagement.rx

import io.reactivex.Scheduler

interface SchedulerProvider {
	fun io(): Scheduler

	fun ui(): Scheduler

	fun computation(): Scheduler
}
