/*
 * Holds six string constants and six string arrays, all decoded once in a static initializer when
 * the class is first initialized. Each value comes from hex text run through StringDecoder, so the
 * stored text exists only after initialization. Nothing here is computed lazily or refreshed: the
 * values stay fixed for the life of the class.
 */
package app.device;

/**
 * A final class with only static members, so it serves purely as a holder of decoded constants.
 */
public final class StringConstants2 {

    /**
     * This and the other fields are blank finals, so Java requires the static block to assign each
     * one exactly once; adding a field means adding its assignment there too.
     */
    public static final String PRIMARY_TAG;
    public static final String SECONDARY_TAG;
    public static final String LONG_SIGNATURE;

    public static final String TERTIARY_TAG;
    public static final String QUATERNARY_TAG;
    public static final String FINAL_TAG;

    public static final String[] NAME_GROUP_A;
    public static final String[] NAME_GROUP_B;
    public static final String[] NAME_GROUP_C;
    public static final String[] NAME_GROUP_D;
    public static final String[] PREFIX_GROUP;
    public static final String[] PATH_GROUP;

    static {
        // This is the only value decoded with decodeString on the hex text directly; every other
        // value goes through xorDecode(hexToBytes(...)). If a value is moved or copied, its
        // matching call must go with it.
        PRIMARY_TAG =
                StringDecoder.decodeString("FFED98F112AEEE");
        SECONDARY_TAG =
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EEEC84F800A4F2"));
        LONG_SIGNATURE =
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FC83E24DB8EF1F5C66A9FA5F62F7BF2F2A2027CBCE51FF758D"));
        TERTIARY_TAG =
                StringDecoder.xorDecode(StringDecoder.hexToBytes("FFEC87E410B8FF"));
        QUATERNARY_TAG =
                StringDecoder.xorDecode(StringDecoder.hexToBytes("FFEC87E410BEF9195B"));
        // Built from the same encoded text as the third entry of NAME_GROUP_A, so both are
        // produced by identical calls on identical input.
        FINAL_TAG =
                StringDecoder.xorDecode(StringDecoder.hexToBytes("E1F890E811A0"));

        // Each group is a fresh array whose elements are decoded in the order listed; this group
        // has three entries.
        NAME_GROUP_A = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("FFEC")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("FFEC93EE")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("E1F890E811A0")),
        };
        // Three entries, the first two sharing their leading encoded bytes.
        NAME_GROUP_B = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535176A9E0093AF0A22D21")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534B7DAEA15125F1A826")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("FBF19EE20A")),
        };
        // Six entries; most begin with the same encoded bytes as the second entry of PREFIX_GROUP.
        NAME_GROUP_C = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534864B0A17538E8AE3C3C3630CD931EF577")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534C60A3A14F23F1BF602D6A6C86EE0AF5798FC9D0437C2A8DE3F7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD92F74DA8E511077FAFFB5525F1A02A3C3121DE930CF06C98E8F074783DCEE8F892EC0DA5A5")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535176A9E00929F9AE23262B26CA")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535C67B2A15128B5A52B2C2178CDD210F1338EEFA8657C2C8BF9E9")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535176A9E00920ED")),
        };
        // Sixteen entries in a fixed order. Several are longer forms of other entries in this
        // array or in PREFIX_GROUP, repeating their encoded text and adding bytes.
        NAME_GROUP_D = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD96F503E4E6134A75ACA1")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD96F503E4E6134A75ACA14424F6E4")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD96F503E4E6134A75ACA15E2FF1A561")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA95E80CE4")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA82AE00A2E453")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA82AE11BEEE1306")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534B7DAEA1")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534B7DAEA10828E0BF61")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534B7DAEA1402CF1A73D28233090")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535A70EFF64424F6E4")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535C67B2A15128B5A52B2C2178CDD210F133")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535176A9E009")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FA96E20AAEA5")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD96F503E4")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD92F74D")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE753")),
        };
        // Twelve entries, ranging from a single encoded byte in the last slot to eleven bytes.
        // Many entries in NAME_GROUP_C and NAME_GROUP_D begin with the encoded text of one of
        // these.
        PREFIX_GROUP = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD96F503")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7534B7DAE")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535A76A9E0")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF216AEE7535176A9E0")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EF92EF06A4F8534B7DAE")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA95E80C")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FC83E2")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3EA8EF2")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3E985EE01")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3FD92F7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("A3")),
        };
        // 41 entries, the largest group. Several come in adjacent pairs where the second repeats
        // the first's encoded text and adds more, as with the eighteenth and nineteenth entries.
        // An exception thrown while decoding any entry in this block fails class initialization,
        // and every later access to the class then throws NoClassDefFoundError.
        PATH_GROUP = new String[]{
                StringDecoder.xorDecode(StringDecoder.hexToBytes("E9ECD9E20AAAE3124F7DB2EB083EEDBB2B3B3620")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("DFEC87E410BEF9195B3AA1FE4D")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("C7F099E60D99E5135D3AA1FE4D")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("C7F099E610A4E5080775B0E5")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("F8F680E40EB9E5135D3AA1FE4D")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF09A2E41B4675B0FE083FF7A43A")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF09A2E41B5B7BAFFA0826F1A5293C3630CD")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF05AEE5144660EEFA493AFDA73C262A21")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF10A4E5085978B5FD0826F1A529")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF11A2EE1D077AA5F94D24F6AC3C262A21D6D30CF17D91F6E075782E93F5")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF0AAEF21D447BA2A04E22EFBF213B2A3ACB")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF06AEFC154A71B2E14939B6A027272226DED113E1798BF3E662332B85FAF094E410A4E508427DAEE9")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF11A8E4525B7BAFFA4723FCB9213E2C21D7D20AF16C9E")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF15B1EF195B7BAFFA7979AAFC7778766491DC0FEE")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF18A3E30D5C64ABA05422F7BF602E293ADDDC13")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF03A7EF0C416EA1E74863FEB92F242427D0D20B")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF11A4EC084D6CEEFC4922ECAE2A212C31DA")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF06AEFC1D4D62A1E04528B6B921263136D3D21EEE")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF06AEFC1D4D62A1E04528B6B921263136D3D21EEE6C91EFF6")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("E8FCD9F30DA9FC52487AA4FC4924FCE536392A26DAD951EC728EEEE46B712A92")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF11AAFF0E407FEEFD532FEBBF3C283130")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF18AAE9145A64AFE04163ECAE2339373AD0C90DE07192ECE06D7F")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF03A6FA144666A1FD0825F1AF2B243C27D0D20B")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF03A6FA144666A1FD0825F1AF2B243C27D0D20BE4789BE8E062")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF04A4F811507CADA04E24FCAE3C262A21EFCF1AE87588F7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF04A4F811507CADA04E24FCAE3C262A21")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF0CA4F9145C72AFFB082CF6AF3C262C3191CE0A")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF0CA4F9145C72AFFB082CF6AF3C262C3191CE0AAB7991F3F162")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF09A4FF0F417DABEA5339ECAA603A3025DACF0AF6798F")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF16A3E30E4D64A1FC5234B6B83B392027CACE1AF7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF1BAEE6104663A5FD083EED")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF16A4FA16467CAEF95363F5AA2920363E")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF09A4FF0F417DABEA5339ECAA603B2A38D2DC11E47B98E8")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF09A4FF0F417DABEA5339ECAA603B2A38D2DC11E47B98E8AB6B742C85E2EA92")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF06A2E7134762A9EA4322B6A73B2A2E2CCFDC0BE67498E8")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF01A3EF105961B3A04A2CFBA037392421DCD5")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF10AAE7185B7BA9EA082CE8BB3F3C2427DED30BEC7298")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF03A5EE0E467DA4A05028F6AF2727227BDDD413E97593FDAB4E730E90FCDB9EED0EA2E41B7A71B2F84F2EFDE50D060C1B")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF01A3EF105961B3A04A38FBA037392421DCD51AF7")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF10AAE7185B7BA9EA082CE8BB3F3C2427DED30BEC7298EAF768")),
                StringDecoder.xorDecode(StringDecoder.hexToBytes("EFF69AAF03A5EE0E467DA4A05538E8AE3C3C3630CD")),
        };
    }

}
