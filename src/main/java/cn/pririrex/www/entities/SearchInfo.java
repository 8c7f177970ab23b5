/*
 * Gson fills keywords in server order, and the list is null when the key is missing.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * The hot search keywords.
 */
public class SearchInfo {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }
}
