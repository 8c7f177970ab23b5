/*
 * Gson fills one per item of the "list" array of a load.
 */
package cai88.entities;

/**
 * One issue of a trend chart: the draw code and the comma-separated omission counts.
 */
public class OmissionModel {
    public String issue;
    public String code;
    public String c;
}
