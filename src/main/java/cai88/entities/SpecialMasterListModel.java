/*
 * Groups a list of posts with a flag. IndexBySprotteryModel stores it but does not put it into its
 * row list.
 */
package cai88.entities;

import java.util.ArrayList;

public class SpecialMasterListModel{
    public boolean morespecial;
    public ArrayList<NewsBriefModel> speciallist;
}
