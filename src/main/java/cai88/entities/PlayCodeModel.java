/*
 * Public mutable fields and no methods; all reading and writing happens in other code.
 */
package cai88.entities;

/**
 * A selectable play code of a lottery; isSelected and isBonusPlus are local view state.
 */
public class PlayCodeModel {
    public String playCode;
    public String playName;
    public String bonusStr;
    public boolean isSelected;
    public boolean isBonusPlus;
}
