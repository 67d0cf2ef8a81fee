package repository

import io.reactivex.Observable

/** A repository whose store serves one list of items (read by a list-loading ObservableOnSubscribe). */
class ListRepository(val store: Store) {
    class Store(val items: Observable<List<Any?>>)
}
