package com.tellevan.ztscore;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int muti_button = 2131558628;
        public static int muti_button_dropdown_row = 2131558630;
        public static int zts_dialog_webview = 2131558685;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_launcher = 2131231059;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnOk = 2131362269;
        public static int helpView = 2131362651;
        public static int helpViewTopLayout = 2131362652;
        public static int icon = 2131362667;
        public static int progressBar = 2131363088;
        public static int txt = 2131363429;

        private id() {
        }
    }

    public static final class string {
        public static int ZTS_Confirmation = 2131895138;
        public static int ZTS_Help = 2131895140;
        public static int ZTS_Initializing_mail = 2131895142;
        public static int ZTS_Never = 2131895143;
        public static int ZTS_Preparing = 2131895146;
        public static int ZTS_Select_email_application = 2131895148;
        public static int ZTS_There_was_a_crash_on = 2131895149;
        public static int ZTS_Version_changes = 2131895150;
        public static int app_name = 2131895264;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131951627;
        public static int AppTheme = 2131951628;

        private style() {
        }
    }
}
