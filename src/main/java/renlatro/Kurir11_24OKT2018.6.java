package renlatro;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.TimerTask;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatExternalId;
import util.BuatOngguh;
import util.SimpleMD5;
import util.StringXORer;

public class Kurir11_24OKT2018 extends JDialog {

    CustomChannel soket;
    private ISOMsg replykurir;
    
    private java.util.Timer timer;

    // hitung mundur detik yang ditampilkan di LabelKaunterKurir
    class tampilkanWaktuMundur extends TimerTask {

        int detik = 60;
        @Override
        public void run() {
            if (detik > 0) {
                LabelKaunterKurir.setText(String.valueOf(detik));
                detik--;
            } else {
                LabelKaunterKurir.setText("0");
            }
        }
    }

    private String servinamepilih;
    private String serviceid;
    private String fepilih;
    private String fetaxpilih;
    private String insurpilih;
    private String insurtaxpilih;
    private String customerId = "0";
    
    public static String transdocidgetsheet, uniquemainagenidgetsheet, transrefmanifest, destoffice_hasil;

    private JTextField alamatpenerima1;
    private JTextField alamatpengirim1;
    private JTextField beakirim;
    private JTextField berataktual;
    private JTextField beratpaket;
    private JTextField beratvolume;
    private JTextField diskon;
    private JTextField hppenerima;
    private JTextField htnb;
    private JTextField isikiriman;
    private JComboBox jComboBoxkategori;
    private JLabel jLabeljnkiriman;
    private JPanel jPanel9;
    private JComboBox jeniskiriman;
    private JTextField jumlahrp;
    public static JTextField kdposdes;
    private JTextField kdposorigin;
    private JTextField kecpenerima;
    private JTextField kecpengirim;
    private JTextField kotapengirim;
    public static JTextField kotatujuan;
    private JTextField namapenerima;
    private JTextField namapengirim;
    private JTextField nilaikiriman;
    private JTextField optionaldesc_penerima;
    private JTextField optionaldesc_pengirim;
    public static JTextField penerimanegara;
    private JTextField ppn;
    private JTextField sendercountry;
    private JTextField textlebar;
    private JTextField textpanjang;
    private JTextField texttinggi;
    private JTextField tlppengirim;
    
    
    private void kirimpesankurir() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
        int s = 0, l = 0;
        String pilihKategori = "", buatexternalid="";
        
        if ("".equals(jumlahrp.getText())) {
            JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }

        String jnkiriman = (String) jeniskiriman.getSelectedItem();
        String jkirim = jnkiriman.replace("|",":");
        String[] potongjkirim = jkirim.split(":");
        for (l = 0; l < potongjkirim.length; l++) {
            System.out.println(potongjkirim[l]);
        }
        String itemtypeid = potongjkirim[0];
        String descitemtypeid = potongjkirim[1];
        
        
        String Boxkatego = (String) jComboBoxkategori.getSelectedItem();
        String Boxkategori = Boxkatego.replace("|",":");
        String[] potongkate = Boxkategori.split(":");
        for (s = 0; s < potongkate.length; s++) {
            System.out.println(potongkate[s]);
        }
        String kate1 = potongkate[0];
        String kategori2 = potongkate[1];

        if ("INDIVIDU".equals(kategori2)) {
            pilihKategori = "1";
        } else if ("eCOMMERCE".equals(kategori2)) {
            pilihKategori = "2";
        } else if ("PEMERINTAH".equals(kategori2)) {
            pilihKategori = "3";
        } else if ("KORPORAT".equals(kategori2)) {
            pilihKategori = "4";
        }

        String uomload = "5";
        String uomvolumetric = "2";
        String codvalue = "0";

        String destoffice = destoffice_hasil;
        String uniquemanifestid = "";
        String descmanf = "test doang";
        String pinaddtrans = "123";
        String ambilnostruk = Login.nostruk;
        // ------------------------------------------------------------------------------------------------------

        // ----------------------------------TAMBAHAN TRANSAKSI & GET SHEET-----------------
        util.BuatNomorTransaksi jamberiut = new util.BuatNomorTransaksi();
        jamberiut.bnomortransaksi();
        util.BuatStandNumber jamniut = new util.BuatStandNumber();
        String buatstand = jamniut.standnumber();
        util.BuatExternalId bexternalid = new util.BuatExternalId();        
        buatexternalid = bexternalid.externalidnumber(ambilnostruk);
        
        String uniquemainagenid = uniquemainagenidgetsheet, 
                officerid = MenuUtama.useridagen, 
                transdocid = transdocidgetsheet, 
                resi = "nomorresipos";
        
        // data pengirim
        String customertypeshipper = pilihKategori,
               nameshipper = namapengirim.getText(),
               phoneshipper = tlppengirim.getText(),
               addressshipper = alamatpengirim1.getText(),
               cityshipper = kotapengirim.getText(),
               subdistrictshipper = kecpengirim.getText(),
               zipcodeshipper = kdposorigin.getText(),
               countryshipper = sendercountry.getText(),
               optionaldescshipper = optionaldesc_pengirim.getText();
        
        // data penerima
        String customertypereceiver = pilihKategori,
                namereceiver = namapenerima.getText(),
                phonereceiver = hppenerima.getText(),
                addressreceiver = alamatpenerima1.getText(),
                cityreceiver = kotatujuan.getText(),
                subdistrictreceiver = kecpenerima.getText(),
                zipcodereceiver = kdposdes.getText(),
                countryreceiver = penerimanegara.getText(),
                optionaldescreceiver = optionaldesc_penerima.getText();
        
        // data itemdetail
        String itemtypeiditem = itemtypeid,                 
                productiditem = serviceid,
                uomloaditem = uomload,
                valuegoodsitem = nilaikiriman.getText().replace(".", ""),
                weightitem = beratpaket.getText(),
                uomvolumetricitem = uomvolumetric,
                lengthitem = textpanjang.getText(),
                widthitem = textlebar.getText(),
                heightitem = texttinggi.getText(),
                codvalueitem = codvalue;
        
        //data detail
        String agenid = MenuUtama.kdaccountAgen,
                destofficedetail = destoffice,
                        basicfeedetail = fepilih,
                        basicfeetaxdetail = fetaxpilih,
                        insurancedetail = insurpilih,
                        insurancetaxdetail = insurtaxpilih,
                        discountdetail = diskon.getText(),
                        desctransdetail = isikiriman.getText();
        
        //manifest
        String manifestidprocessing = transrefmanifest,
               descmanfprocessing = descmanf ,
               pin = pinaddtrans,
               sign ;
        
        String thblnhari = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String codeb2b = Login.codeb2b;
        String key = Login.keymlo;        
        String onguhsign = SimpleMD5.MD5(uniquemainagenid + officerid + agenid + codeb2b + thblnhari + key);
        sign = onguhsign;
        // ------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------------------------------------
        long tempx = 211301, strID = 2145678901;
        ISOMsg networkReq = new ISOMsg();
        networkReq.setMTI("0200");
        networkReq.set(3, "180000");
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
        String orderDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        networkReq.set(7, sdf.format(currentTime));

        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
        // -------
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        // --------
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000"); // isi reff 12 angka
        String isi41 = "000" + MenuUtama.kdagen;
        networkReq.set(41, isi41);
        String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
        StringXORer xtr = new StringXORer();
        networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
        String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen
                + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
        networkReq.set(46, isi46);
        
        String isi47 = namapenerima.getText() + "-" + kdposdes.getText() + "-" + serviceid+" : "+servinamepilih.replace("-", "s/d")
                + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-" + '1';
        String labeljnkiriman = jLabeljnkiriman.getText().replace("-", " s/d ");
        String estimasiwaktu = servinamepilih.replace("-", " s/d ");
        
        String isi48 = labeljnkiriman + "-"
                + buatexternalid + "-"
                + namapenerima.getText() + "-" + optionaldesc_penerima.getText() + "-" + alamatpenerima1.getText() + "-" + kecpenerima.getText()
                + "-desapenerima.getText()-" // ini desa penerima
                + kotatujuan.getText() + "-" // ini kota tujuan
                + kdposdes.getText() + "-" + hppenerima.getText()
                + "-emailpenerima.getText()destoffice_hasil-penerimaprovinsi.getText()-" // email dan provinsi penerima
                + penerimanegara.getText() + "-"
                + namapengirim.getText() + "-" + optionaldesc_pengirim.getText() + "-" + customerId + "-" + alamatpengirim1.getText() + "-" + kecpengirim.getText()
                + "-desapengirim.getText()-" // ini desa pengirim
                + kotapengirim.getText() + "-" 
                + kdposorigin.getText() + "-" 
                + tlppengirim.getText()
                + "-emailpengirim.getText()-senderprovinsi.getText()-" // email dan provinsi pengirim
                + sendercountry.getText()
                + "-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000-" // isi NPWP
                + orderDate + " " + waktuorder + "-"
                + orderDate + "-"
                + beratpaket.getText() + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-"
                + beakirim.getText() + "-" + diskon.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlahrp.getText() + "-"
                + estimasiwaktu + "-" // ESTIMASI WAKTU
                + isikiriman.getText() + "-" + nilaikiriman.getText() + "-" + berataktual.getText() + "-" + beratvolume.getText();

        //word 57
        String isi57 = uniquemainagenid + "-" 
                     + officerid + "-"
                     + transdocid + "-"
                     + resi + "-"
                     //data pengirim
                     + customertypeshipper + "-"
                     + nameshipper + "-"
                     + phoneshipper + "-"
                     + addressshipper + "-"
                     + cityshipper + "-"
                     + subdistrictshipper + "-"
                     + zipcodeshipper + "-"
                     + countryshipper + "-"
                     + optionaldescshipper + "-"
                     // data penerima
                     + customertypereceiver + "-"
                     + namereceiver + "-"
                     + phonereceiver + "-"
                     + addressreceiver + "-"
                     + cityreceiver + "-"
                     + subdistrictreceiver + "-"
                     + zipcodereceiver + "-"
                     + countryreceiver + "-"
                     + optionaldescreceiver + "-"
                     // data item
                     + itemtypeiditem + "-"
                     + productiditem + "-"
                     + uomloaditem + "-"
                     + valuegoodsitem + "-"
                     + weightitem + "-"
                     + uomvolumetricitem + "-"
                     + lengthitem + "-"
                     + widthitem + "-"
                     + heightitem + "-"
                     + codvalueitem + "-"
                     //data detail
                     + agenid + "-"
                     + destofficedetail + "-"
                     + basicfeedetail + "-"
                     + basicfeetaxdetail + "-"
                     + insurancedetail + "-"
                     + insurancetaxdetail + "-"
                     + discountdetail + "-"
                     + desctransdetail + "-"
                     //manifest
                     + manifestidprocessing + "-"
                     + descmanfprocessing + "-"
                     + pin + "-"
                     + sign;

        String isi58 = labeljnkiriman + "-"
                + buatexternalid + "-"
                + namapenerima.getText() + "-" + optionaldesc_penerima.getText() + "-" + alamatpenerima1.getText() + "-" + kecpenerima.getText() + "-"
                + kotatujuan.getText() + "-" + kdposdes.getText() + "-" + hppenerima.getText() + "-"
                + penerimanegara.getText() + "-"
                + namapengirim.getText() + "-" + optionaldesc_pengirim.getText() + "-" + customerId + "-" + alamatpengirim1.getText() + "-" + kecpengirim.getText() + "-"
                + kotapengirim.getText() + "-" + kdposorigin.getText() + "-" + tlppengirim.getText() + "-"
                + sendercountry.getText()
                + "-NPWP : 00.000.000.0.000.000 JLN. CONTOH NO.1 KOTA CONTOH 00000-" // isi NPWP
                + orderDate + " " + waktuorder + "-"
                + orderDate + "-"
                + beratpaket.getText() + "-" + textpanjang.getText() + "-" + textlebar.getText() + "-" + texttinggi.getText() + "-"
                + beakirim.getText() + "-" + diskon.getText() + "-" + ppn.getText() + "-" + htnb.getText() + "-" + jumlahrp.getText() + "-"
                + estimasiwaktu + "-"
                + isikiriman.getText() + "-" + nilaikiriman.getText() + "-" + berataktual.getText() + "-" + beratvolume.getText();

        networkReq.set(47, isi47);
        networkReq.set(48, isi48);
        
        String bitjumlah = jumlahrp.getText().replace(".", "");
        networkReq.set(4, bitjumlah);
        networkReq.set(49, "360");
        System.out.print(isi57);
        networkReq.set(57, isi57);
        networkReq.set(58, isi58);
        networkReq.set(61, MenuUtama.ipadd);

        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        while ((length = onguh1.read(buffer)) != -1) {
            result.write(buffer, 0, length);
        }
        String onguh = result.toString("UTF-8");
        networkReq.set(62, onguh);
        networkReq.set(63, "700005");

        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();

        soket.connect(); //ISOCHANNEL
        if (!soket.isConnected()) {
            soket.connect(); //ISOCHANNEL
        }
        soket.send(networkReq);
        soket.setTimeout(60000);
        System.out.print("kirim.....\n ");

        // MEMULAI TIMER UNTUK MENAMPILKAN COUNTDOWN WAKTU TRANSAKSI
        timer = new java.util.Timer();
        timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
        try {
            replykurir = soket.receive();
        } catch (Throwable t) {
            replykurir = null;
            timer.cancel();
            JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
        }
        soket.disconnect();
        
    }

private void kirimpesankurir_old141018() throws ParseException, ISOException, IOException, NoSuchAlgorithmException {
       int s = 0;
       String pilihKategori = "", buatexternalid="";

       if ("".equals(jumlahrp.getText())) {
           JOptionPane.showMessageDialog(jPanel9, "Kolom Jumlah.. Data tidak boleh kosong", "Warning", JOptionPane.ERROR_MESSAGE);
           return;
       }

       String kategori2 = "INDIVIDU";
       if ("INDIVIDU".equals(kategori2)) {
           pilihKategori = "COD";
       } else if ("eCOMMERCE".equals(kategori2)) {
           pilihKategori = "eCOMMERCE";
       } else if ("PEMERINTAH".equals(kategori2)) {
           pilihKategori = "PEMERINTAH";
       } else if ("KORPORAT".equals(kategori2)) {
           pilihKategori = "KORPORAT";
       }

       // ----------------------------------TAMBAHAN TRANSAKSI & GET SHEET-----------------
       util.BuatNomorTransaksi jamberiut = new util.BuatNomorTransaksi();
       jamberiut.bnomortransaksi();
       ISOMsg networkReq = new ISOMsg();

       long tempx = 211301, strID = 2145678901;
       networkReq.setMTI("0200");
       networkReq.set(3, "180000");
       Date currentTime = new Date();
       SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
       String orderDate = new SimpleDateFormat("ddMMMyyyy").format(new Date());
       String waktuorder = new SimpleDateFormat("HH:mm:ss").format(new Date());
       sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
       networkReq.set(7, sdf.format(currentTime));
       util.BuatStandNumber jamniut = new util.BuatStandNumber();
       String buatstand = jamniut.standnumber();

       networkReq.set(11, buatstand);
       networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
       networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));
       // -------
       Calendar cal = Calendar.getInstance();
       cal.add(Calendar.DATE, 1);
       networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
       // --------
       networkReq.set(18, "5132");
       networkReq.set(32, "000114");
       networkReq.set(37, "000000000000"); // isi reff 12 angka

       String isi41 = "000" + MenuUtama.kdagen;
       networkReq.set(41, isi41);
       String isi45 = MenuUtama.kdagen + ":" + MenuUtama.deviceid + ":" + MenuUtama.kodeaktiva;
       StringXORer xtr = new StringXORer();
       networkReq.set(45, xtr.encode(isi45, Login.pasword.substring(0, 12)));
       String isi46 = MenuUtama.nostruk + ":" + MenuUtama.saldo + ":" + MenuUtama.kdagen
               + ":" + MenuUtama.useridagen + ":" + MenuUtama.deviceid;
       networkReq.set(46, isi46);
       String isi47 = namapenerima.getText() + "-" + kdposdes.getText() + "-" + servinamepilih.replace("-", "s/d")
               + "-" + jeniskiriman.getSelectedItem() + "-" + kotapengirim.getText() + "-" + MenuUtama.kdaccountAgen + "-" + '1';
               buatexternalid = new BuatExternalId().externalidnumber(buatstand);

       String labeljnkiriman = jLabeljnkiriman.getText().replace("-", " s/d ");
       String estimasiwaktu = servinamepilih.replace("-", " s/d ");

       networkReq.set(47, isi47);
       String bitjumlah = jumlahrp.getText().replace(".", "");
       networkReq.set(4, bitjumlah);
       networkReq.set(49, "360");
       networkReq.set(61, MenuUtama.ipadd);

       InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

       ByteArrayOutputStream result = new ByteArrayOutputStream();
       byte[] buffer = new byte[1024];
       int length;
       while ((length = onguh1.read(buffer)) != -1) {
           result.write(buffer, 0, length);
       }
       String onguh = result.toString("UTF-8");
       networkReq.set(62, onguh);
       networkReq.set(63, "700005");
       KonekPort kmp = new KonekPort();
       soket = kmp.OpenChanel();

       soket.connect(); //ISOCHANNEL
       if (!soket.isConnected()) {
           soket.connect(); //ISOCHANNEL
       }
       soket.send(networkReq);
       soket.setTimeout(60000);
       System.out.print("kirim.....\n ");

       // MEMULAI TIMER UNTUK MENAMPILKAN COUNTDOWN WAKTU TRANSAKSI
       timer = new java.util.Timer();
       timer.schedule(new tampilkanWaktuMundur(), 0, 1000);
       try {
           replykurir = soket.receive();
       } catch (Throwable t) {
           replykurir = null;
           timer.cancel();
           JOptionPane.showMessageDialog(null, "No Respon - Koneksi Time Out catch (68) ");
       }
       soket.disconnect();
   }
}
