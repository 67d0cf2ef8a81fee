package app.data;

import app.fensatro.QuizListRepository;
import media.other.scafc.ui.more.QuizzesActivity;

public final class QuizzesRepository extends QuizController
{
    public static QuizzesRepository instance;
    public final QuizListRepository store;

    public QuizzesRepository(QuizzesActivity context)
    {
        super(context);
        // Double-checked creation of the shared QuizListRepository, so store refers to that single
        // instance. The static instance field is not set here.
        if (QuizListRepository.instance == null)
        {
            synchronized (QuizListRepository.class)
            {
                if (QuizListRepository.instance == null)
                {
                    QuizListRepository.instance = new QuizListRepository(context);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
        }
        this.store = QuizListRepository.instance;
    }
}
