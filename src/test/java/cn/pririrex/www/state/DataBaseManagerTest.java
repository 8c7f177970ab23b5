/*
 * Robolectric tests of the database kept by DataBaseManager, used through BookMarkImpl and
 * ArticleImpl. Calling init again plays the part of an app restart: rows written before it must be
 * read back after it, and the same call purges old read marks. setUp calls init once so the DAO
 * session exists before any helper is used.
 */
package cn.pririrex.www.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.pririrex.www.greendao.Article;
import cn.pririrex.www.greendao.impl.ArticleImpl;
import cn.pririrex.www.greendao.impl.BookMarkImpl;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {

    @Before
    public void setUp() {
        DataBaseManager.getDefaultInstance().init(RuntimeEnvironment.getApplication());
    }

    /** A quiz bookmark and an article's read mark are written, then read back after a restart. */
    @Test
    public void bookmarkAndReadMarkAreKeptInTheDatabase() {
        // The article has no record before its read mark is set.
        assertNull(ArticleImpl.getArticleByArticleId("a1"));
        BookMarkImpl.setDatiBookMark("room1", true);
        ArticleImpl.setArticleHasRead("a1");

        DataBaseManager.getDefaultInstance().init(RuntimeEnvironment.getApplication());

        // A bookmark set to true is read back as mark 1, and a room that was never set gives null.
        assertEquals(1, BookMarkImpl.getDatiBookMark("room1").getMark());
        assertNull(BookMarkImpl.getDatiBookMark("room2"));
        // Marking an article read stores it with isUnread false.
        assertFalse(ArticleImpl.getArticleByArticleId("a1").isUnread());

        BookMarkImpl.setDatiBookMark("room1", false);
        DataBaseManager.getDefaultInstance().init(RuntimeEnvironment.getApplication());
        assertEquals(0, BookMarkImpl.getDatiBookMark("room1").getMark());
        // Setting false rewrites the same row as mark 0 instead of adding a second row, so the
        // table still holds one row.
        assertEquals(1, DataBaseManager.getDefaultInstance().getDaoSession().getBookMarkDao().count());
    }

    /** At each start the read marks of articles older than 7 days are purged. */
    @Test
    public void startPurgesReadMarksOlderThanAWeek() {
        // Eight days old, one day past the seven-day limit, used for both Date arguments of the
        // inserted Article.
        Date old = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8));
        DataBaseManager.getDefaultInstance().getDaoSession().getArticleDao()
                .insert(new Article(null, "old", false, old, old));
        ArticleImpl.setArticleHasRead("new");

        // This restart keeps the fresh read mark and removes the old one.
        DataBaseManager.getDefaultInstance().init(RuntimeEnvironment.getApplication());

        assertNull(ArticleImpl.getArticleByArticleId("old"));
        assertNotNull(ArticleImpl.getArticleByArticleId("new"));
    }
}
