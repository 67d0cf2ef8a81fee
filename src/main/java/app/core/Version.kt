/*
 * Three-part version number packed into one Int for ordering, equality and hashing.
 */
package app.core

class Version (@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) : Comparable<Version> {

    init {
        // Each part must be 0 to 255 so it fits its byte in packed; 1.256.0 throws
        // IllegalArgumentException.
        require(major in 0..<256 && minor in 0..<256 && patch in 0..<256) { "Version components are out of range: $major.$minor.$patch"}

    }

    // One byte per component, so versions compare by subtraction
    @JvmField
    val packed: Int = (major shl 16) + (minor shl 8) + patch

    /**
     * packed stays below 2^24, so the subtraction cannot overflow; for example 2.0.20 packs to
     * 131092 and 2.1.0 to 131328, giving -236.
     */
    override operator fun compareTo(other: Version) = this.packed - other.packed

    /**
     * Equality follows packed, which determines all three parts because each one fits its own
     * byte.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Version &&
            this.packed == other.packed

    override fun hashCode(): Int = packed

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        @JvmField
        val current: Version = Version(2,0,20)
    }
}
