/*
 * Sends a periodic ISO 8583 network request with MTI 0800 over a CustomChannel and waits for a
 * reply. The constructor opens the channel through KonekPort, connects and disconnects once, and
 * then creates a Swing Timer that start and stop control. Each tick runs kirimsignon on a new
 * thread. That method is synchronized, reconnects the channel when needed, and stores the latest
 * reply in reply.
 */
package util;

import renlatro.Login;

import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Timer;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMUX;
import org.jpos.iso.ISOMsg;

public class signontimer implements ActionListener {
    private SimpleDateFormat format;
    private Timer Muxtimer;
    private static ISOMUX mux;
    private static String muxname;
    static String reqNet;
    CustomChannel soket;
    ISOMsg reply;
    
    /**
     * Exceptions from opening the channel propagate out of here, so no timer is created if that
     * step fails.
     */
    public signontimer(int tmt) throws ISOException, IOException, ParseException{
        reqNet = "001";
        this.koneksign();
        // Interval is tmt * 10000 ms; tmt = 6 gives 60000 ms. The Swing Timer runs actionPerformed
        // on the event dispatch thread, which hands the send and the receive wait to a thread of
        // their own, one at a time.
        Muxtimer = new Timer(tmt*10000, this);
    }
    
    public void start() {
        Muxtimer.start();
    }
    
    public void stop() {
        Muxtimer.stop();
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // Exceptions from a send are logged at SEVERE, and the timer keeps firing.
        new Thread(() -> {
            try {
                this.kirimsignon();
            } catch (ParseException ex) {
                Logger.getLogger(signontimer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ISOException ex) {
                Logger.getLogger(signontimer.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(signontimer.class.getName()).log(Level.SEVERE, null, ex);
            }
        }).start();
    }
    
    /**
     * A second connect is tried when the first leaves the channel unconnected. The channel then
     * ends disconnected until kirimsignon reconnects it.
     */
    private void koneksign() throws ISOException, IOException, ParseException{
            
        KonekPort kmp=new KonekPort();

        soket=kmp.OpenChanel();
        // This 60000 ms timeout lasts until the first send, which replaces it with 10000 ms.
        soket.setTimeout(60000);
                
        soket.connect();
                
        if(!soket.isConnected()){
            soket.connect();
        }
        soket.disconnect();
        
    }

    /**
     * Synchronized on this instance, so a tick that arrives while a send or receive is still
     * running waits its turn.
     */
    public synchronized void kirimsignon() throws ParseException, ISOException, IOException{

       ISOMsg networkReq = new ISOMsg();
       networkReq.setMTI("0800");
       Date currentTime = new Date();
       SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");
       // Field 7 uses GMT, while fields 12 and 13 use the default time zone.
       sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
                         
       networkReq.set(7, sdf.format(currentTime));
                    
                    
           String datestand = new SimpleDateFormat("HHmmss").format(new Date());
           // STAN is HHmmss + 1021: 10:30:15 gives 103015 + 1021 = 104036.
           int stan_nomor = Integer.parseInt(datestand)+1021;
          
            // The STAN is not padded: 00:05:00 gives 500 + 1021 = 1521, which has four digits.
            networkReq.set(11, Integer.toString(stan_nomor));

            networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
            networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
           
            networkReq.set(41, Login.userLogin);
            networkReq.set(62, Login.deviceid+"|"+Login.Ippadd);
            // Field 62 is set again here, so the value from Hardware.getSerialNumber() is the one
            // sent.
            networkReq.set(62, Hardware.getSerialNumber());
            networkReq.set(63, "001");
               
            if(!soket.isConnected()){
                        soket.connect();
            }

            soket.send(networkReq);
            // Set after sending, so this timeout applies to the wait for the reply.
            soket.setTimeout(10000);
            System.out.print("kirim signon Timer.....\n ");
            try{
                // If receive throws, reply keeps the value from the previous tick.
                reply = soket.receive();
                if(reply!=null){
                               System.out.println("kirim signon Timer  SUKSES.....\n ");
                }
            }catch(IOException | ISOException | HeadlessException t){
                System.out.print("reply null.... " );
                               
            }
    } 
}
