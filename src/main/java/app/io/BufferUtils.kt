package app.io

import buffers.BufferSegment
import buffers.BufferedSource
import buffers.SelectOptions
import charsets.Charsets2
import java.io.EOFException

/** The lowercase hexadecimal digits as bytes. */
@JvmField
val HEX_DIGITS: ByteArray = "0123456789abcdef".toByteArray(Charsets2.UTF_8)

/**
 * Reads the line whose line break sits at index [limit] and consumes the line break too.
 * A carriage return right before the line break is not part of the returned line.
 */
@Throws(EOFException::class)
fun BufferedSource.readLine(limit: Long): String {
  // limit > 0 keeps getByte off index -1 when the line break is the first byte. For "ab\r\n" with
  // limit 3, byte 2 is '\r', so "ab" is returned and two bytes are skipped.
  if (limit > 0L && getByte(limit - 1) == '\r'.code.toByte()) {
    val data = readString(limit - 1, Charsets2.UTF_8)
    skip(2L)
    return data // The line was followed by \r\n.
  }

  val data = readString(limit, Charsets2.UTF_8)
  skip(1L)
  return data // The line was followed by a single line break byte.
}

/**
 * Walks the trie of [options] over the buffered data and returns the index of the option
 * that matches, or the last prefix match seen (-1 if none) when the data differs from the trie.
 *
 * If the data runs out before the walk ends, returns -2 when [selectTruncated] is true and
 * the last prefix match seen otherwise.
 */
fun BufferedSource.selectPrefix(options:SelectOptions , selectTruncated: Boolean): Int {
  var result = -1
  val head = this.head
  var segment: BufferSegment? = head

  if (segment == null) {
    // Nothing is buffered.
    return if (selectTruncated) -2 else -1
  }

  var data = segment.data
  var pos = segment.pos
  var limit = segment.limit
  var triePos = 0

  navigate@ while (true) {

    // Handle a node from the Trie.
    val scanOrSelect = options.trie[triePos++].toInt()
    val possiblePrefixMatch = options.trie[triePos++].toInt()
    val nextStep: Int

    if (possiblePrefixMatch != -1) result = possiblePrefixMatch

    // The data ended exactly at a node boundary; result already holds this node's prefix match.
    if (segment == null) break

    if (scanOrSelect < 0) {
      // A count of -3 means the next 3 trie values are literal bytes to match in order.
      val scanByteCount = scanOrSelect * -1
      val trieStop = triePos + scanByteCount

      // Compare the buffered bytes with the trie bytes one by one.
      while(true) {
        val byte = data[pos++].toInt() and 0xff

        if (byte != options.trie[triePos++]) {
          return result
        }

        val scanComplete = triePos == trieStop

        // Move on to the next segment once this one is used up.
        if (pos == limit) {
          // Segments form a ring, so following next from the last segment leads back to head.
          segment = segment!!.next

          pos = segment!!.pos
          limit = segment.limit
          data = segment.data

          // Back at the head: the buffered data has run out.
          if (segment === head) {
            // The data ran out in the middle of a scan, so the input is truncated.
            if (!scanComplete) {
              break@navigate
            }
            // The scan did finish, so the next step is still followed; the loop stops at the next
            // node after recording its prefix match.
            segment = null
          }
        }
        if (scanComplete) {
          // The single next step sits right after the scanned bytes.
          nextStep = options.trie[triePos]
          break
        }
      }
    } else {
      // Look the next byte up among the select choices.
      val selectChoiceCount = scanOrSelect
      pos++
      val selectByte = data[pos-1].toInt() and 0xff

      val selectLimit = triePos + selectChoiceCount
      while (true) {
        if (triePos == selectLimit) return result

        if (selectByte == options.trie[triePos]) {
          // The next steps follow the choice bytes, in the same order as the choices.
          nextStep = options.trie[triePos + selectChoiceCount]
          break
        }
        triePos++
      }

      // Move on to the next segment once this one is used up.
      if (pos == limit) {
        segment = segment!!.next

        pos = segment!!.pos
        limit = segment.limit
        data = segment.data

        // Back at the head: the buffered data has run out.
        if (segment === head) {
          segment = null
        }
      }

    }

    // A non-negative step is the index of the matched option.
    if (nextStep >= 0) {
      return nextStep
    }

    // A negative step is the negated trie offset of the next node.
    triePos = -nextStep
  }

  // Reached only when the data ran out before a full match.
  return if (selectTruncated) -2 else result
}
