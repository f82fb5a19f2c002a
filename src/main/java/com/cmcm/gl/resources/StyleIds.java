/*
 * Holds integer constants for resource ids whose hexadecimal form is 0x010E followed by a
 * four-digit entry. The top byte is 0x01, the next byte is the type 0x0E and the low 16 bits are
 * the entry. Each value is the decimal form of the hex digits in its name. The fields share no
 * state and need no call order; they are only read. Because each field is static, final and set
 * from an int literal, it is a compile-time constant that javac copies into any class reading it,
 * so a changed value reaches those classes only after they are recompiled.
 */
package com.cmcm.gl.resources;

/**
 * Framework resource ids of type 0x0E, each named after its hexadecimal value.
 */
public final class StyleIds {
    /**
     * The naming rule, worked through: 0x010E0000 is 0x01000000 (16777216) plus 0x0E0000 (14 ×
     * 65536 = 917504), which makes 17694720. Adding the entry 0x73 (7 × 16 + 3 = 115) gives
     * 17694835. A new field has to be derived the same way so that its name and its literal agree,
     * since a mismatch compiles without any error.
     */
    public static final int styleId010E0073 = 17694835;
    public static final int styleId010E0029 = 17694761;
    public static final int styleId010E0068 = 17694824;
    public static final int styleId010E0036 = 17694774;
    /**
     * Letters in a name are hex digits, with A to F standing for 10 to 15. Here 0x5B is 5 × 16 +
     * 11 = 91, so the value is 17694720 + 91 = 17694811.
     */
    public static final int styleId010E005B = 17694811;
    /**
     * Entry 0x0000 is the lowest entry in this class, so this value is the type base 17694720 with
     * nothing added.
     */
    public static final int styleId010E0000 = 17694720;
    public static final int styleId010E003B = 17694779;
    public static final int styleId010E002B = 17694763;
    public static final int styleId010E001D = 17694749;
    public static final int styleId010E0001 = 17694721;
    /**
     * With the top byte at 0x01, values of this size sit far below 2^31 = 2147483648, so each
     * stays a positive Java int. For example, 0x48 = 72 gives 17694792.
     */
    public static final int styleId010E0048 = 17694792;
    public static final int styleId010E0072 = 17694834;
    public static final int styleId010E006A = 17694826;
    public static final int styleId010E0023 = 17694755;
    public static final int styleId010E0064 = 17694820;
    public static final int styleId010E004B = 17694795;
    public static final int styleId010E0054 = 17694804;
    public static final int styleId010E004D = 17694797;
    public static final int styleId010E000A = 17694730;
    public static final int styleId010E0014 = 17694740;
    public static final int styleId010E0061 = 17694817;
    public static final int styleId010E0044 = 17694788;
    public static final int styleId010E0011 = 17694737;
    public static final int styleId010E005A = 17694810;
    /**
     * 0x0076 is the highest entry declared here: 7 × 16 + 6 = 118, and 17694720 + 118 = 17694838.
     * The fields appear in no numeric order, so to find the constant for a given value, convert
     * the value to hex and search by name.
     */
    public static final int styleId010E0076 = 17694838;
    public static final int styleId010E0075 = 17694837;
    public static final int styleId010E0031 = 17694769;
    public static final int styleId010E000D = 17694733;
    public static final int styleId010E006E = 17694830;
    public static final int styleId010E0015 = 17694741;
    public static final int styleId010E0019 = 17694745;
    public static final int styleId010E0005 = 17694725;
    public static final int styleId010E0058 = 17694808;
    public static final int styleId010E001A = 17694746;
    public static final int styleId010E000B = 17694731;
    public static final int styleId010E0045 = 17694789;
    public static final int styleId010E0039 = 17694777;
    public static final int styleId010E003D = 17694781;
    public static final int styleId010E0008 = 17694728;
    /**
     * 0x69 = 6 × 16 + 9 = 105, so this value is 17694825, one more than the 0x68 field declared
     * earlier.
     */
    public static final int styleId010E0069 = 17694825;
    public static final int styleId010E0055 = 17694805;
    public static final int styleId010E006D = 17694829;
    public static final int styleId010E0059 = 17694809;
    public static final int styleId010E003F = 17694783;
    public static final int styleId010E005D = 17694813;
    public static final int styleId010E0009 = 17694729;
    public static final int styleId010E0046 = 17694790;
    public static final int styleId010E0037 = 17694775;
    public static final int styleId010E006C = 17694828;
    public static final int styleId010E001E = 17694750;
    public static final int styleId010E002C = 17694764;
    public static final int styleId010E002D = 17694765;
    public static final int styleId010E0012 = 17694738;
    public static final int styleId010E006B = 17694827;
    public static final int styleId010E0041 = 17694785;
    public static final int styleId010E000C = 17694732;
    public static final int styleId010E001C = 17694748;
    public static final int styleId010E0042 = 17694786;
    public static final int styleId010E0020 = 17694752;
    public static final int styleId010E0049 = 17694793;
    public static final int styleId010E0034 = 17694772;
    public static final int styleId010E006F = 17694831;
    public static final int styleId010E0018 = 17694744;
    public static final int styleId010E0028 = 17694760;
    public static final int styleId010E005C = 17694812;
    public static final int styleId010E002F = 17694767;
    public static final int styleId010E0057 = 17694807;
    public static final int styleId010E0026 = 17694758;
    public static final int styleId010E0032 = 17694770;
    public static final int styleId010E003E = 17694782;
    public static final int styleId010E003A = 17694778;
    public static final int styleId010E002A = 17694762;
    public static final int styleId010E0025 = 17694757;
    public static final int styleId010E0002 = 17694722;
    public static final int styleId010E0062 = 17694818;
    public static final int styleId010E0063 = 17694819;
    public static final int styleId010E0067 = 17694823;
    public static final int styleId010E0047 = 17694791;
    public static final int styleId010E0038 = 17694776;
    public static final int styleId010E0016 = 17694742;
    public static final int styleId010E004F = 17694799;
    public static final int styleId010E004E = 17694798;
    public static final int styleId010E0030 = 17694768;
    public static final int styleId010E0040 = 17694784;
    public static final int styleId010E0056 = 17694806;
    public static final int styleId010E0070 = 17694832;
    public static final int styleId010E004A = 17694794;
    public static final int styleId010E000E = 17694734;
    public static final int styleId010E0074 = 17694836;
    public static final int styleId010E0017 = 17694743;
    public static final int styleId010E002E = 17694766;
    public static final int styleId010E0004 = 17694724;
    public static final int styleId010E001B = 17694747;
    public static final int styleId010E0003 = 17694723;
    public static final int styleId010E0053 = 17694803;
    public static final int styleId010E005F = 17694815;
    public static final int styleId010E0010 = 17694736;
    public static final int styleId010E0051 = 17694801;
    public static final int styleId010E0022 = 17694754;
    public static final int styleId010E004C = 17694796;
    public static final int styleId010E0065 = 17694821;
    public static final int styleId010E0071 = 17694833;
    public static final int styleId010E0013 = 17694739;
    public static final int styleId010E0050 = 17694800;
    public static final int styleId010E0060 = 17694816;
    public static final int styleId010E0052 = 17694802;
    public static final int styleId010E0021 = 17694753;
    public static final int styleId010E005E = 17694814;
    public static final int styleId010E000F = 17694735;
    public static final int styleId010E0027 = 17694759;
    public static final int styleId010E003C = 17694780;
    public static final int styleId010E0035 = 17694773;
    public static final int styleId010E0024 = 17694756;
    public static final int styleId010E0033 = 17694771;
    public static final int styleId010E001F = 17694751;
    public static final int styleId010E0043 = 17694787;
    /**
     * Last declared, with entry 0x66 (102) giving 17694822. Declaration order has no effect on any
     * value, because each field is independent of the others.
     */
    public static final int styleId010E0066 = 17694822;
}
