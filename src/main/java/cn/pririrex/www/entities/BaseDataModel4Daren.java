/*
 * Envelope with only a typed model payload and no status fields.
 */
package cn.pririrex.www.entities;

/**
 * Response wrapper of the daren server.
 */
public class BaseDataModel4Daren<T> {
    private T model;

    public T getModel() {
        return model;
    }
}
