/*
 * Read-only wrapper around one LotteryItemInfo held in game.
 */
package cn.pririrex.www.entities;

public class DigitLotteryExtractItemInfo {
    private LotteryItemInfo game;

    public LotteryItemInfo getGame() {
        return game;
    }
}
