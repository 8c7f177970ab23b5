/*
 * Holds one post of a feed as a serializable data object, plus nested value types for its attached
 * images, draw results with their bonus data, match lists with odds, the poster's title and a
 * linked page. Most members are plain getters and setters; the logic sits in a few derived
 * getters. getItemType picks an adapter view type from the `_id` and the image count.
 * getDigitIssue and getWinImage search the six optional game objects in fixed orders, and the
 * Digit and Digit3 formatters build spaced number strings once and then keep them. getAvatar and
 * getPostTime pass stored values through Common helpers on every call.
 */
package cn.pririrex.www.entities;

import cn.pririrex.www.utils.Common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements MultiItemEntity so a multi-type list adapter can ask each post for a view type.
 * Several nested classes are inner (non-static), so each of their instances holds a reference to
 * an enclosing post, and creating one needs such a post.
 */
public class CircleBasePostItemInfo implements Serializable,MultiItemEntity {

    /**
     * Also serves as a marker: the literal "advert" makes getItemType return 5 whatever images are
     * attached.
     */
    protected String _id;
    protected String uid;
    protected String topic;
    protected String avatar;
    protected String nickname;
    protected String content;
    protected int type;
    /**
     * Read by getPostTime as a millisecond value for java.util.Date; zero gives the epoch instant.
     */
    protected long submitTime;
    protected int commentCount;
    protected int wonderful;
    protected int unWonderful;
    protected int myWonder;
    /**
     * UserTitle is an inner class, so a value here is tied to some CircleBasePostItemInfo
     * instance; the class itself has no setter for it.
     */
    protected UserTitle userTitle;

    /**
     * @return the _id
     */
    public String get_id() {
        return _id;
    }

    /**
     * @return the wonderful
     */
    public int getWonderful() {
        return wonderful;
    }

    /**
     * @return the unWonderful
     */
    public int getUnWonderful() {
        return unWonderful;
    }

    /**
     * @param wonderful the wonderful to set
     */
    public void setWonderful(int wonderful) {
        this.wonderful = wonderful;
    }

    /**
     * @param unWonderful the unWonderful to set
     */
    public void setUnWonderful(int unWonderful) {
        this.unWonderful = unWonderful;
    }

    /**
     * @return the myWonder
     */
    public int getMyWonder() {
        return myWonder;
    }

    /**
     * @return the commentCount
     */
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * @return the avatar
     */
    public String getAvatar() {
        // The raw value stored by setAvatar is not changed; it goes through Common.AnalyseImageURL
        // on each call, so callers always get the processed form.
        return Common.AnalyseImageURL(avatar);
    }

    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @return the uid
     */
    public String getUid() {
        return uid;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the submitTime
     */
    public long getSubmitTime() {
        return submitTime;
    }

    /**
     * @param myWonder the myWonder to set
     */
    public void setMyWonder(int myWonder) {
        this.myWonder = myWonder;
    }

    /**
     * @param commentCount the commentCount to set
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

   /**
    * Static, so it can be created without a post. Both lists start empty rather than null, but the
    * setters accept null, which is why Digit's formatters check for it.
    */
   public static class RedBlue implements Serializable{
        private List<Integer> red = new ArrayList<>();
        private List<Integer> blue = new ArrayList<>();

       public List<Integer> getRed() {
           return red;
       }

       public List<Integer> getBlue() {
           return blue;
       }

       public void setRed(List<Integer> red) {
           this.red = red;
       }

       public void setBlue(List<Integer> blue) {
           this.blue = blue;
       }
   }
    /**
     * Inner and without setters, so its lists only change through the list objects the getters
     * return.
     */
    public class RedBlueNumber implements Serializable{
        private List<Integer> red = new ArrayList<>();
        private List<Integer> blue = new ArrayList<>();

        public List<Integer> getRed() {
            return red;
        }

        public List<Integer> getBlue() {
            return blue;
        }
    }

    private String from;
    /**
     * Its size alone decides getItemType for non-advert posts; the getter returns this same list,
     * so changes to it change the view type.
     */
    protected List<Images> images;
    private Jc jczq;
    private Jc jclq;
    private boolean isTop;
    /**
     * Returned by getWinImage only when all six game objects are null.
     */
    private String winImage;
    private Digit3 pl3;
    private Digit3 fc3d;
    private Digit ssq;
    private Digit dlt;
    /**
     * Overwritten on each getPostTime call, so it only holds the last formatted value.
     */
    private String postTime;
    /**
     * Written only inside getDigitIssue, so it keeps its previous value when no branch there
     * matches.
     */
    private String digitIssue;
    protected boolean canWonder;
    private int chatType;
    private String roofTopic;
    /**
     * Kept as an int, not a boolean, even though its getter uses the is-prefix.
     */
    private int hasFocus;
    private PagesEntity page;
    private boolean hasRoofTopic;

    public PagesEntity getPage() {
        return page;
    }

    public void setPage(PagesEntity page) {
        this.page = page;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
    public int isHasFocus() {
        // Returns the stored number unchanged; callers must compare it as a number.
        return hasFocus;
    }

    public void setHasFocus(int hasFocus) {
        this.hasFocus = hasFocus;
    }

    public String getRoofTopic() {
        return roofTopic;
    }

    public void setRoofTopic(String roofTopic) {
        this.roofTopic = roofTopic;
    }

    public boolean isHasRoofTopic() {
        return hasRoofTopic;
    }

    public void setHasRoofTopic(boolean hasRoofTopic) {
        this.hasRoofTopic = hasRoofTopic;
    }

    /**
     * Static holder for one attached image's metadata; getItemType only counts these objects and
     * never reads their fields.
     */
    public static class Images implements Serializable{
        private String format;
        private int width;
        private int height;
        private String colorModel;
        private String orientation;
        private String key;

        public void setFormat(String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public void setColorModel(String colorModel) {
            this.colorModel = colorModel;
        }

        public String getColorModel() {
            return colorModel;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
    /**
     * Static holder for one draw with red and blue numbers. result, jh and sh share the RedBlue
     * shape, while bonus uses BonusRedBlue, an inner class of the enclosing post.
     */
    public static class Digit implements Serializable{
        private String issue;
        private String type;
        private String status;
        private int prize;
        private int win;
        private String winImage;
        private BonusRedBlue bonus;
        private RedBlue result;
        /**
         * Cache for getRedResult; null means not yet built.
         */
        private String redResult;
        private String blueResult;
        private RedBlue jh;
        private RedBlue sh;

        /**
         * Builds the text once and reuses it afterwards. Example: red [3, 15] gives "   03   15".
         */
        public String getRedResult() {
            // Once this is non-null the list is no longer read, so a later setResult leaves the
            // text unchanged.
            if (redResult == null) {
                // Set before the null checks, so a missing result or red list is cached as the
                // empty string.
                redResult = "";
                if (getResult() != null && getResult().getRed() != null){
                    String str;
                    for (int i : getResult().getRed()) {
                        // Adds a leading zero to one-digit numbers so each is two characters: 7
                        // becomes "07", 12 stays "12". Negative values are below 10 too and also
                        // get the prefix.
                        if (i < 10) {
                            str = "0" + i;
                        } else {
                            str = "" + i;
                        }
                        // Each number is preceded by three spaces, so the text starts with spaces
                        // whenever the list is not empty.
                        redResult += "   " + str;
                    }
                }
            }
            return redResult;
        }

        /**
         * Same lazy build as getRedResult, over the blue list and with its own cache; blue [9]
         * gives "   09".
         */
        public String getBlueResult() {
            if (blueResult == null) {
                blueResult = "";
                if (getResult() != null && getResult().getBlue() != null){
                    String str;
                    for (int i : getResult().getBlue()) {
                        if (i < 10) {
                            str = "0" + i;
                        } else {
                            str = "" + i;
                        }
                        blueResult += "   " + str;
                    }
                }
            }
            return blueResult;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getIssue() {
            return issue;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public int getPrize() {
            return prize;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getWin() {
            return win;
        }

        public void setWinImage(String winImage) {
            this.winImage = winImage;
        }

        public String getWinImage() {
            return winImage;
        }

        public BonusRedBlue getBonus() {
            return bonus;
        }

        public RedBlue getJh() {
            return jh;
        }

        public void setJh(RedBlue jh) {
            this.jh = jh;
        }

        public RedBlue getSh() {
            return sh;
        }

        public void setSh(RedBlue sh) {
            this.sh = sh;
        }

        public void setBonus(BonusRedBlue bonus) {
            this.bonus = bonus;
        }

        public RedBlue getResult() {
            return result;
        }

        /**
         * Replaces the result only; texts already cached by the two formatters stay as they were.
         */
        public void setResult(RedBlue result) {
            this.result = result;
        }

    }
    /**
     * Static holder for a three-number draw. The result is a flat list, and the z6, z3 and zx
     * objects carry the picked and bonus data; getDigitIssue uses which of these is present to
     * choose its suffix.
     */
    public static class Digit3 implements Serializable{
        private String issue;
        private String type;
        private String status;
        private String winImage;
        private int win;
        /**
         * Starts as an empty list, but setResult may store null, which getRedResult checks for.
         */
        private List<Integer> result = new ArrayList<>();
        private String redResult;
        private ZH z6;
        private ZH z3;
        private Zx zx;

        /**
         * Like Digit's formatter but with no zero padding: result [1, 0, 9] gives "   1   0   9".
         * It is built once and cached even when empty.
         */
        public String getRedResult() {
            if (redResult == null) {
                redResult = "";
                if (getResult() != null){
                    for (int i : getResult()) {
                            redResult += "   " + i;
                    }
                }
            }
            return redResult;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getIssue() {
            return issue;
        }

        public void setZ6(ZH z6) {
            this.z6 = z6;
        }

        public ZH getZ6() {
            return z6;
        }
        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getWin() {
            return win;
        }

        public void setResult(List<Integer> result) {
            this.result = result;
        }

        public List<Integer> getResult() {
            return result;
        }

        /**
         * There is no setter for winImage here, so it is filled only from outside this class's
         * methods.
         */
        public String getWinImage() {
            return winImage;
        }

        public Zx getZx() {
            return zx;
        }

        public ZH getZ3() {
            return z3;
        }

        public void setZ3(ZH z3) {
            this.z3 = z3;
        }

        public void setZx(Zx zx) {
            this.zx = zx;
        }

        /**
         * Inside Digit3 the name Bonus resolves to Digit3.Bonus, the one with jh and sh lists, not
         * the outer Bonus with odds.
         */
        public static class ZH implements Serializable{
            private List<Integer> jh = new ArrayList<>();
            private List<Integer> sh = new ArrayList<>();
            /**
             * Digit3.Bonus is inner to Digit3, so a value here is tied to some Digit3 instance.
             */
            private Bonus bonus;

            public void setJh(List<Integer> jh) {
                this.jh = jh;
            }

            public List<Integer> getJh() {
                return jh;
            }

            public void setSh(List<Integer> sh) {
                this.sh = sh;
            }

            public List<Integer> getSh() {
                return sh;
            }

            public void setBonus(Bonus bonus) {
                this.bonus = bonus;
            }

            public Bonus getBonus() {
                return bonus;
            }
        }

        /**
         * Three separate number lists; the getters return the stored lists themselves, so callers
         * can change them in place.
         */
        public static class JhZx implements Serializable{
            private List<Integer> bai = new ArrayList<>();
            private List<Integer> shi = new ArrayList<>();
            private List<Integer> ge = new ArrayList<>();

            public void setBai(List<Integer> bai) {
                this.bai = bai;
            }

            public List<Integer> getBai() {
                return bai;
            }

            public void setShi(List<Integer> shi) {
                this.shi = shi;
            }

            public List<Integer> getShi() {
                return shi;
            }

            public void setGe(List<Integer> ge) {
                this.ge = ge;
            }

            public List<Integer> getGe() {
                return ge;
            }
        }
        /**
         * Inner to Digit3, so creating one needs a Digit3 instance.
         */
        public class BonusZx implements Serializable{
            private JhZx jh;
            private List<Integer> sh = new ArrayList<>();

            public void setJh(JhZx jh) {
                this.jh = jh;
            }

            public JhZx getJh() {
                return jh;
            }

            public void setSh(List<Integer> sh) {
                this.sh = sh;
            }

            public List<Integer> getSh() {
                return sh;
            }
        }

        /**
         * Static, but its bonus field holds the inner BonusZx, so that part can only be built
         * together with a Digit3. There is no bonus setter here.
         */
        public static class Zx implements Serializable{
            private JhZx jh;
            private BonusZx bonus;
            private List<Integer> sh = new ArrayList<>();

            public void setSh(List<Integer> sh) {
                this.sh = sh;
            }

            public List<Integer> getSh() {
                return sh;
            }

            public JhZx getJh() {
                return jh;
            }

            public BonusZx getBonus() {
                return bonus;
            }

            public void setJh(JhZx jh) {
                this.jh = jh;
            }
        }

        /**
         * Shadows the outer Bonus for code inside Digit3; it is the type of ZH.bonus.
         */
        public class Bonus implements Serializable{
            private List<Integer> sh = new ArrayList<>();
            private List<Integer> jh = new ArrayList<>();

            public void setJh(List<Integer> jh) {
                this.jh = jh;
            }

            public List<Integer> getJh() {
                return jh;
            }

            public void setSh(List<Integer> sh) {
                this.sh = sh;
            }

            public List<Integer> getSh() {
                return sh;
            }
        }
    }
    /**
     * Inner class with getters only. Digit.bonus holds it, so a Digit (static) can still point to
     * an object tied to some post.
     */
    public class BonusRedBlue implements Serializable{
        private RedBlueNumber jh;
        private RedBlueNumber sh;

        public RedBlueNumber getJh() {
            return jh;
        }

        public RedBlueNumber getSh() {
            return sh;
        }


    }
    /**
     * Outer-level bonus data: one string per bet kind, plus double odds and a flag. Games.bonus
     * uses this type, while ZH.bonus uses Digit3.Bonus.
     */
    public class Bonus implements Serializable{
        private String sf;
        private String rfsf;
        private String dxf;
        private String spf;
        private String rqspf;

        private double totalOdd;
        private double sfOdd;
        private double dxfOdd;
        /**
         * Read through getIsBonus and written by setIsBonus, whose parameter is named bonus.
         */
        private boolean isBonus;

        public String getSpf() {
            return spf;
        }

        public String getRqspf() {
            return rqspf;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public String getSf() {
            return sf;
        }

        public void setRfsf(String rfsf) {
            this.rfsf = rfsf;
        }

        public String getRfsf() {
            return rfsf;
        }

        public void setDxf(String dxf) {
            this.dxf = dxf;
        }

        public String getDxf() {
            return dxf;
        }

        public void setTotalOdd(double totalOdd) {
            this.totalOdd = totalOdd;
        }

        public double getTotalOdd() {
            return totalOdd;
        }

        public void setSfOdd(double sfOdd) {
            this.sfOdd = sfOdd;
        }

        public double getSfOdd() {
            return sfOdd;
        }

        public void setDxfOdd(double dxfOdd) {
            this.dxfOdd = dxfOdd;
        }

        public double getDxfOdd() {
            return dxfOdd;
        }


        public void setIsBonus(boolean bonus) {
            isBonus = bonus;
        }

        public boolean getIsBonus() {
            return isBonus;
        }
    }
    /**
     * Static match record. Teams, scores, odds lists and a Bonus; display strings sit beside
     * matchTime as separate fields, and nothing here derives one from the other.
     */
    public static class Games implements Serializable{
        private String issue,homeTeam,guestTeam,league,displayMatchTime,displayIssue;
        private int homeGoal,guestGoal;
        private int homeScore,guestScore;
        private long matchTime;
        private double concede,dxfBase;
        private List<String> sf,rfsf,dxf,spf,rqspf;
        private List<Double> sfOdds,rfsfOdds,dxfOdds,spfOdds,rqspfOdds;
        /**
         * Resolves to the outer inner class Bonus, so although Games is static, its bonus is tied
         * to some post instance.
         */
        private Bonus bonus;

        public void setBonus(Bonus bonus) {
            this.bonus = bonus;
        }

        public Bonus getBonus() {
            return bonus;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getIssue() {
            return issue;
        }

        public void setDisplayIssue(String displayIssue) {
            this.displayIssue = displayIssue;
        }

        public String getDisplayIssue() {
            return displayIssue;
        }

        public void setSf(List<String> sf) {
            this.sf = sf;
        }

        public List<String> getSf() {
            return sf;
        }

        public void setRfsf(List<String> rfsf) {
            this.rfsf = rfsf;
        }

        public List<String> getRfsf() {
            return rfsf;
        }

        public void setDxf(List<String> dxf) {
            this.dxf = dxf;
        }

        public List<String> getDxf() {
            return dxf;
        }

        public void setHomeTeam(String homeTeam) {
            this.homeTeam = homeTeam;
        }

        public String getHomeTeam() {
            return homeTeam;
        }

        public void setGuestTeam(String guestTeam) {
            this.guestTeam = guestTeam;
        }

        public String getGuestTeam() {
            return guestTeam;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public String getLeague() {
            return league;
        }

        public long getMatchTime() {
            return matchTime;
        }

        public void setDisplayMatchTime(String displayMatchTime) {
            this.displayMatchTime = displayMatchTime;
        }

        public String getDisplayMatchTime() {
            return displayMatchTime;
        }

        public void setConcede(double concede) {
            this.concede = concede;
        }

        public double getConcede() {
            return concede;
        }

        public void setDxfBase(double dxfBase) {
            this.dxfBase = dxfBase;
        }

        public double getDxfBase() {
            return dxfBase;
        }

        public void setSfOdds(List<Double> sfOdds) {
            this.sfOdds = sfOdds;
        }

        public List<Double> getSfOdds() {
            return sfOdds;
        }

        public void setRfsfOdds(List<Double> rfsfOdds) {
            this.rfsfOdds = rfsfOdds;
        }

        public List<Double> getRfsfOdds() {
            return rfsfOdds;
        }

        public void setDxfOdds(List<Double> dxfOdds) {
            this.dxfOdds = dxfOdds;
        }

        public List<Double> getDxfOdds() {
            return dxfOdds;
        }

        public List<String> getSpf() {
            return spf;
        }

        public List<String> getRqspf() {
            return rqspf;
        }

        public List<Double> getSpfOdds() {
            return spfOdds;
        }

        public List<Double> getRqspfOdds() {
            return rqspfOdds;
        }

        public void setSpf(List<String> spf) {
            this.spf = spf;
        }

        public void setRqspf(List<String> rqspf) {
            this.rqspf = rqspf;
        }

        public void setMatchTime(long matchTime) {
            this.matchTime = matchTime;
        }

        public void setSpfOdds(List<Double> spfOdds) {
            this.spfOdds = spfOdds;
        }

        public void setRqspfOdds(List<Double> rqspfOdds) {
            this.rqspfOdds = rqspfOdds;
        }

        public int getHomeGoal() {
            return homeGoal;
        }

        public int getGuestGoal() {
            return guestGoal;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getGuestScore() {
            return guestScore;
        }
    }

    /**
     * Inner class holding a list of Games with summary odds; getWinImage reads its winImage.
     */
    public class Jc implements Serializable{
        private String playcode;
        private List<Games> games;
        private String type;
        private String status;
        /**
         * A boxed Double, unlike the primitive odds next to it, so it can be null and unboxing it
         * would throw.
         */
        private Double bonus;
        private double topOdds,bottomOdds;
        private String winImage;

        public void setPlaycode(String playcode) {
            this.playcode = playcode;
        }

        public String getPlaycode() {
            return playcode;
        }
        public void setGames(List<Games> games) {
            this.games = games;
        }

        public List<Games> getGames() {
            return games;
        }

        public void setTopOdds(double topOdds) {
            this.topOdds = topOdds;
        }

        public double getTopOdds() {
            return topOdds;
        }

        public void setBottomOdds(double bottomOdds) {
            this.bottomOdds = bottomOdds;
        }

        public double getBottomOdds() {
            return bottomOdds;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public Double getBonus() {
            return bonus;
        }

        public String getWinImage() {
            return winImage;
        }
    }

    public class Title implements Serializable{
        private String desc;
        private int ranking;

        public String getDesc() {
            return desc;
        }

        public int getRanking() {
            return ranking;
        }
    }
    /**
     * Inner class with getters only; holds the poster's Title and role flags.
     */
    public class UserTitle implements Serializable{
        private Title title;
        private boolean isExpert;
        private String combo,bluemaster;
        private boolean isAdmin;

        public String getCombo() {
            return combo;
        }

        public String getBluemaster() {
            return bluemaster;
        }

        public boolean isExpert() {
            return isExpert;
        }

        public Title getTitle() {
            return title;
        }

        public boolean isAdmin() {
            return isAdmin;
        }
    }

    public void setJclq(Jc jclq) {
        this.jclq = jclq;
    }

    public Jc getJclq() {
        return jclq;
    }

    public Jc getJczq() {
        return jczq;
    }

    public UserTitle getUserTitle() {
        return userTitle;
    }

    public List<Images> getImages() {
        return images;
    }


    public Digit3 getPl3() {
        return pl3;
    }

    public Digit3 getFc3d() {
        return fc3d;
    }

    public Digit getSsq() {
        return ssq;
    }

    public Digit getDlt() {
        return dlt;
    }

    /**
     * Re-evaluated on each call in a fixed order: ssq, then dlt, then pl3, then fc3d; the first
     * non-null object wins. The result is a fixed label, a space, the issue and a suffix; a null
     * issue becomes the text "null".
     */
    public String getDigitIssue() {
        if (getSsq() != null) {
            digitIssue = "双色球" + " " + getSsq().getIssue() + "期";
        } else if (getDlt() != null) {
            digitIssue = "大乐透" + " " + getDlt().getIssue() + "期";
        } else if (getPl3() != null) {
            // For a three-number draw the suffix follows the first present of z3, z6, zx. If none
            // is present, no branch runs and the old field value is returned.
            if (getPl3().getZ3() != null) {
                digitIssue = "排列三" + " " + getPl3().getIssue() + "期 (组三)";
            } else if (getPl3().getZ6() != null) {
                digitIssue = "排列三" + " " + getPl3().getIssue() + "期 (组六)";
            } else if (getPl3().getZx() != null) {
                digitIssue = "排列三" + " " + getPl3().getIssue() + "期 (直选)";
            }
        } else if (getFc3d() != null) {
                // Same choice of suffix as the branch above, with a different label.
                if (getFc3d().getZ3() != null) {
                    digitIssue = "福彩3D" + " " + getFc3d().getIssue() + "期 (组三)";
                } else if (getFc3d().getZ6() != null) {
                    digitIssue = "福彩3D" + " " + getFc3d().getIssue() + "期 (组六)";
                } else if (getFc3d().getZx() != null) {
                    digitIssue = "福彩3D" + " " + getFc3d().getIssue() + "期 (直选)";
                }
        }
        // Can be null when no game object is set and the field was never assigned, or the value
        // left by an earlier call.
        return digitIssue;
    }

    public void setFc3d(Digit3 fc3d) {
        this.fc3d = fc3d;
    }

    public void setPl3(Digit3 pl3) {
        this.pl3 = pl3;
    }

    public void setSsq(Digit ssq) {
        this.ssq = ssq;
    }

    public void setDlt(Digit dlt) {
        this.dlt = dlt;
    }

    /**
     * Uses an order that differs from getDigitIssue: jclq, jczq, pl3, fc3d, ssq, dlt. The first
     * non-null object's image is returned, even if that image is null; later objects are not
     * tried.
     */
    public String getWinImage() {
        if (jclq != null) {
            return jclq.getWinImage();
        } else if (jczq != null) {
            return jczq.getWinImage();
        } else if (pl3 != null) {
            return pl3.getWinImage();
        } else if (fc3d != null) {
            return fc3d.getWinImage();
        } else if (ssq != null) {
            return ssq.getWinImage();
        } else if (dlt != null) {
            return dlt.getWinImage();
        }
        // Reached only when all six objects are null.
        return winImage;
    }


    public String getPostTime() {
        // Recomputed from submitTime on each call, so later changes to submitTime show up; the
        // field is just overwritten.
        postTime = Common.getTimeFormatText(new Date(submitTime));
        return postTime;
    }

    public boolean isTop() {
        return isTop;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * Both this and isCanWonder return the same field, so the value is readable under either
     * accessor-name convention.
     */
    public boolean getCanWonder() {
        return canWonder;
    }

    public boolean isCanWonder() {
        return canWonder;
    }

    public void setCanWonder(boolean canWonder) {
        this.canWonder = canWonder;
    }

    /**
     * Maps a post to an adapter view type: 5 for the advert marker, 1 for no images, 2 for one, 3
     * for two, 4 for three or more.
     */
    @Override
    public int getItemType() {
        // Checked first and on the literal, so a null _id does not throw and an advert with images
        // still gets 5.
        if (("advert").equals(_id)) {
            return 5;
        }
        // A null list and an empty list both count as a post without images.
        if (getImages() == null || getImages().size() == 0) {
            return 1;
        }
        if (getImages() != null) {
            int picCount = getImages().size();
            // Example: three images give picCount 3, which misses the 1 and 2 tests and returns 4.
            if (picCount == 1)
                return 2;
            else if (picCount == 2)
                return 3;
            else if (getImages().size() > 2) {
                return 4;
            }
        }
        // Returned only when none of the checks above matches.
        return 1000;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Changing the id to or from "advert" changes what getItemType returns.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAvatar(String avatar) {
        // Stores the raw value; getAvatar processes it on read.
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Inner class describing a linked page with a title, a link and an AppEntity, held by the
     * post's page field.
     */
    public class PagesEntity implements Serializable{

        private String title;
        private String link;
        private AppEntity app;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public AppEntity getApp() {
            return app;
        }

        public void setApp(AppEntity app) {
            this.app = app;
        }

    }
}
