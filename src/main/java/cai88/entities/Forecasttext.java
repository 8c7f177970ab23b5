/*
 * Holds three strings, Item1 to Item3, each null until it is assigned.
 */
package cai88.entities;

public class Forecasttext {
    public String Item3;
    public String Item1;
    public String Item2;
}
