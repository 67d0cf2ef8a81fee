package requests

/**
 * The lineup prediction submission in progress: the screen creates one per save and hands it to
 * LineupPredictionRepository.buildPredictionRequest, whose submit subscriber records the
 * server's answer in [response].
 */
class PredictionRequest {
    @JvmField
    var response: Any? = null
}
