/*
 * Holds finished issue codes and follow-up entries. IndexBySprotteryModel adds it as a row only
 * when zucaiissue is non-empty.
 */
package cai88.entities;

import cn.pririrex.www.entities.SoccerBet310DataModel;

import java.util.List;

public class ZucaiModel {
    /**
     * 完成的足彩期号
     */
    public List<String> zucaiissue;
    /**
     * 足彩跟发
     */
    public List<SoccerBet310DataModel> zucaitakingon;
}
