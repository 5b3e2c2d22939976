package com.lordatec.common;

public final class R$string {
    public static final int DOMAIN_APP = 0x7f0a0000;
    public static final int DOMAIN_DEVELOP = 0x7f0a0001;
    public static final int DOMAIN_HELP_APP = 0x7f0a0002;
    public static final int DOMAIN_HELP_DEVELOP = 0x7f0a0003;
    public static final int DOMAIN_HELP_TEST = 0x7f0a0004;
    public static final int DOMAIN_HELP_VERIFY = 0x7f0a0005;
    public static final int DOMAIN_TEST = 0x7f0a0006;
    public static final int DOMAIN_VERIFY = 0x7f0a0007;
    public static final int account_authorities = 0x7f0a001b;
    public static final int app_name = 0x7f0a0021;
    public static final int bugly_app_id = 0x7f0a004e;
    public static final int download_failed = 0x7f0a009f;
    public static final int download_finish = 0x7f0a00a0;
    public static final int downloading = 0x7f0a00a1;
    public static final int error_retry_button_text = 0x7f0a00a2;
    public static final int global_commit = 0x7f0a00ad;
    public static final int global_committing = 0x7f0a00ae;
    public static final int global_exit_app = 0x7f0a00b2;
    public static final int global_getting = 0x7f0a00b3;
    public static final int global_loading = 0x7f0a00b6;
    public static final int global_upgrade_cancel = 0x7f0a00ba;
    public static final int global_upgrade_message = 0x7f0a00bb;
    public static final int global_upgrade_message_force = 0x7f0a00bc;
    public static final int global_upgrade_message_selectable = 0x7f0a00bd;
    public static final int global_upgrade_ok = 0x7f0a00be;
    public static final int net_error_net = 0x7f0a00e9;
    public static final int net_error_server_get = 0x7f0a00ea;
    public static final int net_error_server_load = 0x7f0a00eb;
    public static final int net_error_server_save = 0x7f0a00ec;
    public static final int net_error_server_set = 0x7f0a00ed;
    public static final int net_error_server_submit = 0x7f0a00ee;
    public static final int net_error_server_update = 0x7f0a00ef;
    public static final int upgrade_invalidate_describe = 0x7f0a014f;
}
