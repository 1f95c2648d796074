package com.talsavan.pokerguide;

public final class R {
    public static final class anim {
        public static final int hand_animation=0x7f040000;
    }
    public static final class array {
        public static final int flush_cards=0x7f050005;
        public static final int full_house_cards=0x7f050004;
        public static final int high_card_cards=0x7f05000a;
        public static final int pair_cards=0x7f050009;
        public static final int poker_hand_sizes=0x7f050000;
        public static final int quads_cards=0x7f050003;
        public static final int royal_flush_cards=0x7f050001;
        public static final int set_cards=0x7f050007;
        public static final int straight_cards=0x7f050006;
        public static final int straight_flush_cards=0x7f050002;
        public static final int two_pair_cards=0x7f050008;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int close_title_color_selector=0x7f060002;
        public static final int poker_hand_title_color=0x7f060000;
        public static final int rate_title_color_selector=0x7f060003;
        public static final int transparent=0x7f060001;
    }
    public static final class dimen {
        public static final int hand_description_text_size=0x7f080000;
        public static final int hand_title_min_width=0x7f080001;
    }
    public static final class drawable {
        public static final int backpopuprepeat=0x7f020000;
        public static final int backrepeat=0x7f020001;
        public static final int banner=0x7f020002;
        public static final int bg_details_popup=0x7f020003;
        public static final int bg_hand_circuit=0x7f020004;
        public static final int bg_hand_number=0x7f020005;
        public static final int bg_pokerhands_popup=0x7f020006;
        public static final int bg_pokerhands_tile=0x7f020007;
        public static final int bg_pokerhands_title=0x7f020008;
        public static final int bg_row=0x7f020009;
        public static final int bg_row_active=0x7f02000a;
        public static final int bg_row_bottom=0x7f02000b;
        public static final int bg_row_bottom_active=0x7f02000c;
        public static final int bg_row_top=0x7f02000d;
        public static final int bg_row_top_active=0x7f02000e;
        public static final int bg_table_shadow=0x7f02000f;
        public static final int bg_title_bar=0x7f020010;
        public static final int btn_close=0x7f020011;
        public static final int btn_close_active=0x7f020012;
        public static final int btn_close_normal=0x7f020013;
        public static final int btn_rate=0x7f020014;
        public static final int btn_rate_normal=0x7f020015;
        public static final int card_c_10=0x7f020016;
        public static final int card_c_3=0x7f020017;
        public static final int card_c_7=0x7f020018;
        public static final int card_c_8=0x7f020019;
        public static final int card_c_9=0x7f02001a;
        public static final int card_c_a=0x7f02001b;
        public static final int card_c_j=0x7f02001c;
        public static final int card_c_k=0x7f02001d;
        public static final int card_c_q=0x7f02001e;
        public static final int card_d_5=0x7f02001f;
        public static final int card_d_8=0x7f020020;
        public static final int card_d_9=0x7f020021;
        public static final int card_d_a=0x7f020022;
        public static final int card_d_j=0x7f020023;
        public static final int card_d_k=0x7f020024;
        public static final int card_d_q=0x7f020025;
        public static final int card_h_10=0x7f020026;
        public static final int card_h_3=0x7f020027;
        public static final int card_h_4=0x7f020028;
        public static final int card_h_a=0x7f020029;
        public static final int card_h_j=0x7f02002a;
        public static final int card_h_k=0x7f02002b;
        public static final int card_h_q=0x7f02002c;
        public static final int card_s_10=0x7f02002d;
        public static final int card_s_4=0x7f02002e;
        public static final int card_s_5=0x7f02002f;
        public static final int card_s_7=0x7f020030;
        public static final int card_s_a=0x7f020031;
        public static final int card_s_j=0x7f020032;
        public static final int card_s_k=0x7f020033;
        public static final int card_s_q=0x7f020034;
        public static final int hand_flush=0x7f020035;
        public static final int hand_full_house=0x7f020036;
        public static final int hand_high_card=0x7f020037;
        public static final int hand_pair=0x7f020038;
        public static final int hand_quads=0x7f020039;
        public static final int hand_royal_flush=0x7f02003a;
        public static final int hand_set=0x7f02003b;
        public static final int hand_straight=0x7f02003c;
        public static final int hand_straight_flush=0x7f02003d;
        public static final int hand_two_pair=0x7f02003e;
        public static final int ic_launcher=0x7f02003f;
        public static final int icon_title_bar=0x7f020040;
        public static final int row=0x7f020041;
        public static final int row_bottom=0x7f020042;
        public static final int row_top=0x7f020043;
    }
    public static final class id {
        public static final int banner_adview=0x7f0b000d;
        public static final int btn_close=0x7f0b0004;
        public static final int btn_rate=0x7f0b0005;
        public static final int description=0x7f0b0003;
        public static final int details_title=0x7f0b0001;
        public static final int hand_container=0x7f0b0002;
        public static final int hand_image=0x7f0b0009;
        public static final int hand_number=0x7f0b0007;
        public static final int hand_title=0x7f0b0008;
        public static final int hand_title_wrapper=0x7f0b0006;
        public static final int img_hand=0x7f0b0000;
        public static final int poker_hands_container=0x7f0b000f;
        public static final int poker_hands_container_1=0x7f0b000b;
        public static final int poker_hands_container_2=0x7f0b000c;
        public static final int poker_title=0x7f0b000a;
        public static final int title_text=0x7f0b000e;
    }
    public static final class integer {
        public static final int hand_animation_delta_y=0x7f070000;
    }
    public static final class layout {
        public static final int details_hand=0x7f030000;
        public static final int details_popup=0x7f030001;
        public static final int exit_popup=0x7f030002;
        public static final int poker_hand_row=0x7f030003;
        public static final int pokerhands=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int close=0x7f09000c;
        public static final int exit=0x7f09000d;
        public static final int exit_button_title=0x7f09000e;
        public static final int exit_dialog_description=0x7f090010;
        public static final int hand_flush=0x7f090006;
        public static final int hand_flush_description=0x7f090015;
        public static final int hand_full_house=0x7f090005;
        public static final int hand_full_house_description=0x7f090014;
        public static final int hand_high_card=0x7f09000b;
        public static final int hand_high_card_description=0x7f09001a;
        public static final int hand_pair=0x7f09000a;
        public static final int hand_pair_description=0x7f090019;
        public static final int hand_quads=0x7f090004;
        public static final int hand_quads_description=0x7f090013;
        public static final int hand_royal_flush=0x7f090002;
        public static final int hand_royal_flush_description=0x7f090011;
        public static final int hand_set=0x7f090008;
        public static final int hand_set_description=0x7f090017;
        public static final int hand_straight=0x7f090007;
        public static final int hand_straight_description=0x7f090016;
        public static final int hand_straight_flush=0x7f090003;
        public static final int hand_straight_flush_description=0x7f090012;
        public static final int hand_two_pair=0x7f090009;
        public static final int hand_two_pair_description=0x7f090018;
        public static final int poker_hands_title=0x7f090001;
        public static final int rate_button_title=0x7f09000f;
    }
    public static final class style {
        public static final int DetailsTitle=0x7f0a0002;
        public static final int HandDescription=0x7f0a0003;
        public static final int HandDetailsDialogTheme=0x7f0a0001;
        public static final int TextTitle=0x7f0a0000;
    }
}
