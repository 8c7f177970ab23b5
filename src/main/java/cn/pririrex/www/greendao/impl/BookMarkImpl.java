/*
 * Stores one answer bookmark flag for each room id, kept in rows whose type is "dati". The getter
 * finds the row by room id and type. The setter updates that row or creates it with a creation
 * date, then stores the flag as 1 or 0.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.BookMark;
import cn.pririrex.www.greendao.BookMarkDao;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.StrUtil;

import java.util.Date;

public class BookMarkImpl {

    /**
     * Limits both lookup and creation to bookmark rows of this type.
     */
    private static final String DATI_TYPE = "dati";

    /**
     * 获取答题标记
     */
    public static BookMark getDatiBookMark(String roomId) {
        try {
            if(StrUtil.isBlank(roomId)){
                return null;
            }

            // Both conditions must match; unique() expects no more than one such row.
            BookMark bookMark = DataBaseManager.getDefaultInstance().getDaoSession().getBookMarkDao().queryBuilder()
                    .where(
                            BookMarkDao.Properties.RoomId.eq(roomId),
                            BookMarkDao.Properties.Type.eq(DATI_TYPE))
                    .unique();

            return bookMark;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 设置答题标记
     */
    public static void setDatiBookMark(String roomId, boolean isMark) {
        try {
            if(StrUtil.isBlank(roomId)){
                return;
            }

            // An existing row is reused, so save updates it and its creation date is kept.
            BookMark bookMark = getDatiBookMark(roomId);

            if(bookMark == null){
                bookMark = new BookMark();
                bookMark.setType(DATI_TYPE);
                bookMark.setRoomId(roomId);
                bookMark.setCreateDate(new Date());
            }

            // The flag is stored as an int: 1 for marked and 0 for unmarked.
            bookMark.setMark(isMark?1:0);
            bookMark.setUpdateDate(new Date());

            DataBaseManager.getDefaultInstance().getDaoSession().getBookMarkDao().save(bookMark);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
