/*
 * Keeps the signed-in user's profile as JSON in the userInfo preferences file and treats its
 * presence as being logged in. fetchUserInfo loads the profile from ApiService, saves or clears
 * the stored copy and posts a UserHolder on the default EventBus. getUserInfo and isLoggedIn parse
 * the stored JSON on each call, and clearUserInfo resets it to an empty string.
 */
package com.lordatec.flybus.customer.account;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.provider.PreferencesProvider;
import com.lordatec.flybus.customer.event.UserHolder;
import com.lordatec.flybus.customer.model.UserInfo;
import com.lordatec.flybus.customer.net.api.ApiService;

import org.greenrobot.eventbus.EventBus;

public class UserInfoCache {
    /**
     * Volatile makes the double-checked locking in getInstance publish a fully built cache.
     */
    private static volatile UserInfoCache instance;
    private Context context;
    /**
     * Only fields marked with Expose are written and read.
     */
    private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    private PreferencesProvider preferences;

    private UserInfoCache(Context context) {
        this.context = context;
        this.preferences = new PreferencesProvider(context, "userInfo");
    }

    /**
     * The first context passed is kept; later calls ignore their argument.
     */
    public static UserInfoCache getInstance(Context context) {
        if (instance == null) {
            synchronized (UserInfoCache.class) {
                if (instance == null) {
                    instance = new UserInfoCache(context);
                }
            }
        }
        return instance;
    }

    private void saveUserInfo(UserInfo userInfo) {
        this.preferences.putString("userInfoKey", this.gson.toJson(userInfo));
    }

    public UserInfo getUserInfo() {
        String jsonData = this.preferences.getString("userInfoKey");
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                return this.gson.fromJson(jsonData, UserInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                // Unparseable data is wiped so the next read returns null without failing again.
                clearUserInfo();
            }
        }
        return null;
    }

    public UserInfo fetchUserInfo() throws RTServiceException {
        RTResponse<UserInfo> response = ApiService.getInstance(this.context).getUserInfo();
        if (response.isSuccess()) {
            // A successful reply with no data clears the cache yet still posts a UserHolder
            // holding null.
            if (response.getData() != null) {
                saveUserInfo(response.getData());
            } else {
                clearUserInfo();
            }
            EventBus.getDefault().post(new UserHolder(response.getData()));
            return response.getData();
        }
        // On failure the stored profile is left unchanged.
        throw new RTServiceException(response.getErrorCode(), response.getErrorMsg());
    }

    public void clearUserInfo() {
        this.preferences.putString("userInfoKey", "");
    }

    public boolean isLoggedIn() {
        return getUserInfo() != null;
    }
}
