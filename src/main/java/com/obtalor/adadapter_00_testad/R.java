package com.obtalor.adadapter_00_testad;

public final class R {

    public static final class style {

        public static final int UnityThemeSelector = 2131165243;
    }

    public static final class xml {

        public static final int network_security_config = 2131034117;
        public static final int ywfile_paths = 2131034118;
    }

    public static final class layout {

        public static final int jsdk_base_tips_dialog = 2130903216;
        public static final int ltpay_layout_certifiaction = 2130903217;
        public static final int ltpay_layout_certifiaction2 = 2130903218;
        public static final int ltpay_layout_certifiaction3 = 2130903219;
        public static final int ltpay_layout_login = 2130903220;
        public static final int ltpay_layout_quickregister = 2130903221;
        public static final int ltpay_layout_tip_quickregister = 2130903222;
        public static final int ltpay_layout_tips = 2130903223;
        public static final int ltpay_layout_tips2 = 2130903224;
        public static final int sdk_agree_layout = 2130903226;
        public static final int sdk_bind_phone_layout = 2130903227;
        public static final int sdk_confirm_bind_phone_layout = 2130903228;
        public static final int sdk_forget_pwd_layout = 2130903229;
        public static final int sdk_login_layout = 2130903230;
        public static final int sdk_reg_layout = 2130903231;
        public static final int sdk_server_layout = 2130903232;
        public static final int sdk_tip_layout = 2130903233;
        public static final int sdk_update_pwd_layout = 2130903234;
    }

    public static final class id {

        public static final int ltcertifiaction_btn_submit = 2131492873;
        public static final int ltcertifiaction_cid = 2131492872;
        public static final int ltcertifiaction_close = 2131492870;
        public static final int ltcertifiaction_edit_account = 2131492871;
        public static final int ltcertifiaction_header = 2131492869;
        public static final int ltlogin_btn_login = 2131492878;
        public static final int ltlogin_edit_account = 2131492875;
        public static final int ltlogin_edit_password = 2131492876;
        public static final int ltlogin_getVerification_Code = 2131492877;
        public static final int ltlogin_guest_mode = 2131492879;
        public static final int ltlogin_guestmode = 2131492885;
        public static final int ltlogin_header = 2131492874;
        public static final int ltlogin_quick_reg = 2131492884;
        public static final int ltlogin_quick_register = 2131492880;
        public static final int ltlogin_quickregister_body = 2131492882;
        public static final int ltlogin_start_game = 2131492883;
        public static final int ltpay_header = 2131492864;
        public static final int ltpay_title = 2131492881;
        public static final int ltprevent_commit = 2131492888;
        public static final int ltprevent_content = 2131492887;
        public static final int ltprevent_title = 2131492886;
        public static final int sdk_agree_tv_comfirm = 2131492889;
        public static final int sdk_agree_tv_protocol = 2131492890;
        public static final int sdk_bind_phone_btn_smscode = 2131492897;
        public static final int sdk_bind_phone_et_phone = 2131492894;
        public static final int sdk_bind_phone_et_pwd = 2131492895;
        public static final int sdk_bind_phone_et_smscode = 2131492896;
        public static final int sdk_bind_phone_et_username = 2131492893;
        public static final int sdk_bind_phone_iv_back = 2131492892;
        public static final int sdk_bind_phone_rl_content = 2131492891;
        public static final int sdk_bind_phone_tv_commit = 2131492898;
        public static final int sdk_confirm_tv_bind = 2131492901;
        public static final int sdk_confirm_tv_pwd = 2131492900;
        public static final int sdk_confirm_tv_start = 2131492902;
        public static final int sdk_confirm_tv_username = 2131492899;
        public static final int sdk_forget_btn_smscode = 2131492908;
        public static final int sdk_forget_et_newpwd = 2131492909;
        public static final int sdk_forget_et_phone = 2131492906;
        public static final int sdk_forget_et_smscode = 2131492907;
        public static final int sdk_forget_et_username = 2131492904;
        public static final int sdk_forget_iv_back = 2131492903;
        public static final int sdk_forget_pwd_ll = 2131492905;
        public static final int sdk_forget_tv_commit = 2131492910;
        public static final int sdk_login_et_pwd = 2131492912;
        public static final int sdk_login_et_username = 2131492911;
        public static final int sdk_login_iv_visiable = 2131492913;
        public static final int sdk_login_tv_bindphone = 2131492918;
        public static final int sdk_login_tv_commit = 2131492914;
        public static final int sdk_login_tv_guest = 2131492917;
        public static final int sdk_login_tv_reg = 2131492915;
        public static final int sdk_login_tv_updatepwd = 2131492916;
        public static final int sdk_reg_btn_protocol = 2131492922;
        public static final int sdk_reg_et_pwd = 2131492921;
        public static final int sdk_reg_et_username = 2131492920;
        public static final int sdk_reg_iv_back = 2131492919;
        public static final int sdk_reg_tv_commit = 2131492925;
        public static final int sdk_reg_tv_private = 2131492924;
        public static final int sdk_reg_tv_server = 2131492923;
        public static final int sdk_server_iv_confirm = 2131492927;
        public static final int sdk_server_tv_content = 2131492926;
        public static final int sdk_tip_iv_close = 2131492929;
        public static final int sdk_tip_tv_comfirm = 2131492931;
        public static final int sdk_tip_tv_text = 2131492930;
        public static final int sdk_tip_tv_title = 2131492928;
        public static final int sdk_updatepwd_et_pwd = 2131492934;
        public static final int sdk_updatepwd_et_pwdagain = 2131492936;
        public static final int sdk_updatepwd_et_username = 2131492933;
        public static final int sdk_updatepwd_iv_close = 2131492932;
        public static final int sdk_updatepwd_iv_pwdagainvisiable = 2131492937;
        public static final int sdk_updatepwd_iv_pwdvisiable = 2131492935;
        public static final int sdk_updatepwd_tv_commit = 2131492938;
        public static final int tips_body = 2131492867;
        public static final int tips_button = 2131492868;
        public static final int tips_colse = 2131492866;
        public static final int tips_title = 2131492865;
    }

    public static final class drawable {

        public static final int app_banner = 2130837504;
        public static final int app_icon = 2130837508;
        public static final int icon = 2130838060;
        public static final int jsdk_base_tips_board = 2130838065;
        public static final int jsdk_base_tips_close = 2130838066;
        public static final int layout_board = 2130838067;
        public static final int ltpay_close = 2130838071;
        public static final int ltpay_common2_btn_disable = 2130838072;
        public static final int ltpay_common2_btn_normal = 2130838073;
        public static final int ltpay_common2_btn_pressed = 2130838074;
        public static final int ltpay_drawable_btn_bg_color2 = 2130838075;
        public static final int ltpay_drawable_btn_text_color2 = 2130838076;
        public static final int ltpay_drawable_edit_color = 2130838077;
        public static final int ltpay_drawable_ui_bg = 2130838078;
        public static final int quicklogin_close = 2130838109;
        public static final int sdk_back = 2130838110;
        public static final int sdk_checked_bg = 2130838111;
        public static final int sdk_close = 2130838112;
        public static final int sdk_drawable_1 = 2130838113;
        public static final int sdk_drawable_2 = 2130838114;
        public static final int sdk_drawable_round_input = 2130838115;
        public static final int sdk_logig_bg = 2130838116;
        public static final int sdk_nochecked_bg = 2130838117;
        public static final int sdk_pwd_notsee = 2130838118;
        public static final int sdk_pwd_see = 2130838119;
        public static final int unity_static_splash = 2130838206;
    }

    public static final class attr {

    }

    public static final class string {

        public static final int app_name = 2131558400;
    }
}
