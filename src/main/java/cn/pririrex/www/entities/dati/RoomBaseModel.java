package cn.pririrex.www.entities.dati;

import java.io.Serializable;

/**
 * The quiz room: state 1 to 3 means a round is running; noRoom when none is scheduled.
 */
public class RoomBaseModel implements Serializable {
    private String _id;
    private int state;
    private String image;
    private boolean noRoom;
    private BonusEntity bonus;
    private DisplayTimeEntity displayTime;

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
