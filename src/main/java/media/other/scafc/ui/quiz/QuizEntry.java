/*
 * Pairs a QuizAdapter with one of its question view holders, so both can be reached through one
 * object.
 */
package media.other.scafc.ui.quiz;

import adaptersupport.QuizListItem;

public final class QuizEntry
{
    public final QuizAdapter quiz;
    public final QuizAdapter.QuestionViewHolder question;

    public QuizEntry(final QuizAdapter quiz, final QuizAdapter.QuestionViewHolder question, final QuizListItem.QuizItem answer) {
        this.quiz = quiz;
        this.question = question;
    }
}
