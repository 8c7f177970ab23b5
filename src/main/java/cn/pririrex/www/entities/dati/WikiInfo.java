/*
 * Holds q, e, the display seconds and a final-question flag for the explanation shown after a
 * question. It is Serializable because RoomBaseModel embeds it.
 */
package cn.pririrex.www.entities.dati;

import java.io.Serializable;

/**
 * The explanation shown after a question: ms is the seconds it stays, last marks the final
 * question.
 */
public class WikiInfo implements Serializable {
    private String q;
    private String e;
    /**
     * Seconds; for example, 5 keeps the explanation up for five seconds.
     */
    private int ms;
    private boolean last;

    public String getQ() {
        return q;
    }

    public String getE() {
        return e;
    }

    public int getMs() {
        return ms;
    }

    public boolean isLast() {
        return last;
    }
}
