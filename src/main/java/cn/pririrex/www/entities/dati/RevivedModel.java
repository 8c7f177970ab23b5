/*
 * Holds an int ok code, not a boolean, and a revive-card count.
 */
package cn.pririrex.www.entities.dati;

public class RevivedModel {
    private int ok;
    private int cardsCount;

    public int getOk() {
        return ok;
    }

    public int getCardsCount() {
        return cardsCount;
    }
}
