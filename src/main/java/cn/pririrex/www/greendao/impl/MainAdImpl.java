/*
 * Looks up a stored main ad by its ad id, returning null for a blank id, for a missing row or when
 * the query throws an exception.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.MainAdInfo;
import cn.pririrex.www.greendao.MainAdInfoDao;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.StrUtil;

public class MainAdImpl {


    public static MainAdInfo getAdById(String adId) {
        try {
            // A blank id returns null without querying the database.
            if(StrUtil.isBlank(adId)){
                return null;
            }

            MainAdInfo mainAdInfo = DataBaseManager.getDefaultInstance().getDaoSession().getMainAdInfoDao().queryBuilder()
                    .where(MainAdInfoDao.Properties.AdId.eq(adId)).unique();

            return mainAdInfo;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
