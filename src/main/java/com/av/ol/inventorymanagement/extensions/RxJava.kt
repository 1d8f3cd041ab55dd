/*
 * Adds a with() helper to each RxJava 2 type that applies the same threading. Upstream work runs
 * on a new thread for each subscription, and results are delivered on the provider's ui scheduler.
 */
package com.av.ol.inventorymanagement.extensions

import com.av.ol.inventorymanagement.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun <T : Any> Single<T>.with(schedulerProvider: SchedulerProvider): Single<T> {

    // subscribeOn acts on the source wherever it sits in the chain, so placing it after observeOn
    // does not change where the work runs. The other three functions repeat this same pattern.
    return this.observeOn(schedulerProvider.ui()).subscribeOn(Schedulers.newThread())
}

fun <T : Any> Maybe<T>.with(schedulerProvider: SchedulerProvider): Maybe<T> {

    return this.observeOn(schedulerProvider.ui()).subscribeOn(Schedulers.newThread())
}

fun <T : Any> Flowable<T>.with(schedulerProvider: SchedulerProvider): Flowable<T> {

    return this.observeOn(schedulerProvider.ui()).subscribeOn(Schedulers.newThread())
}

fun Completable.with(schedulerProvider: SchedulerProvider): Completable {

    return this.observeOn(schedulerProvider.ui()).subscribeOn(Schedulers.newThread())
}
