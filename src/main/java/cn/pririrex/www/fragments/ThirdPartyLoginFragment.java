/*
 * Lets a logged-in user link a WeChat, QQ or Sina Weibo account through UMeng OAuth. Each button
 * starts doOauthVerify with a MyAuthListener in THIRD_BIND mode and a subscriber built here. When
 * that subscriber gets status 200, it fetches user info with the current nutk token, passes the
 * result to AuthManager.loginFinish, and rebinds the layout to the refreshed login state.
 */
package cn.pririrex.www.fragments;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.entities.ResponeseInfo;
import cn.pririrex.www.manager.AuthManager;
import cn.pririrex.www.utils.Common;
import cn.pririrex.www.utils.MyRetrofitCallback;
import cn.pririrex.www.wxapi.MyAuthListener;

import com.app.vipc.R;
import com.app.vipc.databinding.FragmentThirdPartyLoginBinding;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import data.VipcDataClient;

import retrofit2.Response;

import rx.SubscriberImpl;

public class ThirdPartyLoginFragment extends BaseFragment {

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        LoginState loginState = getLoginState();
        // Without a login state no content view is set, so the fragment shows nothing.
        if(loginState == null){
            return;
        }
        final FragmentThirdPartyLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_login, container, false);
        setContentView(binding.getRoot());
        // One UMShareAPI instance is shared by all three button handlers.
        final UMShareAPI mShareAPI = UMShareAPI.get(getActivity());
        binding.setLoginState(loginState);
        Common.setRxClicks(binding.loginWx.getRoot(), o -> {
            mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), LOGIN_TYPE.THIRD_BIND, getActivity()));
        });
        Common.setRxClicks(binding.loginQq.getRoot(), o -> {
            mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), LOGIN_TYPE.THIRD_BIND, getActivity()));
        });
        Common.setRxClicks(binding.loginSina.getRoot(), o -> {
            mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.SINA, new MyAuthListener(getResponeseInfoSubscriber(loginState, binding), LOGIN_TYPE.THIRD_BIND, getActivity()));
        });
    }

    /**
     * A new subscriber is built for each click. It captures the login state from onCreateView,
     * whose nutk is sent with the user-info request.
     */
    private SubscriberImpl<ResponeseInfo> getResponeseInfoSubscriber(LoginState loginState, FragmentThirdPartyLoginBinding binding) {
        return new SubscriberImpl<ResponeseInfo>() {
            @Override
            public void onNext(ResponeseInfo responeseInfo) {
                // Only status 200 goes on to refresh the account. Other codes are ignored here.
                if (responeseInfo.getStatusCode() == 200) {  //请求返回状态OK
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("nutk", loginState.getNutk());
                    VipcDataClient.getInstance().getAuth().getUserInfo(jsonObject)
                            .enqueue(new MyRetrofitCallback<AuthInfo>() {
                                @Override
                                protected void responseSuccessful(Response<AuthInfo> response) {
                                    AuthInfo info = response.body();
                                    if (info == null){
                                        return;
                                    }
                                    AuthManager manager = new AuthManager();
                                    manager.loginFinish(info,null);
                                   // The state is read again after loginFinish so the layout shows
                                   // the newly linked accounts. This local shadows the captured
                                   // parameter.
                                   LoginState loginState =getLoginState();
                                   if(loginState !=null){
                                       binding.setLoginState(loginState);
                                       // Applies the new binding at once instead of on the next
                                       // frame.
                                       binding.executePendingBindings();
                                   }
                                }
                            });
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume so the title comes back when the user returns to this fragment.
        getActionB().setTitle("第三方登录");
    }
    /**
     * Only THIRD_BIND is used in this fragment.
     */
    public enum LOGIN_TYPE {
        THIRD_BIND,
        THIRD_LOGIN
    }
}
