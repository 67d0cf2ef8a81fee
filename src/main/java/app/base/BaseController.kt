package app.base

/**
 * Base of the app's screen controllers (QuizController and its repositories).
 */
abstract class BaseController
