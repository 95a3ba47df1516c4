package renlatro;

/**
 * Name of the multifinance company of the last reprint (CU_Mfinance sets it from the reply), for
 * CU_Mfinance's dot-matrix receipt and the status checks CS_MfPosindo and CS_TicketPosindo. Null
 * until set; the status checks then print their own product name.
 */
public class Mfinance {

    public static String namaMfinance;
}
