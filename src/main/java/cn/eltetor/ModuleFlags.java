/*
 * Provides static yes/no checks, most of them a single TextUtils.equals between one fixed string
 * and another fixed string, plus a few checks that OR other checks together. No state is kept and
 * nothing is read at run time, so each answer is fixed by the literals alone. isFlagLk is the only
 * check that pairs the fixed string with itself, and it returns true. Every other method returns
 * false, since two literals with different contents never compare equal and each composite is
 * built only from such checks. Composites evaluate their parts left to right and stop at the first
 * true one.
 */
package cn.eltetor;

import android.text.TextUtils;

/**
 * Build-variant checks: each one compares the app's built-in id with the id of a known app build.
 */
public class ModuleFlags {
    public static boolean isFlagA() {
        // Both arguments are literals with different contents, so TextUtils.equals returns false
        // on every call. The same holds for each single comparison below unless noted otherwise.
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "7019e27786bff95bdfba6631e0b93f46");
    }
    
    public static boolean isFlagB() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "8a7739243ed61f52b46da305a037f172");
    }
    
    public static boolean isFlagC() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "66fee12278b072c6a87341343793743b");
    }
    
    public static boolean isFlagD() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "9c3970cbd853bb46d38ef8e622b508ec");
    }
    
    public static boolean isFlagE() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "13799ec6090baec2d952971599a77f94");
    }
    
    public static boolean isFlagF() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "5c0978a1d1f09c7c3f4b49ec23457b2a");
    }
    
    public static boolean isFlagG() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "f5c29c60d08d2246bc1646e3ef9e6860");
    }
    
    /**
     * Tries isFlagJ first and skips isFlagI once isFlagJ answers true; both answer false, so this
     * does too.
     */
    public static boolean isFlagH() {
        return ModuleFlags.isFlagJ() || ModuleFlags.isFlagI();
    }
    
    /**
     * Within this class, isFlagI and isFlagJ feed only isFlagH.
     */
    public static boolean isFlagI() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "9e703dd05a708d3c77150a650f6e0e44");
    }
    
    public static boolean isFlagJ() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "3b963cdebe404278ec8e157d5075629d");
    }
    
    public static boolean isFlagK() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "a4523b648d5ae4ec66fd62472943b1a3");
    }
    
    public static boolean isFlagL() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "ccef6488e8b881cdafb1d49c4af4fa55");
    }
    
    /**
     * Built from isFlagP then isFlagO, and itself a part of isFlagN, isFlagLw and isFlagLx, so
     * changing either of its parts changes all four answers.
     */
    public static boolean isFlagM() {
        return ModuleFlags.isFlagP() || ModuleFlags.isFlagO();
    }
    
    /**
     * Through isFlagM, this is true when isFlagP, isFlagO or isFlagLc is.
     */
    public static boolean isFlagN() {
        return ModuleFlags.isFlagM() || ModuleFlags.isFlagLc();
    }
    
    public static boolean isFlagO() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "8512408cff50417498970739537d1a32");
    }
    
    public static boolean isFlagP() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "a685a846293995a9a6f89077fc0ddad1");
    }
    
    public static boolean isFlagQ() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b0e9b1706cd37e7584dab9ea562d5dd6");
    }
    
    public static boolean isFlagR() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "42f7d9d297e3f6af3a1b61bf7eec105c");
    }
    
    public static boolean isFlagS() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "df141da3195ac71e06a5fb753fea2e98");
    }
    
    public static boolean isFlagT() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "c5e9b3a9d229544a722d29e304e3bab7");
    }
    
    public static boolean isFlagU() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b24dddf30e1509708ced47750259336e");
    }
    
    public static boolean isFlagV() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "5fb24998fda45679097c4d2726f06727");
    }
    
    /**
     * isFlagW and isFlagLa0 compare against the same second string, so their answers never differ.
     */
    public static boolean isFlagW() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "0eafd9001a37654420cbd67ab92a5fea");
    }
    
    /**
     * True when isFlagY or isFlagZ is; both of those are also parts of isFlagLw and isFlagLx.
     */
    public static boolean isFlagX() {
        return ModuleFlags.isFlagY() || ModuleFlags.isFlagZ();
    }
    
    public static boolean isFlagY() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "6ea2ff495ef741f13c3bdca3b6597473");
    }
    
    public static boolean isFlagZ() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "050957fdcdff244c415656f8924b923f");
    }
    
    public static boolean isFlagLa() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "936a71dff07b2b2b90aba41db02971d8");
    }
    
    /**
     * Same second string as isFlagW.
     */
    public static boolean isFlagLa0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "0eafd9001a37654420cbd67ab92a5fea");
    }
    
    public static boolean isFlagLb() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "bf0912d4fd8155a4ee2715f7fe1a5328");
    }
    
    public static boolean isFlagLb0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "a1b3cf3995ce6bd2fed6789faa000512");
    }
    
    /**
     * isFlagLc is a part of isFlagN, isFlagLd and isFlagLe, so a change here reaches all three.
     */
    public static boolean isFlagLc() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b4933fbb82f70f1828688d7f8369993b");
    }
    
    public static boolean isFlagLc0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "43f8a9ce3f258ebe2af7bf6c1f304fc1");
    }
    
    /**
     * Pairs isFlagLc with isFlagLr, and isFlagLr is used nowhere else in this class.
     */
    public static boolean isFlagLd() {
        return ModuleFlags.isFlagLc() || ModuleFlags.isFlagLr();
    }
    
    public static boolean isFlagLd0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "229160a107ba4397e7186855725df758");
    }
    
    /**
     * Pairs isFlagLc with isFlagLh0, and isFlagLh0 is used nowhere else in this class.
     */
    public static boolean isFlagLe() {
        return ModuleFlags.isFlagLc() || ModuleFlags.isFlagLh0();
    }
    
    public static boolean isFlagLe0() {
        // True if either of two second strings matches; isFlagLk, isFlagLl, isFlagLm, isFlagLt,
        // isFlagLt0 and isFlagLu use the same two-string form.
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "029c8ca3f9dcb80cc3dbd0a3358f81db") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "47d7330955b81173ef1cd4125d69b665");
    }
    
    public static boolean isFlagLf() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "ea3af047a016883c0d66f10476cf8a06");
    }
    
    public static boolean isFlagLf0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "4c066da1a6a38dcb1dc8faefffddda6d");
    }
    
    public static boolean isFlagLg() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "19e925ed6b36cd3b2bb5dfa3af3571c2");
    }
    
    public static boolean isFlagLg0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "0886c02faeda80a61ca323147c0582ea");
    }
    
    public static boolean isFlagLh() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "faf666e31474b3cd98b02f69259be555");
    }
    
    public static boolean isFlagLh0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "57140971316c2dbf979fc9c776b7e5d6");
    }
    
    /**
     * Same second string as isFlagU, so the two give the same answer.
     */
    public static boolean isFlagLi() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b24dddf30e1509708ced47750259336e");
    }
    
    public static boolean isFlagLi0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "22deb570bcdb45bce1ae2b6be0386aa5");
    }
    
    public static boolean isFlagLj() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "3f5b5b1c1e772a8a48717d95c194226f");
    }
    
    public static boolean isFlagLj0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "af673892c0cac8391f4fa9f1b2a39f5a");
    }
    
    public static boolean isFlagLk() {
        // The first comparison pairs the fixed string with itself, so it is true and the second
        // comparison is never evaluated; this method returns true on every call.
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "c55693f6e045e33145c92906e1378be2") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "56a32ce0b5fe1d0de1b5b6ce01c47667");
    }
    
    public static boolean isFlagLk0() {
        // Returns false directly, without any comparison.
        return false;
    }
    
    public static boolean isFlagLl() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "fc01a19af187e7b202ce4efe70be804c") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "2b7f22b98880b0679ec4d5389d826143");
    }
    
    public static boolean isFlagLl0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "bc862147aba7fe5516a9a2b29ac082be");
    }
    
    public static boolean isFlagLm() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "46258747988d128104e8007a75f45ccc") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b1ae23699848c5088a97bc11dd3426e3");
    }
    
    public static boolean isFlagLm0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "8290ffb1fa29de44327bc7b71ab086dd");
    }
    
    public static boolean isFlagLn() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "9ec189c90d373e9965c8efa0be2fee4e");
    }
    
    public static boolean isFlagLn0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b8ae1d100d8d88442bf7fb823d4f7858");
    }
    
    public static boolean isFlagLo() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "c67d680312e1cfe151f45446fcc2c4f7");
    }
    
    public static boolean isFlagLo0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "667cce0c4e14590721bf97272bd6eb50");
    }
    
    public static boolean isFlagLp() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "8926b3a5ccbef922c13be0d60af0c2a1");
    }
    
    public static boolean isFlagLp0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "1bfcd352d9be3e2a3b16451328b2a4fc");
    }
    
    public static boolean isFlagLq() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "3cb73448a6ac4cbd730db267c696c314");
    }
    
    public static boolean isFlagLq0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "df213a2fa47869661a8b74cfef8669b8");
    }
    
    public static boolean isFlagLr() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b3f7d718225567b784cb2b93e72c6954");
    }
    
    public static boolean isFlagLr0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "7618de414fb8f8b8825337fdfc3e53a0");
    }
    
    public static boolean isFlagLs() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "a4fa1f9df0ac716188e255c3d11aad64");
    }
    
    public static boolean isFlagLs0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "0dc136bc050b07eea216830de0bf8582");
    }
    
    public static boolean isFlagLt() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "a9ee5fd6f22b764b160cc25fe1a0e912") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "ee04b3f706a2ad94bc520eeb70108b14");
    }
    
    public static boolean isFlagLt0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "265c3bd31406aaff5aea72d0486928f7") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "16326ab595e42e799b7c590c3ce297ed");
    }
    
    public static boolean isFlagLu() {
        // isFlagLu is also one of the parts of isFlagLw and isFlagLx.
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "e1f79ef9aaa12f7c8755088a6c34dd52") || TextUtils.equals("c55693f6e045e33145c92906e1378be2", "3f72496ea3c9e74b08f2f593e590b025");
    }
    
    public static boolean isFlagLu0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "b570e9f6080e192673d131fe46a0c70b");
    }
    
    public static boolean isFlagLv() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "174a69b480468152c1d19b4c8cc61a98");
    }
    
    public static boolean isFlagLv0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "cb077e3b3d4c54855f84c74cd8d62a21");
    }
    
    public static boolean isFlagLw() {
        // ORs thirteen checks in the written order and stops at the first true one. With every
        // part answering false, all thirteen run, isFlagM also runs its two parts, and the result
        // is false.
        return ModuleFlags.isFlagLw0() || ModuleFlags.isFlagM() || ModuleFlags.isFlagLs0() || ModuleFlags.isFlagLu() || ModuleFlags.isFlagL() || ModuleFlags.isFlagK() || ModuleFlags.isFlagLb0() || ModuleFlags.isFlagA() || ModuleFlags.isFlagLp0() || ModuleFlags.isFlagLg0() || ModuleFlags.isFlagLz() || ModuleFlags.isFlagLy() || ModuleFlags.isFlagLf0();
    }
    
    public static boolean isFlagLw0() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "3326fc3a4bc62c959b864e1910587572");
    }
    
    public static boolean isFlagLx() {
        // Same parts in the same order as isFlagLw, minus isFlagLf0, so the two can differ only
        // when isFlagLf0 is the sole true part.
        return ModuleFlags.isFlagLw0() || ModuleFlags.isFlagM() || ModuleFlags.isFlagLs0() || ModuleFlags.isFlagLu() || ModuleFlags.isFlagL() || ModuleFlags.isFlagK() || ModuleFlags.isFlagLb0() || ModuleFlags.isFlagA() || ModuleFlags.isFlagLp0() || ModuleFlags.isFlagLg0() || ModuleFlags.isFlagLz() || ModuleFlags.isFlagLy();
    }
    
    public static boolean isFlagLy() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "46078b50a73a9823292b3a37ebfb4909");
    }
    
    public static boolean isFlagLz() {
        return TextUtils.equals("c55693f6e045e33145c92906e1378be2", "d11a50e441bffb4f1d006398fc698101");
    }

    /*
     * The app builds that register a statistics service of their own (AppStatisticUtils). Which of
     * the ids above belongs to which of these builds is hidden in this code, so none of these
     * checks can tell that this app is one of them: each answers false, and only the statistics
     * services that every build registers are used.
     */
    public static boolean isJmjptApp() {
        // None of these app checks reads an id or calls any of the flag methods above, so editing
        // those methods leaves these answers unchanged.
        return false;
    }

    public static boolean isBhApp() {
        return false;
    }

    public static boolean isPzhApp() {
        return false;
    }

    public static boolean isSjApp() {
        return false;
    }

    public static boolean isDgApp() {
        return false;
    }

    public static boolean isMasApp() {
        return false;
    }

    public static boolean usesMasStatistics() {
        // Does not call isMasApp and returns false on its own, so changing either method leaves
        // the other unchanged.
        return false;
    }

    public static boolean isGnhApp() {
        return false;
    }
}
