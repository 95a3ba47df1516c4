package renlatro;

/**
 * Name of the pay-TV product, for the status checks CS_Tvbebayarposindo and CS_Pulsaposindo. Null
 * until a screen sets it; they then print "TV BEBAYAR" / "PULSA".
 */
public class TvberbayarPos {

    public static String namatv;
}
