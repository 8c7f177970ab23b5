/*
 * Keeps one process-wide greenDAO session. getDefaultInstance lazily creates the shared manager,
 * and init opens the "vpic-db" database and builds the session before clearing articles.
 * getDaoSession then hands that session to callers.
 */
package cn.pririrex.www.state;

import android.content.Context;

import cn.pririrex.www.greendao.DaoMaster;
import cn.pririrex.www.greendao.DaoSession;
import cn.pririrex.www.greendao.impl.ArticleImpl;

import org.greenrobot.greendao.database.Database;

public class DataBaseManager {
    /**
     * Marked volatile so that the double-checked locking in getDefaultInstance never shows other
     * threads a half-built instance.
     */
    private  static  volatile  DataBaseManager defaultInstance;
    public static final boolean ENCRYPTED = false;
    /**
     * Stays null until init succeeds, so getDaoSession returns null before init runs or after it
     * fails.
     */
    private DaoSession mDaoSession;

    public static  DataBaseManager getDefaultInstance()
    {
        if (defaultInstance == null) {
            synchronized (DataBaseManager.class) {
                if (defaultInstance == null) {
                   defaultInstance = new DataBaseManager();
                }
            }
        }
        return defaultInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public void init(Context context) {
        try {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "vpic-db");
            Database db = helper.getWritableDb();
            mDaoSession = new DaoMaster(db).newSession();
            ArticleImpl.deleteArticle();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
