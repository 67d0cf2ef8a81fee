package app.tasks

import app.data.QuizController
import app.items.ActivityHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * List source built from a repository, by kind. Kind 7: the football tab's squad block, one list
 * row (type 9) holding the team's players (with their sponsors) once the players repository has
 * them; an empty block when loading fails.
 */
class RepositoryTask(@JvmField val repository: Any?, @JvmField val kind: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            7 -> {
                val controller = repository as QuizController
                val teamId = controller.quizId ?: controller.leagueId
                val players = controller.sessionStore.getPlayersWithSponsors(teamId)
                emitter.setDisposable(players.take(1).subscribe({ list ->
                    val block = ActivityHolder.ListEntry(9)
                    block.data = list
                    emitter.onNext(listOf(block))
                    emitter.onComplete()
                }, {
                    emitter.onNext(emptyList<Any>())
                    emitter.onComplete()
                }))
            }
            else -> emitter.onComplete()
        }
    }
}
