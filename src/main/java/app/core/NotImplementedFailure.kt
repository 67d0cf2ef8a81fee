/*
 * Error subtype carrying a message, so catch blocks for Exception do not catch it.
 */
package app.core

class NotImplementedFailure(message: String): Error(message)
