/*
 * Implements the NewsItem data access on top of the Room database passed in. Writes go through
 * suspending calls that each run inside a transaction, and the one-off count runs read-only. The
 * saved flag and the full list are observable queries tied to the NewsItem table, so they re-run
 * whenever that table is written. Rows map to NewsItemEntity column by column, with nullable
 * columns becoming null and integer flags becoming booleans.
 */
package com.renvodex.newfilgoal.data.database;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.renvodex.filgoal.engine.entities.NewsItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsItemDao_Impl implements NewsItemDao {
  private final RoomDatabase __db;

  // Reused for every insert. It holds the SQL text and the mapping from entity fields to statement
  // parameters.
  private final EntityInsertAdapter<NewsItemEntity> __insertAdapterOfNewsItemEntity;

  public NewsItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNewsItemEntity = new EntityInsertAdapter<NewsItemEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites an existing row with the same news_id, so saving an article twice
        // updates it instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `NewsItem` (`news_id`,`news_title`,`news_description`,`news_brief`,`news_date`,`news_type_id`,`news_image`,`isArticleSaved`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NewsItemEntity entity) {
        // Parameter positions 1 to 8 follow the column order in the INSERT text. Each nullable
        // field binds SQL NULL when absent. A null news_id lets SQLite assign the key.
        if (entity.getNews_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNews_id());
        }
        if (entity.getNews_title() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getNews_title());
        }
        if (entity.getNews_description() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getNews_description());
        }
        if (entity.getNews_brief() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNews_brief());
        }
        if (entity.getNews_date() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNews_date());
        }
        if (entity.getNews_type_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getNews_type_id());
        }
        if (entity.getNews_image() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNews_image());
        }
        // Booleans are stored as integers, so true becomes 1 and false becomes 0. This is the
        // inverse of the != 0 checks used when reading.
        final int _tmp = entity.isArticleSaved() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
  }

  @Override
  public Object insertNewsItem(final NewsItemEntity newsItem,
      final Continuation<? super Unit> $completion) {
    // The false flag requests a writable connection and the true flag wraps the insert in a
    // transaction, which also lets Room notify NewsItem observers afterward.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNewsItemEntity.insert(_connection, newsItem);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteNewsItem(final int newsId, final Continuation<? super Unit> $completion) {
    // Deleting an id with no row changes nothing and still completes normally.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM NewsItem WHERE news_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newsId);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public LiveData<Boolean> observeIsArticleSaved(final int newsId) {
    final String _sql = "SELECT isArticleSaved FROM NewsItem WHERE news_id = ?";
    // The false flag means the query runs outside a transaction. Room re-runs the block and pushes
    // a new value each time NewsItem is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[] {"NewsItem"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newsId);
        final Boolean _result;
        // When no row has this id, the LiveData emits null rather than false, so observers must
        // treat null as not stored. For example, with only id 5 stored, observing id 7 emits null.
        if (_stmt.step()) {
          final Boolean _tmp;
          final Integer _tmp_1;
          if (_stmt.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(0));
          }
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            // Any non-zero value counts as saved, so 1 maps to true and 0 maps to false.
            _tmp = _tmp_1 != 0;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object doesItemExist(final int newsId, final Continuation<? super Integer> $completion) {
    // The true and false flags run this read-only without a transaction, since it only counts
    // rows.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(*) FROM NewsItem WHERE news_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newsId);
        final Integer _result;
        // COUNT(*) always returns one row. Because news_id is the primary key, the count is 0 when
        // the id is absent and 1 when it is present.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<NewsItemEntity>> getAllNews() {
    final String _sql = "SELECT * FROM NewsItem";
    // The Flow emits the whole table again after every change to NewsItem, so collectors receive
    // full snapshots rather than deltas.
    return FlowUtil.createFlow(__db, false, new String[] {"NewsItem"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query run, so SELECT * still maps
        // correctly if column order differs. A missing column throws instead of reading the wrong
        // data.
        final int _columnIndexOfNewsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_id");
        final int _columnIndexOfNewsTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_title");
        final int _columnIndexOfNewsDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_description");
        final int _columnIndexOfNewsBrief = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_brief");
        final int _columnIndexOfNewsDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_date");
        final int _columnIndexOfNewsTypeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_type_id");
        final int _columnIndexOfNewsImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "news_image");
        final int _columnIndexOfIsArticleSaved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isArticleSaved");
        final List<NewsItemEntity> _result = new ArrayList<NewsItemEntity>();
        while (_stmt.step()) {
          final NewsItemEntity _item;
          final Integer _tmpNews_id;
          if (_stmt.isNull(_columnIndexOfNewsId)) {
            _tmpNews_id = null;
          } else {
            // The stored 64-bit value is narrowed to int to fit the entity's Integer field.
            _tmpNews_id = (int) (_stmt.getLong(_columnIndexOfNewsId));
          }
          final String _tmpNews_title;
          if (_stmt.isNull(_columnIndexOfNewsTitle)) {
            _tmpNews_title = null;
          } else {
            _tmpNews_title = _stmt.getText(_columnIndexOfNewsTitle);
          }
          final String _tmpNews_description;
          if (_stmt.isNull(_columnIndexOfNewsDescription)) {
            _tmpNews_description = null;
          } else {
            _tmpNews_description = _stmt.getText(_columnIndexOfNewsDescription);
          }
          final String _tmpNews_brief;
          if (_stmt.isNull(_columnIndexOfNewsBrief)) {
            _tmpNews_brief = null;
          } else {
            _tmpNews_brief = _stmt.getText(_columnIndexOfNewsBrief);
          }
          final String _tmpNews_date;
          if (_stmt.isNull(_columnIndexOfNewsDate)) {
            _tmpNews_date = null;
          } else {
            _tmpNews_date = _stmt.getText(_columnIndexOfNewsDate);
          }
          final Integer _tmpNews_type_id;
          if (_stmt.isNull(_columnIndexOfNewsTypeId)) {
            _tmpNews_type_id = null;
          } else {
            _tmpNews_type_id = (int) (_stmt.getLong(_columnIndexOfNewsTypeId));
          }
          final String _tmpNews_image;
          if (_stmt.isNull(_columnIndexOfNewsImage)) {
            _tmpNews_image = null;
          } else {
            _tmpNews_image = _stmt.getText(_columnIndexOfNewsImage);
          }
          final boolean _tmpIsArticleSaved;
          final int _tmp;
          // No null check here because isArticleSaved is declared NOT NULL in the table.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsArticleSaved));
          _tmpIsArticleSaved = _tmp != 0;
          _item = new NewsItemEntity(_tmpNews_id,_tmpNews_title,_tmpNews_description,_tmpNews_brief,_tmpNews_date,_tmpNews_type_id,_tmpNews_image,_tmpIsArticleSaved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every field maps directly to INTEGER or TEXT.
    // AppDatabase_Impl registers this empty list.
    return Collections.emptyList();
  }
}
