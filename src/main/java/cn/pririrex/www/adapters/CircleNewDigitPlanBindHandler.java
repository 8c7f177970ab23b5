/*
 * An adapter asks getItemViewType for a post's type, passes that type to onCreateViewHolder to
 * inflate the matching stub, and later calls onBindViewHolder with the post. The type only picks
 * which stub is inflated; at bind time the class of the stub's binding decides how the row is
 * filled. So a holder made for one type must only be bound with posts of that same type. For 3D
 * plans, pl3 is read before fc3d whenever both are present.
 */
package cn.pririrex.www.adapters;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.entities.CircleBasePostItemInfo;
import cn.pririrex.www.views.CirclePostItemBaseViewHolder;

import com.app.vipc.databinding.CirclePostItemLayoutBinding;
import com.app.vipc.databinding.Viewstub3dForListZxBinding;
import com.app.vipc.databinding.ViewstubSend3dForListBinding;
import com.app.vipc.databinding.ViewstubSsqForListBinding;

/**
 * Creates and binds the holders of digit plans in a circle list: ssq/dlt plans in the
 * ShareSsqDltPlanLayout stub, pl3/fc3d 组三/组六 plans in Share3DPlanLayout and 直选 plans in
 * Share3DZxPlanLayout. Its view types stay clear of the adapter's 1, 2, 11 and ADVERT.
 */
public class CircleNewDigitPlanBindHandler {

    /**
     * Posts with no digit plan this handler knows; their rows get no stub and a null plan binding.
     */
    public static final int OTHER = 20;
    public static final int SSQ_DLT = 21;
    public static final int Z3_Z6 = 22;
    public static final int ZX = 23;

    /**
     * Pairs the shared post binding with the binding of the one stub inflated for this row.
     */
    public static class ViewHolder extends CirclePostItemBaseViewHolder {

        private final ViewDataBinding planBinding;

        public ViewHolder(View itemView, CirclePostItemLayoutBinding binding, ViewDataBinding planBinding) {
            super(itemView, binding);
            this.planBinding = planBinding;
        }

        public ViewDataBinding getPlanBinding() {
            return planBinding;
        }
    }

    /**
     * The order of checks decides ties: ssq/dlt before any 3D play, and 直选 before 组三/组六. So a post
     * with both ssq and pl3 data is SSQ_DLT, and a 3D plan with zx and z3 is ZX.
     */
    public int getItemViewType(CircleBasePostItemInfo info) {
        if (info.getSsq() != null || info.getDlt() != null) {
            return SSQ_DLT;
        }
        CircleBasePostItemInfo.Digit3 digit3 = getDigit3(info);
        if (digit3 != null) {
            if (digit3.getZx() != null) {
                return ZX;
            }
            if (digit3.getZ3() != null || digit3.getZ6() != null) {
                return Z3_Z6;
            }
        }
        return OTHER;
    }

    /**
     * Each stub of a fresh row is inflated once here; a row of another type keeps its stubs
     * unused.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(CirclePostItemLayoutBinding binding, int viewType) {
        ViewDataBinding planBinding = null;
        switch (viewType) {
            case SSQ_DLT:
                // DataBindingUtil.bind attaches a binding to the view the stub inflates; a
                // ViewStub can be inflated only once, which holds since each holder is created
                // once.
                planBinding = DataBindingUtil.bind(binding.ShareSsqDltPlanLayout.getViewStub().inflate());
                break;
            case Z3_Z6:
                planBinding = DataBindingUtil.bind(binding.Share3DPlanLayout.getViewStub().inflate());
                break;
            case ZX:
                planBinding = DataBindingUtil.bind(binding.Share3DZxPlanLayout.getViewStub().inflate());
                break;
            default:
                break;
        }
        return new ViewHolder(binding.getRoot(), binding, planBinding);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, CircleBasePostItemInfo info) {
        // Rows the adapters make of their own (the post detail's "no comments" row) come here too.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        // The common post fields are bound for every row, OTHER rows included, before the plan
        // part.
        viewHolder.getBinding().setInfo(info);
        viewHolder.getBinding().executePendingBindings();

        ViewDataBinding planBinding = viewHolder.getPlanBinding();
        if (planBinding instanceof ViewstubSsqForListBinding) {
            // ssq wins over dlt, as in getItemViewType.
            CircleBasePostItemInfo.Digit digit = info.getSsq() != null ? info.getSsq() : info.getDlt();
            ViewstubSsqForListBinding ssqBinding = (ViewstubSsqForListBinding) planBinding;
            ssqBinding.setData(info);
            ssqBinding.setInfo(digit);
            // The draw result is hidden until the issue has been drawn.
            ssqBinding.setIsHide(digit == null || TextUtils.isEmpty(digit.getRedResult()));
        } else if (planBinding instanceof ViewstubSend3dForListBinding) {
            CircleBasePostItemInfo.Digit3 digit3 = getDigit3(info);
            // z3 wins over z6; digit3 is not null-checked, so a Z3_Z6 holder relies on being bound
            // with a post that was typed Z3_Z6.
            CircleBasePostItemInfo.Digit3.ZH zh = digit3.getZ3() != null ? digit3.getZ3() : digit3.getZ6();
            ViewstubSend3dForListBinding zhBinding = (ViewstubSend3dForListBinding) planBinding;
            zhBinding.setIssueInfo(info.getDigitIssue());
            zhBinding.setInfo(zh);
            zhBinding.setBonus(zh.getBonus());
            zhBinding.setRedText(digit3.getRedResult());
            zhBinding.setIsHide(TextUtils.isEmpty(digit3.getRedResult()));
        } else if (planBinding instanceof Viewstub3dForListZxBinding) {
            CircleBasePostItemInfo.Digit3 digit3 = getDigit3(info);
            Viewstub3dForListZxBinding zxBinding = (Viewstub3dForListZxBinding) planBinding;
            zxBinding.setData(info);
            zxBinding.setInfo(digit3.getZx());
            zxBinding.setBonus(digit3.getZx().getBonus());
            zxBinding.setRedText(digit3.getRedResult());
            zxBinding.setIsHide(TextUtils.isEmpty(digit3.getRedResult()));
        }
        // OTHER rows have no plan binding to flush.
        if (planBinding != null) {
            planBinding.executePendingBindings();
        }
    }

    /**
     * Returns null when the post has neither a pl3 nor an fc3d plan.
     */
    private CircleBasePostItemInfo.Digit3 getDigit3(CircleBasePostItemInfo info) {
        return info.getPl3() != null ? info.getPl3() : info.getFc3d();
    }
}
