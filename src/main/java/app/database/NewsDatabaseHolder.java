/*
 * Implements the news DAO on Room. Writes run inside a database transaction that is committed only
 * when the insert or delete finishes, and reads are wrapped in Maybe so the query runs when the
 * Maybe is subscribed. Category lists go through the shared FeedInsertionAdapter and
 * StatsDeleteStatement built with kind 2; single articles go through NewsFeedInsertAdapter and a
 * BraneNiaDeleteStatement of kind 2.
 */
package app.database;

import java.util.concurrent.Callable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.fensatro.data.BraneNiaDeleteStatement;
import app.fensatro.data.FeedInsertionAdapter;
import app.fensatro.data.StatsDeleteStatement;
import app.fixtures2.NewsItemListConverter;

import io.reactivex.Maybe;

import java.util.List;

import media.other.swansealib.club_database.ClubDatabase_Impl;

import othermedia.android.fensatro_lib.fensatro_database.entities.news.NewsCategoryFeed;
import othermedia.android.clubcast_lib.fensatro_database.entities.news.NewsFeed;

/**
 * Room implementation of NewsDao over the club database: news categories (inserted through the
 * shared feed adapter's default kind) and single news articles.
 */
public final class NewsDatabaseHolder implements NewsDao {
    public final NewsItemListConverter converter = new NewsItemListConverter();
    public final RoomDatabase database;
    public final FeedInsertionAdapter categoryInsertAdapter;
    public final NewsFeedInsertAdapter newsInsertAdapter;
    public final StatsDeleteStatement deleteCategoriesStatement;
    public final BraneNiaDeleteStatement deleteNewsStatement;

    public NewsDatabaseHolder(ClubDatabase_Impl database) {
        this.database = database;
        // The holder passes itself and kind 2 to the shared adapter, which selects what that
        // adapter writes for this DAO.
        this.categoryInsertAdapter = new FeedInsertionAdapter(this, database, 2);
        this.newsInsertAdapter = new NewsFeedInsertAdapter(database);
        this.deleteCategoriesStatement = new StatsDeleteStatement(database, 2);
        this.deleteNewsStatement = new BraneNiaDeleteStatement(database, 2);
    }

    @Override
    public final void insertNewsCategories(List<NewsCategoryFeed> list) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is one transaction: if an insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every row of this call.
            this.categoryInsertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertNews(NewsFeed newsFeed) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.newsInsertAdapter.insert(newsFeed);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Maybe<List<NewsCategoryFeed>> getNewsCategories() {
        // No bound arguments, so the acquired query has zero slots.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsCategoryFeed", 0);
        // Nothing runs until subscription; in RxJava 2 a null from the callable completes the
        // Maybe empty instead of signalling an error.
        return Maybe.fromCallable((Callable) new NewsQueryCallable(this, statement, 0));
    }

    @Override
    public final void deleteAllNewsCategories() {
        this.database.assertNotSuspendingTransaction();
        // The compiled statement is acquired before the transaction and returned in finally, even
        // after a failed delete, so the shared instance can be used again.
        final SupportSQLiteStatement statement = this.deleteCategoriesStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCategoriesStatement.release(statement);
        }
    }

    @Override
    public final void deleteNewsById(String id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteNewsStatement.acquire();
        // A null id is bound as NULL rather than rejected.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteNewsStatement.release(statement);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Maybe<NewsFeed> findNewsById(String id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM NewsFeed WHERE id = (?)", 1);
        // With NULL bound, id = NULL is never true in SQL, so a null id finds no row.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        return Maybe.fromCallable((Callable) new NewsQueryCallable(this, statement, 1));
    }
}
