/*
 * Gson fills a row from the lobby JSON, and the setters let code build or rewrite a row by hand.
 * total and finished are plain counts returned unchanged, and numbers holds the drawn numbers in
 * server order. first has only a getter, so only the JSON can set it.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * A row of the draw-result lobby: category 1 is a number lottery, 2 a sports lottery.
 */
public class ResultInfo {
    private String _id;
    private int category;
    private String game;
    private String realName;
    private String issue;
    private String cycle;
    private String time;
    private int total;
    private int finished;
    /**
     * Strings, so each number keeps the exact text the server sent, such as a leading zero in
     * "03".
     */
    private List<String> numbers;
    /**
     * An array rather than a List; setSjh keeps the caller's array itself, so later changes to
     * that array show here.
     */
    private String[] sjh;
    private String luckyBlue;
    private boolean first;

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public String[] getSjh() {
        return sjh;
    }

    public void setSjh(String[] sjh) {
        this.sjh = sjh;
    }

    public String getLuckyBlue() {
        return luckyBlue;
    }

    public void setLuckyBlue(String luckyBlue) {
        this.luckyBlue = luckyBlue;
    }

    public boolean isFirst() {
        return first;
    }
}
