/*
 * Groups one quiz's id, title, hero image, question list and sponsor, drawing its types from the
 * news, event timeline and sponsor packages. It carries no Room or Gson annotations. Its only
 * constructor takes all five values, so each instance starts with every field set, possibly to
 * null, and setters replace them later.
 */
package othermedia.android.clubcast_lib.fensatro_database.entities.quizzes;

import java.util.List;

import othermedia.android.clubcast_lib.fensatro_database.entities.event_timeline.FieldCcQuestion;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.FieldHero;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

/**
 * A quiz taken from a content reference of the event timeline: its id, title, hero image,
 * questions and sponsor.
 */
public class Quiz_entity {

    private String quiz_id;
    private String quiz_title;
    private FieldHero field_hero;
    private List<FieldCcQuestion> field_cc_questions;
    /**
     * Whole Sponsor object, with its level, logo media and link; nothing here checks that it is
     * present.
     */
    private Sponsor field_cc_quiz_sponsor;

    public Quiz_entity(String quiz_id, String quiz_title, FieldHero field_hero, List<FieldCcQuestion> field_cc_questions, Sponsor field_cc_quiz_sponsor) {
        this.quiz_id = quiz_id;
        this.quiz_title = quiz_title;
        this.field_hero = field_hero;
        // Keeps the caller's list itself rather than a copy, and the getter hands back that same
        // list, so adding or removing questions through either reference changes this quiz.
        this.field_cc_questions = field_cc_questions;
        this.field_cc_quiz_sponsor = field_cc_quiz_sponsor;
    }

    public String getQuiz_id() {
        return quiz_id;
    }

    public void setQuiz_id(String quiz_id) {
        this.quiz_id = quiz_id;
    }

    public String getQuiz_title() {
        return quiz_title;
    }

    public void setQuiz_title(String quiz_title) {
        this.quiz_title = quiz_title;
    }

    public FieldHero getField_hero() {
        return field_hero;
    }

    public void setField_hero(FieldHero field_hero) {
        this.field_hero = field_hero;
    }

    public List<FieldCcQuestion> getField_cc_questions() {
        return field_cc_questions;
    }

    public void setField_cc_questions(List<FieldCcQuestion> field_cc_questions) {
        this.field_cc_questions = field_cc_questions;
    }

    public Sponsor getField_cc_quiz_sponsor() {
        return field_cc_quiz_sponsor;
    }

    public void setField_cc_quiz_sponsor(Sponsor field_cc_quiz_sponsor) {
        this.field_cc_quiz_sponsor = field_cc_quiz_sponsor;
    }

}
