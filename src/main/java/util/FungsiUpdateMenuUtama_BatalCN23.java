/*
 * Splits field 46 of the message passed to the constructor on ":", prints each part, and copies
 * parts 1 and 2 into MenuUtama's static saldo and kdagen.
 */
package util;

import renlatro.MenuUtama;

import org.jpos.iso.ISOMsg;

public class FungsiUpdateMenuUtama_BatalCN23 {
    ISOMsg x=null;

    public FungsiUpdateMenuUtama_BatalCN23(ISOMsg msg) {
        x = msg;
        
    }
    
    public void update (){
             String str46ri = x.getString(46);
             // Part 0 is not used. At least three parts are still needed, or
             // ArrayIndexOutOfBoundsException is thrown.
             String isibit46[] = str46ri.split(":");

                    for(int counter=0; counter<isibit46.length; counter++)
                    {
                        System.out.println(isibit46[counter]  );
                    }
                        
                    MenuUtama.saldo=isibit46[1];
                    MenuUtama.kdagen=isibit46[2];
                    
                  
  }
    
}
