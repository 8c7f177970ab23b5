/*
 * A smaller Gson-filled player row than the basketball one; rank and value stay the Strings the
 * server sends.
 */
package cn.pririrex.www.entities.database;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A football player of a ranking list (view type 10006).
 */
public class FootballPlayerDetailModel implements MultiItemEntity {
    private String name;
    private String avatar;
    private String team;
    private String rank;
    private String value;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTeam() {
        return team;
    }

    public String getRank() {
        return rank;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getItemType() {
        // Differs from the basketball player row's 10001, so both can sit in one MultiItemEntity
        // list with their own layouts.
        return 10006;
    }
}
