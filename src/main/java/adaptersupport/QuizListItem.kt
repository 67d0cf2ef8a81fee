package adaptersupport

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuestion

/**
 * A row of the quiz list; [kind] is its view type: 110 a question, 111 the result, anything else
 * a heading.
 */
open class QuizListItem(val kind: Int) {
    /** A question row. */
    class QuizItem(val question: FieldCcQuestion) : QuizListItem(110)

    /** The result row shown after the last question. */
    class ResultItem : QuizListItem(111)

    /** A heading row. */
    class HeadingItem : QuizListItem(0)
}
