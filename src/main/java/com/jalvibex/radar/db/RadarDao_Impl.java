/*
 * Reads RadarPoiEntity rows from Room in several delivery forms: two Flows, two LiveData and one
 * coroutine call that takes a Continuation. Each method acquires a pooled RoomSQLiteQuery, binds
 * its coordinate arguments and hands Room a Callable. For the observable forms, Room reruns the
 * Callable whenever the RadarPoiEntity table is invalidated; getNearestPoints runs it once. Every
 * Callable maps cursor rows identically, using null for SQL NULL in x, y and speed. The observable
 * Callables keep their statement across reruns and release it in finalize, while the one-shot call
 * releases it in finally.
 */
package com.jalvibex.radar.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jalvibex.radar.model.RadarPoiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RadarDao_Impl implements RadarDao {
  // Runs every query, and its invalidation tracker drives the reruns of the observable results.
  private final RoomDatabase __db;

  public RadarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to a plain number.
    return Collections.emptyList();
  }

  @Override
  public Flow<List<RadarPoiEntity>> getFlowNearestPoints(final double x, final double y) {
    // Ranks by Manhattan distance in raw coordinate units. For example, a query at (10, 20) and a
    // row at (10.5, 19) give 0.5 + 1 = 1.5. Only the 25 closest rows are kept. Rows with a
    // negative or NULL speed are excluded, because NULL >= 0 is not true in SQL.
    final String _sql = "SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes are 1-based and follow the order of the ? placeholders: x first, then y.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, x);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, y);
    // The table list makes the Flow emit a new result each time RadarPoiEntity changes; false
    // means the query does not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RadarPoiEntity"}, new Callable<List<RadarPoiEntity>>() {
      @Override
      protected void finalize() {
        // The statement must survive every rerun, so it is returned to the pool only when the
        // Callable itself is garbage collected.
        _statement.release();
      }

      @Override
      public List<RadarPoiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, and a column missing from the result throws
          // here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // Presized to the row count, which is at most 25 because of the LIMIT.
          final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarPoiEntity _item;
            _item = new RadarPoiEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            // x, y and speed are boxed types, so SQL NULL is kept as null rather than read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfX)) {
              _item.x = null;
            } else {
              _item.x = _cursor.getDouble(_cursorIndexOfX);
            }
            if (_cursor.isNull(_cursorIndexOfY)) {
              _item.y = null;
            } else {
              _item.y = _cursor.getDouble(_cursorIndexOfY);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.speed = null;
            } else {
              _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if mapping throws; the statement stays alive for the next
          // rerun.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<RadarPoiEntity>> nearMe(final double currentX, final double currentY) {
    // Bounding-box filter of ±0.0175 around the current point, with BETWEEN including both ends.
    // For example, currentX = 40.0 keeps x in [39.9825, 40.0175]. Rows come back unordered and
    // unlimited.
    final String _sql = "SELECT * FROM RadarPoiEntity WHERE  speed >= 0 AND x BETWEEN (? - 0.0175) AND (? + 0.0175) AND y BETWEEN (? - 0.0175) AND (? + 0.0175)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each coordinate is bound twice, for the lower and the upper bound: indexes 1 and 2 take
    // currentX, and 3 and 4 take currentY.
    _statement.bindDouble(_argIndex, currentX);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, currentX);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, currentY);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, currentY);
    // The query runs while the LiveData has active observers and runs again whenever
    // RadarPoiEntity is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RadarPoiEntity"}, false, new Callable<List<RadarPoiEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RadarPoiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarPoiEntity _item;
            _item = new RadarPoiEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfX)) {
              _item.x = null;
            } else {
              _item.x = _cursor.getDouble(_cursorIndexOfX);
            }
            if (_cursor.isNull(_cursorIndexOfY)) {
              _item.y = null;
            } else {
              _item.y = _cursor.getDouble(_cursorIndexOfY);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.speed = null;
            } else {
              _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<RadarPoiEntity>> getLiveNearestPoints(final double x, final double y) {
    // Same ranking query as getFlowNearestPoints, delivered as LiveData instead of a Flow.
    final String _sql = "SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, x);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, y);
    return __db.getInvalidationTracker().createLiveData(new String[]{"RadarPoiEntity"}, false, new Callable<List<RadarPoiEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RadarPoiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarPoiEntity _item;
            _item = new RadarPoiEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfX)) {
              _item.x = null;
            } else {
              _item.x = _cursor.getDouble(_cursorIndexOfX);
            }
            if (_cursor.isNull(_cursorIndexOfY)) {
              _item.y = null;
            } else {
              _item.y = _cursor.getDouble(_cursorIndexOfY);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.speed = null;
            } else {
              _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object getNearestPoints(final double x, final double y,
      Continuation<? super List<? extends RadarPoiEntity>> p2) {
    final String _sql = "SELECT * FROM RadarPoiEntity WHERE speed >= 0 ORDER BY ABS(x - ?) + ABS(y - ?) ASC LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, x);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, y);
    // The signal is handed to CoroutinesRoom.execute, which runs the Callable once for the
    // Continuation p2.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The Object return follows the Kotlin suspend-function convention: the call either yields the
    // list or signals suspension through p2.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends RadarPoiEntity>>() {
      @Override
      public List<? extends RadarPoiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarPoiEntity _item;
            _item = new RadarPoiEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfX)) {
              _item.x = null;
            } else {
              _item.x = _cursor.getDouble(_cursorIndexOfX);
            }
            if (_cursor.isNull(_cursorIndexOfY)) {
              _item.y = null;
            } else {
              _item.y = _cursor.getDouble(_cursorIndexOfY);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.speed = null;
            } else {
              _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because this Callable runs only once.
          _statement.release();
        }
      }
    }, p2);
  }

  @Override
  public Flow<List<RadarPoiEntity>> getRadars() {
    // Returns the whole table, including rows with a negative or NULL speed that the other queries
    // filter out.
    final String _sql = "SELECT * FROM RadarPoiEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RadarPoiEntity"}, new Callable<List<RadarPoiEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<RadarPoiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "x");
          final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "y");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final List<RadarPoiEntity> _result = new ArrayList<RadarPoiEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RadarPoiEntity _item;
            _item = new RadarPoiEntity();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfX)) {
              _item.x = null;
            } else {
              _item.x = _cursor.getDouble(_cursorIndexOfX);
            }
            if (_cursor.isNull(_cursorIndexOfY)) {
              _item.y = null;
            } else {
              _item.y = _cursor.getDouble(_cursorIndexOfY);
            }
            _item.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _item.speed = null;
            } else {
              _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
