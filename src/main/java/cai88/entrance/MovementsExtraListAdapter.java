/*
 * Shows a list of extra entries as single text rows, each opening an in-app web page when tapped.
 * OnCreateViewHolder inflates one text row. OnBindViewHolder fills that row from the item at its
 * position in mObjects and wires the tap. getViewType reports the item type stored on each
 * wrapper.
 */
package cai88.entrance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cai88.common.DarenCommon;
import cai88.common.RecyclerViewHolder;
import cai88.entities.MovementsModel;
import cai88.entities.RecyclerViewBaseModel;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.utils.MyDialog;

import com.app.vipc.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;

public class MovementsExtraListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    private String apk;

    public MovementsExtraListAdapter(Context context, ArrayList<RecyclerViewBaseModel> list){
        super(context, list);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same item_text layout; it is inflated with the parent for
        // layout params but not attached, because the recycler attaches it itself.
        return new RecyclerViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder viewHold, int position) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHold;
        // Each wrapper's data must be a MovementsModel.ExtraModel, or this cast throws a
        // ClassCastException during binding. The reference is final so the click lambda below
        // keeps the item bound at this position.
        final MovementsModel.ExtraModel data = (MovementsModel.ExtraModel) mObjects.get(position).getData();
        holder.setText(R.id.tv_text, data.getT());

        // A tap launches BrowserWebviewActivity with the item's URL passed as is under the
        // "webview_params" extra.
        DarenCommon.setRxClicks(holder.itemView, o -> getContext().startActivity(new Intent(getContext(),
                BrowserWebviewActivity.class)
                .putExtra("webview_params", data.getUrl())));
    }

    private void showDownloadLotteryApk(final Context context, final String apk) {
        if(context== null){
            return;
        }
        MyDialog dialog = new MyDialog(context, R.layout.dialog_update, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setTitleText("提示");
        dialog.setRedButtonText("前往下载");
        dialog.setMessageText("如需查看完整版走势图、选号工具等功能，请下载红单达人APP");
        dialog.setOnDialogButtonsClickedListener(new MyDialog.DialogButtonsClickedListener() {
            @Override
            public void onRedButtonClicked() {
                Intent localIntent = new Intent("android.intent.action.VIEW", Uri.parse(apk));
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DarenCommon.toActivity(getContext(), localIntent);
            }

            @Override
            public void onWhiteButtonClicked() {
            }
        });
        dialog.show();
    }

    @Override
    public int getViewType(int position) {
        // The view type is read from each RecyclerViewBaseModel wrapper, so items carry their type
        // from the moment they are added to the list.
        return mObjects.get(position).getItemType();
    }
}
