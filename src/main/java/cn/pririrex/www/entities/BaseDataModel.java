/*
 * Generic envelope whose model field carries the payload of type T and whose addition field
 * carries extra data. All fields are read-only here.
 */
package cn.pririrex.www.entities;

/**
 * Response wrapper of the pay and auth servers: statusCode 0 (ok 1) on success, status or message
 * as text otherwise.
 */
public class BaseDataModel<T> {
    private int statusCode;
    private int ok;
    private String status;
    private String message;
    /**
     * Null until filled, so check statusCode or ok, and check for null, before using it.
     */
    private T model;
    private AdditionModel addition;

    public int getStatusCode() {
        return statusCode;
    }

    public int getOk() {
        return ok;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getModel() {
        return model;
    }

    public AdditionModel getAddition() {
        return addition;
    }
}
