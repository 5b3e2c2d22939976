/*
 * Each constant holds two string resource ids that are resolved through a Context only when asked.
 * getApiHost hands its id back unresolved, while getFullHelpUrl turns the help id into text.
 * SystemUtils picks a constant by matching its name against manifest meta-data, so renaming a
 * constant changes which setting selects it.
 */
package com.lordatec.common.util;

import android.content.Context;

import com.lordatec.common.R;

/**
 * 运行环境：正式、开发、测试、验证，各自对应接口地址和帮助页面地址
 */
public enum Environment {

    App(R.string.DOMAIN_APP, R.string.DOMAIN_HELP_APP),
    Develop(R.string.DOMAIN_DEVELOP, R.string.DOMAIN_HELP_DEVELOP),
    Test(R.string.DOMAIN_TEST, R.string.DOMAIN_HELP_TEST),
    Verify(R.string.DOMAIN_VERIFY, R.string.DOMAIN_HELP_VERIFY);

    /** 接口地址的字符串资源 */
    private final int apiHost;

    /** 帮助页面地址的字符串资源 */
    private final int helpHost;

    Environment(int apiHost, int helpHost) {
        this.apiHost = apiHost;
        this.helpHost = helpHost;
    }

    /**
     * 获取接口地址(字符串资源id)
     */
    public int getApiHost() {
        return apiHost;
    }

    /**
     * 获取帮助页面地址
     */
    public String getFullHelpUrl(Context context) {
        return context.getString(helpHost);
    }

    /**
     * 获取帮助页面下某个页面的完整地址
     * 
     * @param path 页面路径，如 /about.html
     */
    public String getFullHelpUrl(Context context, String path) {
        // Plain concatenation with no separator added, e.g. the help host followed by /about.html.
        return getFullHelpUrl(context) + path;
    }
}
