/*
 * Runs the signed-in account's settings screen and the avatar change flow. onResume reads the
 * current LoginState through getLoginState and passes it to initView, which fills the labels and
 * wires the clicks that swap in sub-fragments; if the current state is not a login, the host
 * activity is finished instead. Changing the avatar goes popUpMenu, then a TakePhoto capture or
 * gallery pick with a square crop, then takeSuccess, then getTokenAndKeys, then uploadAvatar, then
 * updateUserAvatar, which saves the key to the profile and posts AvatarUploadSuccessEvent. The
 * fragment stays registered with EventBus from onCreate to onDestroy, so login and rename events
 * can refresh the labels.
 */
package cn.pririrex.www.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import cai88.views.DialogView;

import cn.pririrex.www.activities.AccountManageActivity;
import cn.pririrex.www.application.MyApplication;
import cn.pririrex.www.dialog.StorePermissionDialog;
import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.UploadImageInfo;
import cn.pririrex.www.event.AvatarUploadSuccessEvent;
import cn.pririrex.www.event.LoginSuccessEvent;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.state.BaseState;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.BeanToastUtil;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.ImageLoaderUtil;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.utils.StrUtil;
import cai88.common.ToastUtils;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentAccountManageBinding;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import data.VipcDataClient;
import okhttp.VipcServerQiniu;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;

import org.devio.takephoto.app.TakePhotoFragment;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.SubscriberImpl;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 账号管理部分
 */
public class AccountManageFragment extends TakePhotoFragment {
    /**
     * Request code checked in onRequestPermissionsResult; a result with any other code is ignored
     * there.
     */
    private static int READ_EXTERNAL_STORAGE_PERMISSION_CODE = 2000;

    private FragmentAccountManageBinding binding;
    /**
     * Created only when the gallery option finds storage read not granted, and dismissed when a
     * result for the request code arrives.
     */
    private StorePermissionDialog permissionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below receive
        // events for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before anything else runs, because every label, click handler and
        // the upload cover are reached through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_manage, container, false);

        // Only the avatar is set here; the other rows are filled in onResume. getLoginState may
        // return null after finishing the activity.
        LoginState loginState = getLoginState();
        if (loginState != null) {
            if (!StrUtil.isEmpty(loginState.getAvatar())) {
                setHeadIcon(loginState.getAvatar());
            }
        }
        return binding.getRoot();
    }

    /**
     * Runs on every onResume, so returning from a sub-fragment re-reads the state and rebinds
     * every row. Each handler captures this loginStatus snapshot, not the live state.
     */
    private void initView(final LoginState loginStatus) {
        // The arrow hides once the nickname has been changed, which matches the one-rename rule in
        // the nickname click handler below.
        if (loginStatus.isRenamed()) {
            binding.settingNickName.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.settingNickName.ivArrow.setVisibility(View.VISIBLE);
        }
        binding.settingNickName.setTvEnd(loginStatus.getNickname());

        String unbindCntString = "未绑定";
        // A count of 2 gives "绑定2个"; a count of zero or less keeps the not-bound text.
        if(loginStatus.getThird().getCnt() > 0) {
            unbindCntString = "绑定"+loginStatus.getThird().getCnt()+"个";
        }
        binding.settingThirdPartyLogin.setTvEnd(unbindCntString);

        String phone = "未绑定";
        if (Common.isMobileNum(loginStatus.getMobile())) {
            // Masks the middle four digits, so 13812345678 becomes 138****5678. A mobile value
            // that fails isMobileNum leaves the label as not-bound.
            phone = loginStatus.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }

        // The bind page opens only when no mobile is stored. Any stored value shows the
        // already-bound toast, even one that fails isMobileNum.
        Common.setRxClicks(binding.settingBindPhoneNum.getRoot(), o -> {
            if (StrUtil.isEmpty(loginStatus.getMobile())) {
                Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.accountManagerLayout, new BindPhoneNumberFragment());
            } else {
                ToastUtils.show(MyApplication.context, "手机号码已经绑定");
            }
        });
        binding.settingBindPhoneNum.setTvEnd(phone);

        Common.setRxClicks(binding.settingThirdPartyLogin.getRoot(), o ->
                Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.accountManagerLayout, new ThirdPartyLoginFragment())
        );

        // An empty mobile prompts the user to bind one first. A non-empty value that fails
        // isMobileNum does nothing.
        Common.setRxClicks(binding.settingModifyPassword.getRoot(), o -> {
            if (StrUtil.isEmpty(loginStatus.getMobile())) {
                ToastUtils.show(getActivity().getApplicationContext(), "请先绑定手机号码");
            } else if (Common.isMobileNum(loginStatus.getMobile())) {
                Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.accountManagerLayout, new ModifyPasswordFragment());
            }
        });

        // The change-password row is shown only for a valid mobile number, the same test that
        // guards opening ModifyPasswordFragment.
        binding.settingModifyPassword.getRoot().setVisibility(Common.isMobileNum(loginStatus.getMobile()) ? View.VISIBLE : View.GONE);

        // Account deletion is confirmed in a dialog that cannot be cancelled by back or an outside
        // tap; only the confirm button sends the request.
        Common.setRxClicks(binding.btnLogout.getRoot(), o -> {
            final DialogView view = DialogView.createDialog(getContext(), "",
                    "确认后，所有账户信息都会被清空，请慎重", "确定", (dialog, which) -> {
                        dialog.dismiss();
                        // Only an ok value of 1 logs out through AuthManager on the host activity.
                        // Otherwise the server message is shown, if there is one.
                        VipcDataClient.getInstance().getAuth().nologin().enqueue(new MyRetrofitCallback<BaseDataModel<HashMap<String, String>>>() {
                            @Override
                            protected void responseSuccessful(Response<BaseDataModel<HashMap<String, String>>> response) {
                                if (response.body().getOk() == 1) {
                                    new AuthManager().logout((Activity) getContext());
                                    ToastUtils.show(getContext(), "账户已注销");
                                } else if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    ToastUtils.show(getContext(), response.body().getMessage());
                                }
                            }
                        });
                        // Reports the confirm-button click to the analytics helper.
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }, "取消", null, "注销账户", true);
            view.setCancelable(false);
            view.show();
        });

        Common.setRxClicks(binding.settingNickName.getRoot(), o -> {
            if (!loginStatus.isRenamed()) {
                Common.replaceFragment(getActivity().getSupportFragmentManager(), R.id.accountManagerLayout, new RenameFragment());
            } else {
                ToastUtils.show(MyApplication.context, "昵称只能修改一次");
            }
        });

        Common.setRxClicks(binding.settingIcon.getRoot(), o -> {
            popUpMenu();
        });
    }

    /**
     * Loads the avatar address into the icon row, passing the default head drawable to
     * Common.imageLoader along with it.
     */
    private void setHeadIcon(String avatar) {
        Common.imageLoader(binding.settingIcon.ivEnd, avatar, MyApplication.context.
                getResources().getDrawable(R.drawable.default_head_icon));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is AccountManageActivity.
        if (getActivity() != null && getActivity() instanceof AccountManageActivity) {
            ((AccountManageActivity) getActivity()).setTitle(getString(R.string.AccountManager));
        }
        LoginState loginState = getLoginState();
        if (loginState == null) {
            return;
        }
        initView(loginState);
    }

    /**
     * Returns the current state as a LoginState. As a side effect it finishes the host activity
     * when the user is not logged in, so callers must stop on null.
     */
    public LoginState getLoginState() {
        BaseState baseState = StateManager.getDefaultInstance().getCurState();
        if (!(baseState instanceof LoginState)) {
            finishActivity();
            return null;
        }

        return (LoginState) baseState;
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The picked image's compressed file is decoded as a BitmapDrawable; the upload starts
        // only once it is ready.
        super.takeSuccess(result);
        ImageLoaderUtil.loadImage(getActivity(), new File(result.getImage().getCompressPath()), new SimpleTarget<BitmapDrawable>() {
            @Override
            public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                binding.settingIcon.ivEnd.setImageDrawable(resource);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Re-encodes the bitmap at JPEG quality 100 in memory. These bytes, not the file
                // on disk, are what get uploaded.
                resource.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] bitmapByte = baos.toByteArray();

                //获取上传Key和Token
                getTokenAndKeys(bitmapByte);
                //审核中提示
                uploadHint();
            }
        });
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Compression is enabled before either pick starts, so takeSuccess receives a compressed path.
     * The maximum size is 60*960 = 57600 and the longest side is capped at 1000 pixels.
     */
    public void popUpMenu() {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(60 * 960)
                .setMaxPixel(1000)
                .create();
        getTakePhoto().onEnableCompress(config, false);
        RelativeLayout view = (RelativeLayout) View.inflate(getActivity(), R.layout.view_pop_up_window, null);
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setTouchable(true);
        pw.setOutsideTouchable(true);
        // Black background at alpha 125 out of 255, roughly half opaque.
        ColorDrawable cd = new ColorDrawable(0xFF000000);
        cd.setAlpha(125);
        pw.setBackgroundDrawable(cd);
        pw.setAnimationStyle(R.style.popwin_anim_style);
        // Offset upward by the virtual key height so the menu sits above the navigation bar.
        pw.showAtLocation(binding.AcountManagerRoot, Gravity.BOTTOM, 0, Common.getVirtualKeyHeight(getActivity()));
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        // Dims the activity window to 0.7 while the menu is open; the dismiss listener sets it
        // back to 1.0.
        attributes.alpha = 0.7f;
        attributes.windowAnimations = R.style.alphaAnimation;
        getActivity().getWindow().setAttributes(attributes);
        pw.setOnDismissListener(() -> {
            WindowManager.LayoutParams attr = getActivity().getWindow().getAttributes();
            attr.alpha = 1.0f;
            attr.windowAnimations = R.style.alphaAnimation;
            getActivity().getWindow().setAttributes(attr);
        });
        TextView tvOne = (TextView) view.findViewById(R.id.tvOne);
        TextView tvtwo = (TextView) view.findViewById(R.id.tvTwo);
        TextView tvthree = (TextView) view.findViewById(R.id.tvThree);

        // First option: take a photo with the camera, then crop it.
        Common.setRxClicks(tvOne, o -> {
            pw.dismiss();
            getTakePhoto().onPickFromCaptureWithCrop(getTempUri(), getCropOptions());
        });

        Common.setRxClicks(tvtwo, o -> {
            pw.dismiss();
            // Second option: when storage read is not granted, the permission dialog is shown. The
            // gallery pick is scheduled 500 ms later in either case.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionDialog = new StorePermissionDialog();
                permissionDialog.show(getChildFragmentManager(), permissionDialog.getTag());
            }
            binding.getRoot().postDelayed(() -> getTakePhoto().onPickFromGalleryWithCrop(getTempUri(), getCropOptions()), 500);
        });

        // Tapping the popup's own root view or the third option only closes the menu and records
        // the click.
        View.OnClickListener listener = v -> {
            pw.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        view.setOnClickListener(listener);
        tvthree.setOnClickListener(listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array counts as denied.
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_CODE) {
            boolean result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (null != permissionDialog) {
                permissionDialog.dismissAllowingStateLoss();
            }
            if (result) {
                getTakePhoto().onPickFromGalleryWithCrop(getTempUri(), getCropOptions());
            } else {
                // When the system will no longer show a rationale, the toast points the user to
                // the permission settings.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    ToastUtils.show(requireContext(), "没有使用SD卡的权限，请在权限管理中开启" );
                }
            }
        }
    }

    private Uri getTempUri() {
        File file = new File(getActivity().getExternalFilesDir(null), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return Uri.fromFile(file);
    }

    private CropOptions getCropOptions() {
        // Square crop with a 1:1 aspect, done in the library's own crop screen.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    /**
     * 把头像上传到七牛，成功后再更新用户资料
     *
     * @see UpCompletionHandler
     */
    public void uploadAvatar(byte[] data, String key, String token) {
        // Puts the bytes under the server-issued key using its token. The profile is updated with
        // that key only when info.isOK(); any other outcome is just logged.
        final UpCompletionHandler onUpCompletionHandler;
        final UploadOptions options;
        UploadManager uploadManager = VipcServerQiniu.uploadManager();
        onUpCompletionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String responseKey, ResponseInfo info, JSONObject response) {
                Log.i("qiniu", info.toString());
                if (info.isOK()) {
                    updateUserAvatar(key);
                }
            }
        };
        // Only the progress handler is set, and it just logs each percentage.
        options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.i("qiniu", key + ": " + percent);
            }
        }, null);

        uploadManager.put(data, key, token, onUpCompletionHandler, options);
    }

    /**
     * Does nothing when not logged in. Otherwise it shows the cover and asks the server for an
     * upload key and token; only a successful response continues to uploadAvatar.
     */
    public void getTokenAndKeys(byte[] imgContent) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            return;
        }
        binding.cover.setVisibility(View.VISIBLE);
        // The final local lets the async callback hand the image bytes to uploadAvatar.
        final byte[] bytes = imgContent;

        JsonObject params = new JsonObject();
        params.addProperty("suffix", "png");
        params.addProperty("tab", "avatar");
        VipcDataClient.getInstance().getLive().getAvatarUploadKeyNew(params).enqueue(new MyRetrofitCallback<UploadImageInfo>() {
            @Override
            protected void responseFail(Response<UploadImageInfo> response) {
                super.responseFail(response);
            }

            @Override
            public void onFailure(Call<UploadImageInfo> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            protected void responseSuccessful(Response<UploadImageInfo> response) {
                super.responseSuccessful(response);
                UploadImageInfo uploadImageInfo = response.body();
                final String token = uploadImageInfo.getToken();
                final String key = uploadImageInfo.getKey();
                uploadAvatar(bytes, key, token);

            }
        });
    }

    /**
     * Called straight after getTokenAndKeys returns, before any network reply, so the cover is
     * hidden and the review toast appears right away.
     */
    private void uploadHint() {
        binding.cover.setVisibility(View.GONE);
        ToastUtils.show(getContext(), "头像正在审核中");
    }

    /**
     * Checks login again because it runs after the async upload finishes. It then sends the nutk
     * together with the uploaded key as the new avatar.
     */
    private void updateUserAvatar(String key) {
        if (!StateManager.getDefaultInstance().isLogin()) {
            return;
        }
        BaseState baseState = StateManager.getDefaultInstance().getCurState();
        if (!(baseState instanceof LoginState)) {
            return;
        }
        LoginState loginState = ((LoginState) baseState);
        JsonObject object = new JsonObject();
        object.addProperty("nutk", loginState.getNutk());
        object.addProperty("avatar", key);
        // Results are observed on the main thread because onNext touches views.
        VipcDataClient.getInstance().getAuth().modifyUserInfo(object, BeanToastUtil.needUploadUserImageAssignmentParam(getContext())).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SubscriberImpl<AuthInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AuthInfo authInfo) {
                        // A null result leaves the login state and the cover unchanged.
                        if (authInfo == null) {
                            return;
                        }

                        binding.cover.setVisibility(View.GONE);

                        // Stores the returned account info through AuthManager, then posts the new
                        // avatar so other screens can refresh.
                        new AuthManager().loginFinish(authInfo, null);
                        AvatarUploadSuccessEvent event = new AvatarUploadSuccessEvent();
                        event.setAvatar(authInfo.getAvatar());
                        EventBus.getDefault().post(event);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the phone, third-party count and password-row visibility using the same rules as
     * initView. The nickname and avatar are not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginSuccessEvent event) {
        LoginState loginState = event.getLoginState();
        if (loginState != null) {
            String phone = "未绑定";
            if(Common.isMobileNum(loginState.getMobile())) {
                phone = loginState.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            }
            binding.settingBindPhoneNum.setTvEnd(phone);

            String unbindCntString = "未绑定";
            if(loginState.getThird().getCnt() > 0) {
                unbindCntString = "绑定"+loginState.getThird().getCnt()+"个";
            }
            binding.settingThirdPartyLogin.setTvEnd(unbindCntString);
            binding.settingModifyPassword.getRoot().setVisibility(Common.isMobileNum(loginState.getMobile()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 修改了昵称
     *
     * @param loginState
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginState loginState) {
        // Receives the LoginState posted after a rename and updates the nickname text and arrow
        // the same way initView does.
        binding.settingNickName.setTvEnd(loginState.getNickname());
        if (loginState.isRenamed()) {
            binding.settingNickName.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            binding.settingNickName.ivArrow.setVisibility(View.VISIBLE);
        }
    }
}
