package com.lanrodex.wxgj.uc;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
        public static final int iconuc=0x7f020001;
        public static final int start=0x7f020002;
    }
    public static final class id {
        public static final int game_gl_surfaceview=0x7f050001;
        public static final int imageView1=0x7f050002;
        public static final int new_fragment=0x7f050010;
        public static final int realtabcontent=0x7f050011;
        public static final int simple_fragment=0x7f05000f;
        public static final int textField=0x7f050000;
        public static final int umeng_example_analytics_duration=0x7f05000a;
        public static final int umeng_example_analytics_ekv=0x7f050006;
        public static final int umeng_example_analytics_event=0x7f050005;
        public static final int umeng_example_analytics_event_begin=0x7f050007;
        public static final int umeng_example_analytics_event_end=0x7f050008;
        public static final int umeng_example_analytics_flush=0x7f05000e;
        public static final int umeng_example_analytics_fragment_stack=0x7f05000c;
        public static final int umeng_example_analytics_fragment_tabs=0x7f05000d;
        public static final int umeng_example_analytics_js_analytic=0x7f05000b;
        public static final int umeng_example_analytics_make_crash=0x7f050004;
        public static final int umeng_example_analytics_online_config=0x7f050003;
        public static final int umeng_example_analytics_social=0x7f050009;
        public static final int webview=0x7f050012;
    }
    public static final class layout {
        public static final int game_demo=0x7f030000;
        public static final int splashscreen=0x7f030001;
        public static final int umeng_example_analytics=0x7f030002;
        public static final int umeng_example_analytics_fragment_stack=0x7f030003;
        public static final int umeng_example_analytics_fragment_tabs=0x7f030004;
        public static final int umeng_example_analytics_webview=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int online_config=0x7f040001;
        public static final int make_crash=0x7f040002;
        public static final int kv_event=0x7f040003;
        public static final int normal_event=0x7f040004;
        public static final int event_begin=0x7f040005;
        public static final int event_end=0x7f040006;
        public static final int event_duration=0x7f040007;
        public static final int page_stack=0x7f040008;
        public static final int page_tabs=0x7f040009;
        public static final int social_analytics=0x7f04000a;
        public static final int js_in_webview=0x7f04000b;
        public static final int flush_cache=0x7f04000c;
    }
}
