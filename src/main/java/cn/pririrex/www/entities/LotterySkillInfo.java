/*
 * Groups one LotteryItemInfo with its list of articles, reusing the CompetitionInfo.Panel.Articles
 * type; both fields are read-only.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Skill articles of one lottery game.
 */
public class LotterySkillInfo {
    private LotteryItemInfo game;
    private List<CompetitionInfo.Panel.Articles> articles;

    public LotteryItemInfo getGame() {
        return game;
    }

    public List<CompetitionInfo.Panel.Articles> getArticles() {
        return articles;
    }
}
