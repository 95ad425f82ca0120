/*
 * Runs a Room query on the owner's database and turns each result row into a NearByUserModel,
 * rebuilding a nested country and a photo with large, medium and small size entries from flat
 * columns. Column positions are resolved once by name before the loop, and each nested object is
 * built only when at least one of its columns is non-null, so an all-null group becomes a null
 * field rather than an object full of nulls.
 */
package app.data.room;

import app.model.NearByUserModel;

import android.database.Cursor;

import com.welsatia.data.model.CountryModel;
import com.welsatia.data.model.PhotoModel;
import com.welsatia.data.model.PhotoTypeModel;
import com.welsatia.data.model.PhotoUrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps every cursor row to a NearByUserModel. The cursor is closed and query.release() is called
 * afterwards, whether or not mapping succeeds.
 */
final class UserQueryCallable implements Callable {
    /**
     * Supplies the database that the query runs against.
     */
    final LikedByViewModel owner;
    /**
     * call releases this query in its finally block, so each instance is meant to run call once.
     */
    final RoomSQLiteQuery query;

    UserQueryCallable(LikedByViewModel owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public List<NearByUserModel> call() throws Exception {
        // The cursor comes back positioned before the first row, which is why the loop can start
        // straight away with moveToNext.
        Cursor _cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Each lookup throws if the result set lacks that name, so the query's SELECT list
            // must expose exactly these column names, such as large_url for the large photo's URL.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            int _cursorIndexOfClub = CursorUtil.getColumnIndexOrThrow(_cursor, "club");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfAlpha2 = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha2");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "photoId");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "large_width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "large_height");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_url");
            int _cursorIndexOfWidth2 = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_width");
            int _cursorIndexOfHeight2 = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_height");
            int _cursorIndexOfUrl2 = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_url");
            int _cursorIndexOfWidth3 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_width");
            int _cursorIndexOfHeight3 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_height");
            int _cursorIndexOfUrl3 = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
            // getCount presizes the list; an empty result gives an empty list, not null.
            ArrayList<NearByUserModel> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // uuid is read without an isNull check, unlike the other text columns, so each row
                // is expected to carry one.
                String _uuid = _cursor.getString(_cursorIndexOfUuid);
                String _tmpFullName = _cursor.isNull(_cursorIndexOfFullName) ? null : _cursor.getString(_cursorIndexOfFullName);
                String _tmpBirthday = _cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday);
                String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                // hidden is stored as an integer, and any non-zero value maps to true.
                boolean _tmpIsHidden = _cursor.getInt(_cursorIndexOfIsHidden) != 0;
                String _tmpClub = _cursor.isNull(_cursorIndexOfClub) ? null : _cursor.getString(_cursorIndexOfClub);
                CountryModel _tmpCountry = null;
                // A country is built when either name or alpha2 is present; a row where both are
                // NULL gets a null country.
                if (!_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfAlpha2)) {
                    String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                    String _tmpAlpha2 = _cursor.isNull(_cursorIndexOfAlpha2) ? null : _cursor.getString(_cursorIndexOfAlpha2);
                    _tmpCountry = new CountryModel(_tmpName, _tmpAlpha2);
                }
                PhotoModel _tmpPhoto = null;
                // The photo exists if any of its ten columns is non-null; a row with only
                // large_url set still yields a PhotoModel with a null id, a large entry holding
                // just the URL, and null medium and small entries.
                if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfWidth) || !_cursor.isNull(_cursorIndexOfHeight) || !_cursor.isNull(_cursorIndexOfUrl) || !_cursor.isNull(_cursorIndexOfWidth2) || !_cursor.isNull(_cursorIndexOfHeight2) || !_cursor.isNull(_cursorIndexOfUrl2) || !_cursor.isNull(_cursorIndexOfWidth3) || !_cursor.isNull(_cursorIndexOfHeight3) || !_cursor.isNull(_cursorIndexOfUrl3)) {
                    PhotoTypeModel _tmpLarge = null;
                    PhotoTypeModel _tmpSmall = null;
                    PhotoTypeModel _tmpMedium = null;
                    String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                    // Each size entry follows the same rule: it is built if its width, height or
                    // URL is non-null, with absent parts left null; widths and heights are boxed
                    // so a missing dimension stays null rather than reading as 0.
                    if (!_cursor.isNull(_cursorIndexOfWidth) || !_cursor.isNull(_cursorIndexOfHeight) || !_cursor.isNull(_cursorIndexOfUrl)) {
                        Integer _tmpWidth = _cursor.isNull(_cursorIndexOfWidth) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWidth));
                        Integer _tmpHeight = _cursor.isNull(_cursorIndexOfHeight) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHeight));
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        _tmpLarge = new PhotoTypeModel(_tmpWidth, _tmpHeight, _tmpUrl);
                    }
                    if (!_cursor.isNull(_cursorIndexOfWidth2) || !_cursor.isNull(_cursorIndexOfHeight2) || !_cursor.isNull(_cursorIndexOfUrl2)) {
                        Integer _tmpWidth2 = _cursor.isNull(_cursorIndexOfWidth2) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWidth2));
                        Integer _tmpHeight2 = _cursor.isNull(_cursorIndexOfHeight2) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHeight2));
                        String _tmpUrl2 = _cursor.isNull(_cursorIndexOfUrl2) ? null : _cursor.getString(_cursorIndexOfUrl2);
                        _tmpMedium = new PhotoTypeModel(_tmpWidth2, _tmpHeight2, _tmpUrl2);
                    }
                    if (!_cursor.isNull(_cursorIndexOfWidth3) || !_cursor.isNull(_cursorIndexOfHeight3) || !_cursor.isNull(_cursorIndexOfUrl3)) {
                        Integer _tmpWidth3 = _cursor.isNull(_cursorIndexOfWidth3) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfWidth3));
                        Integer _tmpHeight4 = _cursor.isNull(_cursorIndexOfHeight3) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHeight3));
                        String _tmpUrl3 = _cursor.isNull(_cursorIndexOfUrl3) ? null : _cursor.getString(_cursorIndexOfUrl3);
                        _tmpSmall = new PhotoTypeModel(_tmpWidth3, _tmpHeight4, _tmpUrl3);
                    }
                    // PhotoUrlModel takes large, medium and small in that order, which is not the
                    // order the three locals were declared in.
                    PhotoUrlModel _tmpUrls = new PhotoUrlModel(_tmpLarge, _tmpMedium, _tmpSmall);
                    _tmpPhoto = new PhotoModel(_tmpId, _tmpUrls);
                }
                // The constructor order differs from the column order: country and photo come
                // before birthday and gender.
                arrayList.add(new NearByUserModel(_uuid, _tmpFullName, _tmpCountry, _tmpPhoto, _tmpBirthday, _tmpGender, _tmpIsHidden, _tmpClub));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query is released, and both run even when a column
            // lookup or the row mapping throws.
            _cursor.close();
            this.query.release();
        }
    }
}
