package app.model

/**
 * Body of a successful details request; callers only check that the request succeeded.
 */
class DetailsResponse
