/*
 * Builds a transaction number from "ARA", Login.kodeagen, the current minutes, seconds and
 * milliseconds, and the last three characters of Login.nostruk padded with zeros.
 */
package util;

import renlatro.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatNomorTransaksi {
    String nmtrx ="";
    public String bnomortransaksi() 
    {   
        // Both values must parse as integers, or NumberFormatException is thrown before any number
        // is built.
        int ckdagen  = Integer.valueOf(Login.kodeagen);
        int cknotruk  = Integer.valueOf(Login.nostruk);
       
        String datestand = new SimpleDateFormat("mmssSSS").format(new Date());
        int stan_nomor = Integer.parseInt(datestand)+1021+ckdagen+cknotruk ;
        String nmurut = Integer.toString(stan_nomor);
        
            
        // Padding example: nostruk "7" gives "007".
        return "ARA" + Login.kodeagen + datestand+  ("000"+Login.nostruk).substring(Login.nostruk.length(), ("000" + Login.nostruk).length());
    }
}
