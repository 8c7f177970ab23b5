/*
 * Read-only draw record except name, whose setter lets callers replace the name after loading.
 */
package cn.pririrex.www.entities;

/**
 * A draw of a high-frequency lottery (kuai3, 11x5, ...); time is "yyyy-MM-dd HH:mm:ss".
 */
public class HighFrequencyLotteryInfo {
    private String game;
    private String name;
    private String issue;
    private String cycle;
    private String time;
    /**
     * The numbers are kept as strings, so formatting such as leading zeros is preserved; the array
     * is null until filled.
     */
    private String[] numbers;

    public String getGame() {
        return game;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssue() {
        return issue;
    }

    public String getCycle() {
        return cycle;
    }

    public String getTime() {
        return time;
    }

    public String[] getNumbers() {
        return numbers;
    }
}
