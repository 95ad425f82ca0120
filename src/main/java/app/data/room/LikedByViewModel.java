package app.data.room;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.NearByUserModel;
import com.welsatia.data.model.PhotoTypeModel;
import dao.NearByUserDao;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of NearByUserDao over the nearByUsers table (the columns AppDatabase_Impl
 * creates); the callables in this package run its statements.
 */
public final class LikedByViewModel implements NearByUserDao {
  final RoomDatabase database;
  final EntityInsertionAdapter<NearByUserModel> insertionAdapter;
  final SharedSQLiteStatement statement;

  public LikedByViewModel(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<NearByUserModel>(database) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `nearByUsers` (`uuid`,`fullName`,`birthday`,`gender`,`hidden`,`club`,"
            + "`name`,`alpha2`,`photoId`,`large_width`,`large_height`,`large_url`,`medium_width`,`medium_height`,"
            + "`medium_url`,`small_width`,`small_height`,`small_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NearByUserModel user) {
        statement.bindString(1, user.getUuid());
        bindText(statement, 2, user.getFullName());
        bindText(statement, 3, user.getBirthday());
        bindText(statement, 4, user.getGender());
        statement.bindLong(5, user.getHidden() ? 1 : 0);
        bindText(statement, 6, user.getClub());
        bindText(statement, 7, user.getCountry() == null ? null : user.getCountry().getName());
        bindText(statement, 8, user.getCountry() == null ? null : user.getCountry().getAlpha2());
        bindText(statement, 9, user.getProfilePhoto() == null ? null : user.getProfilePhoto().getPhotoId());
        bindSize(statement, 10, user.getProfilePhoto() == null ? null : user.getProfilePhoto().getUrls().getLarge());
        bindSize(statement, 13, user.getProfilePhoto() == null ? null : user.getProfilePhoto().getUrls().getMedium());
        bindSize(statement, 16, user.getProfilePhoto() == null ? null : user.getProfilePhoto().getUrls().getSmall());
      }
    };
    this.statement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM nearByUsers";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) statement.bindNull(index); else statement.bindString(index, value);
  }

  private static void bindNumber(SupportSQLiteStatement statement, int index, Integer value) {
    if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
  }

  /** Width, height and url of one photo size, from column index on. */
  private static void bindSize(SupportSQLiteStatement statement, int index, PhotoTypeModel size) {
    bindNumber(statement, index, size == null ? null : size.getWidth());
    bindNumber(statement, index + 1, size == null ? null : size.getHeight());
    bindText(statement, index + 2, size == null ? null : size.getUrl());
  }

  @Override
  public Object insertAll(List<NearByUserModel> users, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(database, true, new InsertAllCallable(this, users), continuation);
  }

  @Override
  public Object getAll(Continuation<? super List<NearByUserModel>> continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM nearByUsers", 0);
    return CoroutinesRoom.Companion.execute(database, false, DBUtil.createCancellationSignal(), new UserQueryCallable(this, query), continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(database, true, new TransactionCallable(this), continuation);
  }
}
