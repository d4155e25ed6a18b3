package cn.eltetor

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Add this Disposable to a CompositeDisposable
 *
 * @receiver [Disposable] to add to a [CompositeDisposable]
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

/**
 * Adds [disposable] to this CompositeDisposable via +=
 *
 * @receiver The [CompositeDisposable] to use
 * @param disposable The [Disposable] to add.
 */
operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
