/*
 * Splits field 46 of the message passed to the constructor on "-", prints each part, and copies
 * parts 0, 1 and 2 into MenuUtama's static nostruk, saldo and kdagen.
 */
package util;

import renlatro.MenuUtama;

import org.jpos.iso.ISOMsg;

public class FungsiUpdateMenuUtama {
    ISOMsg x=null;

    public FungsiUpdateMenuUtama(ISOMsg msg) {
        x = msg;
        
    }
    
    public void update (){
             String str46ri = x.getString(46);
             // Fewer than three parts makes the assignments below throw
             // ArrayIndexOutOfBoundsException.
             String isibit46[] = str46ri.split("-");

                    for(int counter=0; counter<isibit46.length; counter++)
                    {
                        System.out.println(isibit46[counter]  );
                    }
                    
                    MenuUtama.nostruk=isibit46[0];
                    MenuUtama.saldo=isibit46[1];
                    MenuUtama.kdagen=isibit46[2];
  }
    
    
    
    
}
