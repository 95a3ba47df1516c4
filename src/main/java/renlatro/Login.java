/*
 * Presents the terminal's login window and performs its startup and sign-in. The constructor
 * builds the form, creates the activation-code file if it is absent, reads that file and the
 * parameter file, probes internet reachability to fill the device id, and starts a timer that soon
 * opens and closes the ISO 8583 channel once to mark the system ready. Login sends a 0200 message
 * whose credential field is XOR-encoded with the user id. On response code 00 it decodes fields 46
 * and 58 into public static fields and UserSession, then opens MenuUtama. The main method allows
 * one running instance through a file lock that a shutdown hook releases.
 */
package renlatro;

import com.toedter.calendar.JDateChooser;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.timer.Timer;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import kon.CustomChannel;
import kon.KonekPort;

import org.apache.http.Consts;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;
import org.json.JSONException;
import org.json.JSONObject;

import util.BuatOngguh;
import util.BuatStandNumber;
import util.Hardware;
import util.MaxDokumen;
import util.SimpleMD5;
import util.StringXORer;
import util.UserSession;
import util.getDefaultPrinter;

public class Login extends javax.swing.JFrame {

    /**
     * Lock file, its channel and the lock held on it. main fills all three; unlockFile, run by
     * ShutdownHook at exit, releases the lock, closes the channel and deletes the file.
     */
    private static File f = null;
    private static FileChannel channel = null;
    private static FileLock lock = null;
    
    /**
     * Login outcome shared with other classes. kirimloginiso sets it to the user level 1 to 4
     * before opening MenuUtama. kirimlogin copies the server's failure flag into it only for its
     * three known failure messages. It stays 0 until one of those runs.
     */
    public static int kondisiLogin=0;
    
    static JSONObject jObj1 = null;
    /**
     * Raw response body of the HTTP login in kirimlogin, kept after parsing.
     */
    static String json2 = "";
    private static final int berhasil=0;
    
    public static final String jawab= "";
    
    /**
     * Keys that kirimlogin reads from the JSON login response. JSONObject.getInt and getString
     * throw when a key is absent, so the server must send all six, even on failure.
     */
    private static final String TAG_BERHASIL = "berhasil";
    public static final String TAG_PESAN = "tampilkan_pesan";
    public static final String TAG_PENGUMUMAN = "pengumuman";
    public static final String TAG_NOMINAL = "nominal";
    public static final String TAG_KODEAGEN = "kdagent";
    public static final String TAG_KODEDEVICE = "deviceid";
    
    /**
     * Session data that kirimloginiso fills from the decoded response field 46 on response code
     * 00. These fields are static so they outlive this window, which is disposed right after a
     * successful login; until then each holds an empty string.
     */
    public static String userLogin = "";
    public static String pasword="";
    public static String deviceid = "";
    public static String pengumuman = "";
    public static String info57 = "";
    public static String level = "";
    public static String versiapp = "";
    public static String nominal = "";
    public static String kodeagen = "";
    public static String nostruk = "";
    public static String lkotaorigin = "";
    public static String lkdkotaorigin = "";
    public static String lkdstation = "";
    public static String kodeaktivasi = "";
    public static String namaagen = "";
    public static String kdaccount = "";
    public static String indikator;
    
    /**
     * Screen size captured at construction, used once to center the window.
     */
    private Dimension UM =Toolkit.getDefaultToolkit().getScreenSize();
    
    /**
     * ISO channel, created only in konek, which the countdown timer runs. kirimloginiso,
     * kirimsignon and the exit button reuse it, reconnecting when konek left it disconnected.
     */
    CustomChannel soket;
    /**
     * Last message received on the channel by kirimloginiso or kirimsignon.
     */
    ISOMsg reply;
    Timer timer;
    /**
     * Activation code read from the first entry of mpaymen.par. bacakdaksi also puts it on the
     * bkdaktivasi button, and login reads it back from that label.
     */
    private String bacasetkdaktivasi="";
    /**
     * Channel host with port, report host with port, and the bare host, chosen by bacaparameter
     * from the selector in bacasetHost1.
     */
    public static String bacasetHost="";
    public static String bacasetHostreport="";
    public static String bacasetHostsoc="";
    /**
     * bacasetprinter through bacasetpapifund are taken by position from param.par in
     * bacaparameter. biayapulsahp falls back to "0" when its entry is empty.
     */
    public static String bacasetprinter="";
    public static String bacasetskirim="";
    public static String bacasetsvolume="";
    public static String bacasetcodvalue="";
    public static String bacasetdmanifest="";
    public static String biayapulsahp="0";
    public static String bacasetpapifund="";
    public static String bacasetsapikey="123456";
    public static String bacaexternalid="";
    
    
         /**
          * Runs the tampilkanWaktuMundurLogin countdown every 20 ms until that task cancels it.
          */
         private final java.util.Timer timer2;
         /**
          * Device identifier: the serial of drive d from Hardware, or Hardware.getSerialNumber
          * when that is empty. It is set only when a reachability probe succeeds. It is sent
          * inside field 46 at login and in field 62 of the sign-on message.
          */
         private String Machineid;

        /**
         * Local host address from the constructor. Ippadd is its String.valueOf form, which for
         * InetAddress reads host name, slash, literal address. Ippadd goes into field 61 at login.
         */
        public  InetAddress IPaddress;
        public static String Ippadd;
        /**
         * Host selector, the first entry of param.par. "5", "6" and "11" pick fixed hosts;
         * anything else picks the local machine.
         */
        public static String bacasetHost1;
        private final getDefaultPrinter printerDefault;
        private String periode;
        /**
         * Product codes chosen at login from the route name in decoded field 46. They stay
         * unchanged when the name matches none of the known routes.
         */
        public static String ppost="";
        public static String pprep="";
        public static String pnontag="";
        /**
         * Route name from index 11 of decoded field 46, matched against Utama, Backup and Backup2
         * after trimming.
         */
        private String kjalurpln;
        /**
         * Process id captured at startup by getPID; simpanpid writes it to parampid.par.
         */
        private long pidnumber;

        /**
         * Values split from decoded response field 58 on a successful login: indexes 0 to 2 here,
         * 3 to 5 in the next group.
         */
        public static String codeb2b="";
        public static String keymlo="";
        public static String mainagenid="";
        
        public static String Bagian_asal="";
        public static String Bagian_tujuan="";
        public static String Kode_produk="";
        /**
         * locationid comes from index 12 of decoded field 46. tgl_editing copies the date text of
         * label_tgl at the end of the constructor.
         */
        public static String locationid="";
        public static String tgl_editing="";
    /**
     * Order matters here. The form must exist before any label is written, the activation file
     * must be created before bacakdaksi reads it, and a probe must fill labelhd and Machineid
     * before the user can log in. Everything runs on the thread that constructs the window, which
     * main makes the event dispatch thread, so slow network probes or the printer script delay the
     * window's appearance.
     */
    public Login() throws ISOException, IOException, ParseException, NoSuchAlgorithmException, InterruptedException {
        initComponents();
        // Centering uses getWidth and getHeight, which are only set after initComponents calls
        // pack. Example: a 1366 by 768 screen and a 750 by 450 window give location 683-375=308,
        // 384-225=159.
        setLocation(UM.width/2 - getWidth()/2, UM.height/2- getHeight()/2);
        
        
                txtuserid.requestFocus();
                
                // The icon path resolves against the working directory, not the classpath.
                ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
                this.setIconImage(ico.getImage());
                // The footer label shows "ara." followed by the version label text, for example
                // "ara.4.12".
                label_arabawa.setText("ara."+labelversi.getText());

                // buatfilekdaksi must come first, because bacakdaksi reads mpaymen.par without
                // checking that it exists.
                buatfilekdaksi();
                bacakdaksi();
                // Fills the host strings and print settings, writing a default param.par on first
                // run.
                bacaparameter();
                
                 // Blocks until the first or second URL answers or fails. On success it shows
                 // CONNECTED and puts the device id in labelhd, which the login handlers require
                 // to be non-empty.
                 cekkoneksilink();            
		timer2 = new java.util.Timer();
		// Starts with no delay and a 20 ms period. The task decrements from 10 on each of its
		// first ten runs and calls konek on the eleventh, so the channel test starts about 200 ms
		// later, on the timer thread.
		timer2.schedule(  new tampilkanWaktuMundurLogin(), 0, 20);
		
                IPaddress = InetAddress.getLocalHost();
                Ippadd=String.valueOf(IPaddress);
                
                printerDefault = new getDefaultPrinter();

                String path ="d:\\arapospay";
                // Runs printer.bat from the fixed install folder through cmd and waits for it to
                // exit before the constructor continues.
                Process p = Runtime.getRuntime().exec("cmd /c  "+path+"\\printer.bat");
                p.waitFor();
                // Recorded so the update button can store this process id before launching the
                // updater.
                pidnumber=getPID();
                tgl_editing=label_tgl.getText();

    }
    
    
    /**
     * Loads param.par into the static settings. Entries are read by position, so their order must
     * match the order the default branch writes them in: host selector, printer, skirim, svolume,
     * codvalue, dmanifest, fee, papifund.
     */
    private void bacaparameter() throws FileNotFoundException, IOException
    {
          String path2 = "param.par";   
            File filecmcek = new File(path2);

                // On first run there is no file, so the else branch writes defaults and then reads
                // them back.
                if(filecmcek.exists()){
                File file = param.setFile(path2);


                String [] hasil = param.fileRead(file);
                for (String hasil1 : hasil) {
                }

                   bacasetHost1=hasil[0];
                   bacasetprinter=hasil[1];
                   bacasetskirim=hasil[2];
                   bacasetsvolume=hasil[3];
                   bacasetcodvalue=hasil[4];
                   bacasetdmanifest=hasil[5];
                   String biayapulsahpnya=hasil[6];
                   // An empty fee entry is stored as "0", so this field holds a number string
                   // rather than an empty one.
                   if("".equals(biayapulsahpnya)){
                   Login.biayapulsahp="0";
                   }else{
                   Login.biayapulsahp=biayapulsahpnya;}
                   
                   bacasetpapifund=hasil[7];
                   
                    // Maps the selector to the channel, report and socket hosts. In every branch
                    // the report port is one below the channel port. With the default file the
                    // selector is empty, so the last branch picks the local machine on ports 5557
                    // and 5556.
                    if(bacasetHost1.equals("5")){
                        bacasetHost="203.0.113.10:5557";
                        bacasetHostreport="203.0.113.10:5556";
                        bacasetHostsoc="203.0.113.10";
                        }else if(bacasetHost1.equals("6")){
                        bacasetHost="203.0.113.20:5557";
                        bacasetHostreport="203.0.113.20:5556";
                        bacasetHostsoc="203.0.113.20";

                    }else if(bacasetHost1.equals("11")){
                        bacasetHost="192.168.101.15:5559";
                        bacasetHostreport="192.168.101.15:5558";
                        bacasetHostsoc="192.168.101.15";

                    }else{
                       bacasetHost="localhost:5557";
                       bacasetHostreport="localhost:5556";
                       bacasetHostsoc="localhost";
                        }
                                    
                }else{
                    // Defaults for a fresh installation: empty host selector, Dotmatrix printer,
                    // skirim 5, svolume 2, codvalue 0, fee 0, and the other entries empty.
                    String iphost="";
                    String printer="Dotmatrix";
                    String skirim="5";
                    String svolume="2";
                    String codval="0";
                    String Dmanifest="";
                    String biayapulsahp="0";
                    String papifund="";
                    String judulfile="param";
                    File log = new File(judulfile+".par");

                  
                    log.createNewFile();
                    // FileWriter with append false truncates the file. Only these eight entries
                    // remain, one per line, in the order the reading branch expects.
                    PrintWriter out = new PrintWriter(new FileWriter(log, false));
                    
                    out.append(iphost).println();
                    out.append(printer).println();
                    out.append(skirim).println();
                    out.append(svolume).println();
                    out.append(codval).println();
                    out.append(Dmanifest).println();
                    out.append(biayapulsahp).println();
                    out.append(papifund).println();
                    out.close();
                    // Re-enters this method so the just-written file is read through the branch
                    // above, exactly as on later runs.
                    bacaparameter();
                }


    }
         
    /**
     * Installs a MaxDokumen built with 12 as the user id field's document. It then shows the first
     * entry of mpaymen.par as the label of the bkdaktivasi button; kirimloginiso later reads that
     * label as the activation code.
     */
    private void bacakdaksi() throws FileNotFoundException, IOException{ 
        
        MaxDokumen isikiriman12 = new MaxDokumen(12);
        txtuserid.setDocument(isikiriman12);
        String path2 = "mpaymen.par";   
        File file = param.setFile(path2);


        String [] hasil = param.fileRead(file);
        for (String hasil1 : hasil) {
        }

        bacasetkdaktivasi=hasil[0];
       
        bkdaktivasi.setLabel(bacasetkdaktivasi);
    }
    
    /**
     * Creates mpaymen.par with a ten-character activation code only when the file is absent, so an
     * existing code stays fixed across runs. The seed is the current time in pattern hhmmssDDMM:
     * 12-hour clock, day of year, month. For 02:05:09, day 45, month 02 the seed is 0205094502.
     * Its MD5 from SimpleMD5 is cut to the first 10 characters.
     */
    private void buatfilekdaksi() throws NoSuchAlgorithmException, UnsupportedEncodingException{
        String datestand = new SimpleDateFormat("hhmmssDDMM").format(new Date());
        String setkdaktiv = SimpleMD5.MD5(datestand);
        String judulfile="mpaymen";

        File log = new File(judulfile+".par");

        
         try {
            if(!log.exists()) {

                // The dialog appears before the file is written. An IOException while creating or
                // writing the file is caught and ignored below.
                JOptionPane.showMessageDialog(null, "Berhasil membuat KODE AKTIVASI");
                log.createNewFile();
                PrintWriter out = new PrintWriter(new FileWriter(log, false));
                out.append(setkdaktiv.substring(0, 10)).println();
                out.close();
            }
        } 
        catch(IOException e)
        {
        }
    }
    

    
    /**
     * Readiness test run by the countdown timer. It opens the channel from KonekPort with a 60 s
     * timeout, connects, and tries one more connect if the first left it unconnected. Only when no
     * exception was thrown does it set SYSTEM READY, which the login handlers require. The channel
     * is then disconnected but kept in soket; later sends reconnect it.
     */
    private void konek() throws ISOException, IOException, ParseException {
        
  
	KonekPort kmp = new KonekPort();
        soket =kmp.OpenChanel();
        soket.setTimeout(60000); 
        soket.connect();
        
        if(!soket.isConnected()) { 
        soket.connect();
        }
        labelsystem.setText("SYSTEM READY");
        soket.disconnect();
        
        
        }
     
    
    	/**
    	 * Countdown task for timer2. It runs every 20 ms, counts detik down from 10, and on the
    	 * first run where detik is already 0 calls konek, logs any checked failure and cancels the
    	 * timer.
    	 */
    	class tampilkanWaktuMundurLogin extends TimerTask {
            int detik = 10;

            @Override
            public void run() {
            
                if( detik>0 )
                    {
                        detik =detik-1;
                    } else {
                
                try {
                    konek();
                } catch (ISOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ParseException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                }
                            // Cancelled after konek returns or its checked exception is logged. A
                            // failed test is therefore not retried, and the label keeps its SYSTEM
                            // NOT READY text.
                            timer2.cancel();
                    }
            }         
    };
	
     
     /**
      * Reachability probe against a public URL. Success shows CONNECTED and reads the device id.
      * Any exception, including one from the Hardware calls, shows NOT CONNECTED YET and falls
      * back to cekkoneksilink2.
      */
     private void cekkoneksilink()
{
    try
    {   
        URL url = new URL("http://google.co.id");
        URLConnection conn = url.openConnection();
        // Only reads are bounded, at 50 s. No connect timeout is set, so connect uses the
        // URLConnection default.
        conn.setReadTimeout(50000);

        conn.connect();
        boolean konek=true;
        labelconnect.setText("CONNECTED");
        // Tries the drive d serial first; an empty result switches to Hardware.getSerialNumber.
        // Either way labelhd shows an id, and the login handlers test labelhd for emptiness.
        Machineid = Hardware.getSerialHarddisk("d");
        if (Machineid.length()==0){
            Machineid = Hardware.getSerialNumber();
            labelhd.setText(Machineid.toString());
        }
        else{
            labelhd.setText(Hardware.getSerialHarddisk("d"));
        }
    }
    catch ( Exception e )
    {
        boolean konek=false;
        labelconnect.setText("NOT CONNECTED YET");
        cekkoneksilink2();
    }
}
     
      /**
       * Second probe, with no further fallback; the login handlers also call it when the system is
       * not ready. It updates the connection label and the device id but never sets SYSTEM READY,
       * so login still needs the timer's konek to have succeeded.
       */
      private void cekkoneksilink2()
{
    try
    {   
        URL url = new URL("http://pospay-server.example");
        URLConnection conn = url.openConnection();
        System.out.println("Sytem koneksi Dua yg di pakai :"+url);
        conn.setReadTimeout(50000);

        conn.connect();
        boolean konek=true;
        labelconnect.setText("CONNECTED");
        Machineid = Hardware.getSerialHarddisk("d");
        if (Machineid.length()==0){
            Machineid = Hardware.getSerialNumber();
            labelhd.setText(Machineid.toString());
        }
        else{
            labelhd.setText(Hardware.getSerialHarddisk("d"));
        }
    }
    catch ( Exception e )
    {
        boolean konek=false;
        labelconnect.setText("NOT CONNECTED YET");
    }
}
      /**
       * Same probe against a third URL, without a fallback.
       */
      private void cekkoneksilink3()
{
    try
    {   
        URL url = new URL("http://google.com");
        URLConnection conn = url.openConnection();
        conn.setReadTimeout(50000);

        conn.connect();
        boolean konek=true;
        labelconnect.setText("CONNECTED");
        Machineid = Hardware.getSerialHarddisk("d");
        if (Machineid.length()==0){
            Machineid = Hardware.getSerialNumber();
            labelhd.setText(Machineid.toString());
        }
        else{
            labelhd.setText(Hardware.getSerialHarddisk("d"));
        }
    }
    catch ( Exception e )
    {
        boolean konek=false;
        labelconnect.setText("NOT CONNECTED YET");
    }
}
      
    private void cekhost()
{
    try
    {   
        String hostName = labelsystem.getText();
        String strIPAddress = InetAddress.getByName(hostName).getHostAddress();
        JOptionPane.showMessageDialog(null, "Alamat IP dari '"+labelsystem.getText()+"' ="+strIPAddress);
    }
    catch ( UnknownHostException e )
    {
    }
}
    

    
    
    /**
     * Generated form setup. It creates the widgets and routes their events to the handler methods
     * below. Nested GroupLayouts make panel4 fill the frame and stack the header panel5, a row
     * holding the logo panel2 and the form panel3, and then the status panel1. The closing pack
     * fixes the size the constructor uses to center the window.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        kotakpesan = new JOptionPane();
        jDateChooser1 = new JDateChooser();
        panel4 = new Panel();
        panel3 = new Panel();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        buttonok = new Button();
        button2 = new Button();
        buttonsetting = new Button();
        buttonTestP = new Button();
        jtxtpswd = new JPasswordField();
        label_tgl = new Label();
        buttonUpdate = new Button();
        txtuserid = new JTextField();
        bkdaktivasi = new JButton();
        label_arabawa = new Label();
        panel1 = new Panel();
        labelconnect = new Label();
        labelsystem = new Label();
        labelhd = new Label();
        panel5 = new Panel();
        label1 = new Label();
        label2 = new Label();
        labelversi = new Label();
        panel2 = new Panel();
        jLabel2 = new JLabel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBackground(new Color(255, 255, 255));
        // No title bar or border is drawn, so the KELUAR button is the on-screen way to close the
        // form.
        setUndecorated(true);
        setResizable(false);

        panel4.setBackground(new Color(0, 0, 0));
        panel4.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                panel4FocusGained(evt);
            }
        });

        panel3.setBackground(new Color(255, 102, 51));

        label3.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        label3.setForeground(new Color(0, 0, 0));
        label3.setText("KD_AKTIVASI");

        label4.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        label4.setForeground(new Color(0, 0, 0));
        label4.setText("USER-ID");

        label5.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        label5.setForeground(new Color(0, 0, 0));
        label5.setText("PASSWORD");

        buttonok.setCursor(new Cursor(Cursor.HAND_CURSOR));
        buttonok.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        buttonok.setLabel("OK");
        buttonok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonokActionPerformed(evt);
            }
        });
        // Pressing Enter while OK has focus submits through buttonokKeyPressed.
        buttonok.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                buttonokKeyPressed(evt);
            }
        });

        button2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button2.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        button2.setLabel("KELUAR");
        button2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                button2ActionPerformed(evt);
            }
        });

        buttonsetting.setCursor(new Cursor(Cursor.HAND_CURSOR));
        buttonsetting.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        buttonsetting.setLabel("SETTING PARAMETER");
        buttonsetting.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonsettingActionPerformed(evt);
            }
        });

        buttonTestP.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        buttonTestP.setLabel("TEST PRINT");
        // TEST PRINT is routed to button5ActionPerformed.
        buttonTestP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                button5ActionPerformed(evt);
            }
        });

        jtxtpswd.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        jtxtpswd.setHorizontalAlignment(JTextField.CENTER);
        jtxtpswd.setBorder(BorderFactory.createCompoundBorder());
        jtxtpswd.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                jtxtpswdKeyPressed(evt);
            }
        });

        label_tgl.setAlignment(Label.CENTER);
        label_tgl.setForeground(new Color(255, 255, 255));
        label_tgl.setName(""); // NOI18N
        // This text is copied into tgl_editing at the end of the constructor.
        label_tgl.setText("8 Okt 2025");

        buttonUpdate.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        buttonUpdate.setLabel("UPDATE APLIKASI");
        buttonUpdate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                buttonUpdateActionPerformed(evt);
            }
        });

        txtuserid.setFont(new Font("Tahoma", Font.BOLD, 14)); // NOI18N
        txtuserid.setHorizontalAlignment(JTextField.CENTER);
        txtuserid.setBorder(BorderFactory.createCompoundBorder());
        txtuserid.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtuseridKeyPressed(evt);
            }
        });

        bkdaktivasi.setFont(new Font("Tahoma", Font.BOLD, 12)); // NOI18N
        bkdaktivasi.setBorder(BorderFactory.createCompoundBorder());

        label_arabawa.setAlignment(Label.CENTER);
        label_arabawa.setForeground(new Color(255, 255, 255));
        label_arabawa.setName(""); // NOI18N

        GroupLayout panel3Layout = new GroupLayout(panel3);
        panel3.setLayout(panel3Layout);
        panel3Layout.setHorizontalGroup(
            panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel3Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(buttonsetting, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addComponent(buttonok, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGroup(panel3Layout.createSequentialGroup()
                                .addComponent(label_arabawa, GroupLayout.PREFERRED_SIZE, 48, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(label_tgl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(buttonTestP, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(button2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(buttonUpdate, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)))
                    .addGroup(panel3Layout.createSequentialGroup()
                        .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(label3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(label4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(label5, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGap(26, 26, 26)
                        .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jtxtpswd)
                            .addComponent(txtuserid)
                            .addComponent(bkdaktivasi, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(12, Short.MAX_VALUE))
        );
        panel3Layout.setVerticalGroup(
            panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel3Layout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(bkdaktivasi, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtuserid, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jtxtpswd, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(buttonok, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(button2, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(buttonsetting, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonTestP, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(label_tgl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(buttonUpdate, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(label_arabawa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        label_tgl.getAccessibleContext().setAccessibleName("ara.v4.01 26aug2019");
        label_arabawa.getAccessibleContext().setAccessibleName("ara.v4.02");

        panel1.setBackground(new Color(153, 204, 255));
        panel1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        labelconnect.setAlignment(Label.CENTER);
        labelconnect.setBackground(new Color(255, 255, 255));
        labelconnect.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        // The status labels double as state. labelconnect and labelhd are filled by the probes.
        // The exact text SYSTEM READY in labelsystem, set by konek or kirimsignon, is what enables
        // login.
        labelconnect.setText("NOT CONNECTED YET");

        labelsystem.setAlignment(Label.CENTER);
        labelsystem.setBackground(new Color(255, 255, 255));
        labelsystem.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        labelsystem.setText("SYSTEM NOT READY");

        labelhd.setAlignment(Label.CENTER);
        labelhd.setBackground(new Color(255, 255, 255));
        labelhd.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(panel1Layout.createSequentialGroup()
                        .addComponent(labelconnect, GroupLayout.PREFERRED_SIZE, 174, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(labelsystem, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE))
                    .addComponent(labelhd, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(141, 141, 141))
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(labelconnect, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(labelsystem, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelhd, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        labelhd.getAccessibleContext().setAccessibleDescription("");

        panel5.setBackground(new Color(153, 204, 255));

        label1.setAlignment(Label.CENTER);
        label1.setFont(new Font("Calibri", Font.BOLD, 24)); // NOI18N
        label1.setForeground(new Color(0, 0, 0));
        label1.setText("ARA POSPAY");

        label2.setAlignment(Label.CENTER);
        label2.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        label2.setForeground(new Color(0, 0, 0));
        label2.setText("Ver.");

        labelversi.setAlignment(Label.CENTER);
        labelversi.setFont(new Font("Dialog", Font.BOLD, 12)); // NOI18N
        labelversi.setForeground(new Color(0, 0, 0));
        // Application version. Login sends its first four characters inside field 46 and requires
        // the server's version string to equal this text exactly.
        labelversi.setText("4.12");

        GroupLayout panel5Layout = new GroupLayout(panel5);
        panel5.setLayout(panel5Layout);
        panel5Layout.setHorizontalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label1, GroupLayout.DEFAULT_SIZE, 684, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(panel5Layout.createSequentialGroup()
                .addGap(301, 301, 301)
                .addComponent(label2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(labelversi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        panel5Layout.setVerticalGroup(
            panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(label1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(label2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(labelversi, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        panel2.setBackground(new Color(255, 255, 255));

        // The logo is loaded from the classpath, unlike the window icon, which is read from a file
        // path.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/gam/POS Logo.png"))); // NOI18N
        jLabel2.setToolTipText("");

        GroupLayout panel2Layout = new GroupLayout(panel2);
        panel2.setLayout(panel2Layout);
        panel2Layout.setHorizontalGroup(
            panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 301, Short.MAX_VALUE)
                .addContainerGap())
        );
        panel2Layout.setVerticalGroup(
            panel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout panel4Layout = new GroupLayout(panel4);
        panel4.setLayout(panel4Layout);
        panel4Layout.setHorizontalGroup(
            panel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel4Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(panel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, panel4Layout.createSequentialGroup()
                        .addComponent(panel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(panel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 37, Short.MAX_VALUE)))
                .addContainerGap())
        );
        panel4Layout.setVerticalGroup(
            panel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(panel5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(panel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(panel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(panel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel4, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Checks run in order and stop at the first failure: user id, password, device id in labelhd,
     * then system readiness. The ISO login is sent only when labelsystem reads exactly SYSTEM
     * READY; otherwise the second reachability probe runs again and the user must retry. Checked
     * exceptions from the login are logged, not shown.
     */
    private void buttonokActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonokActionPerformed
                if("".equals(txtuserid.getText())){
                    JOptionPane.showMessageDialog(panel3, "User ID kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                
                // JPasswordField.getText returns the typed password as a String.
                if("".equals(jtxtpswd.getText())){
                    JOptionPane.showMessageDialog(panel3, "Password kosong ", "Warning", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                                if(labelhd.getText().isEmpty()){
                                JOptionPane.showMessageDialog(null, "No DVC dan System belum ready", "Warning", JOptionPane.ERROR_MESSAGE);
                                return;   
                                }
                                if (labelsystem.getText().equals("SYSTEM READY")){
                    try {
                        kirimloginiso();
                    } catch (ParseException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (ISOException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (IOException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (NoSuchAlgorithmException ex) {
                        Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }else{
                                    cekkoneksilink2();
                }
    }//GEN-LAST:event_buttonokActionPerformed

    /**
     * Closes the form, then disconnects the channel that konek created; an IOException is only
     * logged.
     */
    private void button2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_button2ActionPerformed
        dispose();
        try {
            soket.disconnect();
        } catch (IOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_button2ActionPerformed

    /**
     * Handles Enter on the focused OK button. Empty fields go through the click handler so the
     * same warnings appear. The remaining steps repeat the click handler's device and readiness
     * checks.
     */
    private void buttonokKeyPressed(KeyEvent evt) {//GEN-FIRST:event_buttonokKeyPressed
        if(evt.getKeyCode()!=KeyEvent.VK_ENTER){
        return;
        }
        if("".equals(txtuserid.getText()) || "".equals(jtxtpswd.getText())){
        buttonokActionPerformed(null);
        return;
        }
        if(labelhd.getText().isEmpty()){
        JOptionPane.showMessageDialog(null, "No DVC dan System belum ready", "Warning", JOptionPane.ERROR_MESSAGE);
        return;
        }
                if (labelsystem.getText().equals("SYSTEM READY")){
        try {
            kirimloginiso();
        } catch (ParseException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ISOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        }
        }else{
                                    cekkoneksilink2();}
    }//GEN-LAST:event_buttonokKeyPressed

    /**
     * Opens MenuSetting and logs its file exceptions. The settings bacaparameter loaded at startup
     * are not re-read here, so this window keeps the values it already holds.
     */
    private void buttonsettingActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonsettingActionPerformed
                try {
                    MenuSetting stt = new MenuSetting();
                    stt.setVisible(true);
                   
                } catch (FileNotFoundException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                }
    }//GEN-LAST:event_buttonsettingActionPerformed

    /**
     * Whenever the background panel gains focus, focus goes back to the user id field.
     */
    private void panel4FocusGained(FocusEvent evt) {//GEN-FIRST:event_panel4FocusGained
            
			txtuserid.requestFocus();
    }//GEN-LAST:event_panel4FocusGained

    /**
     * Enter in the password field only moves focus to OK; a second Enter there submits.
     */
    private void jtxtpswdKeyPressed(KeyEvent evt) {//GEN-FIRST:event_jtxtpswdKeyPressed
         if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            buttonok.requestFocus();
            }
    }//GEN-LAST:event_jtxtpswdKeyPressed

    /**
     * Prints the fixed test slip. periode is never assigned in this class, so it is passed as
     * null.
     */
    private void button5ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_button5ActionPerformed
        try {
            testcetakStrukDotMatrik(periode);
        } catch (IOException ex) {
            Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_button5ActionPerformed

    /**
     * Writes the process id to parampid.par, then after a Yes runs the updater executable from the
     * fixed install folder. It waits for the updater on the event thread, so the form does not
     * respond until the updater exits. No and closing the dialog both return without running it.
     */
    private void buttonUpdateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_buttonUpdateActionPerformed
        simpanpid();
        
        int ketik = JOptionPane.showConfirmDialog(null, "Apakah akan melakukan Update? tekan Y, Kalau tidak Tekan N", "Pertanyaan", JOptionPane.YES_NO_OPTION);
               if(ketik == JOptionPane.YES_OPTION) {
                   String pathupdate ="D:\\arapospay";
                   
                   System.out.println("Menjalankan Update");
                   try {
                       
                      Process theProcess = Runtime.getRuntime().exec("cmd /c  "+pathupdate+"\\UpdateArapospay.exe");
                       theProcess.waitFor();
                   } catch (IOException ex) {
                       Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                   } catch (InterruptedException ex) {
                       Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);}
   
               }else if(ketik == JOptionPane.NO_OPTION){
                   return;
               }
   
    }//GEN-LAST:event_buttonUpdateActionPerformed

    /**
     * Enter in the user id field moves focus to the password field.
     */
    private void txtuseridKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtuseridKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
              jtxtpswd.requestFocus();
         }
    }//GEN-LAST:event_txtuseridKeyPressed

    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus if it is installed; otherwise the default look stays, and only a failure
            // while setting it is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Login.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Runs on the event dispatch thread: the single-instance check, then the shutdown
            // hook, then construction of the window with all of the constructor's startup work.
            public void run() {
                
                 //check if my application is already running
            f = new File("RingOnRequest.lock");

            // A leftover lock file from an earlier run is removed before a new one is opened.
            if (f.exists()) {
                f.delete();
            }

            try {
                channel = new RandomAccessFile(f, "rw").getChannel();
            } catch (FileNotFoundException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }

            try {
                // tryLock returns null when another process holds a lock on the file. That case
                // shows a notice and throws, so no second window is built.
                lock = channel.tryLock();
            } catch (IOException ex) {
                Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
            }

            if (null == lock) {

                try {
                    channel.close();
                    JOptionPane.showMessageDialog(null, "System AraPosPay sudah Aktive.");

                } catch (IOException ex) {
                    Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                }
                throw new RuntimeException("Only 1 instance of MyApp can run.");
            }

            //when shutdown unlock the lock
            Runtime.getRuntime().addShutdownHook(new ShutdownHook());
            
                try {
                           // Constructor failures are logged and no window appears, while the lock
                           // stays held until the JVM exits.
                           new Login().setVisible(true);
                      } catch (ISOException ex) {
                          Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                      } catch (IOException ex) {
                          Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                      } catch (ParseException ex) {
                          Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                      } catch (NoSuchAlgorithmException ex) {
                          Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                      } catch (InterruptedException ex) {
                          Logger.getLogger(Login.class.getName()).log(Level.SEVERE, null, ex);
                      }
                    
            }
        });
    }
    
    
     /**
      * Overwrites parampid.par with pidnumber as one line. 0 is written when getPID could not
      * parse an id, and an IOException is ignored.
      */
     public void simpanpid(){
     
        String pidnum = String.valueOf(pidnumber);
        String judulfile="parampid";

        File log = new File(judulfile+".par");

            try {
                if(!log.exists()){
                    log.createNewFile();
                }
                PrintWriter out = new PrintWriter(new FileWriter(log, false));

                out.append(pidnum).println();
                out.close();
            } 
            catch(IOException e)
            {
            }
            
    
    }
    

    /**
     * Parses the process id from the runtime MXBean name, commonly formatted pid@hostname:
     * "4312@host" yields 4312. An empty name, a non-numeric part before @, or any parse failure
     * yields 0.
     */
    public static long getPID() {
    String processName =
      java.lang.management.ManagementFactory.getRuntimeMXBean().getName();
    if (processName != null && processName.length() > 0) {
      try {
        return Long.parseLong(processName.split("@")[0]);
      }
      catch (Exception e) {
        return 0;
      }
    }

    return 0;
  }
    
     //release file lock, close the file object and delete locked file
    public static void unlockFile() {
        try {
            if (lock != null) {
                lock.release();
            }
            channel.close();
            f.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
        //when shutdown unlock the lock
    static class ShutdownHook extends Thread {

        /**
         * Runs at JVM shutdown, including after EXIT_ON_CLOSE or System.exit, to free the
         * single-instance lock.
         */
        public void run() {
            unlockFile();
        }
    }
        
        
        /**
         * Empties both credential fields after a rejected login.
         */
        private void clear(){
        txtuserid.setText("");
        jtxtpswd.setText("");
        }
    
    
    /**
     * HTTP form login against a local endpoint. It posts username, password and the hardware
     * serial as deviceid, reads the whole body and parses it as JSON. When berhasil is not 1 it
     * shows the matching or a generic message and clears the fields. A value of 1 changes nothing
     * further here.
     */
    private void kirimlogin() throws IOException, JSONException{
            String link ="http://localhost/goarapay/login.php";
			DefaultHttpClient httpclient = new DefaultHttpClient();
            HttpPost httpost = new HttpPost(link);
			List<NameValuePair> data_post = new ArrayList<>();
			String password = new String(jtxtpswd.getPassword());
			String userid = txtuserid.getText();
			// Uses Hardware.getSerialNumber directly rather than Machineid, and stores the result
			// in the static deviceid.
			deviceid = Hardware.getSerialNumber();
			
			data_post.add(new BasicNameValuePair("username", userid));
            data_post.add(new BasicNameValuePair("password", password));
            data_post.add(new BasicNameValuePair("deviceid", deviceid));
			
			httpost.setEntity(new UrlEncodedFormEntity(data_post, Consts.UTF_8));
			HttpResponse response = httpclient.execute(httpost);
			response.getEntity();
			
            StringBuilder sb = new StringBuilder();
			BufferedReader rd = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			int linex = 0;
			// Reads one character at a time until end of stream, printing the partial body at each
			// step.
			while ((linex = rd.read()) != -1) {
            sb.append((char) linex);
            System.out.println(sb);
                    }
			System.out.println(sb.toString());
			json2 = sb.toString();
			
			//try parse the string to a JSON object
            JSONObject jObj1 = new JSONObject(json2);

            // *** Get the values
            int berhasil = jObj1.getInt(TAG_BERHASIL);
            // These locals shadow the static fields of the same names, so the statics keep their
            // values.
            String jawab = jObj1.getString(TAG_PESAN);
            String pengumuman= jObj1.getString(TAG_PENGUMUMAN);
            String nominal= jObj1.getString(TAG_NOMINAL);
            String kodeagen=jObj1.getString(TAG_KODEAGEN);
            String nomerdevice=jObj1.getString(TAG_KODEDEVICE);
            
            // Each of the three known failure texts gets its own dialog and sets kondisiLogin. Any
            // other text gets the generic dialog and closes the client.
            if (berhasil!=1) {
                if ("Masukan NamaUser dan PasswordNya!.".equals(jawab)){
                    kondisiLogin=berhasil;
                    JOptionPane.showMessageDialog(null, "Masukan NamaUser dan PasswordNya!.");
                    clear();
                } 
                else if ("LoginNya Gagal!".equals(jawab)){
					kondisiLogin=berhasil;
                    JOptionPane.showMessageDialog(null, "LoginNya Gagal!");
					clear();
                } 
				else if ("NamaUser dan PasswordNya Salah!.".equals(jawab)){
					kondisiLogin=berhasil;
                    JOptionPane.showMessageDialog(null, "NamaUser dan PasswordNya Salah!.");
					clear();
                } else{
                JOptionPane.showMessageDialog(null, "LoginNya Gagal Coy!");
                httpclient.close();
				clear();
                }
            }
        
        }
    
    /**
     * ISO 8583 login. It builds a 0200 request with processing code 191000, timestamps, a
     * time-based STAN, the user id in field 48, the XOR-encoded credential string in field 46 and
     * a value derived from it in field 62. It then sends the request and waits for the reply.
     * Response code 00 fills the session statics and UserSession and, for a matching version and
     * level 1 to 4, opens MenuUtama and closes this window. Send failures propagate to the caller.
     */
    public void kirimloginiso() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        
      
         
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901L;

        networkReq.setMTI("0200");
        networkReq.set(3, "191000");
       
        Date currentTime = new Date();
        SimpleDateFormat sdf =
                new SimpleDateFormat("MMddHHmmss");
        // Field 7 uses GMT, while fields 12 and 13 below use the local time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        
        String datestand = new SimpleDateFormat("HHmmss").format(new Date());
        // The STAN is the local time as an HHmmss number plus 1021. Parsing drops a leading zero,
        // so 09:30:15 gives 93015 + 1021 = 94036, and 23:59:59 gives 236980. The same value seeds
        // BuatOngguh below.
        int stan_nomor=Integer.parseInt(datestand)+1021;
        String buatstand = Integer.toString(stan_nomor);
        networkReq.set(11,buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // Field 48 carries the user id in plain text. It is also the XOR key for field 46 here,
        // while the reply's own field 48 is the key for its fields 46 and 58.
        String isi48=txtuserid.getText().toString();
        networkReq.set(48, isi48);
    
        //Kiriman ke datafild 46------------------------------------------------------------------------------------------------------------------------------------------------
        String passwordmd5 = new String(jtxtpswd.getPassword());
        // Only the SimpleMD5 hash of the password is sent, and the same hash is later stored in
        // pasword and UserSession.
        String password = SimpleMD5.MD5(passwordmd5);
        String versimpay=labelversi.getText();
        // Colon-separated: activation code, user id, password hash, device id, first four
        // characters of the version label. substring(0, 4) needs a version text of at least four
        // characters; "4.12" fits exactly.
        String isi46 = bkdaktivasi.getLabel().toString()+":"+txtuserid.getText().toString()+":"+password+":"+Machineid+":"+versimpay.substring(0, 4); 
        StringXORer xtr = new StringXORer();
        networkReq.set(46,xtr.encode(isi46,isi48));
        //----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        networkReq.set(47, "runing text");
        
        // Field 61 is the host name and address text built in the constructor.
        networkReq.set(61, Ippadd);
        
        // BuatOngguh turns the STAN and the plain field-46 string into a stream. The stream is
        // drained through a 1 KB buffer and decoded as UTF-8 for field 62.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);
        ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = onguh1.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            String onguh= result.toString("UTF-8");
            
        networkReq.set(62,onguh);
        networkReq.set(63,"123456");
       
         // konek disconnected after its test, so this reconnects before sending. soket must
         // already exist, which requires the countdown's konek to have run.
         if (!soket.isConnected()) { 
        soket.connect();}
        
        soket.send(networkReq);
        // The receive below waits up to 60 s; this timeout is set after the send.
        soket.setTimeout(60000);

        
		try {
            
            reply = soket.receive();
            if (reply != null) {
                
                // Field 39 decides the outcome. Each switch matches one code, so at most one
                // message is shown, and an unlisted code shows nothing.
                String str39on = reply.getString(39);
                String str11on = reply.getString(11);
                String str46ondecode = reply.getString(46);
                String str47on = reply.getString(47);
                String str48on = reply.getString(48);
                String str57on = reply.getString(57);
                String str58ondecode = reply.getString(58);
                String str62on = reply.getString(62);
                
                switch (str39on) {
                    case "01":
                        JOptionPane.showMessageDialog(null, "Userid atau Password Salah");
                        break;
                }
                switch (str39on) {
                    case "04":
                        JOptionPane.showMessageDialog(null, "Silahkan Update Aplikasi");
                        break;
                }

                switch (str39on) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                }
                switch (str39on) {
                    case "03":
                        JOptionPane.showMessageDialog(null, "Koneksi DB Putus");
                        break;
                }
                 switch (str39on) {
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                }
                 
                switch (str39on) {
                    case "79":
                        JOptionPane.showMessageDialog(null, "Pasword di Blokir. 3 kali salah (79)");
                        break;
                }

                 switch (str39on) {
                    case "78":
                        JOptionPane.showMessageDialog(null, "User Id salah (78)");
                        break;
                }
                                switch (str39on) {
                    case "00":

                        
                        //datafild 46
                        StringXORer xtrresp = new StringXORer();
                        // Decoded with the reply's field 48 as key. The result must split on
                        // colons into at least 13 parts, read in this order: user id, city, city
                        // code, station, agent code, balance, receipt number, name, account code,
                        // level, app version, route, location id.
                        String str46on=xtrresp.decode(str46ondecode,str48on);
                        String [] potongclient = str46on.split(":");

                        for (int i=0;i<potongclient.length;i++){
                        }

                        String cuserid = potongclient[0];
                        String ckota = potongclient[1];
                        String ckdkota = potongclient[2];
                        String ckdstation = potongclient[3];
                        String ckdagen= potongclient[4];
                        String csaldo=potongclient[5];
                        String cnostruk=potongclient[6];
                        String cnama=potongclient[7];
                        String kdacc= potongclient[8];
                        String clevel=potongclient[9];
                        String cversiapp=potongclient[10];
                        String cjalurpln=potongclient[11];
                        String idtransaksi=potongclient[12];
                        // Copies the parts into the public statics. kodeaktivasi is read from the
                        // button label, pasword holds the hash, and deviceid takes the probed
                        // Machineid.
                        kodeaktivasi = bkdaktivasi.getLabel().toString();
                        userLogin=cuserid;
                        pasword=password;
                        pengumuman=str47on;
                        info57=str57on;
                        level=clevel;
                        versiapp=cversiapp;
                        nominal=csaldo;
                        kodeagen=ckdagen;
                        deviceid =Machineid;
                        nostruk=cnostruk;
                        lkotaorigin=ckota;
                        lkdkotaorigin=ckdkota;
                        lkdstation=ckdstation;
                        namaagen=cnama;
                        kdaccount=kdacc;
                        kjalurpln=cjalurpln;
                        locationid=idtransaksi;
                        
                        // UserSession receives the user, the hash, the device, the server's
                        // version and today's date as MMdd.
                        String tglsession = new SimpleDateFormat("MMdd").format(new Date());
                        
                        UserSession.setU_userid(cuserid);
                        UserSession.setU_password(password);
                        UserSession.setU_machineid(Machineid);
                        UserSession.setU_versi(cversiapp);
                        UserSession.setU_tgl(tglsession);
                        
                        //datafild 58
                        StringXORer xtrresp58 = new StringXORer();
                        // Field 58 decodes with the same key and must give at least six
                        // colon-separated parts, read into codeb2b, keymlo, mainagenid,
                        // Bagian_asal, Bagian_tujuan and Kode_produk.
                        String str58on=xtrresp58.decode(str58ondecode,str48on);
                        String [] potongstr58on = str58on.split(":");

                        for (int j=0;j<potongstr58on.length;j++){
                        }
                        codeb2b = potongstr58on[0];
                        keymlo = potongstr58on[1];
                        mainagenid = potongstr58on[2];
                        Bagian_asal = potongstr58on[3];
                        Bagian_tujuan = potongstr58on[4];
                        Kode_produk = potongstr58on[5];
                        
                         // Route Utama, Backup or Backup2, after trimming, picks the three product
                         // codes. Any other route leaves ppost, pprep and pnontag as they were,
                         // which is empty before the first login.
                         if ("Utama".equals(kjalurpln.trim())){
                            ppost="120000";
                            pprep="121000";
                            pnontag="122000";
                        }
                        if ("Backup".equals(kjalurpln.trim())){
                            ppost="303008";
                            pprep="303009";
                            pnontag="303010";
                        }else if("Backup2".equals(kjalurpln.trim())){
                                ppost="120003";
                                pprep="121003";
                                pnontag="122003";
                            }
                        
                        String lbversi=labelversi.getText();
                        // The server version must equal the version label exactly. On a mismatch
                        // only a dialog appears, although the statics and UserSession above have
                        // already been filled.
                        if(versiapp.equals(lbversi)){
                            
                        // Empty level: warn, clear the fields and leave the switch. Levels 1 to 4
                        // record the level in kondisiLogin, open MenuUtama and dispose this
                        // window. Any other level does nothing, so the form stays open.
                        if (level.equals("")){
                            JOptionPane.showMessageDialog(null, "Versi App, USERNAME atau PASSWORD SALAH");
                            clear();
                            break;
                        }
                        if (level.equals("1")){
                        kondisiLogin=1;
                        new MenuUtama().setVisible(true);
                            dispose();
                        }
                        if (level.equals("2")) {
                            kondisiLogin=2;
                            new MenuUtama().setVisible(true);
                                dispose();
                        }
                         if (level.equals("3")) {
                            kondisiLogin=3;
                            new MenuUtama().setVisible(true);
                                dispose();
                        }
                         if (level.equals("4")) {
                            kondisiLogin=4;
                            new MenuUtama().setVisible(true);
                                dispose();
                        }}
                        else{
                            JOptionPane.showMessageDialog(null, "Versi App tidak sesuai, silahkan Update");
                        }
                       
                        break;
                }
                
            }
        } catch (IOException | ISOException | HeadlessException t) {
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
        } 
        // Reached after the reply is handled or a receive error is shown, including after a
        // successful login has disposed the window.
        soket.disconnect();
    }
    
    
    /**
     * 0800 sign-on request: a GMT timestamp, a STAN from BuatStandNumber, local time and date,
     * tomorrow's MMdd in field 15, fixed fields 18, 32 and 37, the logged-in user in field 41, and
     * the device id with the host address in field 62. Reply code 00 marks the system ready, while
     * 02 and 68 show messages. It uses the shared soket, so konek must have created it.
     */
    public void kirimsignon() throws ParseException, ISOException, IOException {

         
        ISOMsg networkReq = new ISOMsg();
        long tempx = 211301;
        long strID = 2145678901L;

        networkReq.setMTI("0800");
       
        Date currentTime = new Date();
        SimpleDateFormat sdf =
                new SimpleDateFormat("MMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));
        networkReq.set(11, new BuatStandNumber().standnumber());
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        Calendar cal = Calendar.getInstance();
        // Field 15 is today plus one day. Calendar rolls month and year over, so the last day of a
        // month gives day 01 of the next month.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
       
        networkReq.set(18, "5131");
	networkReq.set(32, "000114");
	networkReq.set(37, "000000000000");
        
        // userLogin is empty until kirimloginiso succeeds.
        networkReq.set(41, userLogin);
        // Device id, a pipe, then the InetAddress text of host name and address.
        networkReq.set(62, Machineid+"|"+IPaddress);
		
		if (!soket.isConnected()) { 
        soket.connect();}
		soket.send(networkReq);
        // The receive waits up to 10 s here, shorter than the login's 60 s.
        soket.setTimeout(10000);

		
		try {
            reply = soket.receive();
            if (reply != null) {

                String str39on = reply.getString(39);
               
                         switch (str39on) {
                    case "02":
                        JOptionPane.showMessageDialog(null, "Koneksi Putus");
                        break;
                }
                         
              switch (str39on) {
                    case "68":
                        JOptionPane.showMessageDialog(null, "Koneksi Time Out (68)");
                        break;
                }        
                         
                         
                         
                         switch (str39on) {
                    case "00":
                        labelsystem.setText("SYSTEM READY");
              
                break;
                }
                
            }
        } catch (IOException | ISOException | HeadlessException t) {
            // I/O, ISO and headless errors while receiving or reading the reply are all shown as a
            // timeout message, and the disconnect below follows either way.
            JOptionPane.showMessageDialog(null, "Koneksi Time Out (68) ");
        }
        soket.disconnect();
        
        
        
        
    }
  
   
     /**
      * Writes a short fixed test slip, mixing printer control characters with text, to test.txt in
      * the working directory, then hands the file to cetakdos.cresitest. The periode argument is
      * not read in the body.
      */
     private void testcetakStrukDotMatrik(String periode) throws IOException {
        char ESC = (char) 27;
// Tabel pitch/spasi huruf/font
        char[] SIZE_5_CPI = new char[]{ESC, 'W', '1', ESC, 'P'}; // size 5 cpi
        char[] SIZE_6_CPI = new char[]{ESC, 'W', '1', ESC, 'M'}; // size 6 cpi
        char[] SIZE_10_CPI = new char[]{ESC, 'P'}; // size 10 cpi
        char[] SIZE_12_CPI = new char[]{ESC, 'M'}; // size 12 cpi
// Tabel Kualitas Cetak
        char[] MODE_DRAFT = new char[]{ESC, 'x', 0}; // Kualitas cetak drap
        char[] FONT_SANS_SERIF = new char[]{ESC, 'k', 1}; // Font
// Paksa Pitch
        char[] CONDENSED_ON = new char[]{15}; // boleh overwrite spasi huruf
// Perbesar Spasi Antar baris
        char[] SPACING_9_72 = new char[]{ESC, '0'}; // spasi antar baris 9.72
        
                // Paksa Pitch
        char[] SIZE_5edit_CPI = new char[]{ESC, 'W', '0', ESC, 'P'}; // size 5 cpi

    
        // FileWriter replaces any existing test.txt, and the try-with-resources closes the writer
        // before the file is handed on.
        try (BufferedWriter out = new BufferedWriter(new FileWriter("test.txt"))) {
    
                        out.write("Nama Agen : "+"TEST PRINTER"+" \n");
                        out.write("\n");
                            // Writer.write(int) emits ESC as one character ahead of the size
                            // sequence.
                            out.write(ESC);
			   out.write(SIZE_5_CPI);
                        out.write("PRINTER BERHASIL TERHUBUNG\n");                        
                        out.write("\n");
                         out.write(MODE_DRAFT);
			   out.write(FONT_SANS_SERIF);
			   out.write(CONDENSED_ON);
                          out.write(SIZE_5edit_CPI);
			   out.write(SPACING_9_72);
                            out.write("MITRA CONTOH PRINTER BERHASIL TERHUBUNG\n");         
                            out.write("MITRA CONTOH PRINTER BERHASIL TERHUBUNG\n");         
                            out.write("MITRA CONTOH PRINTER BERHASIL TERHUBUNG\n");         
                            out.write("MITRA CONTOH PRINTER BERHASIL TERHUBUNG\n");         
                            out.write("MITRA CONTOH PRINTER BERHASIL TERHUBUNG\n");         
                        out.write("TERIMA KASIH "+" \n");
                            
                        out.write("\n");
                        out.write("\n");
                        out.write("\n");
                        out.write("\n");
                        out.write("\n");
                        out.write("\n");
                        out.write("\n");
        
        out.flush();
    
        }

            // Called only after the writer is closed, so the file holds the whole slip when
            // cresitest receives its name.
            cetakdos.cresitest("test.txt");
    }
  

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton bkdaktivasi;
    private Button button2;
    private Button buttonTestP;
    private Button buttonUpdate;
    private Button buttonok;
    private Button buttonsetting;
    private JDateChooser jDateChooser1;
    private JLabel jLabel2;
    private JPasswordField jtxtpswd;
    private JOptionPane kotakpesan;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label_arabawa;
    private Label label_tgl;
    private Label labelconnect;
    private Label labelhd;
    private Label labelsystem;
    private Label labelversi;
    private Panel panel1;
    private Panel panel2;
    private Panel panel3;
    private Panel panel4;
    private Panel panel5;
    private JTextField txtuserid;
    // End of variables declaration//GEN-END:variables
}
