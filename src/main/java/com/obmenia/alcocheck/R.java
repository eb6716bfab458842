package com.obmenia.alcocheck;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int action_settings=0x7f080002;
        public static final int plus_one_button=0x7f080001;
        public static final int textView1=0x7f080000;
    }
    public static final class layout {
        public static final int activity_alcocheck=0x7f030000;
        public static final int plus_one=0x7f030001;
    }
    public static final class menu {
        public static final int alco_check=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int ads=0x7f05000b;
        public static final int app_id=0x7f050019;
        public static final int app_name=0x7f050000;
        public static final int back=0x7f050018;
        public static final int centered=0x7f05000d;
        public static final int donot=0x7f050011;
        public static final int drunk=0x7f050013;
        public static final int easy_desc=0x7f050008;
        public static final int failed=0x7f050015;
        public static final int gplus=0x7f05001a;
        public static final int hard_desc=0x7f05000a;
        public static final int hello_world=0x7f050002;
        public static final int home_message=0x7f050004;
        public static final int in=0x7f05000f;
        public static final int keep_it=0x7f05000c;
        public static final int level_easy=0x7f050005;
        public static final int level_hard=0x7f050007;
        public static final int level_medium=0x7f050006;
        public static final int medium_desc=0x7f050009;
        public static final int passed=0x7f050016;
        public static final int score=0x7f05001b;
        public static final int share=0x7f050017;
        public static final int sober=0x7f050014;
        public static final int start=0x7f050003;
        public static final int starting=0x7f05000e;
        public static final int tap=0x7f050010;
        public static final int tapthese=0x7f050012;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
