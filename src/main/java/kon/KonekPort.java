/*
 * Builds a CustomChannel to the host held in Login.bacasetHostsoc on port 60400, giving each new
 * channel its own Packagercek packager.
 */
package kon;

import renlatro.Login;

import java.io.IOException;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOPackager;

public class KonekPort {
    
    String hostname = Login.bacasetHostsoc;
    int portNumber = 60400;
     
    public CustomChannel OpenChanel() throws ISOException, IOException {
       
       ISOPackager packager = new Packagercek();
       
       return new CustomChannel(hostname, portNumber, packager);
    }
}
