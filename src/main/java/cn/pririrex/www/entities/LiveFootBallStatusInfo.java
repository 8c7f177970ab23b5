/*
 * Holds two lists of football statistics: time-keyed rows whose home and guest are integer lists,
 * and per-type rows with one home and one guest integer each. Every field has a getter only, so
 * either list stays null if it was never filled.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Football live statistics: per-minute events of each side (list) and totals per event type.
 */
public class LiveFootBallStatusInfo {
    private List<ListBean> list;
    private List<ListTotalBean> total;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListTotalBean> getTotal() {
        return total;
    }

    public static class ListBean {
        /**
         * time keys the row; the home and guest lists are independent, and nothing here makes them
         * the same length.
         */
        private int time;
        private List<Integer> home;
        private List<Integer> guest;

        public int getTime() {
            return time;
        }

        public List<Integer> getHome() {
            return home;
        }

        public List<Integer> getGuest() {
            return guest;
        }
    }

    public static class ListTotalBean {
        private int type;
        private int home;
        private int guest;

        public int getType() {
            return type;
        }

        public int getHome() {
            return home;
        }

        public int getGuest() {
            return guest;
        }
    }
}
