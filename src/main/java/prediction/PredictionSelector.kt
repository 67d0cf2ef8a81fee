package prediction

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A selection list of the prediction screens (PredictionUiHandler's last kind): choosing a row
 * subscribes to the selector's data source, and each new value or an error goes back to the
 * selector with the row's index, key and holder. Only the latest subscription is kept.
 */
interface PredictionSelector {
    var subscription: Disposable?

    val dataSource: Source?

    fun onSelectionResult(index: Int, key: String, holder: RecyclerView.ViewHolder, value: Any?)

    fun onSelectionError(holder: RecyclerView.ViewHolder, error: Throwable)

    interface Source {
        fun observe(): Observable<*>
    }
}
