/*
 * Shared string keys param, param1, param2 and param3, declared as compile-time constants for use
 * as argument names.
 */
package cn.pririrex.www.contants;

public class Contants {

    public static final String ARG_PARAM = "param";
    public static final String ARG_PARAM_1 = "param1";
    public static final String ARG_PARAM_2 = "param2";
    public static final String ARG_PARAM_3 = "param3";

}
