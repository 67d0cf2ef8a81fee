/*
 * Lazily walks a file tree as a Sequence, yielding the root and every file and directory beneath
 * it, with each directory either before its contents (top down) or after them (bottom up). Each
 * iterator keeps a stack of nodes, and the top node hands out one file per call. A child directory
 * is not emitted directly: it is pushed as a new node, and that node emits it. A root that is
 * neither a directory nor a file gives an empty sequence.
 */
package app.files

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(private val root: File,
                   private val direction: FileWalkDirection)
		: Sequence<File> {

	private abstract class WalkNode(val root: File) {
		// The only abstract member, that should return the next file of this node on each invocation, or null when done
		abstract fun nextFile(): File?
	}

	private class FileNode(file: File) : WalkNode(file) {
		private var visited: Boolean = false
		override fun nextFile(): File? {
			if (visited) {
				return null
			} else {
				visited = true
				return root
			}
		}
	}


	private abstract class DirectoryNode(root: File) : WalkNode(root)

	// Directory state for "top down" file walking
	private inner class TopDownDirectory(rootDir: File) : DirectoryNode(rootDir) {
		private var rootVisited: Boolean = false
		private var children: Array<File>? = null
		private var childIndex: Int = 0

		override fun nextFile(): File? {
			if (!rootVisited) {
				rootVisited = true
				return root
			} else {
				val children = children
				if (children != null) {
					if (childIndex < children.size) {
						return children[childIndex++]
					}
				} else {
					// listFiles returns null when the directory can't be read. That leaves no
					// children, so the node ends after its root.
					val rootFiles = root.listFiles()
					this.children = rootFiles

					if (rootFiles != null && rootFiles.isNotEmpty()) {
						return rootFiles[childIndex++]
					}
				}

				return null
			}
		}
	}

	// Directory state for "bottom up" file walking
	private inner class BottomUpDirectory(rootDir: File) : DirectoryNode(rootDir) {
		private var rootVisited: Boolean = false
		private var children: Array<File>? = null
		private var childIndex: Int = 0
		private var listFailed: Boolean = false

		override fun nextFile(): File? {
			// Files are iterated before the directory

			if (!listFailed && children == null) {
				this.children = root.listFiles()

				if (children == null) {
					listFailed = true
				}
			}

			val children = this.children
			if (children != null && childIndex < children.size) {
				// First visit all files
				return children[childIndex++]
			} else if (!rootVisited) {
				// Then visit root
				rootVisited = true
				return root
			} else {
				// That's all
				return null
			}
		}
	}

	private inner class WalkIterator : AbstractIterator<File>() {
		private val stack = ArrayDeque<WalkNode>()

		init {
			if (root.isDirectory) {
				stack.push(directoryState(root))
			} else if (root.isFile) {
				stack.push(FileNode(root))
			} else {
				done()
			}
		}

		private fun directoryState(rootDir: File): DirectoryNode {
			return when (direction) {
				FileWalkDirection.TOP_DOWN -> TopDownDirectory(rootDir)
				FileWalkDirection.BOTTOM_UP -> BottomUpDirectory(rootDir)
			}
		}

		// Real implementation of the iterator
		override fun computeNext() {
			val state = stack.peek()
			if (state == null) {
				done()
			} else {
				val e = state.nextFile()
				if (e == null) {
					stack.pop()
					computeNext()
				} else if (e == state.root || !e.isDirectory || stack.size >= Int.MAX_VALUE) {
					setNext(e)
				} else {
					stack.push(directoryState(e))
					computeNext()
				}
			}
		}
	}

	/**
	 * Each call starts a fresh walk, so the sequence can be iterated more than once, and it
	 * rereads the disk each time.
	 */
	override fun iterator(): Iterator<File> = WalkIterator()
}
