/*
 * Response envelope with public fields: untyped data and extras, status text, success flag, code,
 * timestamp and per-field error lists.
 */
package cn.pririrex.www.entities;

import java.util.List;

public class ResultMarketing {

    public Object data;
    public ErrorsBean errors;
    public Object extras;
    public String status;
    public Boolean succeeded;
    public Integer statusCode;
    public Long timestamp;

    public static class ErrorsBean {
        public List<String> imei;
        public List<String> client_ip;
    }

}
