package data;

/**
 * Retrofit 网络请求 接口: user info on the main server. No request is made through it yet.
 */
public interface UserInfoRelativeProviders {
}
