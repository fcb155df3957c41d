/*
 * Serves every screen's fixed texts and placeholder images from two static tables, looked up by
 * integer id. loadStrings fills a 57-entry string array indexed directly by the text ids.
 * loadImages builds one transparent blank image per kind from SIZES. getImage and its alias get
 * turn an image id into its kind by dividing by 1000, so all ids of one kind share a single Image
 * object. Both loaders must run before the getters, because the tables stay null until then. A
 * static block measures the full-screen canvas once, and getTextWidth measures text in the small
 * system font.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The screens' texts and images, by id. A string id indexes the text table that loadStrings fills.
 * An image id is kind * 1000 + n; every image of one kind is the same blank placeholder, sized for
 * where that kind sits on the screen. Resources is this holder under another name.
 */
public class ResourceStrings {

    /** Size of the full-screen canvas, read once when the class is first used. */
    public static int screenWidth;
    /**
     * Written only by the static block below, together with screenWidth; nothing in this class
     * changes either value afterwards.
     */
    public static int screenHeight;

    /** Placeholder width and height per image kind. */
    private static final int[][] SIZES = {
        {28, 26},   // 0: inbox icons
        {130, 20},  // 1: menu buttons
        {20, 20},   // 2: top-bar icons
        {60, 16},   // 3: form buttons
        {160, 10},  // 4: titles, headers, footer
        {32, 16}    // 5: small pictures
    };

    /**
     * Null until loadStrings runs, so getString before that throws NullPointerException; once
     * filled it has 57 slots, one per text id from 0 to 56, and every slot holds a string.
     */
    private static String[] strings;
    /**
     * One shared Image per kind, six in all, built by loadImages; it is null before that call, and
     * getImage indexes it with id / 1000.
     */
    private static Image[] images;

    static {
        // Runs once when the class is initialized, on the first call of one of its methods or the
        // first read of screenWidth or screenHeight. Reading one of the int id constants below
        // does not trigger it, because compile-time constants are inlined. Canvas is abstract,
        // which is why this is an anonymous subclass with an empty paint.
        Canvas probe = new Canvas() {
            // The probe is only measured and is never put on a display here, so this method has
            // nothing to draw.
            protected void paint(Graphics g) {
            }
        };
        // Full-screen mode must be set before the size is read, so that the width and height cover
        // the whole screen rather than the smaller area a normal canvas gets beside its title and
        // command labels.
        probe.setFullScreenMode(true);
        // The probe is a local and is dropped after these two reads; only the numbers are kept.
        screenWidth = probe.getWidth();
        screenHeight = probe.getHeight();
    }

    // Texts (getString).
    // AccountFormPanel
    public static final int menuTitle = 0;
    /**
     * Texts for the three states of one control come as three consecutive ids, the base id and
     * then two more. loadStrings gives all three the same text, so, for example, ids 0, 1 and 2
     * all read Select.
     */
    public static final int menuItemTwo = 1;
    public static final int menuItemThree = 2;
    public static final int actionMenuTitle = 3;
    public static final int actionMenuItemTwo = 4;
    public static final int actionMenuItemThree = 5;
    public static final int nextMenuTitle = 6;
    public static final int nextMenuItemTwo = 7;
    public static final int nextMenuItemThree = 8;
    /**
     * Id 9 closes this group; the next screen's ids continue from 10 with no gaps, so the table
     * stays dense from 0 to 56.
     */
    public static final int screenTitle = 9;
    // ChargeMenuPanel
    public static final int CHARGE_TITLE = 10;
    // ChargePurchasePanel
    public static final int CMD_TITLE = 11;
    /**
     * Each of the three commands here takes three consecutive ids, 11 to 19, one per state.
     */
    public static final int CMD_SECOND = 12;
    public static final int CMD_THIRD = 13;
    public static final int CONFIRM_TITLE = 14;
    public static final int CONFIRM_SECOND = 15;
    public static final int CONFIRM_THIRD = 16;
    public static final int CANCEL_TITLE = 17;
    public static final int CANCEL_SECOND = 18;
    public static final int CANCEL_THIRD = 19;
    public static final int WELCOME_TEXT = 20;
    // InstallmentPanel
    public static final int REPAYMENT_TITLE = 21;
    public static final int REPAYMENT_HINT = 22;
    public static final int REPAYMENT_DETAIL = 23;
    public static final int RECEIPT_TITLE = 24;
    public static final int RECEIPT_HINT = 25;
    public static final int RECEIPT_DETAIL = 26;
    public static final int BACK_TITLE = 27;
    public static final int BACK_HINT = 28;
    public static final int BACK_DETAIL = 29;
    public static final int COMMAND_BAR_LABEL = 30;
    // StatementScreen
    public static final int STATEMENT_TITLE = 31;
    /**
     * RESULT_BUTTON and its two state ids all map to Back, following the same three-state pattern
     * as the ids above.
     */
    public static final int RESULT_BUTTON = 32;
    public static final int RESULT_BUTTON_STATE2 = 33;
    public static final int RESULT_BUTTON_STATE3 = 34;
    // BillReceiptScreen
    public static final int UTILITY_TYPE_1 = 35;
    /**
     * The six utility ids, 35 to 40, run in the same order as the kind-5 bill picture ids
     * WATER_BILL to MUNICIPALITY_BILL, 5001 to 5006; UNSPECIFIED_BILL has no text partner.
     */
    public static final int UTILITY_TYPE_2 = 36;
    public static final int UTILITY_TYPE_3 = 37;
    public static final int UTILITY_TYPE_4 = 38;
    public static final int UTILITY_TYPE_5 = 39;
    public static final int UTILITY_TYPE_6 = 40;
    // TransferTypeScreen
    public static final int TRANSFER_OPTION1 = 41;
    /**
     * Each transfer option has a base id and two state ids, and loadStrings gives all three the
     * same text.
     */
    public static final int TRANSFER_OPTION1_STATE2 = 42;
    public static final int TRANSFER_OPTION1_STATE3 = 43;
    public static final int TRANSFER_OPTION2 = 44;
    public static final int TRANSFER_OPTION2_STATE2 = 45;
    public static final int TRANSFER_OPTION2_STATE3 = 46;
    public static final int TRANSFER_OPTION3 = 47;
    public static final int TRANSFER_OPTION3_STATE2 = 48;
    public static final int TRANSFER_OPTION3_STATE3 = 49;
    public static final int TRANSFER_OPTION4 = 50;
    public static final int TRANSFER_OPTION4_STATE2 = 51;
    public static final int TRANSFER_OPTION4_STATE3 = 52;
    /**
     * Four options of three ids each take 41 to 52, so the title lands on 53.
     */
    public static final int TRANSFER_TYPE_TITLE = 53;
    // InboxScreen, AccountNumberRequestScreen, VersionScreen
    public static final int INBOX_TITLE = 54;
    /**
     * IBAN_TITLE and VERSION_TITLE are single titles with no state ids.
     */
    public static final int IBAN_TITLE = 55;
    /**
     * VERSION_TITLE is the highest text id. The array in loadStrings is sized 57, one more than
     * this value, so a new text id needs that size raised.
     */
    public static final int VERSION_TITLE = 56;

    // Kind 0: Inbox icons (TransactionList).
    // TransactionList
    public static final int GENERAL_OPENED = 0;
    /**
     * Kind-0 ids lie below 1000, so id / 1000 is 0; each of them, for example GENERAL_NEW 1,
     * returns images[0], the 28 by 26 blank. These values also overlap the text ids 0 to 56.
     * Nothing in an int says which table it belongs to, so each id must go to its matching getter.
     */
    public static final int GENERAL_NEW = 1;
    public static final int GENERAL_DETAIL = 2;
    public static final int TYPE21_OPENED = 3;
    public static final int TYPE21_NEW = 4;
    public static final int TYPE21_DETAIL = 5;
    public static final int TYPE19_OPENED = 6;
    public static final int TYPE19_NEW = 7;
    public static final int TYPE19_DETAIL = 8;
    public static final int TYPE25_OPENED = 9;
    public static final int TYPE25_NEW = 10;
    public static final int TYPE25_DETAIL = 11;
    public static final int TYPE41_OPENED = 12;
    public static final int TYPE41_NEW = 13;
    public static final int TYPE41_DETAIL = 14;
    public static final int TYPE69_OPENED = 15;
    public static final int TYPE69_NEW = 16;
    public static final int TYPE69_DETAIL = 17;
    public static final int TYPE47_OPENED = 18;
    public static final int TYPE47_NEW = 19;
    public static final int TYPE47_DETAIL = 20;
    public static final int TYPE43_OPENED = 21;
    public static final int TYPE43_NEW = 22;
    public static final int TYPE43_DETAIL = 23;
    public static final int TYPE35_OPENED = 24;
    public static final int TYPE35_NEW = 25;
    public static final int TYPE35_DETAIL = 26;
    /**
     * TYPE3 has only an opened and a new id; the next type starts straight after, at 29, with no
     * DETAIL slot in between.
     */
    public static final int TYPE3_OPENED = 27;
    public static final int TYPE3_NEW = 28;
    public static final int TYPE5_OPENED = 29;
    public static final int TYPE5_NEW = 30;
    public static final int TYPE5_DETAIL = 31;
    public static final int TYPE9_OPENED = 32;
    public static final int TYPE9_NEW = 33;
    public static final int TYPE9_DETAIL = 34;
    public static final int TYPE11_OPENED = 35;
    public static final int TYPE11_NEW = 36;
    public static final int TYPE11_DETAIL = 37;
    public static final int TYPE13_OPENED = 38;
    public static final int TYPE13_NEW = 39;
    public static final int TYPE13_DETAIL = 40;
    /**
     * EMPTY_SLOT, 41, is the last kind-0 id.
     */
    public static final int EMPTY_SLOT = 41;

    // Kind 1: Menu buttons, one per row at x 23.
    // ChargeMenuPanel
    public static final int CHARGE_FIRST_IMAGE = 1000;
    /**
     * Kind 1 runs from 1000 to 1095. For example, CHARGE_FIRST_IMAGE_STATE2 gives 1001 / 1000 = 1,
     * so it returns images[1], the 130 by 20 blank shared with every other id in this range. Since
     * the state ids resolve to the same object as their base id, every state of a button looks
     * alike.
     */
    public static final int CHARGE_FIRST_IMAGE_STATE2 = 1001;
    public static final int CHARGE_FIRST_IMAGE_STATE3 = 1002;
    public static final int CHARGE_SECOND_IMAGE = 1003;
    public static final int CHARGE_SECOND_IMAGE_STATE2 = 1004;
    public static final int CHARGE_SECOND_IMAGE_STATE3 = 1005;
    public static final int CHARGE_THIRD_IMAGE = 1006;
    public static final int CHARGE_THIRD_IMAGE_STATE2 = 1007;
    public static final int CHARGE_THIRD_IMAGE_STATE3 = 1008;
    // ChargeCompanyPanel
    public static final int COMPANY_LABEL = 1009;
    /**
     * The ids here come in label-and-two-options triples, 1009 to 1023, all of kind 1.
     */
    public static final int COMPANY_OPTION_2 = 1010;
    public static final int COMPANY_OPTION_3 = 1011;
    public static final int CHARGE_TYPE_LABEL = 1012;
    public static final int CHARGE_TYPE_OPTION_2 = 1013;
    public static final int CHARGE_TYPE_OPTION_3 = 1014;
    public static final int AMOUNT_LABEL = 1015;
    public static final int AMOUNT_OPTION_2 = 1016;
    public static final int AMOUNT_OPTION_3 = 1017;
    public static final int PHONE_LABEL = 1018;
    public static final int PHONE_OPTION_2 = 1019;
    public static final int PHONE_OPTION_3 = 1020;
    public static final int RATING_LABEL = 1021;
    public static final int RATING_OPTION_2 = 1022;
    public static final int RATING_OPTION_3 = 1023;
    // LineTypeSelectPanel
    public static final int ORDINARY_CHARGE_BUTTON = 1024;
    /**
     * The FOCUSED and PRESSED ids play the part that STATE2 and STATE3 play elsewhere;
     * ResultPanel, for one, hands a FOCUSED id to setStateImage(2) and a PRESSED id to
     * setStateImage(3).
     */
    public static final int ORDINARY_CHARGE_BUTTON_FOCUSED = 1025;
    public static final int ORDINARY_CHARGE_BUTTON_PRESSED = 1026;
    public static final int AMAZING_CHARGE_BUTTON = 1027;
    public static final int AMAZING_CHARGE_BUTTON_FOCUSED = 1028;
    public static final int AMAZING_CHARGE_BUTTON_PRESSED = 1029;
    public static final int GPRS_CHARGE_BUTTON = 1030;
    public static final int GPRS_CHARGE_BUTTON_FOCUSED = 1031;
    public static final int GPRS_CHARGE_BUTTON_PRESSED = 1032;
    // MainMenuScreen
    public static final int MENU_ITEM1 = 1033;
    public static final int MENU_ITEM1_STATE2 = 1034;
    public static final int MENU_ITEM1_STATE3 = 1035;
    public static final int MENU_ITEM2 = 1036;
    public static final int MENU_ITEM2_STATE2 = 1037;
    public static final int MENU_ITEM2_STATE3 = 1038;
    public static final int MENU_ITEM3 = 1039;
    public static final int MENU_ITEM3_STATE2 = 1040;
    public static final int MENU_ITEM3_STATE3 = 1041;
    public static final int MENU_ITEM4 = 1042;
    public static final int MENU_ITEM4_STATE2 = 1043;
    public static final int MENU_ITEM4_STATE3 = 1044;
    public static final int MENU_ITEM5 = 1045;
    public static final int MENU_ITEM5_STATE2 = 1046;
    public static final int MENU_ITEM5_STATE3 = 1047;
    public static final int MENU_ITEM6 = 1048;
    public static final int MENU_ITEM6_STATE2 = 1049;
    public static final int MENU_ITEM6_STATE3 = 1050;
    public static final int MENU_ITEM7 = 1051;
    public static final int MENU_ITEM7_STATE2 = 1052;
    public static final int MENU_ITEM7_STATE3 = 1053;
    public static final int MENU_ITEM8 = 1054;
    public static final int MENU_ITEM8_STATE2 = 1055;
    public static final int MENU_ITEM8_STATE3 = 1056;
    public static final int MENU_ITEM9 = 1057;
    public static final int MENU_ITEM9_STATE2 = 1058;
    /**
     * Nine main-menu items at three ids each span 1033 to 1059.
     */
    public static final int MENU_ITEM9_STATE3 = 1059;
    // PaymentPanel
    public static final int TOP_MENU_TITLE = 1060;
    public static final int TOP_MENU_ITEM_2 = 1061;
    public static final int TOP_MENU_ITEM_3 = 1062;
    public static final int MIDDLE_MENU_TITLE = 1063;
    public static final int MIDDLE_MENU_ITEM_2 = 1064;
    public static final int MIDDLE_MENU_ITEM_3 = 1065;
    public static final int BOTTOM_MENU_TITLE = 1066;
    public static final int BOTTOM_MENU_ITEM_2 = 1067;
    public static final int BOTTOM_MENU_ITEM_3 = 1068;
    // SettingsScreen
    public static final int SETTINGS_ITEM1 = 1069;
    public static final int SETTINGS_ITEM1_STATE2 = 1070;
    public static final int SETTINGS_ITEM1_STATE3 = 1071;
    public static final int SETTINGS_ITEM2 = 1072;
    public static final int SETTINGS_ITEM2_STATE2 = 1073;
    public static final int SETTINGS_ITEM2_STATE3 = 1074;
    public static final int SETTINGS_ITEM3 = 1075;
    public static final int SETTINGS_ITEM3_STATE2 = 1076;
    public static final int SETTINGS_ITEM3_STATE3 = 1077;
    public static final int SETTINGS_ITEM4 = 1078;
    public static final int SETTINGS_ITEM4_STATE2 = 1079;
    public static final int SETTINGS_ITEM4_STATE3 = 1080;
    public static final int SETTINGS_ITEM5 = 1081;
    public static final int SETTINGS_ITEM5_STATE2 = 1082;
    public static final int SETTINGS_ITEM5_STATE3 = 1083;
    // TransactionMenuPanel
    public static final int ACCOUNT_BUTTON = 1084;
    /**
     * Four menu buttons at three ids each take 1084 to 1095.
     */
    public static final int ACCOUNT_BUTTON_FOCUSED = 1085;
    public static final int ACCOUNT_BUTTON_PRESSED = 1086;
    public static final int CHEQUE_BUTTON = 1087;
    public static final int CHEQUE_BUTTON_FOCUSED = 1088;
    public static final int CHEQUE_BUTTON_PRESSED = 1089;
    public static final int CARD_BUTTON = 1090;
    public static final int CARD_BUTTON_FOCUSED = 1091;
    public static final int CARD_BUTTON_PRESSED = 1092;
    public static final int SETTINGS_BUTTON = 1093;
    public static final int SETTINGS_BUTTON_FOCUSED = 1094;
    /**
     * 1095 is the last kind-1 id named here; any id up to 1999 would still resolve to kind 1,
     * because only the thousands count.
     */
    public static final int SETTINGS_BUTTON_PRESSED = 1095;

    // Kind 2: Top-bar icons (BaseMenuPanel).
    // BaseMenuPanel
    public static final int SOUND_ON_BUTTON = 2000;
    /**
     * Kind 2 runs from 2000 to 2011, and all of it resolves to images[2], a 20 by 20 blank; for
     * example, 2007 / 1000 = 2.
     */
    public static final int SOUND_ON_BUTTON_FOCUSED = 2001;
    public static final int SOUND_ON_BUTTON_PRESSED = 2002;
    public static final int SOUND_OFF_BUTTON = 2003;
    public static final int SOUND_OFF_BUTTON_FOCUSED = 2004;
    public static final int SOUND_OFF_BUTTON_PRESSED = 2005;
    public static final int TOP_BACK_BUTTON = 2006;
    public static final int TOP_BACK_BUTTON_FOCUSED = 2007;
    public static final int TOP_BACK_BUTTON_PRESSED = 2008;
    public static final int HOME_BUTTON = 2009;
    public static final int HOME_BUTTON_FOCUSED = 2010;
    public static final int HOME_BUTTON_PRESSED = 2011;

    // Kind 3: Form buttons (left/right/centred bottom buttons and the list buttons beside fields).
    // AccountListPanel
    public static final int BACK_MENU_TITLE = 3000;
    /**
     * Kind 3 runs from 3000 to 3086; each id returns images[3], the 60 by 16 blank, for example
     * 3086 / 1000 = 3.
     */
    public static final int BACK_MENU_ITEM_2 = 3001;
    public static final int BACK_MENU_ITEM_3 = 3002;
    // AccountNumberScreen
    public static final int CONFIRM_BUTTON = 3003;
    public static final int CONFIRM_BUTTON_FOCUSED = 3004;
    public static final int CONFIRM_BUTTON_PRESSED = 3005;
    // ChequeStatusReceiptScreen
    public static final int BACK_BUTTON = 3006;
    /**
     * ResultPanel builds its only button from these three ids: the base image first, then the
     * focused and pressed images as states 2 and 3.
     */
    public static final int BACK_BUTTON_FOCUSED = 3007;
    public static final int BACK_BUTTON_PRESSED = 3008;
    // ChequeStatusPanel
    public static final int CHEQUE_NEXT = 3009;
    public static final int CHEQUE_NEXT_STATE2 = 3010;
    public static final int CHEQUE_NEXT_STATE3 = 3011;
    public static final int CHEQUE_BACK = 3012;
    public static final int CHEQUE_BACK_STATE2 = 3013;
    public static final int CHEQUE_BACK_STATE3 = 3014;
    public static final int CHEQUE_CANCEL = 3015;
    public static final int CHEQUE_CANCEL_STATE2 = 3016;
    public static final int CHEQUE_CANCEL_STATE3 = 3017;
    // ChequeRegistrationPanel
    public static final int BACK_IMAGE = 3018;
    /**
     * Three buttons of three ids each, back, send and accounts, take 3018 to 3026.
     */
    public static final int BACK_IMAGE_FOCUSED = 3019;
    public static final int BACK_IMAGE_PRESSED = 3020;
    public static final int SEND_IMAGE = 3021;
    public static final int SEND_IMAGE_FOCUSED = 3022;
    public static final int SEND_IMAGE_PRESSED = 3023;
    public static final int ACCOUNTS_IMAGE = 3024;
    public static final int ACCOUNTS_IMAGE_FOCUSED = 3025;
    public static final int ACCOUNTS_IMAGE_PRESSED = 3026;
    // LastPurchasesScreen
    public static final int MENU_TITLE = 3027;
    public static final int MENU_SECOND_ITEM = 3028;
    public static final int MENU_THIRD_ITEM = 3029;
    // CardBlockPanel
    public static final int CARD_MENU_TITLE = 3030;
    public static final int CARD_MENU_ITEM_2 = 3031;
    public static final int CARD_MENU_ITEM_3 = 3032;
    // LoanRepaymentPanel
    public static final int PAY_IMAGE = 3033;
    public static final int PAY_IMAGE_FOCUSED = 3034;
    public static final int PAY_IMAGE_PRESSED = 3035;
    // ChargePinPurchasePanel
    public static final int ACCEPT_LABEL = 3036;
    public static final int ACCEPT_OPTION_2 = 3037;
    public static final int ACCEPT_OPTION_3 = 3038;
    public static final int BACK_LABEL = 3039;
    public static final int BACK_OPTION_2 = 3040;
    public static final int BACK_OPTION_3 = 3041;
    public static final int INFO_LABEL = 3042;
    public static final int INFO_OPTION_2 = 3043;
    public static final int INFO_OPTION_3 = 3044;
    // BillPaymentScreen
    public static final int TOOLBAR_BUTTON = 3045;
    public static final int ACTION_BUTTON = 3046;
    public static final int ACTION_BUTTON_STATE2 = 3047;
    public static final int ACTION_BUTTON_STATE3 = 3048;
    /**
     * The toolbar button's state ids sit after the action button's ids, not next to its base id
     * 3045, so ids have to be grouped by control through their names, not by counting values.
     * Every kind-3 id maps to the same image, so the order does not change what is drawn.
     */
    public static final int TOOLBAR_BUTTON_STATE2 = 3049;
    public static final int TOOLBAR_BUTTON_STATE3 = 3050;
    public static final int OPTIONS_BUTTON = 3051;
    public static final int OPTIONS_BUTTON_STATE2 = 3052;
    public static final int OPTIONS_BUTTON_STATE3 = 3053;
    // KeyChangeScreen
    public static final int SAVE_BUTTON = 3054;
    public static final int SAVE_BUTTON_FOCUSED = 3055;
    public static final int SAVE_BUTTON_PRESSED = 3056;
    // PasswordScreen
    public static final int PASSWORD_QUIT = 3057;
    public static final int PASSWORD_QUIT_STATE2 = 3058;
    public static final int PASSWORD_QUIT_STATE3 = 3059;
    public static final int PASSWORD_LOGIN = 3060;
    public static final int PASSWORD_LOGIN_STATE2 = 3061;
    public static final int PASSWORD_LOGIN_STATE3 = 3062;
    // ReceiptConfirmPanel
    public static final int RECEIPT_CONFIRM_IMAGE = 3063;
    public static final int RECEIPT_CONFIRM_IMAGE_STATE2 = 3064;
    public static final int RECEIPT_CONFIRM_IMAGE_STATE3 = 3065;
    // ReceiptPanel
    public static final int RECEIPT_MENU_TITLE = 3066;
    public static final int RECEIPT_MENU_ITEM_2 = 3067;
    public static final int RECEIPT_MENU_ITEM_3 = 3068;
    // ReviewScreen
    public static final int BACK_TEXT = 3069;
    public static final int BACK_TEXT_FOCUSED = 3070;
    public static final int BACK_TEXT_PRESSED = 3071;
    public static final int CONFIRM_TEXT = 3072;
    public static final int CONFIRM_TEXT_FOCUSED = 3073;
    public static final int CONFIRM_TEXT_PRESSED = 3074;
    // ActivationPanel
    public static final int ACTIVATION_QUIT = 3075;
    public static final int ACTIVATION_QUIT_STATE2 = 3076;
    public static final int ACTIVATION_QUIT_STATE3 = 3077;
    public static final int ACTIVATION_SEND = 3078;
    public static final int ACTIVATION_SEND_STATE2 = 3079;
    public static final int ACTIVATION_SEND_STATE3 = 3080;
    // TransactionDetailScreen
    public static final int SUMMARY_BUTTON = 3081;
    public static final int SUMMARY_BUTTON_STATE2 = 3082;
    public static final int SUMMARY_BUTTON_STATE3 = 3083;
    // TransferConfirmScreen
    public static final int CANCEL_BUTTON = 3084;
    public static final int CANCEL_BUTTON_FOCUSED = 3085;
    public static final int CANCEL_BUTTON_PRESSED = 3086;

    // Kind 4: Titles, headers and the footer.
    // AccountListPanel
    public static final int ACCOUNTS_HEADER = 4000;
    /**
     * Kind 4 runs from 4000 to 4029, with one 160 by 10 blank for every title, header and footer;
     * for example, 4029 / 1000 = 4.
     */
    public static final int CARDS_HEADER = 4001;
    public static final int DEBIT_HEADER = 4002;
    public static final int ITEMS_HEADER = 4003;
    public static final int PANEL_TITLE = 4004;
    // AccountNumberScreen
    public static final int ACCOUNT_NUMBER_HELP = 4005;
    // AmountSelectionScreen
    public static final int CHARGE_AMOUNT_HELP = 4006;
    // BaseMenuPanel
    public static final int FOOTER = 4007;
    // ChequeStatusReceiptScreen
    public static final int CHEQUE_RECEIPT_TITLE = 4008;
    // ChequeStatusPanel
    public static final int CHEQUE_HEADER = 4009;
    // ChequeRegistrationPanel
    public static final int CHEQUE_HEADER_IMAGE = 4010;
    // CardBlockPanel
    public static final int CARD_TITLE = 4011;
    /**
     * The card panel has two title ids, 4011 and 4012, and both resolve to the same image.
     */
    public static final int CARD_TITLE_ACCOUNT = 4012;
    // LoanRepaymentPanel
    public static final int LOAN_HEADER_IMAGE = 4013;
    // ChargePinPurchasePanel
    public static final int CARD_PURCHASE_TITLE = 4014;
    // CardStatusScreen
    public static final int CARD_STATUS_TITLE = 4015;
    // ChargeCompanyPanel
    public static final int TITLE = 4016;
    // HelpPanel
    public static final int NOTICE_HEADER = 4017;
    // BillPaymentScreen
    public static final int BILL_PAYMENT_TITLE = 4018;
    // KeyChangeScreen
    public static final int KEY_CHANGE_TITLE = 4019;
    // LineTypeSelectPanel
    public static final int MENU_HEADER = 4020;
    // MainMenuScreen
    public static final int MAIN_MENU_TITLE = 4021;
    // PasswordScreen
    public static final int PASSWORD_LABEL = 4022;
    // ReceiptPanel
    public static final int BACK = 4023;
    // ReviewScreen
    public static final int REVIEW_SHEET_TEXT = 4024;
    // SettingsScreen
    public static final int SETTINGS_LABEL = 4025;
    // ActivationPanel
    public static final int ACTIVATION_HEADER = 4026;
    // TransactionDetailScreen
    public static final int CHARGE_RECEIPT_TITLE = 4027;
    // TransferConfirmScreen
    public static final int TRANSFER_CONFIRM_HELP = 4028;
    // BalanceReceiptScreen
    public static final int BALANCE_TITLE = 4029;

    // Kind 5: Small pictures: bill types, operator logos, charge code.
    // HelpPanel
    public static final int CHARGE_CODE_IMAGE = 5000;
    // BillPaymentScreen
    public static final int WATER_BILL = 5001;
    /**
     * Kind 5 ids resolve to images[5], the 32 by 16 blank; for example, ELECTRICITY_BILL gives
     * 5002 / 1000 = 5.
     */
    public static final int ELECTRICITY_BILL = 5002;
    public static final int GAS_BILL = 5003;
    public static final int PHONE_BILL = 5004;
    public static final int MOBILE_BILL = 5005;
    public static final int MUNICIPALITY_BILL = 5006;
    /**
     * 5007 has no counterpart among the UTILITY_TYPE text ids.
     */
    public static final int UNSPECIFIED_BILL = 5007;
    // TransactionDetailScreen
    public static final int OPERATOR_935_LOGO = 5008;
    /**
     * OPERATOR_091_LOGO, 5009, is the highest image id. Any id from 6000 up indexes past the
     * six-entry images array, and getImage then throws ArrayIndexOutOfBoundsException.
     */
    public static final int OPERATOR_091_LOGO = 5009;

    /** Fills the text table: plain English, by screen. */
    public static void loadStrings() {
        // Each call replaces the whole table with a fresh array. The size 57 covers ids 0 to 56,
        // so assigning an id of 57 or more here would throw ArrayIndexOutOfBoundsException.
        strings = new String[57];
        // AccountFormPanel
        strings[menuTitle] = "Select";
        // The two state ids of a control repeat the base text, so a focused or pressed control
        // shows the same word.
        strings[menuItemTwo] = "Select";
        strings[menuItemThree] = "Select";
        strings[actionMenuTitle] = "Back";
        strings[actionMenuItemTwo] = "Back";
        strings[actionMenuItemThree] = "Back";
        strings[nextMenuTitle] = "Send";
        strings[nextMenuItemTwo] = "Send";
        strings[nextMenuItemThree] = "Send";
        strings[screenTitle] = "Fund transfer";
        // ChargeMenuPanel
        strings[CHARGE_TITLE] = "SIM card charge";
        // ChargePurchasePanel
        strings[CMD_TITLE] = "Select";
        strings[CMD_SECOND] = "Select";
        strings[CMD_THIRD] = "Select";
        // Each id's text comes only from these assignments, not from its name: the CONFIRM ids
        // hold Back and the CANCEL ids hold Buy.
        strings[CONFIRM_TITLE] = "Back";
        strings[CONFIRM_SECOND] = "Back";
        strings[CONFIRM_THIRD] = "Back";
        strings[CANCEL_TITLE] = "Buy";
        strings[CANCEL_SECOND] = "Buy";
        strings[CANCEL_THIRD] = "Buy";
        strings[WELCOME_TEXT] = "Online top-up";
        // InstallmentPanel
        strings[REPAYMENT_TITLE] = "Loan installments";
        // REPAYMENT_TITLE and REPAYMENT_DETAIL share one text, while REPAYMENT_HINT holds a longer
        // sentence; the RECEIPT and BACK ids repeat this title, hint and detail pattern.
        strings[REPAYMENT_HINT] = "Pay a loan installment";
        strings[REPAYMENT_DETAIL] = "Loan installments";
        strings[RECEIPT_TITLE] = "Receipt";
        strings[RECEIPT_HINT] = "Pay a bill";
        strings[RECEIPT_DETAIL] = "Bill payment";
        strings[BACK_TITLE] = "Back";
        strings[BACK_HINT] = "Back to the main menu";
        strings[BACK_DETAIL] = "Back";
        strings[COMMAND_BAR_LABEL] = "Loans and bills";
        // StatementScreen
        strings[STATEMENT_TITLE] = "Last three transactions";
        strings[RESULT_BUTTON] = "Back";
        strings[RESULT_BUTTON_STATE2] = "Back";
        strings[RESULT_BUTTON_STATE3] = "Back";
        // BillReceiptScreen
        strings[UTILITY_TYPE_1] = "Water";
        strings[UTILITY_TYPE_2] = "Electricity";
        strings[UTILITY_TYPE_3] = "Gas";
        strings[UTILITY_TYPE_4] = "Landline";
        strings[UTILITY_TYPE_5] = "Mobile";
        strings[UTILITY_TYPE_6] = "Municipality";
        // TransferTypeScreen
        strings[TRANSFER_OPTION1] = "Account transfer";
        strings[TRANSFER_OPTION1_STATE2] = "Account transfer";
        strings[TRANSFER_OPTION1_STATE3] = "Account transfer";
        strings[TRANSFER_OPTION2] = "Card transfer";
        strings[TRANSFER_OPTION2_STATE2] = "Card transfer";
        strings[TRANSFER_OPTION2_STATE3] = "Card transfer";
        // The third transfer option and IBAN_TITLE carry the same text, so either id gives IBAN
        // inquiry.
        strings[TRANSFER_OPTION3] = "IBAN inquiry";
        strings[TRANSFER_OPTION3_STATE2] = "IBAN inquiry";
        strings[TRANSFER_OPTION3_STATE3] = "IBAN inquiry";
        strings[TRANSFER_OPTION4] = "Back";
        strings[TRANSFER_OPTION4_STATE2] = "Back";
        strings[TRANSFER_OPTION4_STATE3] = "Back";
        strings[TRANSFER_TYPE_TITLE] = "Transfers";
        // InboxScreen, AccountNumberRequestScreen, VersionScreen
        strings[INBOX_TITLE] = "Messages";
        strings[IBAN_TITLE] = "IBAN inquiry";
        strings[VERSION_TITLE] = "Version";
    }

    /** Makes one transparent blank image per kind. */
    public static void loadImages() {
        // The array is sized from SIZES, so adding a row there adds a kind and raises the highest
        // valid image id to the next thousand. Calling this again replaces every image, but
        // objects handed out earlier keep their old instance.
        images = new Image[SIZES.length];
        for (int kind = 0; kind < SIZES.length; kind++) {
            int w = SIZES[kind][0];
            int h = SIZES[kind][1];
            // new int[w * h] starts as all zeros, and with processAlpha true a zero ARGB pixel has
            // alpha 0, so every pixel is fully transparent. Kind 1, for example, takes a 130 * 20
            // = 2600-entry array.
            images[kind] = Image.createRGBImage(new int[w * h], w, h, true);
        }
    }

    /**
     * Loads a picture shipped under /res; null when it can't be read. Read through this class: the
     * MIDlet's constructor calls it before the host knows the MIDlet whose resources it would search.
     */
    public static Image loadImage(String name) {
        // The name is appended to /res/, so a name such as logo.png is looked up at /res/logo.png
        // from the root of the class path, because the leading slash makes the path absolute.
        try {
            return Image.createImage(ResourceStrings.class.getResourceAsStream("/res/" + name));
        } catch (IOException e) {
            // A decoding failure is printed and swallowed; the caller gets null and must check for
            // it before drawing.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Integer division keeps only the thousands and drops the rest of the id, so 3004 and 3086
     * both give images[3]. Every id of one kind gets back the same Image object.
     */
    public static Image getImage(int id) {
        return images[id / 1000];
    }

    /**
     * Alias for getImage; ResultPanel calls both names, and both return the same object for the
     * same id.
     */
    public static Image get(int id) {
        return getImage(id);
    }

    /**
     * A plain array read with no range check. Ids 0 to 56 are valid after loadStrings, so a kind-0
     * image id passed here returns a text rather than failing, while a negative or larger id
     * throws.
     */
    public static String getString(int id) {
        return strings[id];
    }

    /** Width of text in the toolkit's small system font with the given style (1 = bold). */
    public static int getTextWidth(String text, int style) {
        // Looks up the font on each call with FACE_SYSTEM and SIZE_SMALL. The style goes straight
        // to Font.getFont, where 0 is plain and Font.STYLE_BOLD is 1, and a value outside the
        // defined style bits makes getFont throw IllegalArgumentException. The result is in
        // pixels.
        return Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL).stringWidth(text);
    }
}
