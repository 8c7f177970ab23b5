/*
 * Tracks which articles have been read, with one local database row for each article id. The
 * getter looks a row up by id. Marking an article as read creates its row if there is none.
 * deleteArticle removes rows created more than seven days ago, and every method prints and
 * swallows exceptions.
 */
package cn.pririrex.www.greendao.impl;

import cn.pririrex.www.greendao.Article;
import cn.pririrex.www.greendao.ArticleDao;
import cn.pririrex.www.state.DataBaseManager;
import cn.pririrex.www.utils.StrUtil;

import java.util.Calendar;
import java.util.Date;

public class ArticleImpl {


	/**
	 * 获取某篇文章
	 */
	public static Article getArticleByArticleId(String articleId) {
		try {
			// A blank id returns null without querying the database.
			if(StrUtil.isBlank(articleId)){
				return null;
			}

			Article  article = DataBaseManager.getDefaultInstance().getDaoSession().getArticleDao().queryBuilder()
					.where(ArticleDao.Properties.ArticleId.eq(articleId)).unique();

			return article;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return null;
	}

	/**
	 * 设置文章已读
	 */
	public static void setArticleHasRead(String articleId) {
		try {
			if(StrUtil.isBlank(articleId)){
				return;
			}

			Article  article = getArticleByArticleId(articleId);

			// Saves only when there is no row or the row is still unread, so an article already
			// marked read keeps its earlier update date.
			if(article == null || article.isUnread()){
				if(article == null){
					article = new Article();
					article.setArticleId(articleId);
					article.setCreateDate(new Date());
				}

				article.setUnread(false);
				article.setUpdateDate(new Date());

				DataBaseManager.getDefaultInstance().getDaoSession().getArticleDao().save(article);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 清理7天前文章数据
	 */
	public static void deleteArticle() {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date());
			// The cutoff is the current time minus seven days; for example, a run at noon on the
			// 10th deletes rows created before noon on the 3rd.
			calendar.add(Calendar.DATE, -7);

			DataBaseManager.getDefaultInstance().getDaoSession().getArticleDao().queryBuilder()
					.where(ArticleDao.Properties.CreateDate.lt(calendar.getTime()))
					.buildDelete().executeDeleteWithoutDetachingEntities();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
