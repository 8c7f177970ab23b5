/*
 * Serializable holder of an int score and a content string, both read-only with no setters.
 */
package cn.pririrex.www.entities;

import java.io.Serializable;

/**
 * The result of checking a number selection against past draws.
 */
public class NumberLotteryCheckUpInfo implements Serializable {
    private int score;
    private String content;

    public int getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
