package renlatro;

/**
 * Name of the BPJS insurance product, for the status check CS_Bpjs. Null until a screen sets it;
 * CS_Bpjs then prints "ASURANSI".
 */
public class Bpjs {

    public static String namaasuransi;
}
