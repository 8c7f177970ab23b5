/*
 * Declares an empty class with no fields or methods.
 */
package cn.pririrex.www.utils;

public class FeedbackUtil {
}
