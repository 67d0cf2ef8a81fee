/*
 * Fold step for newCoroutineContext that adds each element of the original context to the
 * accumulated result. It reads and shrinks the added context shared through a Ref, so the caller
 * appends only the keys this step did not consume.
 */
package app.coroutines2

import app.functions.Function2
import coroutines.context.CoroutineContext
import kotlin.jvm.internal.Ref

//总结：把原上下文中的Element逐个合并到结果中。如果Element为CopyableThreadContextElement：
//新增上下文中不存在同样的Key时，isNewCoroutine为true则调用copyForChild，否则直接合并该Element；
//存在同样的Key时，从新增上下文中移除该Key，然后合并mergeForChild的结果。其它Element直接合并

class ContextCombiner(
        @JvmField val addedContext: Ref.ObjectRef<CoroutineContext>, @JvmField val isNewCoroutine: Boolean) : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val combined: CoroutineContext
        if (element !is CopyableThreadContextElement<*>) {
            combined = result + element
        } else {
            val remaining: Ref.ObjectRef<CoroutineContext> = this.addedContext
            // Example: if the added context has no element under this key and isNewCoroutine is
            // true, the result gets copyForChild() instead of the parent's own instance.
            if (remaining.element[element.key] == null) {
                combined = result + (if (this.isNewCoroutine) element.copyForChild() else element)
            } else {
                val overwriting = remaining.element[element.key]!!
                // The key is removed before merging so the caller does not append the overwriting
                // element again after the fold, which would replace the merged one.
                remaining.element = remaining.element.minusKey(element.key)
                combined = result + element.mergeForChild(overwriting)
            }
        }
        return combined
    }
}
