/*
 * Every field, numbers included, is kept as the String the server sends, so rank and value come
 * back unparsed and in the server's format.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A basketball player: profile and the statistic a ranking list sorts by (value). View type 10001.
 */
public class BasketballPlayerDetailModel implements MultiItemEntity {
    private String playerId;
    private String name;
    private String avatar;
    private String number;
    private String position;
    private String height;
    private String weight;
    private String age;
    private String birthday;
    private String team;
    private String teamLogo;
    /**
     * Text, so sorting by it as a String would put "10" before "2"; the order comes from the
     * position in the server's list.
     */
    private String rank;
    private String value;
    private String score;
    private String rebound;
    private String assist;

    public String getPlayerId() {
        return playerId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getTeam() {
        return team;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getRank() {
        return rank;
    }

    public String getValue() {
        return value;
    }

    public String getScore() {
        return score;
    }

    public String getRebound() {
        return rebound;
    }

    public String getAssist() {
        return assist;
    }

    @Override
    public int getItemType() {
        // LeagueStatisticsNormalModel and LeagueTeamDetailModel return the same view type, so in
        // one MultiItemEntity list all three would bind to the same layout; keep them in separate
        // lists.
        return 10001;
    }
}
