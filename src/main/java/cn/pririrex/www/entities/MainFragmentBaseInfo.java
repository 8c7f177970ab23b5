/*
 * The base getRecommendInfos returns null; subclasses override it, and callers must handle null.
 */
package cn.pririrex.www.entities;

import java.util.List;

/**
 * Base of the page models shown by the main-fragment list adapters: the articles to list.
 */
public class MainFragmentBaseInfo {

    public List<?> getRecommendInfos() {
        return null;
    }
}
