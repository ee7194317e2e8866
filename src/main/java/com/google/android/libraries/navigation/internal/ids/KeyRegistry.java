/*
 * Builds a fixed series of ResourceKey objects, each from an integer literal, when the interface
 * is initialized. Interface fields are implicitly public, static and final, and the JVM runs their
 * initializers top to bottom, so keys are constructed in the order the statements appear. Several
 * fields call a static helper that first constructs a run of keys without storing them, then
 * returns one more, which becomes the field's value. The boolean field calls initialize() the same
 * way, placing its keys between key27268 and WEB_IMAGE. The JVM runs this whole chain once, under
 * its class-initialization lock, before any field is handed out.
 */
package com.google.android.libraries.navigation.internal.ids;

/**
 * Holds only constants and static helpers and declares no abstract methods. ResourceKey values are
 * objects, so none of these fields is a compile-time constant. Reading any field, or calling any
 * static method, therefore first runs every initializer below, in order. If any constructor call
 * in the chain throws, initialization fails with ExceptionInInitializerError. Later uses of the
 * interface then fail with NoClassDefFoundError instead of retrying.
 */
public interface KeyRegistry {
    // Each initializer creates its keys in order and keeps only the last one.
    static ResourceKey initPrimaryKeys() {
        // Each statement here builds an instance and drops the reference at once. Only
        // ResourceKey's own constructor can leave any lasting effect. The order of these
        // statements is the order in which those constructors run, and reordering or deleting one
        // changes that sequence even though no field ever holds these objects.
        new ResourceKey(115986);
        new ResourceKey(153774);
        new ResourceKey(153775);
        new ResourceKey(139614);
        new ResourceKey(71470);
        new ResourceKey(158755);
        new ResourceKey(9333);
        new ResourceKey(10354);
        new ResourceKey(10430);
        new ResourceKey(5401);
        new ResourceKey(16473);
        new ResourceKey(6875);
        new ResourceKey(30677);
        new ResourceKey(30676);
        new ResourceKey(5402);
        new ResourceKey(7200);
        new ResourceKey(21575);
        new ResourceKey(70057);
        new ResourceKey(70058);
        new ResourceKey(110166);
        new ResourceKey(107988);
        new ResourceKey(64642);
        new ResourceKey(59944);
        new ResourceKey(59945);
        new ResourceKey(59941);
        new ResourceKey(59942);
        new ResourceKey(59943);
        new ResourceKey(139996);
        new ResourceKey(62147);
        new ResourceKey(150272);
        new ResourceKey(62148);
        new ResourceKey(150273);
        new ResourceKey(62145);
        new ResourceKey(150274);
        new ResourceKey(140032);
        new ResourceKey(140033);
        new ResourceKey(140031);
        new ResourceKey(68391);
        new ResourceKey(77879);
        new ResourceKey(75644);
        new ResourceKey(126988);
        new ResourceKey(126989);
        new ResourceKey(126990);
        new ResourceKey(116556);
        new ResourceKey(116535);
        new ResourceKey(116536);
        new ResourceKey(116557);
        new ResourceKey(116531);
        new ResourceKey(116532);
        new ResourceKey(119251);
        new ResourceKey(119252);
        new ResourceKey(119253);
        new ResourceKey(126991);
        new ResourceKey(126992);
        new ResourceKey(126993);
        new ResourceKey(116558);
        new ResourceKey(116537);
        new ResourceKey(116538);
        new ResourceKey(116559);
        new ResourceKey(116534);
        new ResourceKey(116533);
        new ResourceKey(137014);
        new ResourceKey(166394);
        new ResourceKey(166391);
        new ResourceKey(166336);
        new ResourceKey(122446);
        new ResourceKey(124838);
        new ResourceKey(124839);
        new ResourceKey(124837);
        new ResourceKey(141704);
        new ResourceKey(120751);
        new ResourceKey(120737);
        new ResourceKey(151867);
        new ResourceKey(120735);
        new ResourceKey(120732);
        new ResourceKey(148732);
        new ResourceKey(148733);
        new ResourceKey(148734);
        new ResourceKey(148735);
        new ResourceKey(120741);
        new ResourceKey(120740);
        new ResourceKey(120738);
        new ResourceKey(120739);
        new ResourceKey(99289);
        new ResourceKey(98988);
        new ResourceKey(98911);
        new ResourceKey(99001);
        new ResourceKey(99002);
        new ResourceKey(99009);
        new ResourceKey(99291);
        new ResourceKey(98989);
        new ResourceKey(68000);
        new ResourceKey(59955);
        new ResourceKey(85303);
        new ResourceKey(85304);
        new ResourceKey(85305);
        new ResourceKey(59927);
        new ResourceKey(59929);
        new ResourceKey(59928);
        new ResourceKey(79221);
        new ResourceKey(59930);
        new ResourceKey(59932);
        new ResourceKey(59931);
        new ResourceKey(59949);
        new ResourceKey(59951);
        new ResourceKey(59947);
        new ResourceKey(59950);
        new ResourceKey(59937);
        new ResourceKey(59936);
        new ResourceKey(59939);
        new ResourceKey(59938);
        new ResourceKey(59952);
        new ResourceKey(58853);
        new ResourceKey(59954);
        new ResourceKey(110300);
        new ResourceKey(110301);
        new ResourceKey(59933);
        new ResourceKey(59935);
        new ResourceKey(59934);
        new ResourceKey(59940);
        new ResourceKey(85343);
        new ResourceKey(62998);
        new ResourceKey(62759);
        new ResourceKey(57728);
        new ResourceKey(57727);
        new ResourceKey(57729);
        new ResourceKey(57915);
        new ResourceKey(57725);
        new ResourceKey(69285);
        new ResourceKey(63342);
        new ResourceKey(61034);
        new ResourceKey(61035);
        new ResourceKey(61036);
        new ResourceKey(61037);
        new ResourceKey(61038);
        new ResourceKey(61039);
        new ResourceKey(61040);
        new ResourceKey(61041);
        new ResourceKey(61042);
        new ResourceKey(61043);
        new ResourceKey(61044);
        new ResourceKey(61045);
        new ResourceKey(61046);
        new ResourceKey(67042);
        new ResourceKey(70498);
        new ResourceKey(70499);
        new ResourceKey(67760);
        new ResourceKey(105143);
        new ResourceKey(114761);
        new ResourceKey(114762);
        new ResourceKey(121657);
        new ResourceKey(121021);
        new ResourceKey(121640);
        new ResourceKey(121020);
        new ResourceKey(127609);
        new ResourceKey(102853);
        new ResourceKey(94818);
        new ResourceKey(141384);
        new ResourceKey(141385);
        new ResourceKey(97325);
        new ResourceKey(87821);
        new ResourceKey(87822);
        new ResourceKey(86737);
        new ResourceKey(63676);
        new ResourceKey(63677);
        new ResourceKey(66661);
        new ResourceKey(66768);
        new ResourceKey(133300);
        new ResourceKey(115966);
        new ResourceKey(115965);
        new ResourceKey(102816);
        new ResourceKey(63383);
        new ResourceKey(102817);
        new ResourceKey(142075);
        new ResourceKey(138684);
        new ResourceKey(26283);
        new ResourceKey(26282);
        new ResourceKey(26285);
        new ResourceKey(26284);
        new ResourceKey(13650);
        new ResourceKey(13651);
        new ResourceKey(97292);
        new ResourceKey(97291);
        new ResourceKey(90754);
        new ResourceKey(26323);
        new ResourceKey(26322);
        new ResourceKey(68739);
        new ResourceKey(37581);
        new ResourceKey(26325);
        new ResourceKey(26324);
        new ResourceKey(37582);
        new ResourceKey(18913);
        new ResourceKey(18912);
        new ResourceKey(12525);
        new ResourceKey(12526);
        new ResourceKey(26301);
        new ResourceKey(26300);
        new ResourceKey(26303);
        new ResourceKey(26302);
        // primaryKeys refers only to this instance built from 10419, not to any instance
        // constructed above it. A caller that wants one of the earlier values cannot reach it
        // through this method's result.
        return new ResourceKey(10419);
    }

    /**
     * Declared first, so the whole initPrimaryKeys run happens before any other construction in
     * the interface. Because the method is implicitly public, calling it again later constructs a
     * fresh set of objects. It also returns a new 10419 instance, a different reference from the
     * one stored in this field.
     */
    ResourceKey primaryKeys = initPrimaryKeys();
    /**
     * Fields of this plain form build exactly one key each, directly in place. key10420 is
     * therefore constructed immediately after the 10419 instance that primaryKeys holds.
     */
    ResourceKey key10420 = new ResourceKey(10420);
    /**
     * Construction order follows declaration order, not numeric value. Here 10425 and 10426 are
     * built before 10423 and 10424, and 10421 and 10422 come last in this group.
     */
    ResourceKey key10425 = new ResourceKey(10425);
    ResourceKey key10426 = new ResourceKey(10426);
    ResourceKey key10423 = new ResourceKey(10423);
    ResourceKey key10424 = new ResourceKey(10424);
    ResourceKey key10427 = new ResourceKey(10427);
    ResourceKey key10428 = new ResourceKey(10428);
    ResourceKey key10421 = new ResourceKey(10421);
    ResourceKey key10422 = new ResourceKey(10422);
    /**
     * Constructs 11878, discards it, and returns a new 10417 instance. Because key10417 calls this
     * method right after its declaration, both constructions fall between key10422 and key10418.
     */
    static ResourceKey initKey10417() {
        new ResourceKey(11878);
         return new ResourceKey(10417);
    }
    /**
     * Holds the 10417 instance only. The 11878 instance made alongside it in initKey10417 is not
     * reachable from any field.
     */
    ResourceKey key10417 = initKey10417();
    ResourceKey key10418 = new ResourceKey(10418);
    /**
     * Follows the same two-step shape as initKey10417. It builds 10416 and drops it, then returns
     * 9814 for key9814.
     */
    static ResourceKey initKey9814() {
        new ResourceKey(10416);
        return new ResourceKey(9814);
    }
    ResourceKey key9814 = initKey9814();
    /**
     * Sits between two helper calls. 18352 is built after both instances from initKey9814 and
     * before the 62064 instance that initKey12217 creates first.
     */
    ResourceKey key18352 = new ResourceKey(18352);
    /**
     * Builds 62064 ahead of the returned 12217. key12217 therefore is not the first construction
     * in its own initializer.
     */
    static ResourceKey initKey12217() {
        new ResourceKey(62064);
        return new ResourceKey(12217);
    }
    ResourceKey key12217 = initKey12217();
    /**
     * Declared after key12217, so 12216 is built after the 62064 and 12217 instances even though
     * its number is smaller.
     */
    ResourceKey key12216 = new ResourceKey(12216);
    /**
     * Builds 10070 and then 8559 before returning 9813. Only the returned instance survives in
     * key9813.
     */
    static ResourceKey initKey9813() {
        new ResourceKey(10070);
        new ResourceKey(8559);
         return new ResourceKey(9813);
    }
    ResourceKey key9813 = initKey9813();
    /**
     * Built after all three instances from initKey9813 and before the 158966 instance that starts
     * initKey9812.
     */
    ResourceKey key33892 = new ResourceKey(33892);
    /**
     * Constructs 158966 and 8558, in that order, before returning the 9812 instance that key9812
     * stores.
     */
    static ResourceKey initKey9812() {
        new ResourceKey(158966);
        new ResourceKey(8558);
        return new ResourceKey(9812);
    }
    ResourceKey key9812 = initKey9812();
    /**
     * Each statement before the return only constructs. The method's result depends solely on the
     * final line, and the length of the list affects only how many constructor calls one
     * invocation makes. Any exception in the list stops the method before key35688 is assigned.
     */
    static ResourceKey initKey35688() {
        new ResourceKey(105261);
        new ResourceKey(105262);
        new ResourceKey(61683);
        new ResourceKey(103694);
        new ResourceKey(103695);
        new ResourceKey(105016);
        new ResourceKey(105259);
        new ResourceKey(105260);
        new ResourceKey(61684);
        new ResourceKey(135550);
        new ResourceKey(90160);
        new ResourceKey(90161);
        new ResourceKey(90162);
        new ResourceKey(118681);
        new ResourceKey(90163);
        new ResourceKey(89650);
        new ResourceKey(91203);
        new ResourceKey(148096);
        new ResourceKey(115460);
        new ResourceKey(95231);
        new ResourceKey(95230);
        new ResourceKey(165865);
        new ResourceKey(87689);
        new ResourceKey(87690);
        new ResourceKey(87691);
        new ResourceKey(118682);
        new ResourceKey(87692);
        new ResourceKey(87476);
        new ResourceKey(91204);
        new ResourceKey(133028);
        new ResourceKey(133029);
        new ResourceKey(115157);
        new ResourceKey(115156);
        new ResourceKey(123312);
        new ResourceKey(165864);
        new ResourceKey(149113);
        new ResourceKey(149114);
        new ResourceKey(149115);
        new ResourceKey(149116);
        new ResourceKey(149117);
        new ResourceKey(155612);
        new ResourceKey(152610);
        new ResourceKey(152611);
        new ResourceKey(149118);
        new ResourceKey(100941);
        new ResourceKey(100942);
        new ResourceKey(100944);
        new ResourceKey(118683);
        new ResourceKey(100943);
        new ResourceKey(101564);
        new ResourceKey(101565);
        new ResourceKey(136531);
        new ResourceKey(163583);
        new ResourceKey(72229);
        new ResourceKey(72230);
        new ResourceKey(73536);
        new ResourceKey(72228);
        new ResourceKey(73534);
        new ResourceKey(73533);
        new ResourceKey(73537);
        new ResourceKey(73535);
        new ResourceKey(72227);
        new ResourceKey(146724);
        new ResourceKey(21443);
        new ResourceKey(74423);
        new ResourceKey(74424);
        new ResourceKey(41905);
        new ResourceKey(12832);
        new ResourceKey(46751);
        new ResourceKey(12837);
        new ResourceKey(104543);
        new ResourceKey(134793);
        new ResourceKey(57223);
        new ResourceKey(57224);
        new ResourceKey(57234);
        new ResourceKey(77954);
        new ResourceKey(57233);
        new ResourceKey(57225);
        new ResourceKey(57231);
        new ResourceKey(12834);
        new ResourceKey(19456);
        new ResourceKey(19117);
        new ResourceKey(19524);
        new ResourceKey(12836);
        new ResourceKey(20833);
        new ResourceKey(37198);
        new ResourceKey(17259);
        new ResourceKey(98367);
        new ResourceKey(57221);
        new ResourceKey(59092);
        new ResourceKey(59096);
        new ResourceKey(57229);
        new ResourceKey(73310);
        new ResourceKey(85264);
        new ResourceKey(13652);
        new ResourceKey(12705);
        new ResourceKey(98365);
        new ResourceKey(113452);
        new ResourceKey(57222);
        new ResourceKey(53477);
        new ResourceKey(37199);
        new ResourceKey(17258);
        new ResourceKey(35386);
        new ResourceKey(26018);
        new ResourceKey(26019);
        new ResourceKey(37104);
        new ResourceKey(19009);
        new ResourceKey(26020);
        new ResourceKey(32412);
        new ResourceKey(32342);
        new ResourceKey(32411);
        new ResourceKey(72409);
        new ResourceKey(32934);
        new ResourceKey(32341);
        new ResourceKey(13536);
        new ResourceKey(13492);
        new ResourceKey(49555);
        new ResourceKey(34868);
        new ResourceKey(34862);
        new ResourceKey(34867);
        new ResourceKey(34865);
        new ResourceKey(34861);
        new ResourceKey(134664);
        new ResourceKey(22508);
        new ResourceKey(35521);
        new ResourceKey(12288);
        new ResourceKey(53595);
        new ResourceKey(18078);
        new ResourceKey(48834);
        new ResourceKey(16706);
        new ResourceKey(12820);
        new ResourceKey(13401);
        new ResourceKey(12835);
        new ResourceKey(12831);
        new ResourceKey(13569);
        new ResourceKey(13197);
        new ResourceKey(12833);
        new ResourceKey(57232);
        new ResourceKey(57226);
        new ResourceKey(57230);
        new ResourceKey(57228);
        new ResourceKey(98362);
        new ResourceKey(19165);
         // The one instance from this run that escapes the method. Its identity comes from this
         // line alone, and editing the list above leaves it unchanged.
         return new ResourceKey(35688);
    }
    /**
     * Assigned only after the whole initKey35688 run completes. key31367's helper starts just
     * afterwards.
     */
    ResourceKey key35688 = initKey35688();
    /**
     * Another long discard-then-return run. The return is the last step, so key31367 stays
     * unassigned until every construction above it has finished without throwing.
     */
    static ResourceKey initKey31367() {
        new ResourceKey(26628);
        new ResourceKey(19258);
        new ResourceKey(10842);
        new ResourceKey(10843);
        new ResourceKey(10844);
        new ResourceKey(166432);
        new ResourceKey(23479);
        new ResourceKey(22300);
        new ResourceKey(25635);
        new ResourceKey(72788);
        new ResourceKey(72786);
        new ResourceKey(72787);
        new ResourceKey(72785);
        new ResourceKey(85265);
        new ResourceKey(87080);
        new ResourceKey(85266);
        new ResourceKey(165653);
        new ResourceKey(126752);
        new ResourceKey(95283);
        new ResourceKey(95285);
        new ResourceKey(134553);
        new ResourceKey(134554);
        new ResourceKey(112940);
        new ResourceKey(112938);
        new ResourceKey(112939);
        new ResourceKey(112937);
        new ResourceKey(112935);
        new ResourceKey(112936);
        new ResourceKey(126645);
        new ResourceKey(74628);
        new ResourceKey(74626);
        new ResourceKey(97261);
        new ResourceKey(74627);
        new ResourceKey(76258);
        new ResourceKey(134681);
        new ResourceKey(75649);
        new ResourceKey(95282);
        new ResourceKey(95284);
        new ResourceKey(95281);
        new ResourceKey(95280);
        new ResourceKey(90554);
        new ResourceKey(126015);
        new ResourceKey(114512);
        new ResourceKey(114511);
        new ResourceKey(117967);
        new ResourceKey(117968);
        new ResourceKey(119712);
        new ResourceKey(118407);
        new ResourceKey(117680);
        new ResourceKey(117679);
        new ResourceKey(103040);
        new ResourceKey(103041);
        new ResourceKey(103034);
        new ResourceKey(117675);
        new ResourceKey(111388);
        new ResourceKey(100399);
        new ResourceKey(103035);
        new ResourceKey(117674);
        new ResourceKey(111389);
        new ResourceKey(100401);
        new ResourceKey(70918);
        new ResourceKey(103039);
        new ResourceKey(103038);
        new ResourceKey(103036);
        new ResourceKey(100400);
        new ResourceKey(103037);
        new ResourceKey(100402);
        new ResourceKey(70919);
        new ResourceKey(143307);
        new ResourceKey(143308);
        new ResourceKey(143309);
        new ResourceKey(143310);
        new ResourceKey(112515);
        new ResourceKey(166051);
        new ResourceKey(122730);
        new ResourceKey(122731);
        new ResourceKey(112514);
        new ResourceKey(130877);
        new ResourceKey(130876);
        new ResourceKey(130875);
        new ResourceKey(89054);
        new ResourceKey(23750);
        new ResourceKey(22094);
        new ResourceKey(81433);
        new ResourceKey(65473);
        new ResourceKey(41723);
        new ResourceKey(45682);
        new ResourceKey(33728);
        new ResourceKey(27227);
        new ResourceKey(26396);
        new ResourceKey(155920);
        new ResourceKey(23460);
        new ResourceKey(50846);
        new ResourceKey(51392);
        new ResourceKey(51388);
        new ResourceKey(24256);
        new ResourceKey(24959);
        new ResourceKey(43289);
        new ResourceKey(58210);
        new ResourceKey(58538);
        new ResourceKey(64538);
        new ResourceKey(63460);
        new ResourceKey(64669);
        new ResourceKey(65267);
        new ResourceKey(60883);
        new ResourceKey(36417);
        new ResourceKey(53142);
        new ResourceKey(64402);
        new ResourceKey(36920);
        new ResourceKey(64403);
        new ResourceKey(49635);
        new ResourceKey(70811);
        new ResourceKey(70813);
        new ResourceKey(38935);
        new ResourceKey(53476);
        new ResourceKey(70990);
        new ResourceKey(70810);
        new ResourceKey(70812);
        new ResourceKey(36759);
        new ResourceKey(65803);
        new ResourceKey(65548);
        new ResourceKey(36741);
        new ResourceKey(25628);
        new ResourceKey(85132);
        new ResourceKey(25725);
        new ResourceKey(43829);
        new ResourceKey(48607);
        new ResourceKey(47844);
        new ResourceKey(100483);
        new ResourceKey(23625);
        new ResourceKey(40382);
        new ResourceKey(32608);
        new ResourceKey(41657);
        new ResourceKey(31608);
        new ResourceKey(31604);
        new ResourceKey(57256);
        new ResourceKey(61647);
        new ResourceKey(37013);
        new ResourceKey(47038);
        new ResourceKey(42426);
        new ResourceKey(27580);
        new ResourceKey(22095);
        new ResourceKey(38826);
        new ResourceKey(26088);
        new ResourceKey(39451);
        new ResourceKey(42132);
        new ResourceKey(37307);
        new ResourceKey(40918);
        new ResourceKey(36320);
        new ResourceKey(84886);
        new ResourceKey(84887);
        new ResourceKey(123916);
        new ResourceKey(158169);
        new ResourceKey(122955);
        new ResourceKey(77297);
        new ResourceKey(77296);
        new ResourceKey(77295);
        new ResourceKey(77294);
        new ResourceKey(105685);
        new ResourceKey(105686);
        new ResourceKey(87944);
        new ResourceKey(87943);
        new ResourceKey(109019);
        new ResourceKey(109020);
        new ResourceKey(104209);
        new ResourceKey(158170);
        new ResourceKey(122956);
        new ResourceKey(20462);
        new ResourceKey(76536);
        new ResourceKey(44268);
        new ResourceKey(20939);
        new ResourceKey(23707);
        new ResourceKey(22414);
        new ResourceKey(18567);
        new ResourceKey(18390);
        new ResourceKey(18392);
        new ResourceKey(18393);
        new ResourceKey(18391);
        new ResourceKey(47222);
        new ResourceKey(66339);
        new ResourceKey(68754);
        new ResourceKey(68755);
        new ResourceKey(66694);
        new ResourceKey(57618);
        new ResourceKey(57617);
        new ResourceKey(30928);
        new ResourceKey(30927);
        new ResourceKey(30930);
        new ResourceKey(30929);
        new ResourceKey(160679);
        new ResourceKey(54862);
        new ResourceKey(54958);
        new ResourceKey(63313);
        new ResourceKey(54959);
        new ResourceKey(54960);
        new ResourceKey(59701);
        new ResourceKey(77099);
        new ResourceKey(63477);
        new ResourceKey(67804);
        new ResourceKey(54961);
        new ResourceKey(54962);
        new ResourceKey(85747);
        new ResourceKey(104648);
        new ResourceKey(19484);
        new ResourceKey(106266);
        new ResourceKey(23284);
        new ResourceKey(57196);
        new ResourceKey(38625);
        new ResourceKey(20832);
        new ResourceKey(44072);
        new ResourceKey(42541);
        new ResourceKey(52760);
        new ResourceKey(55742);
        new ResourceKey(60908);
        new ResourceKey(60907);
        new ResourceKey(60910);
        new ResourceKey(60909);
        new ResourceKey(58536);
        new ResourceKey(51751);
        new ResourceKey(7955);
        new ResourceKey(26397);
        new ResourceKey(26311);
        new ResourceKey(26310);
        new ResourceKey(26309);
        new ResourceKey(26308);
        new ResourceKey(26740);
        new ResourceKey(157350);
        new ResourceKey(26281);
        new ResourceKey(26280);
         // Returned as the value of key31367. The instances listed above it are built first and
         // are not kept.
         return new ResourceKey(31367);
    }
    /**
     * Because initKey31367 is public, an external call repeats every construction in it. That call
     * also yields a new 31367 instance that is not the one held here.
     */
    ResourceKey key31367 = initKey31367();
    /**
     * Builds its list of keys and then returns 27832. Like the other helpers, it takes no input
     * and reads no field, so its result never depends on initialization state.
     */
    static ResourceKey initKey27832() {
        new ResourceKey(159960);
        new ResourceKey(159961);
        new ResourceKey(155829);
        new ResourceKey(155830);
        new ResourceKey(105725);
        new ResourceKey(164644);
        new ResourceKey(131654);
        new ResourceKey(119263);
        new ResourceKey(61194);
        new ResourceKey(125124);
        new ResourceKey(128976);
        new ResourceKey(155951);
        new ResourceKey(166503);
        new ResourceKey(53604);
        new ResourceKey(53605);
         return new ResourceKey(27832);
    }
    /**
     * Holds the 27832 instance. It is constructed after all of initKey31367 and before the run in
     * initKey124034.
     */
    ResourceKey key27832 = initKey27832();
    /**
     * Builds its run of keys, drops each one, and returns a new 124034 instance as the value for
     * key124034.
     */
    static ResourceKey initKey124034() {
        new ResourceKey(157005);
        new ResourceKey(157006);
        new ResourceKey(23792);
        new ResourceKey(140547);
        new ResourceKey(140549);
        new ResourceKey(140546);
        new ResourceKey(140548);
        new ResourceKey(164379);
        new ResourceKey(140550);
        new ResourceKey(60931);
        new ResourceKey(60930);
        new ResourceKey(60932);
        new ResourceKey(62921);
        new ResourceKey(46221);
        new ResourceKey(65551);
        new ResourceKey(33673);
        new ResourceKey(29174);
        new ResourceKey(166389);
        new ResourceKey(163271);
        new ResourceKey(163272);
        new ResourceKey(166393);
        new ResourceKey(99161);
         return new ResourceKey(124034);
    }
    /**
     * Assigned after the full run in initKey124034. That run starts with 157005 and 157006 and
     * ends with 99161.
     */
    ResourceKey key124034 = initKey124034();
    /**
     * Constructs 25152, 25153, 30631, 169225, 168255 and 51088, in that order, then returns 18339.
     */
    static ResourceKey initKey18339() {
        new ResourceKey(25152);
        new ResourceKey(25153);
        new ResourceKey(30631);
        new ResourceKey(169225);
        new ResourceKey(168255);
        new ResourceKey(51088);
         return new ResourceKey(18339);
    }
    /**
     * Takes the 18339 instance. key18079, declared next, is built directly after it.
     */
    ResourceKey key18339 = initKey18339();
    /**
     * A single direct construction, so 18079 is built between the last instance of initKey18339
     * and the first of initKey39583.
     */
    ResourceKey key18079 = new ResourceKey(18079);
    /**
     * Builds a short run starting at 158584 and ending at 140906, then returns 39583 for key39583.
     */
    static ResourceKey initKey39583() {
        new ResourceKey(158584);
        new ResourceKey(158171);
        new ResourceKey(158172);
        new ResourceKey(122957);
        new ResourceKey(127479);
        new ResourceKey(159413);
        new ResourceKey(104649);
        new ResourceKey(136726);
        new ResourceKey(140906);
         return new ResourceKey(39583);
    }
    /**
     * Holds the 39583 instance. The helper's constructions above it are complete before this
     * assignment.
     */
    ResourceKey key39583 = initKey39583();
    /**
     * One of the longest runs. It takes no parameters and stores nothing, so the only observable
     * outputs are the returned 8932 instance and whatever ResourceKey's constructor does on each
     * call.
     */
    static ResourceKey initKey8932() {
        new ResourceKey(26291);
        new ResourceKey(26290);
        new ResourceKey(46712);
        new ResourceKey(47198);
        new ResourceKey(62213);
        new ResourceKey(62212);
        new ResourceKey(157527);
        new ResourceKey(85262);
        new ResourceKey(38883);
        new ResourceKey(38884);
        new ResourceKey(38885);
        new ResourceKey(38886);
        new ResourceKey(38358);
        new ResourceKey(38348);
        new ResourceKey(38349);
        new ResourceKey(38350);
        new ResourceKey(94778);
        new ResourceKey(30766);
        new ResourceKey(30765);
        new ResourceKey(30679);
        new ResourceKey(30678);
        new ResourceKey(32829);
        new ResourceKey(32828);
        new ResourceKey(32831);
        new ResourceKey(32832);
        new ResourceKey(32830);
        new ResourceKey(32843);
        new ResourceKey(98069);
        new ResourceKey(30764);
        new ResourceKey(30763);
        new ResourceKey(36404);
        new ResourceKey(118252);
        new ResourceKey(118250);
        new ResourceKey(118251);
        new ResourceKey(53468);
        new ResourceKey(13842);
        new ResourceKey(13843);
        new ResourceKey(13841);
        new ResourceKey(43470);
        new ResourceKey(21002);
        new ResourceKey(167514);
        new ResourceKey(55559);
        new ResourceKey(55558);
        new ResourceKey(55557);
        new ResourceKey(55556);
        new ResourceKey(34149);
        new ResourceKey(80927);
        new ResourceKey(77786);
        new ResourceKey(132264);
        new ResourceKey(130817);
        new ResourceKey(132267);
        new ResourceKey(110305);
        new ResourceKey(110304);
        new ResourceKey(110303);
        new ResourceKey(110302);
        new ResourceKey(104818);
        new ResourceKey(104817);
        new ResourceKey(133454);
        new ResourceKey(135760);
        new ResourceKey(135759);
        new ResourceKey(38201);
        new ResourceKey(121888);
        new ResourceKey(83637);
        new ResourceKey(138332);
        new ResourceKey(138333);
        new ResourceKey(15107);
        new ResourceKey(15109);
        new ResourceKey(15110);
        new ResourceKey(15108);
        new ResourceKey(60628);
        new ResourceKey(93233);
        new ResourceKey(70421);
        new ResourceKey(70422);
        new ResourceKey(70425);
        new ResourceKey(93231);
        new ResourceKey(66892);
        new ResourceKey(66893);
        new ResourceKey(92429);
        new ResourceKey(70426);
        new ResourceKey(96665);
        new ResourceKey(106221);
        new ResourceKey(96664);
        new ResourceKey(70427);
        new ResourceKey(68165);
        new ResourceKey(70428);
        new ResourceKey(69963);
        new ResourceKey(70429);
        new ResourceKey(70423);
        new ResourceKey(70424);
        new ResourceKey(68166);
        new ResourceKey(70436);
        new ResourceKey(70431);
        new ResourceKey(70432);
        new ResourceKey(70433);
        new ResourceKey(92435);
        new ResourceKey(82348);
        new ResourceKey(93688);
        new ResourceKey(93689);
        new ResourceKey(82349);
        new ResourceKey(82350);
        new ResourceKey(92434);
        new ResourceKey(68167);
        new ResourceKey(70437);
        new ResourceKey(70434);
        new ResourceKey(68169);
        new ResourceKey(68168);
        new ResourceKey(68170);
        new ResourceKey(70435);
        new ResourceKey(70430);
        new ResourceKey(68171);
        new ResourceKey(14341);
        new ResourceKey(48858);
        new ResourceKey(48857);
        new ResourceKey(48859);
        new ResourceKey(57450);
        new ResourceKey(57451);
        new ResourceKey(57452);
        new ResourceKey(57453);
        new ResourceKey(67458);
        new ResourceKey(67459);
        new ResourceKey(67460);
        new ResourceKey(67462);
        new ResourceKey(67463);
        new ResourceKey(67461);
        new ResourceKey(133561);
        new ResourceKey(133560);
        new ResourceKey(26329);
        new ResourceKey(26328);
        new ResourceKey(26327);
        new ResourceKey(26326);
        new ResourceKey(50860);
        new ResourceKey(50863);
        new ResourceKey(54983);
        new ResourceKey(60836);
        new ResourceKey(50858);
        new ResourceKey(50861);
        new ResourceKey(54984);
        new ResourceKey(72943);
        new ResourceKey(71749);
        new ResourceKey(58036);
        new ResourceKey(60030);
        new ResourceKey(50859);
        new ResourceKey(50862);
        new ResourceKey(54985);
        new ResourceKey(53798);
        new ResourceKey(47220);
        new ResourceKey(26315);
        new ResourceKey(26314);
        new ResourceKey(26313);
        new ResourceKey(26312);
        new ResourceKey(85797);
        new ResourceKey(18205);
        new ResourceKey(27178);
        new ResourceKey(18202);
        new ResourceKey(10432);
        new ResourceKey(49352);
        new ResourceKey(51978);
         // Becomes key8932. Earlier instances built in this method, such as 51978 just above, are
         // not kept.
         return new ResourceKey(8932);
    }
    /**
     * Constructed after initKey8932 finishes and before the 83103 instance that opens
     * initKey21851.
     */
    ResourceKey key8932 = initKey8932();
    /**
     * Builds its run starting at 83103, then returns 21851. key21850 and key21849 are built only
     * after this whole method has returned.
     */
    static ResourceKey initKey21851() {
        new ResourceKey(83103);
        new ResourceKey(97830);
        new ResourceKey(97831);
        new ResourceKey(18915);
        new ResourceKey(18914);
        new ResourceKey(54085);
        new ResourceKey(54084);
        new ResourceKey(54086);
        new ResourceKey(55831);
        new ResourceKey(52780);
        new ResourceKey(68787);
        new ResourceKey(68788);
        new ResourceKey(13795);
        new ResourceKey(13797);
        new ResourceKey(13796);
        new ResourceKey(12105);
        new ResourceKey(12104);
        new ResourceKey(12550);
        new ResourceKey(12549);
        new ResourceKey(51687);
        new ResourceKey(139651);
        new ResourceKey(32432);
        new ResourceKey(50961);
        new ResourceKey(119213);
        new ResourceKey(119212);
        new ResourceKey(119215);
        new ResourceKey(119214);
        new ResourceKey(47734);
        new ResourceKey(47733);
        new ResourceKey(47737);
        new ResourceKey(47735);
        new ResourceKey(47736);
        new ResourceKey(26297);
        new ResourceKey(26296);
        new ResourceKey(26299);
        new ResourceKey(26298);
        new ResourceKey(85606);
        new ResourceKey(40462);
        new ResourceKey(41187);
        new ResourceKey(63810);
        new ResourceKey(64199);
        new ResourceKey(40461);
        new ResourceKey(75932);
        new ResourceKey(75933);
        new ResourceKey(132011);
        new ResourceKey(132010);
        new ResourceKey(26293);
        new ResourceKey(26292);
        new ResourceKey(26295);
        new ResourceKey(26294);
        new ResourceKey(159168);
        new ResourceKey(47351);
        new ResourceKey(89062);
        new ResourceKey(89061);
        new ResourceKey(167935);
        new ResourceKey(167936);
        new ResourceKey(166650);
        new ResourceKey(166649);
        new ResourceKey(31311);
        new ResourceKey(31312);
        new ResourceKey(45385);
        new ResourceKey(45383);
        new ResourceKey(45384);
        new ResourceKey(52957);
        new ResourceKey(13198);
        new ResourceKey(50992);
        new ResourceKey(13231);
        new ResourceKey(102883);
        new ResourceKey(12998);
        new ResourceKey(13091);
        new ResourceKey(33953);
        new ResourceKey(33954);
        new ResourceKey(33955);
        new ResourceKey(33956);
        new ResourceKey(22375);
        new ResourceKey(22471);
        new ResourceKey(22509);
        new ResourceKey(22472);
         return new ResourceKey(21851);
    }
    /**
     * The only helper-backed field in this group of three. Its run completes first, and only then
     * are 21850 and 21849 constructed, in that order.
     */
    ResourceKey key21851 = initKey21851();
    /**
     * A direct construction, built after the 21851 instance.
     */
    ResourceKey key21850 = new ResourceKey(21850);
    ResourceKey key21849 = new ResourceKey(21849);
    /**
     * Builds its run and then returns 9966. It starts immediately after key21849 is assigned.
     */
    static ResourceKey initKey9966() {
        new ResourceKey(35692);
        new ResourceKey(80530);
        new ResourceKey(7772);
        new ResourceKey(129930);
        new ResourceKey(26287);
        new ResourceKey(26286);
        new ResourceKey(38211);
        new ResourceKey(38210);
        new ResourceKey(26321);
        new ResourceKey(26320);
        new ResourceKey(135470);
         return new ResourceKey(9966);
    }
    /**
     * Holds the 9966 instance. The run in initKey27617, declared next, starts only after this
     * field is set.
     */
    ResourceKey key9966 = initKey9966();
    /**
     * The last discard-then-return helper before the boolean field. Its instances, from 12830
     * through 25151, are built before key130702 and key27268.
     */
    static ResourceKey initKey27617() {
        new ResourceKey(12830);
        new ResourceKey(159414);
        new ResourceKey(12218);
        new ResourceKey(10146);
        new ResourceKey(18478);
        new ResourceKey(13455);
        new ResourceKey(13454);
        new ResourceKey(27407);
        new ResourceKey(28040);
        new ResourceKey(26319);
        new ResourceKey(26318);
        new ResourceKey(26317);
        new ResourceKey(26316);
        new ResourceKey(40391);
        new ResourceKey(40452);
        new ResourceKey(41185);
        new ResourceKey(77395);
        new ResourceKey(33531);
        new ResourceKey(23688);
        new ResourceKey(23687);
        new ResourceKey(23686);
        new ResourceKey(27696);
        new ResourceKey(31415);
        new ResourceKey(14476);
        new ResourceKey(14478);
        new ResourceKey(12042);
        new ResourceKey(86980);
        new ResourceKey(14479);
        new ResourceKey(32870);
        new ResourceKey(12987);
        new ResourceKey(14477);
        new ResourceKey(70844);
        new ResourceKey(128621);
        new ResourceKey(82673);
        new ResourceKey(66922);
        new ResourceKey(69250);
        new ResourceKey(32330);
        new ResourceKey(113980);
        new ResourceKey(108723);
        new ResourceKey(50950);
        new ResourceKey(45419);
        new ResourceKey(43858);
        new ResourceKey(52282);
        new ResourceKey(82701);
        new ResourceKey(57811);
        new ResourceKey(62181);
        new ResourceKey(76872);
        new ResourceKey(123854);
        new ResourceKey(114496);
        new ResourceKey(110475);
        new ResourceKey(60372);
        new ResourceKey(130103);
        new ResourceKey(130091);
        new ResourceKey(66701);
        new ResourceKey(75898);
        new ResourceKey(37325);
        new ResourceKey(48649);
        new ResourceKey(69647);
        new ResourceKey(53780);
        new ResourceKey(45780);
        new ResourceKey(63048);
        new ResourceKey(72798);
        new ResourceKey(65447);
        new ResourceKey(53507);
        new ResourceKey(54097);
        new ResourceKey(57035);
        new ResourceKey(71653);
        new ResourceKey(114116);
        new ResourceKey(116328);
        new ResourceKey(53172);
        new ResourceKey(65084);
        new ResourceKey(50679);
        new ResourceKey(80240);
        new ResourceKey(43768);
        new ResourceKey(72905);
        new ResourceKey(73497);
        new ResourceKey(73496);
        new ResourceKey(73503);
        new ResourceKey(73498);
        new ResourceKey(10324);
        new ResourceKey(26289);
        new ResourceKey(26288);
        new ResourceKey(26330);
        new ResourceKey(25150);
        new ResourceKey(25159);
        new ResourceKey(25151);
         // Becomes key27617. The discarded instances above are constructed first, so an exception
         // in any of them leaves key27617 unassigned.
         return new ResourceKey(27617);
    }
    /**
     * Holds the 27617 instance. The two direct fields after it are built next, in declaration
     * order.
     */
    ResourceKey key27617 = initKey27617();
    /**
     * Built directly, after the whole initKey27617 run and before key27268.
     */
    ResourceKey key130702 = new ResourceKey(130702);
    /**
     * Last key field before the boolean field. initialize()'s constructions run right after this
     * one.
     */
    ResourceKey key27268 = new ResourceKey(27268);

   /**
    * Its position makes initialize() run here during interface initialization, even though the
    * method is declared below. The four keys in that method are therefore built after key27268 and
    * before WEB_IMAGE. initialize() has only the one return, so this field ends up true whenever
    * initialization succeeds.
    */
   boolean initialized = (initialize());

    /**
     * Differs from the key helpers by returning a boolean instead of a key, so none of its
     * constructions is kept. As an interface static method it is public. An outside call repeats
     * all four constructions each time and still returns true.
     */
    static boolean initialize() {
     // Constructed first among the four, right after key27268, and dropped at once like the others
     // in this method.
     new ResourceKey(57960);
     new ResourceKey(60091);
     new ResourceKey(60171);
     new ResourceKey(60095);
        // Reached only if all four constructions complete without an exception. Otherwise the
        // initialized field, and everything after it, is never assigned.
        return true;
    }
    // Read by the web image view; built last, after every key above.
    ResourceKey WEB_IMAGE = new ResourceKey(160011);
}
