/*
 * Translates a g_2 setting into a consent requirement built from c_2 box constants. The public
 * method a hands the setting to the private method b. b switches on the setting's enum ordinal.
 * For each group of ordinals, b runs a builder chain that adds either one c_2 box or a nested
 * group built with b_2 or a_3, then closes the chain with p(). Ordinals that have no label fall to
 * a default requirement that holds CB_NONE. The class keeps no fields, and the result is rebuilt
 * on every call, so calls need no particular order.
 */
package com.google.android.libraries.navigation.internal.a;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.agv.c_2;
import com.google.android.libraries.navigation.internal.agv.g_2;

/**
 * Maps {@link g_2} values to the consent boxes they depend on.
 */
public final class a_2 {

    /** Returns the consent requirement for the given setting. */
    public static com.google.android.libraries.navigation.internal.agv.a_2.c_2 a(g_2 setting) {
        new a_2();
        // The result comes entirely from b; a does no checking of its own. A null setting
        // therefore reaches setting.ordinal() in b and throws NullPointerException there.
        return b(setting);
    }

    /**
     * Settings are matched by ordinal(), which is the constant's position in g_2's declaration,
     * not its name. Inserting, removing or reordering constants in g_2 shifts every later ordinal
     * and silently moves those settings to other boxes here, so this table has to change whenever
     * g_2 does. Every return uses the same chain: c_2.a() starts a builder, each a(...) call adds
     * one entry, p() ends the chain, and the result is cast through ar to the return type.
     */
    private static com.google.android.libraries.navigation.internal.agv.a_2.c_2 b(g_2 setting) {
        // A setting depends either on a single box or on a nested group of boxes;
        // settings not listed here map to CB_NONE.
        switch (setting.ordinal()) {
            // The largest group: the 99 case labels from here to the return share one single-box
            // requirement. They are not one range. They are scattered from 0 to 295, and runs such
            // as 50–73 and 76–92 are broken by labels that belong to other groups. The cases are
            // grouped by result rather than sorted, so finding an ordinal means scanning the whole
            // switch.
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 111:
            case 127:
            case 130:
            case 133:
            case 137:
            case 138:
            case 141:
            case 145:
            case 146:
            case 148:
            case 150:
            case 151:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
            case 163:
            case 164:
            case 165:
            case 166:
            case 168:
            case 169:
            case 173:
            case 174:
            case 175:
            case 180:
            case 184:
            case 185:
            case 186:
            case 187:
            case 188:
            case 189:
            case 190:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 216:
            case 217:
            case 218:
            case 222:
            case 223:
            case 236:
            case 238:
            case 241:
            case 257:
            case 258:
            case 259:
            case 292:
            case 295:
                // Every label above falls through to this return. The double cast is checked only
                // at runtime. If p() ever produced an object that is not this c_2 type, the call
                // would throw ClassCastException here instead of returning a value.
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_GOOGLE_TOS_AND_PP)
                        .p();
            // Ordinal 3 has its own box, even though its neighbours 2 and 5 belong to the first
            // group. Moving this label changes only this one setting.
            case 3:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_RESERVED_FOR_TESTING_IN_PRODUCT_CONTROL)
                        .p();
            // Ordinals 7 through 49 are 43 consecutive labels, the longest unbroken run in the
            // switch. The stragglers 113, 125 and 140 join them, making 46 labels that require
            // CB_CHECKBOX alone. CB_CHECKBOX also appears inside the nested group for 97–100
            // further down.
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 113:
            case 125:
            case 140:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CHECKBOX)
                        .p();
            // Ordinals 74 and 75 interrupt the first group's run from 50 to 92. Together with 112
            // and 194, they share this one box.
            case 74:
            case 75:
            case 112:
            case 194:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PLAY_TOS)
                        .p();
            // Ordinals 93 to 96 depend only on this box. The same box is the second entry of the
            // nested group that 97 to 100 require just below.
            case 93:
            case 94:
            case 95:
            case 96:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
                        .p();
            // This is the first nested case. The outer builder receives a b_2 instead of a c_2
            // constant, and that b_2 is built by its own a()…p() chain holding CB_CHECKBOX and the
            // box used by 93–96. The inner chain finishes before the outer a(...) call runs, so
            // the nesting of these expressions is the nesting of the requirement.
            case 97:
            case 98:
            case 99:
            case 100:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                .a(c_2.CB_CHECKBOX)
                                .a(c_2.CB_FIT_APP_USAGE_AND_DIAGNOSTICS)
                                .p())
                        .p();
            // This case has the same shape as the previous one but wraps its pair in a_3 instead
            // of b_2. The two are distinct types, so swapping the wrapper changes the built value
            // even with the same boxes. The first entry here is the box of the 99-label group.
            case 101:
            case 102:
            case 103:
            case 104:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.a_3) (ar) com.google.android.libraries.navigation.internal.agv.a_2.a_3.a()
                                .a(c_2.CB_GOOGLE_TOS_AND_PP)
                                .a(c_2.CB_GBOARD_USER_METRICS_SETTINGS)
                                .p())
                        .p();
            // Six consecutive ordinals, 105 to 110, share one box. Ordinal 111 comes right after
            // them and belongs to the first group.
            case 105:
            case 106:
            case 107:
            case 108:
            case 109:
            case 110:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PAY_TOS)
                        .p();
            // Only 114 and 115 use this box, and the next ordinals, 116 and 117, map elsewhere.
            case 114:
            case 115:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_WEB_AND_APP_ACTIVITY)
                        .p();
            // Two separate runs, 116–117 and 170–172, map to the same device-level box. The labels
            // between them go to other results.
            case 116:
            case 117:
            case 170:
            case 171:
            case 172:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_SUPPLEMENTAL_WEB_AND_APP_ACTIVITY_DEVICE_LEVEL)
                        .p();
            // Ordinal 118 alone uses this box.
            case 118:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_DEVICE_APPS)
                        .p();
            // Ordinals 119–124 and the distant 224 share one box.
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 224:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_FIND_MY_DEVICE)
                        .p();
            // Ordinals 126, 225 and 251 require CB_GLOBAL_LOCATION alone. The same box is the
            // first entry of the group built for 132.
            case 126:
            case 225:
            case 251:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_GLOBAL_LOCATION)
                        .p();
            // Ordinal 129 requires the device-level reporting box on its own. Ordinal 134 nests
            // this same box two levels down inside its group.
            case 129:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_LOCATION_REPORTING_DEVICE_LEVEL)
                        .p();
            // Ordinals 131 and 135 share CB_LOCATION_ACCURACY alone. The same box also appears
            // inside the groups for 132 and 134.
            case 131:
            case 135:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_LOCATION_ACCURACY)
                        .p();
            // This is the deepest requirement, with three levels. The c_2 result holds one a_3.
            // That a_3 holds CB_GLOBAL_LOCATION, CB_LOCATION_ACCURACY and a b_2 of
            // CB_WIFI_SCANNING and CB_GLOBAL_WIFI. In evaluation order, the innermost b_2 chain
            // runs first and its p() result becomes the third entry of the a_3. The a_3's p()
            // result then becomes the only entry of the outer builder.
            case 132:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.a_3) (ar) com.google.android.libraries.navigation.internal.agv.a_2.a_3.a()
                                .a(c_2.CB_GLOBAL_LOCATION)
                                .a(c_2.CB_LOCATION_ACCURACY)
                                .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                        .a(c_2.CB_WIFI_SCANNING)
                                        .a(c_2.CB_GLOBAL_WIFI)
                                        .p())
                                .p())
                        .p();
            // This case reverses the wrapper order of 132. The outer group is a b_2 whose second
            // entry is an a_3 of CB_LOCATION_ACCURACY and the reporting box from 129. Keep the
            // wrapper types in place when editing; exchanging them builds a different value from
            // the same boxes.
            case 134:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                .a(c_2.CB_EARTHQUAKE_ALERTS)
                                .a((com.google.android.libraries.navigation.internal.agv.a_2.a_3) (ar) com.google.android.libraries.navigation.internal.agv.a_2.a_3.a()
                                        .a(c_2.CB_LOCATION_ACCURACY)
                                        .a(c_2.CB_LOCATION_REPORTING_DEVICE_LEVEL)
                                        .p())
                                .p())
                        .p();
            // Ordinal 136 alone uses this box.
            case 136:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_BACKUP_TO_GOOGLE)
                        .p();
            // Ordinal 139 alone uses this box. The next ordinal, 140, falls into the CB_CHECKBOX
            // group.
            case 139:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_WEAR_CLOUD_SYNC)
                        .p();
            // Ordinals 142–144 share a b_2 pair of the two bluetooth boxes. It is built exactly
            // like the wifi pair inside 132, but here it sits directly under the c_2 result with
            // no a_3 around it.
            case 142:
            case 143:
            case 144:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                .a(c_2.CB_BLUETOOTH_SCANNING)
                                .a(c_2.CB_GLOBAL_BLUETOOTH)
                                .p())
                        .p();
            // Ordinal 147 alone uses this box.
            case 147:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_DEVICE_CONTACTS_INFO)
                        .p();
            // Ordinal 149 requires only CB_WIFI_SCANNING, which is one of the two boxes in 132's
            // inner pair.
            case 149:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_WIFI_SCANNING)
                        .p();
            // Ordinals 152, 153, 154 and 156 share this box. Ordinal 155 sits inside that run but
            // maps to a separate box in the next case.
            case 152:
            case 153:
            case 154:
            case 156:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_FI_TOS)
                        .p();
            // Ordinal 155 is the gap in the run above and gets its own box.
            case 155:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_FI_NETWORK_DIAGNOSTICS)
                        .p();
            // Ordinal 167 is the only label for this box. The ordinals around it, 157–166 and
            // 168–169, belong to the first group.
            case 167:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_UNICORN_SUPERVISION)
                        .p();
            // Ordinal 176 alone uses this box. It follows 173–175 of the first group.
            case 176:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_LOCATION_SHARING)
                        .p();
            // Ordinals 177–179, 183 and 252 share one box. The ordinals 180, 181 and 182 between
            // them go to three other results.
            case 177:
            case 178:
            case 179:
            case 183:
            case 252:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_GMM_UGC_PUBLIC_POST)
                        .p();
            // Ordinal 181 has its own box, distinct from the boxes of 180 and 182 on either side
            // of it.
            case 181:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_GMM_UGC_CROWDSOURCE_DATA)
                        .p();
            case 182:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_GMM_UGC_PUBLIC_RESPONSE)
                        .p();
            // Ordinals 191–193 share this box. Ordinal 194 after them joins the single-box group
            // of 74 and 75.
            case 191:
            case 192:
            case 193:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PANELS_TOS)
                        .p();
            case 195:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_STACK_COPY_TO_DRIVE)
                        .p();
            // Ordinals 196–199, 200–203 and 204–207 are three runs of four consecutive ordinals.
            // Each run maps to its own box.
            case 196:
            case 197:
            case 198:
            case 199:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_OPENSKY_TOS)
                        .p();
            case 200:
            case 201:
            case 202:
            case 203:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_WINGDELIVERY_TOS)
                        .p();
            case 204:
            case 205:
            case 206:
            case 207:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PLAY_CONSOLE_TOS)
                        .p();
            // Ordinal 213 alone uses this box, while 214 and 215 share the next one.
            case 213:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CHROME_IMAGE_DESCRIPTIONS)
                        .p();
            case 214:
            case 215:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CHROME_TOS)
                        .p();
            // Ordinals 219–221 share one box. Ordinals 222 and 223 after them are in the first
            // group.
            case 219:
            case 220:
            case 221:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_HADES_ON_DEVICE_ABUSE_DETECTION)
                        .p();
            // Ordinals 226 through 231 each get a separate single box, one case per ordinal.
            case 226:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_NAVLOGS_NOTICE)
                        .p();
            case 227:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PHONE_NUMBER_ACCOUNT_SECURITY)
                        .p();
            case 228:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CONSTELLATION_AUTO_VERIFICATION)
                        .p();
            case 229:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PHONE_NUMBER_REACHABILITY_GAIA)
                        .p();
            case 230:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PHONE_NUMBER_GAIA_DISCOVERABILITY)
                        .p();
            case 231:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PHONE_NUMBER_BETTER_ADS)
                        .p();
            // Ordinals 232–235 share one box. Ordinal 236 returns to the first group, and 237 has
            // its own box below.
            case 232:
            case 233:
            case 234:
            case 235:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CARE_EULA_AND_PP)
                        .p();
            case 237:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_TACHYON_PHONE_NUMBER_IDENTITY)
                        .p();
            // Ordinals 239 and 240 map to two different boxes. Ordinal 241 belongs to the first
            // group.
            case 239:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_NOW_PLAYING_CLOUD_SEARCH)
                        .p();
            case 240:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_NOW_PLAYING)
                        .p();
            case 242:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_CHROME_SYNC)
                        .p();
            // Ordinals 248, 249 and 250 each have their own box. The labels 243 to 247 before them
            // appear nowhere in the switch.
            case 248:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PAY_PHONE_NUMBER_DISCOVERABILITY)
                        .p();
            case 249:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PAY_GROUPS)
                        .p();
            case 250:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_PAY_CONTACTS_SYNC)
                        .p();
            // Ordinals 253–256 share one box, and 257–259 then belong to the first group. Ordinal
            // 260 has no label and falls to default.
            case 253:
            case 254:
            case 255:
            case 256:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_STREET_VIEW_VENDOR_CONTRACT)
                        .p();
            // From 261 to 291, most results are shared by two or three adjacent ordinals. Each
            // pair or triple builds its own single-box requirement.
            case 261:
            case 262:
            case 263:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_ASSISTANT_SUGGESTIONS)
                        .p();
            case 264:
            case 265:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_SMART_REPLY)
                        .p();
            case 266:
            case 267:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_SUGGESTED_ACTIONS)
                        .p();
            case 268:
            case 269:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_SUGGESTED_STICKERS)
                        .p();
            case 270:
            case 271:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_WEB_LINK_PREVIEW)
                        .p();
            // Ordinal 272 alone requires this box. It is also the first entry of the pair built
            // for 273 and 274.
            case 272:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_ALL_PREVIEW)
                        .p();
            // Ordinals 273 and 274 require a b_2 of the box used alone by 272 and the box used by
            // 270–271. This case adds no new box; it combines two existing ones.
            case 273:
            case 274:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                .a(c_2.CB_MESSAGES_ALL_PREVIEW)
                                .a(c_2.CB_MESSAGES_WEB_LINK_PREVIEW)
                                .p())
                        .p();
            case 275:
            case 276:
            case 277:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_VERIFIED_SMS)
                        .p();
            case 278:
            case 279:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_HELP_MESSAGES)
                        .p();
            case 280:
            case 281:
            case 282:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_SAMSUNG_INTEGRATION)
                        .p();
            case 283:
            case 284:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_DEVICE_PAIRING)
                        .p();
            case 285:
            case 286:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_FI_SYNC)
                        .p();
            // Ordinals 287 and 289 share a b_2 pair. Ordinal 288, which lies between them,
            // requires only the first box of that pair. The two cases are built separately, so
            // editing one does not change the other.
            case 287:
            case 289:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                .a(c_2.CB_MESSAGES_RCS_CONTROL)
                                .a(c_2.CB_MESSAGES_RCS_TOS)
                                .p())
                        .p();
            case 288:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_RCS_CONTROL)
                        .p();
            case 290:
            case 291:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_MESSAGES_SUPERSORT)
                        .p();
            // Ordinals 293 and 294 differ by one entry. 293's a_3 lists the notice box, the audio
            // box and the watch/phone b_2 pair, while 294 leaves out the audio box. Both end with
            // the same inner b_2, built the same way.
            case 293:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.a_3) (ar) com.google.android.libraries.navigation.internal.agv.a_2.a_3.a()
                                .a(c_2.CB_ACTIVITY_RECOGNITION_NOTICE)
                                .a(c_2.CB_ACTIVITY_RECOGNITION_AUDIO)
                                .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                        .a(c_2.CB_ACTIVITY_RECOGNITION_WATCH)
                                        .a(c_2.CB_ACTIVITY_RECOGNITION_PHONE)
                                        .p())
                                .p())
                        .p();
            case 294:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a((com.google.android.libraries.navigation.internal.agv.a_2.a_3) (ar) com.google.android.libraries.navigation.internal.agv.a_2.a_3.a()
                                .a(c_2.CB_ACTIVITY_RECOGNITION_NOTICE)
                                .a((com.google.android.libraries.navigation.internal.agv.a_2.b_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.b_2.a()
                                        .a(c_2.CB_ACTIVITY_RECOGNITION_WATCH)
                                        .a(c_2.CB_ACTIVITY_RECOGNITION_PHONE)
                                        .p())
                                .p())
                        .p();
            // Every ordinal without a label reaches this branch. Within 0–295 these are 4, 128,
            // 243–247 and 260, and any ordinal above 295 also lands here. The value is a built
            // requirement holding CB_NONE, so callers receive an object rather than null for these
            // settings.
            default:
                return (com.google.android.libraries.navigation.internal.agv.a_2.c_2) (ar) com.google.android.libraries.navigation.internal.agv.a_2.c_2.a()
                        .a(c_2.CB_NONE)
                        .p();
        }
    }
}
