package cn.pririrex.www.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类名：SoccerBetPlanItemInfo<br/>
 * 包名：cn.pririrex.www.entities<br/>
 * 类描述：足彩计划详情内容<br/>
 **/

public class SoccerBetPlanItemInfo implements Parcelable {

    /**
     * Rebuilds an item from a parcel; which arrays are read depends on the type written with the
     * item.
     */
    public static final Parcelable.Creator<SoccerBetPlanItemInfo> CREATOR = new Parcelable.Creator<SoccerBetPlanItemInfo>() {

        @Override
        public SoccerBetPlanItemInfo createFromParcel(Parcel source) {
            return new SoccerBetPlanItemInfo(source);
        }

        @Override
        public SoccerBetPlanItemInfo[] newArray(int size) {
            return new SoccerBetPlanItemInfo[size];
        }

    };
    // Shared by all instances: the type last passed to a constructor
    private static int type = 1;
    // Type of this item: decides which arrays are parcelled
    private int itemType;
    private String displayIssue;
    private String issue;
    /**
     * Three entries in home, draw, guest order; type 1 allocates this and rqspf.
     */
    private String[] spf;//胜平负   主——平——客
    private String[] rqspf;//让球胜平负   主——平——客
    /**
     * Two entries in home, guest order; type 2 allocates this, rfsf and dxf.
     */
    private String[] sf;//胜负        主-客
    private String[] rfsf;//让分胜负   主——客
    private String[] dxf;//大小        大-小

    /**
     * Never allocated or parcelled here; it is only set through this field.
     */
    private String[] bf;//比分   001020304050-0102030405-0-00010203040-010203040-00-主胜其他——平——主负其他
    private String[] bqc;//半全场  33-31-30-13-11-10-03-01-00（主场名+客场名） 主主-主平-主负-平主-平平-平负-负主-负平-负负
    private String[] zjq;//总进球  012345678

    private String homeTeam;
    private String guestTeam;
    private String league;
    private String displayMatchTime;
    /**
     * Not written to the parcel, so it returns to 0 after a round trip, as the team, league, time
     * and dan fields return to null or false.
     */
    private int concede;
    private boolean dan;

    public String getDisplayIssue() {
        return displayIssue;
    }

    public void setDisplayIssue(String displayIssue) {
        this.displayIssue = displayIssue;
    }

    /**
     * Sets this item's type and the shared type before allocating arrays; this item's type decides
     * how it is written and read. Type 1 fills spf and rqspf with three empty strings
     * each. Type 2 fills sf, rfsf and dxf with two each. Any other value leaves all arrays null.
     */
    public SoccerBetPlanItemInfo(int type) {
        // Starts issue as empty rather than null, so equals can compare it by value.
        issue = new String();
        SoccerBetPlanItemInfo.type = type;
        this.itemType = type;
        switch (type) {
            case 1:
                spf = new String[]{"", "", ""};
                rqspf = new String[]{"", "", ""};
                break;
            case 2:
                sf = new String[]{"", ""};
                rfsf = new String[]{"", ""};
                dxf = new String[]{"", ""};
                break;
        }
    }

    /**
     * Reads fields in the same order writeToParcel wrote them: issue first, then the type, then
     * the arrays for that type.
     */
    public SoccerBetPlanItemInfo(Parcel in) {
        this.issue = in.readString();
        this.itemType = in.readInt();
        switch (itemType) {
            case 1:
                // The fields are still null on a fresh instance, so a new three-slot array is
                // always made. readStringArray fills a given array and requires the written length
                // to match, here 3.
                this.spf = spf == null ? new String[]{"", "", ""} : spf;
                in.readStringArray(this.spf);
                this.rqspf = rqspf == null ? new String[]{"", "", ""} : rqspf;
                in.readStringArray(this.rqspf);
                break;
            case 2:
                // Type 2 arrays have two slots, matching the two-entry arrays written for sf, rfsf
                // and dxf.
                this.sf = sf == null ? new String[]{"", ""} : sf;
                in.readStringArray(this.sf);
                this.rfsf = rfsf == null ? new String[]{"", ""} : rfsf;
                in.readStringArray(this.rfsf);
                this.dxf = dxf == null ? new String[]{"", ""} : dxf;
                in.readStringArray(this.dxf);
                break;
        }
    }

    public String[] getDxf() {
        return dxf;
    }

    public void setDxf(String[] dxf) {
        this.dxf = dxf;
    }

    public String[] getSf() {
        return sf;
    }

    public void setSf(String[] sf) {
        this.sf = sf;
    }

    public String[] getRfsf() {
        return rfsf;
    }

    public void setRfsf(String[] rfsf) {
        this.rfsf = rfsf;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String[] getSpf() {
        return spf;
    }

    public void setSpf(String[] spf) {
        this.spf = spf;
    }

    public String[] getRqspf() {
        return rqspf;
    }

    public void setRqspf(String[] rqspf) {
        this.rqspf = rqspf;
    }

    /**
     * Two items count as equal when their issue strings match or are both null. Otherwise it falls
     * back to identity.
     */
    @Override
    public boolean equals(Object o) {
        SoccerBetPlanItemInfo p = (SoccerBetPlanItemInfo) o;
        if (issue == p.getIssue() || (issue != null && issue.equals(p.getIssue())))
            return true;
        else
            return super.equals(o);
    }

    @Override
    public int hashCode() {
        return issue == null ? 0 : issue.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes issue, then this item's type, then only the arrays selected by that type. The reader
     * reads the type back, so it walks the same branch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(issue);
        dest.writeInt(itemType);
        switch (itemType) {
            case 1:
                dest.writeStringArray(spf);
                dest.writeStringArray(rqspf);
                break;
            case 2:
                dest.writeStringArray(sf);
                dest.writeStringArray(rfsf);
                dest.writeStringArray(dxf);
                break;
        }

    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getDisplayMatchTime() {
        return displayMatchTime;
    }

    public void setDisplayMatchTime(String displayMatchTime) {
        this.displayMatchTime = displayMatchTime;
    }

    public int getConcede() {
        return concede;
    }

    public void setConcede(int concede) {
        this.concede = concede;
    }
}
