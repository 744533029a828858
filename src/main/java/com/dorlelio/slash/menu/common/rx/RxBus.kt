/*
 * Single shared bus that delivers each published object to the listeners whose requested class it
 * matches.
 */
package com.dorlelio.slash.menu.common.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBus {

    /**
     * PublishSubject replays nothing, so a late listener misses earlier events.
     */
    private val publisher = PublishSubject.create<Any>()

    fun <T : Any> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }

}
