/*
 * Keeps an error code and a counter for each key in the local greenDAO database. setError writes a
 * row with the new code and a count of 1, but only when the code differs from the stored one.
 * getError returns the stored code and adds one to the count each time the code is not -1,
 * clearing the row back to -1 once the count has reached 999. Both methods print and swallow any
 * exception.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.AdvertShowInfo;
import cn.pririrex.www.greendao.AdvertShowInfoDao;
import cn.pririrex.www.state.DataBaseManager;

public class AdvertShowInfoImpl {
    public static int getError(String key){
        // -1 is returned when no row exists or the lookup fails.
        int result = -1;

        try {
            AdvertShowInfo info = getErrorInfo(key);

            if(info != null && info.getErrorType() != -1){
                // A count of 999 resets the row to code -1 and count 0, so -1 is returned; a count
                // of 5 becomes 6 and the stored code is returned.
                if(info.getCount() >= 999){
                    info.setErrorType(-1);
                    info.setCount(0);
                }else {
                    info.setCount(info.getCount()+1);
                }

                DataBaseManager.getDefaultInstance().getDaoSession().getAdvertShowInfoDao().save(info);
            }

            if (info != null) {
                result = info.getErrorType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void setError(String key, int errorCode) {
        try {
            AdvertShowInfo info = getErrorInfo(key);

            if (info == null){
                info = new AdvertShowInfo();
            }

            // Setting the same code again leaves the row alone, so its count is not reset to 1.
            if(errorCode != info.getErrorType()){
                info.setKey(key);
                info.setErrorType(errorCode);
                info.setCount(1);

                DataBaseManager.getDefaultInstance().getDaoSession().getAdvertShowInfoDao().save(info);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static AdvertShowInfo getErrorInfo(String key){
        try {
            AdvertShowInfo info = DataBaseManager.getDefaultInstance().getDaoSession().getAdvertShowInfoDao().queryBuilder()
                    .where(AdvertShowInfoDao.Properties.Key.eq(key)).unique();

            return info;
        }catch (Exception ex){
            // Any query failure, including unique() finding more than one row for the key, is
            // treated as no row.
            return null;
        }
    }
}
