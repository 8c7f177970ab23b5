/*
 * A quiz question with its options and how many users picked each. It is Serializable because
 * RoomBaseModel, which is Serializable, holds it as a field.
 */
package cn.pririrex.www.entities.dati;

import java.io.Serializable;
import java.util.List;

/**
 * A quiz question: its index (from 0), the question count (c), the seconds to answer (ms) and the
 * options.
 */
public class QuestionModel implements Serializable {
    /**
     * Zero-based, so the number shown to users is index + 1 of c; for example, index 2 with c 12
     * is question 3 of 12.
     */
    private int index;
    private int c;
    private int ms;
    private String q;
    private List<OPS> ops;

    public int getIndex() {
        return index;
    }

    public int getC() {
        return c;
    }

    public int getMs() {
        return ms;
    }

    public String getQ() {
        return q;
    }

    public List<OPS> getOps() {
        return ops;
    }

    /**
     * An option and how many users chose it.
     */
    public static class OPS implements Serializable {
        private String o;
        private int uc;

        public String getO() {
            return o;
        }

        public int getUc() {
            return uc;
        }
    }
}
