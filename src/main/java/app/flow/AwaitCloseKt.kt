/*
 * Suspends a producer coroutine after registering a close handler on its channel, and runs block
 * however the wait ends.
 */
package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 接続（チャンネル／プロデューサー）が閉じられるまで中断します。
 *
 * 閉じられた後、またはキャンセルや例外の場合にも、必ず [block] を呼び出します。
 */
suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit = {}) {
    // The calling coroutine's Job must be this producer itself, not a child coroutine.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont -> invokeOnClose(CloseHandler(cont)) }
    } finally {
        block()
    }
}
