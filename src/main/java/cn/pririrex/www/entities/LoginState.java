/*
 * Carries the signed-in user's account data on top of BaseState: mobile, token, nickname, id,
 * password and rename flags, third-party info, points and avatar, plus attached user, games and
 * sites objects. getGames and getSites create and store an empty object on first read, so they
 * never return null. getMobile turns a null mobile into an empty string. The other getters return
 * their fields as set, null included.
 */
package cn.pririrex.www.entities;

import cai88.entities.DarenUserModel;

import cn.pririrex.www.state.BaseState;

public class LoginState extends BaseState {

    private String mobile;
    private String token;
    private String nickname;
    private String nutk;
    private String _id;
    private String messageCode;
    private boolean renamed;
    private boolean hasPassword;
    private String fr; //来源，wx,qq,weibo,cmpassport,mobile
    private AuthInfo.ThirdPartyInfo third; //手机第三方信息
    private int integration;//积分
    private String avatar;//头像

    private DarenUserModel darenUserModel;
    private Games games;
    private Sites sites;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the new Games on first read, so changes made to the returned object stay on this
     * state. After setGames(null), the next read creates a fresh one.
     */
    public Games getGames() {
        if (games == null){
            games = new Games();
        }
        return games;
    }

    public void setGames(Games games) {
        this.games = games;
    }

    public Sites getSites() {
        if (sites == null){
            sites = new Sites();
        }
        return sites;
    }

    public void setSites(Sites sites) {
        this.sites = sites;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }


    public String getNutk() {
        return nutk;
    }

    public void setNutk(String nutk) {
        this.nutk = nutk;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }


    /**
     * Returns "" for a null mobile so callers can test or concatenate without a null check; the
     * field itself stays null.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isRenamed() {
        return renamed;
    }

    public void setRenamed(boolean renamed) {
        this.renamed = renamed;
    }


    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }


    public AuthInfo.ThirdPartyInfo getThird() {
        return third;
    }

    public void setThird(AuthInfo.ThirdPartyInfo third) {
        this.third = third;
    }

    public int getIntegration() {
        return integration;
    }

    public void setIntegration(int integration) {
        this.integration = integration;
    }

    public DarenUserModel getDarenUserModel() {
        return darenUserModel;
    }

    public void setDarenUserModel(DarenUserModel darenUserModel) {
        this.darenUserModel = darenUserModel;
    }
}
