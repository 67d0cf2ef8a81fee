package app.model

/**
 * Body of an info request made to a full URL.
 */
class InfoResponse
