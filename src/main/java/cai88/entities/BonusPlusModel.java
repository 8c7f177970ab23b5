/*
 * A bare data holder: one public field and no methods.
 */
package cai88.entities;

/**
 * A play code that carries a bonus bump ("加奖").
 */
public class BonusPlusModel {
    public String play;
}
