/*
 * Builds child coroutine contexts and looks up undispatched coroutine frames. newCoroutineContext
 * scans both inputs with ContextFlag and joins them with a plain + when nothing is flagged.
 * Otherwise it runs ContextCombiner over a Ref shared with the caller, and the Ref ends up holding
 * only the added elements left unmatched.
 */
package app.coroutines2

import coroutines.CoroutineStackFrame
import coroutines.context.Continuation2
import coroutines.context.ContinuationInterceptor
import coroutines.context.CoroutineContext
import coroutines.context.EmptyContext
import kotlin.jvm.internal.Ref

//总结：合并context时，若两个上下文经ContextFlag折叠都为false则直接相加；否则逐个折叠原上下文的Element（见ContextCombiner），
//新增上下文中剩余的部分在需要时再经ContextCopier折叠后追加到结果。withDefaultDispatcher在结果不是Dispatchers.Default且没有拦截器时追加Dispatchers.Default
public fun CoroutineScope.withDefaultDispatcher(addedContext: CoroutineContext): CoroutineContext {
    val newCoroutineContext: CoroutineContext = newCoroutineContext(coroutineContext, addedContext, true)
    // Example: a merged context that already holds any ContinuationInterceptor is returned
    // unchanged. One with no interceptor gets Dispatchers.Default appended, so the result always
    // carries an interceptor.
    return if (newCoroutineContext !== Dispatchers.Default) (if (newCoroutineContext[ContinuationInterceptor] == null) newCoroutineContext + Dispatchers.Default else newCoroutineContext) else newCoroutineContext
}

public fun newCoroutineContext(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasFlaggedElements: Boolean = context.fold<Boolean>(false, ContextFlag())
    val addedHasFlaggedElements: Boolean = addedContext.fold<Boolean>(false, ContextFlag())
    if (!hasFlaggedElements && !addedHasFlaggedElements) {
        return context + addedContext
    }
    // The Ref lets ContextCombiner strip keys it has merged while the fold is still running.
    val remaining: Ref.ObjectRef<CoroutineContext> = Ref.ObjectRef()
    remaining.element = addedContext
    val empty: CoroutineContext = EmptyContext
    val folded: CoroutineContext = context.fold<CoroutineContext>(empty, ContextCombiner(remaining, isNewCoroutine))
    if (addedHasFlaggedElements) {
        // Leftover added elements are copied only when the added context had flagged elements;
        // otherwise they are appended as they are.
        remaining.element = remaining.element.fold<CoroutineContext>(empty, ContextCopier())
    }
    return folded + remaining.element
}

/**
 * Returns null unless the receiver is a stack frame and the context has a CoroutineName. The walk
 * starts at the caller frames and stops at a ContentHost or at the end of the chain. The first
 * UndispatchedCoroutine found saves the given context and thread state, and it is returned.
 */
public fun Continuation2<*>.findUndispatchedContext(context: CoroutineContext, updateThreadContext: Any?): UndispatchedCoroutine<*>? {
    var undispatchedCoroutine: UndispatchedCoroutine<*>? = null
    if (this !is CoroutineStackFrame) {
        return null
    }
    if (context[CoroutineName] != null) {
        var frame: CoroutineStackFrame = this
        // walk up the caller frames until a ContentHost is reached
        while (frame !is ContentHost) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                undispatchedCoroutine = frame
                break
            }
        }
        undispatchedCoroutine?.saveThreadContext(context, updateThreadContext)
        return undispatchedCoroutine
    }
    return undispatchedCoroutine
}
