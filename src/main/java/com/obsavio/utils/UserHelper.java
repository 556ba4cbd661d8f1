/*
 * Tracks the logged-in user through AppConfig, the stored source that every getter reads; the
 * static currentUser field only records whether a user has been seen in memory. Updates read the
 * user, change one field and write the whole object back through setCurrentUser, and clearing
 * resets the field, the stored user and the stored password.
 */
package com.obsavio.utils;

import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.model.UserInfo;

public class UserHelper {

    public static UserInfo currentUser = null;

    /**
     * 获取当前登录用户。
     * 始终从 AppConfig 读取；若内存中尚无缓存，则将读取结果缓存。
     */
    public static UserInfo getCurrentUser() {
        if (currentUser != null) {
            // Even with a cached user, the stored copy is returned, so currentUser is not what
            // callers receive.
            return AppConfig.getUserInfo();
        }

        UserInfo cachedUser = AppConfig.getUserInfo();
        if (cachedUser != null) {
            // The field is set only for a non-null result, so it stays null while nobody is
            // stored.
            currentUser = cachedUser;
        }
        return cachedUser;
    }

    /**
     * 设置当前用户，并同步保存到 AppConfig
     * @param user 用户信息
     */
    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
        AppConfig.saveUser(user);
    }


    /**
     * 更新当前用户的昵称并持久化保存
     * @param newName 新昵称
     */
    public static void updateUsername(String newName) {
        UserInfo userInfo = getCurrentUser();
        if (userInfo != null) {
            userInfo.setUsername(newName);
            // Saving the whole object keeps AppConfig in step with the edited field.
            setCurrentUser(userInfo);
        }
    }

    /**
     * 获取当前用户的 opAuth（授权凭证）。
     * @return 返回 opAuth 字符串，如果未登录或未设置 opAuth，则返回空字符串。
     */
    public static String getOpAuthToken() {
        UserInfo userInfo = getCurrentUser();
        if (ObjTool.isNotNull(userInfo) && ObjTool.isNotNull(userInfo.getOpAuth())) {
            return userInfo.getOpAuth();
        }
        return "";
    }

    /**
     * 更新当前登录用户的头像地址
     * @param newAvatarUrl 新的头像地址
     */
    public static void updateAvatar(String newAvatarUrl) {
        UserInfo userInfo = getCurrentUser();
        if (userInfo != null) {
            userInfo.setAvatar(newAvatarUrl);
            setCurrentUser(userInfo); // 持久化保存
        }
    }


    /**
     * 获取当前用户的 userId。
     *
     * @return 返回用户 ID，如果未登录或未设置，则返回空字符串。
     */
    public static String getUserId() {
        UserInfo userInfo = getCurrentUser(); // 获取当前用户信息
        if (userInfo != null && ObjTool.isNotNull(userInfo.getUserid())) {
            return userInfo.getUserid();
        }
        return "";
    }


    /**
     * 清除当前用户登录状态，并同步清空本地持久化数据及密码
     */
    public static void clearCurrentUser() {
        currentUser = null;
        AppConfig.saveUser((UserInfo) null);
        AppConfig.savePassword(""); // 登出时清空密码
    }

    /**
     * 用户登出，清除所有登录信息
     */
    public static void logout() {
        clearCurrentUser();
    }

    /**
     * 判断当前是否有用户登录
     */
    public static boolean isLoggedIn() {
        // Reads through getCurrentUser, so the answer follows AppConfig rather than the static
        // field.
        return getCurrentUser() != null;
    }
}
