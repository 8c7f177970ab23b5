/*
 * Describes the quiz room as one Serializable snapshot: schedule data (bonus, display time and
 * image) plus whichever phase payload applies. The nested types and embedded models are all
 * Serializable, which Java serialization needs for every non-transient field.
 */
package cn.pririrex.www.entities.dati;

import java.io.Serializable;

/**
 * The quiz room: state 1 to 3 means a round is running; noRoom when none is scheduled. In the room,
 * countDown is the seconds left before the start, then the question being asked, the explanation
 * (wiki) after it, and the winners (chart) once the round ended; out when the asking user can only
 * watch (joined late or answered wrong), revived while a revive card kept them in.
 */
public class RoomBaseModel implements Serializable {
    private String _id;
    /**
     * Check isNoRoom before reading state; the int default of 0 lies outside the running range of
     * 1 to 3.
     */
    private int state;
    private String image;
    private boolean noRoom;
    private BonusEntity bonus;
    private DisplayTimeEntity displayTime;
    /**
     * Seconds, not milliseconds; for example, 90 means a minute and a half before the start.
     */
    private int countDown;
    /**
     * Reference fields left out of the data stay null, so check question, wiki and chart before
     * use.
     */
    private QuestionModel question;
    private WikiInfo wiki;
    private RankChartInfo chart;
    /**
     * out and revived are separate flags, and a revived user is kept in, so read both rather than
     * out alone.
     */
    private boolean out;
    private boolean revived;

    public String get_id() {
        return _id;
    }

    public int getState() {
        return state;
    }

    public String getImage() {
        return image;
    }

    public boolean isNoRoom() {
        return noRoom;
    }

    public BonusEntity getBonus() {
        return bonus;
    }

    public DisplayTimeEntity getDisplayTime() {
        return displayTime;
    }

    public int getCountDown() {
        return countDown;
    }

    public QuestionModel getQuestion() {
        return question;
    }

    public WikiInfo getWiki() {
        return wiki;
    }

    public RankChartInfo getChart() {
        return chart;
    }

    public boolean isOut() {
        return out;
    }

    public boolean isRevived() {
        return revived;
    }

    public static class BonusEntity implements Serializable {
        private String value;
        private String unit;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class DisplayTimeEntity implements Serializable {
        private String date;
        private String time;

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }
    }
}
