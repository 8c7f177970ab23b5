/*
 * Read-only: with no setters or constructor, both balances stay 0 unless reflection such as JSON
 * parsing sets them.
 */
package cn.pririrex.www.entities;

/**
 * The balances a pay response carries.
 */
public class AdditionModel {
    private int money;
    private int integration;

    public int getMoney() {
        return money;
    }

    public int getIntegration() {
        return integration;
    }
}
