package model

/**
 * The values of a submitted form, keyed by field name; Gson writes them as the JSON body.
 */
class SubmissionRequest(@JvmField val fields: Map<String, Any?>)
