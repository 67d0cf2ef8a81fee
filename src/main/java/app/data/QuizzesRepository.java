package app.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.fensatro.QuizListRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;
import media.other.scafc.ui.more.QuizzesActivity;

public final class QuizzesRepository extends QuizController
{
    public static QuizzesRepository instance;
    public final QuizListRepository store;
    /** One subject per list key (e.g. "quizzes_list_corner"); the screen keeps reusing it. */
    public final HashMap<String, Subject<List<Object>>> subjectCache = new HashMap<>();
    /** The last subscribeAndCache subscription. */
    public Disposable subscription;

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

    /**
     * Merges the sources; a value that is itself a stream (a refresh task's result) is followed,
     * and every list that arrives is passed to the subject. Errors go to the subject.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void subscribeAndCache(List<Observable<?>> sources, final Subject<List<Object>> subject)
    {
        Observable<Object> merged = Observable.merge((List) sources);
        this.subscription = merged
                .flatMap(value -> value instanceof ObservableSource
                        ? Observable.wrap((ObservableSource<Object>) value)
                        : Observable.just(value))
                .subscribe(value -> subject.onNext(value instanceof List ? (List<Object>) value : new ArrayList<>()),
                        subject::onError);
    }
}
