package com.umeng;

public final class R {
	private R() {
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_back_icon = 2131231144;
		public static final int umeng_socialize_btn_bg = 2131231145;
		public static final int umeng_socialize_copy = 2131231146;
		public static final int umeng_socialize_copyurl = 2131231147;
		public static final int umeng_socialize_delete = 2131231148;
		public static final int umeng_socialize_edit_bg = 2131231150;
		public static final int umeng_socialize_menu_default = 2131231152;
		public static final int umeng_socialize_more = 2131231153;
		public static final int umeng_socialize_share_music = 2131231156;
		public static final int umeng_socialize_share_video = 2131231157;
		public static final int umeng_socialize_share_web = 2131231158;


	}

	public static final class id {
		private id() {
		}

		public static final int progress_bar_parent = 2131296720;
		public static final int root = 2131296738;
		public static final int socialize_image_view = 2131296790;
		public static final int socialize_text_view = 2131296791;
		public static final int umeng_back = 2131296961;
		public static final int umeng_del = 2131296962;
		public static final int umeng_image_edge = 2131296963;
		public static final int umeng_share_btn = 2131296964;
		public static final int umeng_share_icon = 2131296965;
		public static final int umeng_socialize_follow = 2131296966;
		public static final int umeng_socialize_follow_check = 2131296967;
		public static final int umeng_socialize_share_bottom_area = 2131296968;
		public static final int umeng_socialize_share_edittext = 2131296969;
		public static final int umeng_socialize_share_titlebar = 2131296970;
		public static final int umeng_socialize_share_word_num = 2131296971;
		public static final int umeng_socialize_titlebar = 2131296972;
		public static final int umeng_title = 2131296973;
		public static final int umeng_web_title = 2131296974;
		public static final int webView = 2131297007;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 2131493052;
		public static final int umeng_socialize_oauth_dialog = 2131493075;
		public static final int umeng_socialize_share = 2131493076;
	}

	public static final class string {
		private string() {
		}
		
		
		public static final int app_name = 2131820576;

		public static final int umeng_socialize_sharetodouban = 2131820822;
		public static final int umeng_socialize_sharetolinkin = 2131820823;
		public static final int umeng_socialize_sharetorenren = 2131820824;
		public static final int umeng_socialize_sharetosina = 2131820825;
		public static final int umeng_socialize_sharetotencent = 2131820826;
		public static final int umeng_socialize_sharetotwitter = 2131820827;
	}
	
	public final static class style  
    {  
		  private style(){};
        public final static int umeng_socialize_popup_dialog=0x7f1202d3;  
        public final static int Theme_UMDefault=0x7f1201e4;  
    }  
}
