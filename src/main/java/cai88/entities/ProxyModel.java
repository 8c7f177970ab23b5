/*
 * DetailsListItemModel declares no fields, so each parsed details item carries no values.
 */
package cai88.entities;

/**
 * Trend proxy data; only the type of its details list is named by callers.
 */
public class ProxyModel {

    public static class DetailsListItemModel {
    }
}
