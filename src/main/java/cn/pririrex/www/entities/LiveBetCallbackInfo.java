/*
 * Bet answer pairing a status text with an AssignmentModel that is null until filled.
 */
package cn.pririrex.www.entities;

public class LiveBetCallbackInfo {
    private String status;
    private AssignmentModel assignmentProxy;

    public String getStatus() {
        return status;
    }

    public AssignmentModel getAssignmentProxy() {
        return assignmentProxy;
    }
}
