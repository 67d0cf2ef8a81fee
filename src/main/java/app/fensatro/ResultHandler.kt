package app.fensatro

import app.data.StatsRepository
import app.stats.StatEntry
import io.reactivex.subjects.BehaviorSubject
import media.other.swansealib.club_widgets.WbaQuizAnswerBars
import othermedia.android.clubcast_lib.fensatro_database.entities.seasonStats.SeasonStatsFeed

/**
 * kind picks the role and how owner, first and second are read:
 * - 0, the season stats of one person (PersonFragment): owner the StatsRepository, first the
 *   person's id, second the subject of the person's stat entries. Each stat of the person's
 *   position (StatsRepository.statsForPosition) becomes a StatEntry in the repository, and the
 *   position's sorted entries are emitted; a person missing from the feed gets an empty list.
 * - any other value (2), the answer bars of a quiz page (QuizResultBinder): owner the bars, first
 *   the answers so far, second the question count as text; the current question is the first
 *   unanswered one.
 */
class ResultHandler(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    constructor(repository: StatsRepository, personId: String, statsSubject: BehaviorSubject<List<Any>>) :
        this(repository, 0, personId, statsSubject)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val feed = p1 as SeasonStatsFeed?
                val repository = owner as StatsRepository
                val personId = first as String
                val subject = second as BehaviorSubject<List<Any>>
                val player = feed?.player?.firstOrNull { it.id == personId || it.playerId == personId }
                val position = player?.position
                if (player == null || position == null) {
                    subject.onNext(ArrayList())
                    return Unit
                }
                val slots = StatsRepository.statsForPosition(position) as Map<String, Int>
                player.stat?.forEach { stat ->
                    val slot = slots[stat.type]
                    if (slot != null) {
                        // Values such as "90.0" count as 90.
                        val value = stat.value?.toDoubleOrNull()?.toInt() ?: 0
                        repository.addStat(position, StatEntry(stat.type, value, slot, slot))
                    }
                }
                subject.onNext(ArrayList<Any>(repository.statsByPosition[position].orEmpty()))
            }
            else -> {
                val answerBars = owner as WbaQuizAnswerBars?
                val answers = first as MutableList<Boolean?>
                val total = (second as String).toIntOrNull() ?: 0
                answerBars?.setAnswerList(answers, total, answers.size)
            }
        }
        return Unit
    }
}
