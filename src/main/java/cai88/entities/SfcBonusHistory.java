/*
 * Bean holding one past issue code and its hit count behind getters and setters. The private
 * fields have capitalized names.
 */
package cai88.entities;

/**
 * 十四场回收记录
 */

public class SfcBonusHistory {
    /**
     * 期号
     */
    private String Award;
    /**
     * 命中场次
     */
    private int Count;

    public String getAward() {
        return Award;
    }

    public void setAward(String award) {
        Award = award;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
