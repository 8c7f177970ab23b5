/*
 * Read-only pair of a type string and a MatchEntity; model is null until filled.
 */
package cn.pririrex.www.entities;

/**
 * The match card on the number-lottery page; its type is the match type (football, basketball,
 * ticai, fucai, ...).
 */
public class DigitCardItemModel {
    private String type;
    private MatchEntity model;

    public String getType() {
        return type;
    }

    public MatchEntity getModel() {
        return model;
    }
}
