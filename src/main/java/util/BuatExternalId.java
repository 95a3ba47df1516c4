/*
 * Builds an ID from the two-digit year, "ARA" and Login.nostruk padded with zeros to ten
 * characters.
 */
package util;

import renlatro.Login;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuatExternalId {
String extidnm ="";
    public String externalidnumber(String ambilnostruk) 
    {   
        String yearstand = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).substring(2,4);
        
        // Ten zeros are prefixed and the first length(nostruk) characters are dropped, which keeps
        // the last ten, e.g. "45" becomes "0000000045".
        return yearstand+"ARA"+("0000000000"+Login.nostruk).substring(Login.nostruk.length(), ("0000000000" + Login.nostruk).length());
    }
}
