/*
 * Lets the user write a circle chat post with text and up to nine photos, then publish it. Photos
 * come from the camera or from an album screen, and all of them are kept in the shared static
 * lists of Bimp, which the grid adapter displays. To publish, posts without photos go straight to
 * sendChatCircle. Otherwise getUploadKey gets one upload key per photo, uploads each bitmap to
 * Qiniu, and passes the collected keys to sendChatCircle once every upload has succeeded. The
 * photo widgets exist only after the view stub inflates, so all grid setup runs from the inflate
 * listener, and onDestroy clears the shared Bimp state.
 */
package cn.pririrex.www.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import cn.pririrex.www.adapters.PhotoGridViewAdapter;
import cn.pririrex.www.entities.SolutionBaseRequest;
import cn.pririrex.www.entities.StatusInfo;
import cn.pririrex.www.entities.UploadImageInfo;
import cn.pririrex.www.entities.UploadImagesRequest;
import cn.pririrex.www.event.SendCircleSuccessEvent;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Bimp;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.FileUtils;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.PreferencesUtils;
import cai88.common.ToastUtils;

import com.androidquery.callback.AjaxCallback;
import com.app.vipc.R;
import com.app.vipc.databinding.ActivitySendMainBinding;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;
import okhttp.VipcServerQiniu;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Chat variant of the circle composer: the base-class hooks for the non-chat send path return null
 * or do nothing, and publishing goes through sendChatCircle instead.
 */
public class SendCircleChatActivity extends SendCircleBaseActivity{
    /**
     * Request code passed to startActivityForResult in photo() and matched in onActivityResult.
     */
    private static final int TAKE_PICTURE = 0;
    private TextView mTvSharePhoto;
    private GridView mGridView;
    private PhotoGridViewAdapter adapter;
    /**
     * File path of the most recent camera capture. photo() sets it before the camera starts, and
     * onActivityResult reads it back when the capture succeeds.
     */
    private String path = "";
    /**
     * Intent extra key read by getJsonObject to fill "chatType"; CIRCLE_TYPE below is its default.
     */
    public static final String sendCircleType = "sendCircleType";
    public static final int CIRCLE_TYPE = 1;

    @Nullable
    @Override
    protected AjaxCallback getAjaxCallback() {
        return null;
    }

    @Override
    protected int getSendType() {
        return 1;
    }

    @Nullable
    @Override
    protected SolutionBaseRequest getSendNewParams() {
        return null;
    }

    /**
     * The photo grid and the share button live inside a ViewStub, so they are looked up and wired
     * in the inflate callback and not here; calling exec earlier would dereference null views.
     */
    protected void findViews(ActivitySendMainBinding binding) {
        super.findViews(binding);
        binding.setIsEditplanHide(true);
        getViewStubProxy(binding).setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflate) {
                mGridView =  inflate.findViewById(R.id.gvPhoto);
                mTvSharePhoto =  inflate.findViewById(R.id.share_photo_textview);
                exec();
            }
        });
    }

    /**
     * Wires the inflated photo section: the add-photo button, the grid adapter and its listeners,
     * the circle type, and the progress dialog shared by the upload and send flows.
     */
    private void exec() {
        mTvSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.showIM(false, mContent);
                // The nine-photo limit is checked against the decoded bitmaps in Bimp.bmp, while
                // the camera result in onActivityResult checks the path list Bimp.drr.
                if (Bimp.bmp.size() < 9) {
                    popUpMenu();
                } else {
                    ToastUtils.show(SendCircleChatActivity.this, getString(R.string.PhotoNumberLimit));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        adapter = new PhotoGridViewAdapter(this);
        adapter.update();
        mGridView.setAdapter(adapter);
        // The circle type comes from the "circle_type" extra (0 when absent), is copied into the
        // inherited typeId and is stored in preferences under the same key.
        int a=getIntent().getIntExtra("circle_type", 0);
        typeId=a;
        PreferencesUtils.putInt(this,"circle_type",typeId);
        
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Opens the photo viewer on the tapped thumbnail, passing the grid position as
                // "ID".
                Intent intent = new Intent(SendCircleChatActivity.this,
                        PhotoExplorerActivity.class);
                intent.putExtra("ID", position);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Touching the photo grid hides the soft keyboard
        mGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Common.showIM(false, mContent);
                // Returning false leaves the touch unconsumed, so the grid still scrolls and gets
                // item clicks.
                return false;
            }
        });
        // Created here and shown by both getUploadKey and sendChatCircle. It can be cancelled with
        // back but not by tapping outside.
        progressDialog = new ProgressDialog(SendCircleChatActivity.this);
        progressDialog.setMessage("请稍后……");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
    }

    /**
     * Shows a bottom popup with camera, album and cancel options. The window is dimmed to alpha
     * 0.7 while it is open, and the same LayoutParams object is set back to alpha 1 in the dismiss
     * listener.
     */
    public void popUpMenu(){
        //定义弹出浮窗View
        RelativeLayout popUpMenu = (RelativeLayout) View.inflate(this, R.layout.view_pop_up_window, null);
        final PopupWindow mPopupWindow = new PopupWindow(popUpMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        ColorDrawable color = new ColorDrawable(Color.BLACK);
        color.setAlpha(125);
        mPopupWindow.setBackgroundDrawable(color);
        //设置动画效果
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // The y offset is the height of the virtual navigation keys, so the popup sits above them
        // rather than under them.
        mPopupWindow.showAtLocation(findViewById(R.id.sendCirclesRoot), Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(this));

        final WindowManager.LayoutParams lpAlpha = getWindow().getAttributes();
        lpAlpha.alpha = 0.7f;
        lpAlpha.windowAnimations = R.style.alphaAnimation;
        getWindow().setAttributes(lpAlpha);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lpAlpha.alpha = 1f;
                lpAlpha.windowAnimations = R.style.alphaAnimation;
                getWindow().setAttributes(lpAlpha);
            }
        });

        // tvOne launches the camera, tvTwo opens AlbumSelectActivity, and tvThree and a tap on the
        // backdrop only dismiss.
        TextView tvOne = (TextView) popUpMenu.findViewById(R.id.tvOne);
        TextView tvTwo = (TextView) popUpMenu.findViewById(R.id.tvTwo);
        TextView tvThree = (TextView) popUpMenu.findViewById(R.id.tvThree);

        tvOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                photo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                Intent intent = new Intent(SendCircleChatActivity.this, AlbumSelectActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popUpMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Makes sure the vipc_temp folder exists in external storage, names the capture after the
     * current millisecond time (for example 12345.jpg), and records its path in path. The file Uri
     * goes in EXTRA_OUTPUT so the camera writes the full image there.
     */
    public void photo() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File f = new File(Environment.getExternalStorageDirectory() + "/vipc_temp/");
        if (!f.exists()) {
            f.mkdir();
        }
        File file = new File(Environment.getExternalStorageDirectory()+ "/vipc_temp/", String.valueOf(System.currentTimeMillis())+ ".jpg");
        path = file.getPath();
        Uri imageUri = Uri.fromFile(file);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Refreshes the grid on return from the album, viewer or camera screens so that it reflects
     * changes made to the Bimp lists.
     */
    protected void onRestart() {
        adapter.update();
        super.onRestart();
    }

    public String getString(String s) {
        String path = null;
        if (s == null)
            return "";
        for (int i = s.length() - 1; i > 0; i++) {
            s.charAt(i);
        }
        return path;
    }

    /**
     * Bimp is static and outlives this activity, so its lists and max counter are reset here, and
     * FileUtils.deleteDir is called, before the next composer opens.
     */
    protected void onDestroy() {
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        FileUtils.deleteDir();
        super.onDestroy();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case TAKE_PICTURE:
                // The path is stored only on RESULT_OK (-1) and while fewer than nine paths are
                // held; a cancelled capture leaves path unused.
                if (Bimp.drr.size() < 9 && resultCode == -1) {
                    Bimp.drr.add(path);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    protected JSONObject getSendParams() {
        return null;
    }

    /**
     * The binding's sendCircle stub holds the photo section wired up in findViews.
     */
    protected ViewStubProxy getViewStubProxy( ActivitySendMainBinding binding) {
        return binding.sendCircle;
    }

    @Override
    protected void sendCircle() {

    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected boolean isChat() {
        return true;
    }

    /**
     * countSuccess is a one-element array so the completion handlers can change it. Keys go into
     * mKeyList in the order uploads finish. A success increments the count, or sends when the
     * count already equals size-1. With three photos, the first two successes raise it to 1 and
     * then 2, and the third sees 2 == 2 and calls sendChatCircle. Any failed upload dismisses the
     * dialog, clears the keys and shows a network error.
     */
    public void getUploadKey() {
        final List<String> mKeyList = new ArrayList<>();
        UploadImagesRequest uploadRequest = new UploadImagesRequest();
        // The server is asked for one token and key per decoded photo in Bimp.bmp. Response
        // element i is paired with Bimp.bmp at index i.
        uploadRequest.setCount(Bimp.bmp.size());
        // Relies on progressDialog having been created in exec, that is, after the photo stub
        // inflated.
        progressDialog.show();
        VipcDataClient.getInstance().getCircleData().getUploadKey(uploadRequest).enqueue(new MyRetrofitCallback<List<UploadImageInfo>>() {
            @Override
            protected void responseSuccessful(Response<List<UploadImageInfo>> response) {
                super.responseSuccessful(response);
                UploadManager uploadManager = VipcServerQiniu.uploadManager();
                final int[] countSuccess = {0}; //计数成功的上传个数
                for (int i = 0; i < response.body().size(); i++) {
                    final UploadImageInfo info = response.body().get(i);
                    String token = info.getToken();
                    final String key = info.getKey();
                    byte[][] bytes = new byte[1][1];
                    // The photo at the same index is turned into bytes with Common.Bitmap2Bytes
                    // and uploaded under the key and token the server gave for that index.
                    bytes[0] = Common.Bitmap2Bytes(Bimp.bmp.get(i));
                    uploadManager.put(bytes[0], key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key,
                                                     ResponseInfo info,
                                                     JSONObject res) {
                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                    Log.i("qiniu", info.toString());
                                    if (info.isOK()) {
                                        mKeyList.add(key);
                                        if (countSuccess[0] == (Bimp.bmp.size() - 1)) {
                                            sendChatCircle(mKeyList);
                                        } else {
                                            countSuccess[0]++;
                                        }
                                    } else {
                                        progressDialog.dismiss();
                                        mKeyList.clear();
                                        ToastUtils.show(SendCircleChatActivity.this, SendCircleChatActivity.this.getString(R.string.networkError));
                                    }
                                }
                            }, new UploadOptions(null, null, false,
                                    new UpProgressHandler() {
                                        // Upload progress is only logged; the UI shows nothing but
                                        // the dialog.
                                        public void progress(String key, double percent) {
                                            Log.i("qiniu", key + ": " + percent);
                                        }
                                    }
                            , null));

                }
            }

            @Override
            public void onFailure(Call<List<UploadImageInfo>> call, Throwable e) {
                super.onFailure(call, e);
                progressDialog.dismiss();
                mKeyList.clear();
            }
        });
    }

    /**
     * Builds the post body. content is the trimmed text; images is added only for a non-empty
     * list; topic only when non-empty; chatType is the sendCircleType extra as a string. Example:
     * text " hi ", keys ["k1"], no topic gives {"content":"hi","images":["k1"],"chatType":"1"}.
     * The launching intent must carry extras, since getExtras() is read directly.
     */
    public JsonObject getJsonObject(List<String> list) {
        JsonObject json = new JsonObject();
        json.addProperty("content", mContent.getText().toString().trim());
        if (list.size() > 0) {
            JsonArray array = new JsonArray();
            for (String s : list) {
                array.add(s);
            }
            json.add("images", array);
        }
        if (getTopic() != null && getTopic().length() > 0)
            json.addProperty("topic", getTopic());
        json.addProperty("chatType", getIntent().getExtras().getInt(sendCircleType, CIRCLE_TYPE) + "");
        return json;
    }

    /**
     * 处理菜单按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden first, whatever menu item was chosen.
        Common.showIM(false, mContent);
        int _id = item.getItemId();
        if (_id == android.R.id.home) {// 导航栏返回按钮
            closeActivity();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else if (_id == R.id.action_right1) {// 发表
            // Posting needs non-empty text, checked before trimming, so whitespace alone passes
            // this check.
            if (!(mContent.getText().toString().length() > 0 && mContent.getText().toString() != null)) {
                ToastUtils.show(this, getString(R.string.CirclesEmpty));
            } else {
                // Without photos the post is sent at once; with photos the upload flow sends it
                // after the last upload succeeds.
                if (Bimp.bmp.size() == 0) {
                    sendChatCircle(new ArrayList<String>());
                } else {
                    getUploadKey();
                }
            }
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        } else {
            boolean result=super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return result;
        }
    }

    /**
     * 创建菜单按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.circle_my, menu);
        // The first item of circle_my shows the publish text instead of an icon.
        menu.getItem(0).setIcon(null);
        menu.getItem(0).setTitle("发表");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void sendSuccessful(Response<StatusInfo> response) {

    }

    /**
     * A null or empty list both give a body with no images field. The dialog is shown only if it
     * isn't already up, as it is when called from the upload flow. Success dismisses it, shows the
     * post-assignment toast and a success toast, clears mTempContent, posts SendCircleSuccessEvent
     * and finishes; either failure only dismisses the dialog so the user can retry.
     */
    public void sendChatCircle(List<String> list) {
        JsonObject jsonObject;
        if(list != null && list.size() > 0) {
             jsonObject = getJsonObject(list);
        }else{
            jsonObject=getJsonObject(new ArrayList<String>());
        }
        Call<StatusInfo> call = VipcDataClient.getInstance().getNewCircleData().sendChat(jsonObject, BeanToastUtil.needCirclePostAssignmentParam(getApplicationContext()));
        if (null != progressDialog && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        call.enqueue(new MyRetrofitCallback<StatusInfo>() {
            @Override
            protected void responseSuccessful(Response<StatusInfo> response) {
                super.responseSuccessful(response);
                progressDialog.dismiss();
                BeanToastUtil.makeText4CirclePostAssignment(getApplicationContext(), response.body().getAssignmentProxy());
                ToastUtils.show(SendCircleChatActivity.this, "发表成功！");
                mTempContent ="";
                EventBus.getDefault().post(new SendCircleSuccessEvent());
                finish();
            }

            @Override
            public void onFailure(Call<StatusInfo> call, Throwable e) {
                super.onFailure(call, e);
                progressDialog.dismiss();
            }

            @Override
            protected void responseFail(Response<StatusInfo> response) {
                super.responseFail(response);
                progressDialog.dismiss();
            }
        });
    }
}
