/*
 * Shows gold-bean reward toasts for finished assignments. The needXxx checks only ask whether
 * someone is signed in; the makeText4Xxx methods either show the assignment the caller already
 * received or, for server-side tasks, fetch the whole assignment list and toast each finished one
 * not shown yet. sShownAssignments remembers toasted names for the life of the process, so a task
 * is toasted from the list at most once.
 */
package cn.pririrex.www.utils;

import android.content.Context;

import cai88.common.ToastUtils;

import cn.pririrex.www.entities.AssignmentListInfo;
import cn.pririrex.www.entities.AssignmentModel;
import cn.pririrex.www.state.StateManager;

import data.VipcDataClient;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Response;

/**
 * Gold bean reward toasts for the user's daily assignments (tasks).
 * <p>
 * Requests that can complete an assignment ask the server, through the "assignment_proxy" flag
 * (needXxxAssignmentParam), to report the assignment in its answer; makeText4Xxx then shows the
 * reward of a finished one. Tasks the server completes on its own (first login, reading news,
 * live room chat) are looked up in the assignment list, and each one that has finished is shown
 * once.
 */
public class BeanToastUtil {

    /**
     * Names of assignments already toasted, stored through String.valueOf, so a null name is kept
     * as "null"; nothing here clears the set, so it also outlasts a change of user.
     */
    private static final Set<String> sShownAssignments = new HashSet<>();

    public static boolean needCommentAssignmentParam(Context context) {
        return StateManager.getDefaultInstance().isLogin();
    }

    public static boolean needCirclePostAssignmentParam(Context context) {
        return StateManager.getDefaultInstance().isLogin();
    }

    public static boolean needJcGameBetAssignmentParam(Context context) {
        return StateManager.getDefaultInstance().isLogin();
    }

    public static boolean needUploadUserImageAssignmentParam(Context context) {
        return StateManager.getDefaultInstance().isLogin();
    }

    public static void makeText4ArticleCommentAssignment(Context context, AssignmentModel assignmentProxy) {
        showAssignment(context, assignmentProxy);
    }

    public static void makeText4CirclePostAssignment(Context context, AssignmentModel assignmentProxy) {
        showAssignment(context, assignmentProxy);
    }

    public static void makeText4JcGameBetAssignment(Context context, AssignmentModel assignmentProxy) {
        showAssignment(context, assignmentProxy);
    }

    public static void makeText4UploadUserImageAssignment(Context context, AssignmentModel assignmentProxy) {
        showAssignment(context, assignmentProxy);
    }

    public static void makeText4FirstLoginAssignment(Context context) {
        showFinishedAssignments(context);
    }

    public static void makeText4ReadNewsAssignment(Context context) {
        showFinishedAssignments(context);
    }

    public static void makeText4LiveRoomChatAssignment(Context context) {
        showFinishedAssignments(context);
    }

    private static void showAssignment(Context context, AssignmentModel assignment) {
        if (context == null || assignment == null || !assignment.isFinished()) {
            return;
        }
        // Recorded before showing, so a later list lookup does not toast the same assignment
        // again.
        sShownAssignments.add(String.valueOf(assignment.getName()));
        ToastUtils.show(context, "完成任务「" + assignment.getName() + "」，获得" + assignment.getAward() + "金豆");
    }

    private static void showFinishedAssignments(final Context context) {
        // Without a context or a signed-in user no request is sent.
        if (context == null || !StateManager.getDefaultInstance().isLogin()) {
            return;
        }
        VipcDataClient.getInstance().getAuth().getAssignments().enqueue(new MyRetrofitCallback<AssignmentListInfo>() {
            @Override
            protected void responseSuccessful(Response<AssignmentListInfo> response) {
                // A missing body or item list ends quietly; items that are not an AssignmentModel
                // are skipped in the loop below.
                if (response.body() == null || response.body().getItemList() == null) {
                    return;
                }
                for (Object item : response.body().getItemList()) {
                    // Example: the list holds finished A, finished B and unfinished C, and A was
                    // toasted before; only B is toasted and then added to the set.
                    if (item instanceof AssignmentModel && ((AssignmentModel) item).isFinished()
                            && !sShownAssignments.contains(String.valueOf(((AssignmentModel) item).getName()))) {
                        showAssignment(context, (AssignmentModel) item);
                    }
                }
            }
        });
    }
}
