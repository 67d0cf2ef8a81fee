/*
 * Picks a lazy-value holder by mode: SYNCHRONIZED builds a SynchronizedLazyImpl, NONE builds an
 * UnsafeLazyImpl, and PUBLICATION sets fields c and d of a v3.p_2 object to the initializer and
 * the ActionHandler marker.
 */
package app.core

public fun <T> lazy(mode: ClickAction4, initializer: () -> T): Lazy<T> = when (mode) {
   ClickAction4.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
   ClickAction4.PUBLICATION -> {
       val publicationLazy = v3.p_2<T>(0)
       publicationLazy.c = initializer
       publicationLazy.d = ActionHandler
       publicationLazy
   }
   ClickAction4.NONE -> UnsafeLazyImpl(initializer)
}

public fun <T> synchronizedLazy(initializer: () -> T): SynchronizedLazyImpl<T> = SynchronizedLazyImpl(initializer)
