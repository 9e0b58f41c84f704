package com.oblevan.android.app.a20110707215;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about_btn=0x7f020000;
        public static final int about_btn_2=0x7f020001;
        public static final int about_view=0x7f020002;
        public static final int back_hover=0x7f020003;
        public static final int back_link=0x7f020004;
        public static final int background=0x7f020005;
        public static final int cancel_hover=0x7f020006;
        public static final int cancel_link=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int leku=0x7f020009;
        public static final int more_hover=0x7f02000a;
        public static final int more_link=0x7f02000b;
        public static final int shangyie=0x7f02000c;
        public static final int shangyie_2=0x7f02000d;
        public static final int start_hover=0x7f02000e;
        public static final int start_link=0x7f02000f;
        public static final int xiayiye=0x7f020010;
        public static final int xiayiye_2=0x7f020011;
    }
    public static final class id {
        public static final int about=0x7f05000a;
        public static final int back=0x7f050000;
        public static final int btn_fanhui=0x7f050003;
        public static final int comIn=0x7f050006;
        public static final int layout=0x7f050004;
        public static final int layout_padding=0x7f050005;
        public static final int layout_padding02=0x7f050007;
        public static final int layout_padding03=0x7f050009;
        public static final int linear02=0x7f050001;
        public static final int more=0x7f050008;
        public static final int web_view=0x7f050002;
    }
    public static final class layout {
        public static final int alert=0x7f030000;
        public static final int in_selector=0x7f030001;
        public static final int info=0x7f030002;
        public static final int loading=0x7f030003;
        public static final int main=0x7f030004;
        public static final int more_selector=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
        public static final int page=0x7f040002;
    }
}
