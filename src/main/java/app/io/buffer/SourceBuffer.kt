/*
 * Pairs a w_2 source with a publicly settable buffer size.
 */
package app.io.buffer

import Z5.w_2

public final class SourceBuffer(@JvmField val source: w_2) {
	// 256 KiB
	@JvmField
	public var bufferSize: Long = 262144L
}
