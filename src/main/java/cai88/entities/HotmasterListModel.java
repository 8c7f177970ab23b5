/*
 * Wraps a list of HotmasterModel entries with a flag. IndexBySprotteryModel reads the list for its
 * ranking rows, capped at seven.
 */
package cai88.entities;

import java.util.ArrayList;

public class HotmasterListModel{
    public ArrayList<HotmasterModel> hotmaster;
    public boolean ishavespecial;
}
