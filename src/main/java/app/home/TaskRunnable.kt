/*
 * By tag, either shows the Explore empty state when its adapter has no items (tag 0) or completes
 * an ObservableEmitter.
 */
package app.home

import app.concurrency.ThrowingRunnable

class TaskRunnable
constructor(val target: Any, val tag: Int) :
  ThrowingRunnable {

  override fun run() {
    when (tag) {
      0 -> {
        val fragment = target as ExploreFragment
        fragment.setEmptyVisible(fragment.adapter!!.items.size == 0)
      }
      else -> (target as io.reactivex.ObservableEmitter<*>).onComplete()
    }
  }
}
