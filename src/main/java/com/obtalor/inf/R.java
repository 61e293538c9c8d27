package com.obtalor.inf;

public final class R {
	private R() {
		
	}

	public static final class attr {

	}

	public static final class string {
		public static final int app_name = 0x7f0d0000;
	}

	public static final class drawable {
		public static final int sdk_close = 0x7f020260;
		public static final int sdk_back = 0x7f02025e;
		public static final int sdk_logig_bg = 0x7f020264;
		public static final int sdk_checked_bg = 0x7f02025f;
		public static final int sdk_nochecked_bg = 0x7f020265;
		public static final int sdk_pwd_notsee = 0x7f020266;
		public static final int sdk_pwd_see = 0x7f020267;
		public static final int app_banner = 0x7f020000;
		public static final int app_icon = 0x7f020004;
		public static final int icon = 0x7f02022c;
		public static final int layout_board = 0x7f020233;
		public static final int jsdk_base_tips_board = 0x7f020231;
		public static final int jsdk_base_tips_close = 0x7f020232;
		public static final int unity_static_splash = 0x7f0202be;
		public static final int quicklogin_close = 0x7f02025d;
		public static final int sdk_drawable_2 = 0x7f020262;
		public static final int sdk_drawable_1 = 0x7f020261;
		public static final int sdk_drawable_round_input = 0x7f020263;
		public static final int ltpay_drawable_ui_bg = 0x7f02023e;
		public static final int ltpay_common2_btn_normal = 0x7f020239;
		public static final int ltpay_common2_btn_disable = 0x7f020238;
		public static final int ltpay_common2_btn_pressed = 0x7f02023a;
		public static final int ltpay_drawable_edit_color = 0x7f02023d;
		public static final int ltpay_close = 0x7f020237;
		public static final int ltpay_drawable_btn_text_color2 = 0x7f02023c;
		public static final int ltpay_drawable_btn_bg_color2 = 0x7f02023b;
	}

	public static final class xml {
		public static final int network_security_config = 0x7f050005;
		public static final int ywfile_paths = 0x7f050006;
	}

	public static final class id {
		
		// SDK
		public static final int sdk_agree_tv_comfirm = 0x7f0c0019;
		public static final int sdk_agree_tv_protocol = 0x7f0c001a;
		
		public static final int sdk_bind_phone_btn_smscode = 0x7f0c0021;
		public static final int sdk_bind_phone_et_phone = 0x7f0c001e;
		public static final int sdk_bind_phone_et_pwd = 0x7f0c001f;
		public static final int sdk_bind_phone_et_smscode = 0x7f0c0020;
		public static final int sdk_bind_phone_et_username = 0x7f0c001d;
		public static final int sdk_bind_phone_iv_back = 0x7f0c001c;
		public static final int sdk_bind_phone_rl_content = 0x7f0c001b;
		public static final int sdk_bind_phone_tv_commit = 0x7f0c0022;
		
		public static final int sdk_confirm_tv_bind = 0x7f0c0025;
		public static final int sdk_confirm_tv_pwd = 0x7f0c0024;
		public static final int sdk_confirm_tv_start = 0x7f0c0026;
		public static final int sdk_confirm_tv_username = 0x7f0c0023;
		
		public static final int sdk_forget_btn_smscode = 0x7f0c002c;
		public static final int sdk_forget_et_newpwd = 0x7f0c002d;
		public static final int sdk_forget_et_phone = 0x7f0c002a;
		public static final int sdk_forget_et_smscode = 0x7f0c002b;
		public static final int sdk_forget_et_username = 0x7f0c0028;
		public static final int sdk_forget_iv_back = 0x7f0c0027;
		public static final int sdk_forget_pwd_ll = 0x7f0c0029;
		public static final int sdk_forget_tv_commit = 0x7f0c002e;
		
		public static final int sdk_login_et_pwd = 0x7f0c0030;
		public static final int sdk_login_et_username = 0x7f0c002f;
		public static final int sdk_login_iv_visiable = 0x7f0c0031;
		public static final int sdk_login_tv_bindphone = 0x7f0c0036;
		public static final int sdk_login_tv_commit = 0x7f0c0032;
		public static final int sdk_login_tv_guest = 0x7f0c0035;
		public static final int sdk_login_tv_reg = 0x7f0c0033;
		public static final int sdk_login_tv_updatepwd = 0x7f0c0034;
		
		public static final int sdk_reg_btn_protocol = 0x7f0c003a;
		public static final int sdk_reg_et_pwd = 0x7f0c0039;
		public static final int sdk_reg_et_username = 0x7f0c0038;
		public static final int sdk_reg_iv_back = 0x7f0c0037;
		public static final int sdk_reg_tv_commit = 0x7f0c003d;
		public static final int sdk_reg_tv_private = 0x7f0c003c;
		public static final int sdk_reg_tv_server = 0x7f0c003b;
		
		public static final int ltprevent_commit = 0x7f0c0018;
		public static final int ltprevent_content = 0x7f0c0017;
		public static final int ltprevent_title = 0x7f0c0016;
		
		public static final int sdk_server_iv_confirm = 0x7f0c003f;
		public static final int sdk_server_tv_content = 0x7f0c003e;
		
		public static final int sdk_tip_iv_close = 0x7f0c0041;
		public static final int sdk_tip_tv_comfirm = 0x7f0c0043;
		public static final int sdk_tip_tv_text = 0x7f0c0042;
		public static final int sdk_tip_tv_title = 0x7f0c0040;
		
		public static final int sdk_updatepwd_et_pwd = 0x7f0c0046;
		public static final int sdk_updatepwd_et_pwdagain = 0x7f0c0048;
		public static final int sdk_updatepwd_et_username = 0x7f0c0045;
		public static final int sdk_updatepwd_iv_close = 0x7f0c0044;
		public static final int sdk_updatepwd_iv_pwdagainvisiable = 0x7f0c0049;
		public static final int sdk_updatepwd_iv_pwdvisiable = 0x7f0c0047;
		public static final int sdk_updatepwd_tv_commit = 0x7f0c004a;
		
		
		// LTP
		
		public static final int tips_colse = 0x7f0c0002;
		public static final int tips_body = 0x7f0c0003;
		public static final int tips_button = 0x7f0c0004;
		public static final int tips_title = 0x7f0c0001;
		public static final int ltpay_header = 0x7f0c0000;

		public static final int ltcertifiaction_btn_submit = 0x7f0c0009;
		public static final int ltcertifiaction_cid = 0x7f0c0008;
		public static final int ltcertifiaction_close = 0x7f0c0006;
		public static final int ltcertifiaction_edit_account = 0x7f0c0007;
		public static final int ltcertifiaction_header = 0x7f0c0005;

		public static final int ltlogin_btn_login = 0x7f0c000e;
		public static final int ltlogin_edit_account = 0x7f0c000b;
		public static final int ltlogin_edit_password = 0x7f0c000c;
		public static final int ltlogin_getVerification_Code = 0x7f0c000d;
		public static final int ltlogin_guest_mode = 0x7f0c000f;
		public static final int ltlogin_guestmode = 0x7f0c0015;
		public static final int ltlogin_header = 0x7f0c000a;
		public static final int ltlogin_quick_reg = 0x7f0c0014;
		public static final int ltlogin_quick_register = 0x7f0c0010;
		public static final int ltlogin_quickregister_body = 0x7f0c0012;
		public static final int ltlogin_start_game = 0x7f0c0013;

		public static final int ltpay_title = 0x7f0c0011;
	}

	public static final class layout {
		public static final int sdk_tip_layout = 0x7f0300c1;
		public static final int sdk_agree_layout = 0x7f0300ba;
		public static final int sdk_bind_phone_layout = 0x7f0300bb;
		public static final int sdk_confirm_bind_phone_layout = 0x7f0300bc;
		public static final int sdk_forget_pwd_layout = 0x7f0300bd;
		public static final int sdk_login_layout = 0x7f0300be;
		public static final int sdk_reg_layout= 0x7f0300bf;
		public static final int sdk_server_layout = 0x7f0300c0;
		public static final int sdk_update_pwd_layout = 0x7f0300c2;
		
		// ltpay
		public static final int ltpay_layout_certifiaction = 0x7f0300b1;
		public static final int ltpay_layout_certifiaction2 = 0x7f0300b2;
		public static final int ltpay_layout_certifiaction3 = 0x7f0300b3;
		public static final int ltpay_layout_login = 0x7f0300b4;
		public static final int ltpay_layout_quickregister = 0x7f0300b5;
		public static final int ltpay_layout_tip_quickregister = 0x7f0300b6;
		public static final int ltpay_layout_tips = 0x7f0300b7;
		public static final int ltpay_layout_tips2 = 0x7f0300b8;
		
		public static final int jsdk_base_tips_dialog = 0x7f0300b0;
	}

	public static final class style {
		public static final int UnityThemeSelector = 0x7f07003b;
	}
}
