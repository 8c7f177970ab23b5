/*
 * Holds one match entry (teams, pictures, scores, issue, league, time and a display state) behind
 * plain getters and setters, plus two display helpers. getMatchTimeOrState picks the text to show,
 * and setmatchStateBg styles a TextView from a state value. When both get the same displayState, a
 * null state shows the formatted match time in gray on a transparent background. Any non-null
 * state shows in white on a red box.
 */
package cai88.entities;

import android.widget.TextView;

import cn.pririrex.www.utils.StrUtil;

import com.app.vipc.R;

public class HotMatchModel {
    private String homeTeamName;
    private String homeTeamPic;
    private String homeScore;
    private String guestTeamName;
    private String guestTeamPic;
    private String guestScore;
    private String issue;
    private String issueShort;
    private String displayState;
    private String timeText;
    private String leagueName;
    private String matchTime;
    private int recommendCount;
    private String GameName;
    private String matchId;
    private boolean Cancel;

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getHomeTeamPic() {
        return homeTeamPic;
    }

    public void setHomeTeamPic(String homeTeamPic) {
        this.homeTeamPic = homeTeamPic;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getGuestTeamPic() {
        return guestTeamPic;
    }

    public void setGuestTeamPic(String guestTeamPic) {
        this.guestTeamPic = guestTeamPic;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssueShort() {
        return issueShort;
    }

    public void setIssueShort(String issueShort) {
        this.issueShort = issueShort;
    }

    public String getDisplayState() {
        return displayState;
    }

    public void setDisplayState(String displayState) {
        this.displayState = displayState;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public boolean isCancel() {
        return Cancel;
    }

    public void setCancel(boolean cancel) {
        Cancel = cancel;
    }

    /**
     * A null displayState falls back to matchTime formatted by StrUtil.getTimeStr. Any non-null
     * value, including an empty string, is returned as it is.
     */
    public String getMatchTimeOrState() {
        return displayState == null ? StrUtil.getTimeStr(matchTime) : displayState;
    }

    /**
     * Static, so it can style any TextView without a model instance. Only null counts as no state,
     * so an empty string still gets the red box and white text. Colors are read through the view's
     * own Context resources.
     */
    public static void setmatchStateBg(TextView textView, String displayState) {
        if (displayState == null) {
            textView.setBackgroundResource(android.R.color.transparent);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_gray_aaaaaa));
        } else {
            textView.setBackgroundResource(R.drawable.shape_rectangular_box_red_solid);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_white_ffffff));
        }
    }

    public String getGameName() {
        return GameName;
    }

    public void setGameName(String gameName) {
        GameName = gameName;
    }
    /**
     * Compares GameName with the literal "RQSPFu". The match is case-sensitive, and a null
     * GameName gives false.
     */
    public boolean isRQSPFu() {
        return "RQSPFu".equals(GameName);
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
