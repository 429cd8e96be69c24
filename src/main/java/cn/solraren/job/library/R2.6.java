package cn.solraren.job.library;

import android.support.annotation.DimenRes;

/**
 * Holds dimension resource IDs as static final int constants. Because they are compile-time
 * constants, they can be used where Java requires a constant expression, such as annotation
 * arguments and switch case labels. Each value must equal the ID the packaged resource table
 * assigns to the same name. Changing a value by hand makes every lookup through it resolve to a
 * different resource or fail.
 */
public final class R2 {
  public static final class dimen {
    /**
     * Android resource IDs have the form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. Here the package byte is 0x7f and the type byte is 0x09 for every field, so only the
     * entry index differs. For dim469 the entry index is 0x0585, which is 1413.
     */
    @DimenRes
    public static final int dim469=0x7f090585;
    /**
     * dim47 sorts between dim469 and dim470 because names are compared character by character.
     * "dim47" is a prefix of "dim470", and a prefix sorts first. So dim47 gets 0x7f090586, one
     * above dim469, and dim470 follows at 0x7f090587.
     */
    @DimenRes
    public static final int dim47=0x7f090586;
    @DimenRes
    public static final int dim470=0x7f090587;
    @DimenRes
    public static final int dim471=0x7f090588;
    @DimenRes
    public static final int dim472=0x7f090589;
    @DimenRes
    public static final int dim473=0x7f09058a;
    @DimenRes
    public static final int dim474=0x7f09058b;
    @DimenRes
    public static final int dim475=0x7f09058c;
    @DimenRes
    public static final int dim476=0x7f09058d;
    @DimenRes
    public static final int dim477=0x7f09058e;
    @DimenRes
    public static final int dim478=0x7f09058f;
    @DimenRes
    public static final int dim479=0x7f090590;
    /**
     * Same prefix rule as dim47: dim48 comes right after dim479, at 0x7f090591, and before dim480
     * at 0x7f090592.
     */
    @DimenRes
    public static final int dim48=0x7f090591;
    @DimenRes
    public static final int dim480=0x7f090592;
    @DimenRes
    public static final int dim481=0x7f090593;
    @DimenRes
    public static final int dim482=0x7f090594;
    @DimenRes
    public static final int dim483=0x7f090595;
    @DimenRes
    public static final int dim484=0x7f090596;
    @DimenRes
    public static final int dim485=0x7f090597;
    @DimenRes
    public static final int dim486=0x7f090598;
    @DimenRes
    public static final int dim487=0x7f090599;
    @DimenRes
    public static final int dim488=0x7f09059a;
    @DimenRes
    public static final int dim489=0x7f09059b;
    @DimenRes
    public static final int dim49=0x7f09059c;
    @DimenRes
    public static final int dim490=0x7f09059d;
    @DimenRes
    public static final int dim491=0x7f09059e;
    @DimenRes
    public static final int dim492=0x7f09059f;
    @DimenRes
    public static final int dim493=0x7f0905a0;
    @DimenRes
    public static final int dim494=0x7f0905a1;
    @DimenRes
    public static final int dim495=0x7f0905a2;
    @DimenRes
    public static final int dim496=0x7f0905a3;
    @DimenRes
    public static final int dim497=0x7f0905a4;
    @DimenRes
    public static final int dim498=0x7f0905a5;
    @DimenRes
    public static final int dim499=0x7f0905a6;
    /**
     * dim5 sorts after dim499 and before dim50, since "dim5" is a prefix of "dim50". This puts a
     * single-digit name deep inside the range, at 0x7f0905a7 rather than near the start.
     */
    @DimenRes
    public static final int dim5=0x7f0905a7;
    @DimenRes
    public static final int dim50=0x7f0905a8;
    @DimenRes
    public static final int dim500=0x7f0905a9;
    @DimenRes
    public static final int dim501=0x7f0905aa;
    @DimenRes
    public static final int dim502=0x7f0905ab;
    @DimenRes
    public static final int dim503=0x7f0905ac;
    @DimenRes
    public static final int dim504=0x7f0905ad;
    @DimenRes
    public static final int dim505=0x7f0905ae;
    @DimenRes
    public static final int dim506=0x7f0905af;
    @DimenRes
    public static final int dim507=0x7f0905b0;
    @DimenRes
    public static final int dim508=0x7f0905b1;
    @DimenRes
    public static final int dim509=0x7f0905b2;
    @DimenRes
    public static final int dim51=0x7f0905b3;
    @DimenRes
    public static final int dim510=0x7f0905b4;
    @DimenRes
    public static final int dim511=0x7f0905b5;
    @DimenRes
    public static final int dim512=0x7f0905b6;
    @DimenRes
    public static final int dim513=0x7f0905b7;
    @DimenRes
    public static final int dim514=0x7f0905b8;
    @DimenRes
    public static final int dim515=0x7f0905b9;
    @DimenRes
    public static final int dim516=0x7f0905ba;
    @DimenRes
    public static final int dim517=0x7f0905bb;
    @DimenRes
    public static final int dim518=0x7f0905bc;
    @DimenRes
    public static final int dim519=0x7f0905bd;
    @DimenRes
    public static final int dim52=0x7f0905be;
    @DimenRes
    public static final int dim520=0x7f0905bf;
    @DimenRes
    public static final int dim521=0x7f0905c0;
    @DimenRes
    public static final int dim522=0x7f0905c1;
    @DimenRes
    public static final int dim523=0x7f0905c2;
    @DimenRes
    public static final int dim524=0x7f0905c3;
    @DimenRes
    public static final int dim525=0x7f0905c4;
    @DimenRes
    public static final int dim526=0x7f0905c5;
    @DimenRes
    public static final int dim527=0x7f0905c6;
    @DimenRes
    public static final int dim528=0x7f0905c7;
    @DimenRes
    public static final int dim529=0x7f0905c8;
    @DimenRes
    public static final int dim53=0x7f0905c9;
    @DimenRes
    public static final int dim530=0x7f0905ca;
    @DimenRes
    public static final int dim531=0x7f0905cb;
    @DimenRes
    public static final int dim532=0x7f0905cc;
    @DimenRes
    public static final int dim533=0x7f0905cd;
    @DimenRes
    public static final int dim534=0x7f0905ce;
    @DimenRes
    public static final int dim535=0x7f0905cf;
    @DimenRes
    public static final int dim536=0x7f0905d0;
    @DimenRes
    public static final int dim537=0x7f0905d1;
    @DimenRes
    public static final int dim538=0x7f0905d2;
    @DimenRes
    public static final int dim539=0x7f0905d3;
    @DimenRes
    public static final int dim54=0x7f0905d4;
    @DimenRes
    public static final int dim540=0x7f0905d5;
    @DimenRes
    public static final int dim541=0x7f0905d6;
    @DimenRes
    public static final int dim542=0x7f0905d7;
    @DimenRes
    public static final int dim543=0x7f0905d8;
    @DimenRes
    public static final int dim544=0x7f0905d9;
    @DimenRes
    public static final int dim545=0x7f0905da;
    @DimenRes
    public static final int dim546=0x7f0905db;
    @DimenRes
    public static final int dim547=0x7f0905dc;
    @DimenRes
    public static final int dim548=0x7f0905dd;
    @DimenRes
    public static final int dim549=0x7f0905de;
    @DimenRes
    public static final int dim55=0x7f0905df;
    @DimenRes
    public static final int dim550=0x7f0905e0;
    @DimenRes
    public static final int dim551=0x7f0905e1;
    @DimenRes
    public static final int dim552=0x7f0905e2;
    @DimenRes
    public static final int dim553=0x7f0905e3;
    @DimenRes
    public static final int dim554=0x7f0905e4;
    @DimenRes
    public static final int dim555=0x7f0905e5;
    @DimenRes
    public static final int dim556=0x7f0905e6;
    @DimenRes
    public static final int dim557=0x7f0905e7;
    @DimenRes
    public static final int dim558=0x7f0905e8;
    @DimenRes
    public static final int dim559=0x7f0905e9;
    @DimenRes
    public static final int dim56=0x7f0905ea;
    @DimenRes
    public static final int dim560=0x7f0905eb;
    @DimenRes
    public static final int dim561=0x7f0905ec;
    @DimenRes
    public static final int dim562=0x7f0905ed;
    @DimenRes
    public static final int dim563=0x7f0905ee;
    @DimenRes
    public static final int dim564=0x7f0905ef;
    @DimenRes
    public static final int dim565=0x7f0905f0;
    @DimenRes
    public static final int dim566=0x7f0905f1;
    @DimenRes
    public static final int dim567=0x7f0905f2;
    @DimenRes
    public static final int dim568=0x7f0905f3;
    @DimenRes
    public static final int dim569=0x7f0905f4;
    @DimenRes
    public static final int dim57=0x7f0905f5;
    @DimenRes
    public static final int dim570=0x7f0905f6;
    @DimenRes
    public static final int dim571=0x7f0905f7;
    @DimenRes
    public static final int dim572=0x7f0905f8;
    @DimenRes
    public static final int dim573=0x7f0905f9;
    @DimenRes
    public static final int dim574=0x7f0905fa;
    @DimenRes
    public static final int dim575=0x7f0905fb;
    @DimenRes
    public static final int dim576=0x7f0905fc;
    @DimenRes
    public static final int dim577=0x7f0905fd;
    @DimenRes
    public static final int dim578=0x7f0905fe;
    @DimenRes
    public static final int dim579=0x7f0905ff;
    @DimenRes
    public static final int dim58=0x7f090600;
    @DimenRes
    public static final int dim580=0x7f090601;
    @DimenRes
    public static final int dim581=0x7f090602;
    @DimenRes
    public static final int dim582=0x7f090603;
    @DimenRes
    public static final int dim583=0x7f090604;
    @DimenRes
    public static final int dim584=0x7f090605;
    @DimenRes
    public static final int dim585=0x7f090606;
    @DimenRes
    public static final int dim586=0x7f090607;
    @DimenRes
    public static final int dim587=0x7f090608;
    @DimenRes
    public static final int dim588=0x7f090609;
    @DimenRes
    public static final int dim589=0x7f09060a;
    @DimenRes
    public static final int dim59=0x7f09060b;
    @DimenRes
    public static final int dim590=0x7f09060c;
    @DimenRes
    public static final int dim591=0x7f09060d;
    @DimenRes
    public static final int dim592=0x7f09060e;
    @DimenRes
    public static final int dim593=0x7f09060f;
    @DimenRes
    public static final int dim594=0x7f090610;
    @DimenRes
    public static final int dim595=0x7f090611;
    @DimenRes
    public static final int dim596=0x7f090612;
    @DimenRes
    public static final int dim597=0x7f090613;
    @DimenRes
    public static final int dim598=0x7f090614;
    @DimenRes
    public static final int dim599=0x7f090615;
    /**
     * dim6 lands between dim599 and dim60 for the same reason as dim5, at 0x7f090616. A lookup
     * that assumes small suffixes have small IDs gets the wrong entry.
     */
    @DimenRes
    public static final int dim6=0x7f090616;
    @DimenRes
    public static final int dim60=0x7f090617;
    @DimenRes
    public static final int dim600=0x7f090618;
    @DimenRes
    public static final int dim601=0x7f090619;
    @DimenRes
    public static final int dim602=0x7f09061a;
    @DimenRes
    public static final int dim603=0x7f09061b;
    @DimenRes
    public static final int dim604=0x7f09061c;
    @DimenRes
    public static final int dim605=0x7f09061d;
    @DimenRes
    public static final int dim606=0x7f09061e;
    @DimenRes
    public static final int dim607=0x7f09061f;
    @DimenRes
    public static final int dim608=0x7f090620;
    @DimenRes
    public static final int dim609=0x7f090621;
    @DimenRes
    public static final int dim61=0x7f090622;
    @DimenRes
    public static final int dim610=0x7f090623;
    @DimenRes
    public static final int dim611=0x7f090624;
    @DimenRes
    public static final int dim612=0x7f090625;
    @DimenRes
    public static final int dim613=0x7f090626;
    @DimenRes
    public static final int dim614=0x7f090627;
    @DimenRes
    public static final int dim615=0x7f090628;
    @DimenRes
    public static final int dim616=0x7f090629;
    @DimenRes
    public static final int dim617=0x7f09062a;
    @DimenRes
    public static final int dim618=0x7f09062b;
    @DimenRes
    public static final int dim619=0x7f09062c;
    @DimenRes
    public static final int dim62=0x7f09062d;
    @DimenRes
    public static final int dim620=0x7f09062e;
    @DimenRes
    public static final int dim621=0x7f09062f;
    @DimenRes
    public static final int dim622=0x7f090630;
    @DimenRes
    public static final int dim623=0x7f090631;
    @DimenRes
    public static final int dim624=0x7f090632;
    @DimenRes
    public static final int dim625=0x7f090633;
    @DimenRes
    public static final int dim626=0x7f090634;
    @DimenRes
    public static final int dim627=0x7f090635;
    @DimenRes
    public static final int dim628=0x7f090636;
    @DimenRes
    public static final int dim629=0x7f090637;
    @DimenRes
    public static final int dim63=0x7f090638;
    @DimenRes
    public static final int dim630=0x7f090639;
    @DimenRes
    public static final int dim631=0x7f09063a;
    @DimenRes
    public static final int dim632=0x7f09063b;
    @DimenRes
    public static final int dim633=0x7f09063c;
    @DimenRes
    public static final int dim634=0x7f09063d;
    @DimenRes
    public static final int dim635=0x7f09063e;
    @DimenRes
    public static final int dim636=0x7f09063f;
    @DimenRes
    public static final int dim637=0x7f090640;
    @DimenRes
    public static final int dim638=0x7f090641;
    @DimenRes
    public static final int dim639=0x7f090642;
    @DimenRes
    public static final int dim64=0x7f090643;
    @DimenRes
    public static final int dim640=0x7f090644;
    @DimenRes
    public static final int dim641=0x7f090645;
    @DimenRes
    public static final int dim642=0x7f090646;
    @DimenRes
    public static final int dim643=0x7f090647;
    @DimenRes
    public static final int dim644=0x7f090648;
    @DimenRes
    public static final int dim645=0x7f090649;
    @DimenRes
    public static final int dim646=0x7f09064a;
    @DimenRes
    public static final int dim647=0x7f09064b;
    @DimenRes
    public static final int dim648=0x7f09064c;
    @DimenRes
    public static final int dim649=0x7f09064d;
    @DimenRes
    public static final int dim65=0x7f09064e;
    @DimenRes
    public static final int dim650=0x7f09064f;
    @DimenRes
    public static final int dim651=0x7f090650;
    @DimenRes
    public static final int dim652=0x7f090651;
    @DimenRes
    public static final int dim653=0x7f090652;
    @DimenRes
    public static final int dim654=0x7f090653;
    @DimenRes
    public static final int dim655=0x7f090654;
    @DimenRes
    public static final int dim656=0x7f090655;
    @DimenRes
    public static final int dim657=0x7f090656;
    @DimenRes
    public static final int dim658=0x7f090657;
    @DimenRes
    public static final int dim659=0x7f090658;
    @DimenRes
    public static final int dim66=0x7f090659;
    @DimenRes
    public static final int dim660=0x7f09065a;
    @DimenRes
    public static final int dim661=0x7f09065b;
    @DimenRes
    public static final int dim662=0x7f09065c;
    @DimenRes
    public static final int dim663=0x7f09065d;
    @DimenRes
    public static final int dim664=0x7f09065e;
    @DimenRes
    public static final int dim665=0x7f09065f;
    @DimenRes
    public static final int dim666=0x7f090660;
    @DimenRes
    public static final int dim667=0x7f090661;
    @DimenRes
    public static final int dim668=0x7f090662;
    @DimenRes
    public static final int dim669=0x7f090663;
    @DimenRes
    public static final int dim67=0x7f090664;
    @DimenRes
    public static final int dim670=0x7f090665;
    @DimenRes
    public static final int dim671=0x7f090666;
    @DimenRes
    public static final int dim672=0x7f090667;
    @DimenRes
    public static final int dim673=0x7f090668;
    @DimenRes
    public static final int dim674=0x7f090669;
    @DimenRes
    public static final int dim675=0x7f09066a;
    @DimenRes
    public static final int dim676=0x7f09066b;
    @DimenRes
    public static final int dim677=0x7f09066c;
    @DimenRes
    public static final int dim678=0x7f09066d;
    @DimenRes
    public static final int dim679=0x7f09066e;
    @DimenRes
    public static final int dim68=0x7f09066f;
    @DimenRes
    public static final int dim680=0x7f090670;
    @DimenRes
    public static final int dim681=0x7f090671;
    @DimenRes
    public static final int dim682=0x7f090672;
    @DimenRes
    public static final int dim683=0x7f090673;
    @DimenRes
    public static final int dim684=0x7f090674;
    @DimenRes
    public static final int dim685=0x7f090675;
    @DimenRes
    public static final int dim686=0x7f090676;
    @DimenRes
    public static final int dim687=0x7f090677;
    @DimenRes
    public static final int dim688=0x7f090678;
    @DimenRes
    public static final int dim689=0x7f090679;
    @DimenRes
    public static final int dim69=0x7f09067a;
    @DimenRes
    public static final int dim690=0x7f09067b;
    @DimenRes
    public static final int dim691=0x7f09067c;
    @DimenRes
    public static final int dim692=0x7f09067d;
    @DimenRes
    public static final int dim693=0x7f09067e;
    @DimenRes
    public static final int dim694=0x7f09067f;
    @DimenRes
    public static final int dim695=0x7f090680;
    @DimenRes
    public static final int dim696=0x7f090681;
    @DimenRes
    public static final int dim697=0x7f090682;
    @DimenRes
    public static final int dim698=0x7f090683;
    @DimenRes
    public static final int dim699=0x7f090684;
    /**
     * dim7 is placed after dim699 and before dim70, at 0x7f090685. Code must refer to it by name
     * and never compute its ID from the digit 7.
     */
    @DimenRes
    public static final int dim7=0x7f090685;
    @DimenRes
    public static final int dim70=0x7f090686;
    @DimenRes
    public static final int dim700=0x7f090687;
    @DimenRes
    public static final int dim701=0x7f090688;
    @DimenRes
    public static final int dim702=0x7f090689;
    @DimenRes
    public static final int dim703=0x7f09068a;
    @DimenRes
    public static final int dim704=0x7f09068b;
    @DimenRes
    public static final int dim705=0x7f09068c;
    @DimenRes
    public static final int dim706=0x7f09068d;
    @DimenRes
    public static final int dim707=0x7f09068e;
    @DimenRes
    public static final int dim708=0x7f09068f;
    @DimenRes
    public static final int dim709=0x7f090690;
    @DimenRes
    public static final int dim71=0x7f090691;
    @DimenRes
    public static final int dim710=0x7f090692;
    @DimenRes
    public static final int dim711=0x7f090693;
    @DimenRes
    public static final int dim712=0x7f090694;
    @DimenRes
    public static final int dim713=0x7f090695;
    @DimenRes
    public static final int dim714=0x7f090696;
    @DimenRes
    public static final int dim715=0x7f090697;
    @DimenRes
    public static final int dim716=0x7f090698;
    @DimenRes
    public static final int dim717=0x7f090699;
    @DimenRes
    public static final int dim718=0x7f09069a;
    @DimenRes
    public static final int dim719=0x7f09069b;
    @DimenRes
    public static final int dim72=0x7f09069c;
    @DimenRes
    public static final int dim720=0x7f09069d;
    @DimenRes
    public static final int dim721=0x7f09069e;
    @DimenRes
    public static final int dim722=0x7f09069f;
    @DimenRes
    public static final int dim723=0x7f0906a0;
    @DimenRes
    public static final int dim724=0x7f0906a1;
    @DimenRes
    public static final int dim725=0x7f0906a2;
    @DimenRes
    public static final int dim726=0x7f0906a3;
    @DimenRes
    public static final int dim727=0x7f0906a4;
    @DimenRes
    public static final int dim728=0x7f0906a5;
    @DimenRes
    public static final int dim729=0x7f0906a6;
    @DimenRes
    public static final int dim73=0x7f0906a7;
    @DimenRes
    public static final int dim730=0x7f0906a8;
    @DimenRes
    public static final int dim731=0x7f0906a9;
    @DimenRes
    public static final int dim732=0x7f0906aa;
    @DimenRes
    public static final int dim733=0x7f0906ab;
    @DimenRes
    public static final int dim734=0x7f0906ac;
    @DimenRes
    public static final int dim735=0x7f0906ad;
    @DimenRes
    public static final int dim736=0x7f0906ae;
    @DimenRes
    public static final int dim737=0x7f0906af;
    @DimenRes
    public static final int dim738=0x7f0906b0;
    @DimenRes
    public static final int dim739=0x7f0906b1;
    @DimenRes
    public static final int dim74=0x7f0906b2;
    @DimenRes
    public static final int dim740=0x7f0906b3;
    @DimenRes
    public static final int dim741=0x7f0906b4;
    @DimenRes
    public static final int dim742=0x7f0906b5;
    @DimenRes
    public static final int dim743=0x7f0906b6;
    @DimenRes
    public static final int dim744=0x7f0906b7;
    @DimenRes
    public static final int dim745=0x7f0906b8;
    @DimenRes
    public static final int dim746=0x7f0906b9;
    @DimenRes
    public static final int dim747=0x7f0906ba;
    @DimenRes
    public static final int dim748=0x7f0906bb;
    @DimenRes
    public static final int dim749=0x7f0906bc;
    @DimenRes
    public static final int dim75=0x7f0906bd;
    @DimenRes
    public static final int dim750=0x7f0906be;
    @DimenRes
    public static final int dim751=0x7f0906bf;
    @DimenRes
    public static final int dim752=0x7f0906c0;
    @DimenRes
    public static final int dim753=0x7f0906c1;
    @DimenRes
    public static final int dim754=0x7f0906c2;
    @DimenRes
    public static final int dim755=0x7f0906c3;
    @DimenRes
    public static final int dim756=0x7f0906c4;
    @DimenRes
    public static final int dim757=0x7f0906c5;
    @DimenRes
    public static final int dim758=0x7f0906c6;
    @DimenRes
    public static final int dim759=0x7f0906c7;
    @DimenRes
    public static final int dim76=0x7f0906c8;
    @DimenRes
    public static final int dim760=0x7f0906c9;
    @DimenRes
    public static final int dim761=0x7f0906ca;
    @DimenRes
    public static final int dim762=0x7f0906cb;
    @DimenRes
    public static final int dim763=0x7f0906cc;
    @DimenRes
    public static final int dim764=0x7f0906cd;
    @DimenRes
    public static final int dim765=0x7f0906ce;
    @DimenRes
    public static final int dim766=0x7f0906cf;
    @DimenRes
    public static final int dim767=0x7f0906d0;
    @DimenRes
    public static final int dim768=0x7f0906d1;
    @DimenRes
    public static final int dim769=0x7f0906d2;
    @DimenRes
    public static final int dim77=0x7f0906d3;
    @DimenRes
    public static final int dim770=0x7f0906d4;
    @DimenRes
    public static final int dim771=0x7f0906d5;
    @DimenRes
    public static final int dim772=0x7f0906d6;
    @DimenRes
    public static final int dim773=0x7f0906d7;
    @DimenRes
    public static final int dim774=0x7f0906d8;
    @DimenRes
    public static final int dim775=0x7f0906d9;
    @DimenRes
    public static final int dim776=0x7f0906da;
    @DimenRes
    public static final int dim777=0x7f0906db;
    @DimenRes
    public static final int dim778=0x7f0906dc;
    @DimenRes
    public static final int dim779=0x7f0906dd;
    @DimenRes
    public static final int dim78=0x7f0906de;
    @DimenRes
    public static final int dim780=0x7f0906df;
    @DimenRes
    public static final int dim781=0x7f0906e0;
    @DimenRes
    public static final int dim782=0x7f0906e1;
    @DimenRes
    public static final int dim783=0x7f0906e2;
    @DimenRes
    public static final int dim784=0x7f0906e3;
    @DimenRes
    public static final int dim785=0x7f0906e4;
    @DimenRes
    public static final int dim786=0x7f0906e5;
    @DimenRes
    public static final int dim787=0x7f0906e6;
    /**
     * This is the last field, at 0x7f0906e7. From 0x7f090585 to 0x7f0906e7 the difference is
     * 0x162, which is 354, so the block holds 355 consecutive IDs with no gaps. Entry indices are
     * 16 bits, so this type can never go past 0x7f09ffff.
     */
    @DimenRes
    public static final int dim788=0x7f0906e7;
  }
}
