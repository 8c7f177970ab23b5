/*
 * A daren entry row with nickname, picture, remark and link. Its constant view type lets DarenInfo
 * mix these rows with headers and forecasts in one list.
 */
package cn.pririrex.www.entities.discovery;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A daren (expert) entry (view type -7002).
 */
public class DarenCoinInfo implements MultiItemEntity {
    private String nickname;
    private String pic;
    private String remark;
    private String url;

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getItemType() {
        return -7002;
    }
}
