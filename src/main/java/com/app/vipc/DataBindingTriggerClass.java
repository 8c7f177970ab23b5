/*
 * Declares an empty class with no fields or methods, so none of its own code runs.
 */
package com.app.vipc;

public class DataBindingTriggerClass {

}
