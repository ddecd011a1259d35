package com.umeng;

public final class R {

    private R() {
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131492915;
        public static final int umeng_socialize_oauth_dialog = 2131492923;
        public static final int umeng_socialize_share = 2131492924;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int umeng_socialize_sharetodouban = 2131689592;
        public static final int umeng_socialize_sharetolinkin = 2131689593;
        public static final int umeng_socialize_sharetorenren = 2131689594;
        public static final int umeng_socialize_sharetosina = 2131689595;
        public static final int umeng_socialize_sharetotencent = 2131689596;
        public static final int umeng_socialize_sharetotwitter = 2131689597;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131755296;
        public static final int umeng_socialize_popup_dialog = 2131755400;

        private style() {
        }
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131230839;
        public static final int umeng_socialize_btn_bg = 2131230840;
        public static final int umeng_socialize_copy = 2131230841;
        public static final int umeng_socialize_copyurl = 2131230842;
        public static final int umeng_socialize_delete = 2131230843;
        public static final int umeng_socialize_edit_bg = 2131230844;
        public static final int umeng_socialize_menu_default = 2131230846;
        public static final int umeng_socialize_more = 2131230847;
        public static final int umeng_socialize_share_music = 2131230850;
        public static final int umeng_socialize_share_video = 2131230851;
        public static final int umeng_socialize_share_web = 2131230852;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131296404;
        public static final int root = 2131296411;
        public static final int socialize_image_view = 2131296431;
        public static final int socialize_text_view = 2131296432;
        public static final int umeng_back = 2131296494;
        public static final int umeng_del = 2131296495;
        public static final int umeng_image_edge = 2131296496;
        public static final int umeng_share_btn = 2131296497;
        public static final int umeng_share_icon = 2131296498;
        public static final int umeng_socialize_follow = 2131296499;
        public static final int umeng_socialize_follow_check = 2131296500;
        public static final int umeng_socialize_share_bottom_area = 2131296501;
        public static final int umeng_socialize_share_edittext = 2131296502;
        public static final int umeng_socialize_share_titlebar = 2131296503;
        public static final int umeng_socialize_share_word_num = 2131296504;
        public static final int umeng_socialize_titlebar = 2131296505;
        public static final int umeng_title = 2131296506;
        public static final int umeng_web_title = 2131296507;
        public static final int webView = 2131296516;

        private id() {
        }
    }
}
