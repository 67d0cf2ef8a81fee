/*
 * Abstract base holding a BlockType; the name argument is not stored.
 */
package app.types

abstract class TypedBase constructor(name: String?, val type: BlockType)
