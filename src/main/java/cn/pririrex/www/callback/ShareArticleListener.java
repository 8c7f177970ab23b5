/*
 * The action entity travels together with the title and address to share.
 */
package cn.pririrex.www.callback;

import cn.pririrex.www.entities.AppEntity;

/**
 * Told when the share button of an article is tapped.
 */
public interface ShareArticleListener {
    void onShare(AppEntity app, String title, String url);
}
