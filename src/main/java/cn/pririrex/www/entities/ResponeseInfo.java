/*
 * Filled by Gson from the auth answer; user and assignmentProxy stay null and the two ints stay 0
 * when the answer leaves them out.
 */
package cn.pririrex.www.entities;

/**
 * Answer of the auth server to password, bind and rename calls.
 */
public class ResponeseInfo {
    private int ok;
    private int statusCode;
    private AuthInfo user;
    private AssignmentModel assignmentProxy;

    public int getOk() {
        return ok;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public AuthInfo getUser() {
        return user;
    }

    public AssignmentModel getAssignmentProxy() {
        return assignmentProxy;
    }
}
