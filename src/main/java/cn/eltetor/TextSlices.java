package cn.eltetor;

public class TextSlices {
    public static CharSequence slice7To11(CharSequence text){
        return ByteCodec.slice(text,7,11);
    }

    public static CharSequence slice0To7(CharSequence text){
        return ByteCodec.slice(text,0,7);
    }

    public static CharSequence slice3To7(CharSequence text){
        return ByteCodec.slice(text,3,7);
    }

    public static boolean isPatternOne(CharSequence text){
       return Validators.matches(TextPatterns.CPHP, text);
    }

    public static boolean isPatternTwo(CharSequence text){
        return Validators.matches(TextPatterns.LPCP,text);
    }

    public static boolean isPatternFour(CharSequence text){
        return Validators.matches(TextPatterns.BPCP,text);
    }

    public static boolean isPatternThree(CharSequence text){
        return Validators.matches(TextPatterns.PPhP,text);
    }

    public static boolean isAnyPattern(CharSequence text){
        return isPatternOne(text) || isPatternSix(text) || isPatternTwo(text) || isPatternThree(text) || isPatternFour(text);
    }

    public static boolean isPatternFive(CharSequence text){
        return Validators.matches(TextPatterns.ctPhP,text);
    }

    public static boolean isPatternSix(CharSequence text){
        return Validators.matches(TextPatterns.EMP,text);
    }

    public static CharSequence maskFrom7To11(CharSequence text){
        return ByteCodec.mask(text,7,11);
    }

    public static CharSequence mask0To3(CharSequence text){
        return ByteCodec.mask(text,0,3);
    }

    public static CharSequence mask3To7(CharSequence text){
        return ByteCodec.mask(text,3,7);
    }

    public static CharSequence replaceWithPattern(CharSequence text){
        return RegexUtils.group(TextPatterns.ctPhP,text,2);
    }

    public static CharSequence removeWithPattern(CharSequence text){
        return RegexUtils.find(TextPatterns.ctPhP,text);
    }
}
