/*
 * A Gson-filled wrapper whose one field, assignmentProxy, is null when the answer omits it.
 */
package cn.pririrex.www.entities;

public class StatusInfo {
    private AssignmentModel assignmentProxy;

    public AssignmentModel getAssignmentProxy() {
        return assignmentProxy;
    }
}
