/*
 * Derives a six-character number from the current minutes, seconds and milliseconds plus 1021, the
 * agent code and the receipt number.
 */
package util;

import renlatro.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatStandNumber {
    String stnd ="";
    public String standnumber() 
    {   
        int ckdagen  = Integer.valueOf(Login.kodeagen);
        int cknotruk  = Integer.valueOf(Login.nostruk);
       
        String datestand = new SimpleDateFormat("mmssSSS").format(new Date());
        // Example: 05:30.250 gives 530250 + 1021 = 531271 before the codes are added.
        int stan_nomor = Integer.parseInt(datestand)+1021+ckdagen+cknotruk ;
        String stn1 = Integer.toString(stan_nomor);
            
        // The sum can reach seven digits, e.g. from 5959999, and then only the last six are kept.
        return ("000000"+stn1).substring(stn1.length(), ("000000" + stn1).length());
    }
}
