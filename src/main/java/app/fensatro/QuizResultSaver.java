/*
 * Writes one quiz game result into the holder's database through authDao when run, on whichever
 * thread runs it.
 */
package app.fensatro;

import othermedia.android.clubcast_lib.fensatro_database.entities.quizzes.Quiz_user_game_result_entity;

public final class QuizResultSaver implements Runnable {

    public final QuizCacheHolder holder;
    public final Quiz_user_game_result_entity result;

    public QuizResultSaver(QuizCacheHolder holder, Quiz_user_game_result_entity result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
        holder.database.authDao().insert(result);
    }
}
