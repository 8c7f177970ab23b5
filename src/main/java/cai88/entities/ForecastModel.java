/*
 * Plain holder for one forecast entry. leaguename, hometeam, guestteam and playcode start as empty
 * strings, and the other strings start as null. gameName and gamename are two separate fields,
 * since Java names are case-sensitive.
 */
package cai88.entities;

public class ForecastModel {
    public int numbercount;
    public int numberwincount;
    public String leaguename="";
    public String hometeam="";
    public String guestteam="";
    public String issue;
    public double bonusmoney;
    public String playcode="";
    public String number;
    public String shortissue;

    public String result;
    public String winningnumber;
    public String gameName;
    public int scheduleid;
    public boolean iswin;
    public float concede;
    public String concedetext;

    public String award;
    public String gamename;
}
