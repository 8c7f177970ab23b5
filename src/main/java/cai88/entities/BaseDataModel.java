/*
 * Generic reply wrapper that holds a payload of type T in model or data; status is -1 until it is
 * set.
 */
package cai88.entities;

public class BaseDataModel<T> {
    public int status = -1;
    public String msg;
    public T model;
    public T data;
    public AdditionModel addition;
}
