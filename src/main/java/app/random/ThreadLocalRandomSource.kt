/*
 * Draws numbers from the calling thread's ThreadLocalRandom; c returns a value from "from"
 * inclusive to "until" exclusive.
 */
package app.random

import M3.a_2
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : a_2() {
    override fun d(): Random = ThreadLocalRandom.current()
    override fun c(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
