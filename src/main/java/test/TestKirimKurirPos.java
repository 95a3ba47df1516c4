/*
 * Sends one ISO 8583 0200 request for a courier shipment over a CustomChannel and prints the
 * reply. Most fields are fixed test strings, but some are read from static fields of Login,
 * MenuUtama and Kurir11_24OKT2018, so those fields must be filled before kirimpesankurir runs.
 * Field 45 carries an encoded credential string, and field 62 carries text read in full from a
 * stream that BuatOngguh builds from the trace number and field 46. The method opens the channel,
 * connects, sends, waits up to 60 seconds for one reply, and disconnects in a finally block.
 */
package test;

import renlatro.Kurir11_24OKT2018;
import renlatro.Login;
import renlatro.MenuUtama;

import java.awt.EventQueue;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import kon.CustomChannel;
import kon.KonekPort;

import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import util.BuatExternalId;
import util.BuatOngguh;
import util.SimpleMD5;
import util.StringXORer;

/**
 * Class Test Kirim Kurir Pos
 */
public class TestKirimKurirPos {

    /**
     * Opened by kirimpesankurir through KonekPort on each call and disconnected in that method's
     * finally block.
     */
    private CustomChannel soket;

    /**
     * Holds the reply read from the channel; it is set to null when receive throws, so it is null
     * after a failed wait.
     */
    private ISOMsg replykurir;

    public static void main(String[] args) {

        // The send runs on the AWT event thread, so the blocking network calls and the timeout
        // dialog happen there; each checked exception is only logged at SEVERE, with no message to
        // the user.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                try {
                    new TestKirimKurirPos().kirimpesankurir();
                } catch (ParseException ex) {
                    Logger.getLogger(TestKirimKurirPos.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ISOException ex) {
                    Logger.getLogger(TestKirimKurirPos.class.getName()).log(Level.SEVERE, null, ex);
                } catch (IOException ex) {
                    Logger.getLogger(TestKirimKurirPos.class.getName()).log(Level.SEVERE, null, ex);
                } catch (NoSuchAlgorithmException ex) {
                    Logger.getLogger(TestKirimKurirPos.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        });

    }

    private void kirimpesankurir() throws ParseException, ISOException,
            IOException, NoSuchAlgorithmException {

        int s = 0;

        int l = 0;

        String pilihKategori = "";

        /**
         * Get Agen Profile
         */
        String buatexternalid = "";

        // Values from the static fields of Login, MenuUtama and Kurir11_24OKT2018 are read when
        // this method runs, so they must be set before it is called.
        String uomload = Login.bacasetskirim;

        String uomvolumetric = Login.bacasetsvolume;

        /**
         * Get Package Value
         */
        String codvalue = Login.bacasetcodvalue;

        String destoffice = Kurir11_24OKT2018.destoffice_hasil;

        String uniquemanifestid = "";

        String descmanf = Login.bacasetdmanifest;

        String pinaddtrans = Login.bacasetpapifund;

        /* Nomor Struk dari Login*/
        String ambilnostruk = Login.nostruk;

        String bikinnotrx = "1234";

        String buatstand = "333348";

        buatexternalid = new BuatExternalId().externalidnumber(ambilnostruk);

        String uniquemainagenid = Kurir11_24OKT2018.uniquemainagenidgetsheet;

        String officerid = MenuUtama.kdagen;

        /* Nomor Kode Transaksi*/
        String transdocid = "288";
        /**
         * END
         * Get Agen Profile
         */

        /* Pengirim*/
        String customertypeshipper = pilihKategori;
        String nameshipper = "Bambang";
        String phoneshipper = "0233333333";
        String addressshipper = "alamatpengirim1";
        String cityshipper = "kotapengirim";
        String subdistrictshipper = "kecpengirim";
        String zipcodeshipper = "kdposorigin";
        String countryshipper = "sendercountry";
        String optionaldescshipper = "optionaldesc_penerima";
        /**
         * END Pengirim
         */

        /* Penerima*/
        String customertypereceiver = pilihKategori;
        String namereceiver = "namapenerima";
        String phonereceiver = "hppenerima";
        String addressreceiver = "alamatpenerima1";
        String cityreceiver = "kotatujuan";
        String subdistrictreceiver = "kecpenerima";
        String zipcodereceiver = "kdposdes";
        String countryreceiver = "penerimanegara";
        String optionaldescreceiver = "optionaldesc_penerima";
        /**
         * END Penerima
         */

        /* Detil Item*/
        String itemtypeiditem = "itemtypeid";
        String productiditem = "serviceid";
        String uomloaditem = uomload;
        String valuegoodsitem = "nilaikiriman";
        String weightitem = "berataktual";
        String uomvolumetricitem = uomvolumetric;
        String lengthitem = "textpanjang";
        String widthitem = "textlebar";
        String heightitem = "texttinggi";
        String codvalueitem = codvalue;

        String agenid = MenuUtama.kdaccountAgen;
        /**
         * Detail Biaya
         */
        String destofficedetail = destoffice;
        String basicfeedetail = "fepilih";
        String basicfeetaxdetail = "fetaxpilih";
        String insurancedetail = "insurpilih";
        String insurancetaxdetail = "insurtaxpilih";
        String discountdetail = "0";
        /**
         * End Detail Biaya
         */
        String desctransdetail = "isikiriman";

        String manifestidprocessing = Kurir11_24OKT2018.transrefmanifest;
        String descmanfprocessing = descmanf;
        String pin = pinaddtrans;

        /**
         * Awal
         * SignMlo
         */
        String thblnhari = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        String codeb2b = Login.codeb2b;

        String key = Login.keymlo;

        // SimpleMD5.MD5 gets six strings joined with no separator, in this order: main agent id,
        // officer id, agent account, B2B code, today's date as yyyy-MM-dd, and the key. Reordering
        // or changing any part changes the result, and a null part is joined as the text null.
        String onguhsign = SimpleMD5.MD5(uniquemainagenid
                + officerid
                + agenid
                + codeb2b
                + thblnhari
                + key);

        String sign = onguhsign;

        /**
         * Akhir
         * SignMlo
         */
        ISOMsg networkReq = new ISOMsg();

        long tempx = 211301;

        long strID = 2145678901;

        // MTI 0200 marks an ISO 8583 financial request, and field 3 carries the processing code.
        networkReq.setMTI("0200");
        // processing code

        networkReq.set(3, "173000");

        Date currentTime = new Date();
        
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss");

        SimpleDateFormat sdfdate = new SimpleDateFormat("dd/MM/yyyy");
        
        Date date = new Date();
        
        String currentDate = sdfdate.format(date);

        SimpleDateFormat sdftime = new SimpleDateFormat("HH:mm:ss");
       
        String currentTimeStr = sdftime.format(date);
        
        // Only sdf is switched to GMT, so field 7 holds GMT time as MMddHHmmss while fields 12 and
        // 13 use the local zone. At 01:30:00 on 6 September, in a zone seven hours ahead of GMT,
        // field 7 is 0905183000 but field 13 is 0906.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        networkReq.set(7, sdf.format(currentTime));
        // Field 11 is the fixed buatstand value; the same value feeds field 62 and is shown to the
        // user if the reply times out.
        networkReq.set(11, buatstand);
        networkReq.set(12, new SimpleDateFormat("HHmmss").format(new Date()));
        networkReq.set(13, new SimpleDateFormat("MMdd").format(new Date()));

        // date expired
        Calendar cal = Calendar.getInstance();
        // Field 15 is tomorrow's month and day; Calendar.add carries over into the next month and
        // year, so on 31 December it becomes 0101.
        cal.add(Calendar.DATE, 1);
        networkReq.set(15, new SimpleDateFormat("MMdd").format(cal.getTime()));
        networkReq.set(18, "5132");
        networkReq.set(32, "000114");
        networkReq.set(37, "000000000000");

        /**
         * POS FIN
         * AGEN
         * ID
         */
        String isi41 = "0001001";
        networkReq.set(41, isi41);

        /**
         * POS FIN
         * पासवर्ड
         * Agen
         */
        String isi45 = "1001:ACCOUNT_PLACEHOLDER:PASSWORD_PLACEHOLDER";

        StringXORer xtr = new StringXORer();

        // Field 45 carries the output of StringXORer.encode over isi45 and the key string, not
        // isi45 itself.
        networkReq.set(45, xtr.encode(isi45, "XOR_KEY_PLACEHOLDER"));

        // isi46 is sent as field 46 and is also an input to BuatOngguh below, so editing it
        // changes field 62 too.
        String isi46 = "3281:5855400:1001:userdemo:ACCOUNT_PLACEHOLDER";
        networkReq.set(46, isi46);

        String isi47 = "ANDI-40211-240 : PAKET KILAT KHUSUS (1 HARI) s/d DUMMY DATA-0|SURAT-DENPASAR-7000101604-1";
        String isi48 = "240:PAKET KILAT KHUSUS (1 HARI)  s/d  DUMMY DATA-19ARA0000003205-ANDI-KETERANGAN-JL CONTOH SATU-KEL. WARUNG MUNCANG KEC. BANDUNG KULON / DUMMY DATA-40500-KOTA BANDUNG-40211-0800000001-11.000-penerimaprovinsi-INDONESIA-SETIAWAN-KETERANGAN-0-JL CONTOH DUA-KECAMATAN-desapengirim-DENPASAR-80117-0800000002-emailpengirim-senderprovinsi-INDONESIA-NPWP : 01.001.620.2.093.000 JLN. CILAKI NO.73 BANDUNG 40115-06/09/2019 14:02:10-06/09/2019-1200-0-0-0-10.891-0-109-500-11.500-PAKET KILAT KHUSUS (1 HARI)  s/d  DUMMY DATA-BAJU KOKO-1.000.000-1200-0";
        String isi57 = "288-1001-33115-nomorresipos-1-SETIAWAN-0800000002-JL CONTOH DUA-DENPASAR-KECAMATAN-80117-INDONESIA-KETERANGAN-1-ANDI-0800000001-JL CONTOH SATU-KOTA BANDUNG-KEL. WARUNG MUNCANG KEC. BANDUNG KULON / DUMMY DATA-40211-INDONESIA-KETERANGAN-0-240-5-1000000-1200-2-0-0-0-0-7000101604-40500-10891.09-108.91-454.55-45.45-0-BAJU KOKO-2456---8ff6c82ab47bc3548420efa09efde1c8";
        String isi58 = "240:PAKET KILAT KHUSUS (1 HARI)  s/d  DUMMY DATA-19ARA0000003205-ANDI-KETERANGAN-JL CONTOH SATU-KEL. WARUNG MUNCANG KEC. BANDUNG KULON / DUMMY DATA-KOTA BANDUNG-40211-0800000001-INDONESIA-SETIAWAN-KETERANGAN-0-JL CONTOH DUA-KECAMATAN-DENPASAR-80117-0800000002-INDONESIA-NPWP : 01.001.620.2.093.000 JLN. CILAKI NO.73 BANDUNG 40115-06/09/2019 14:02:10-06/09/2019-1200-0-0-0-10.891-0-109-500-11.500-PAKET KILAT KHUSUS (1 HARI)  s/d  DUMMY DATA-BAJU KOKO-1.000.000-1200-0";
        networkReq.set(47, isi47);
        networkReq.set(48, isi48);

        networkReq.set(4, "40000");
        networkReq.set(49, "360");

        String isi59 = "space untuk nomor resi balikan";
        // The field 57 payload is echoed to standard output before it is set.
        System.out.print(isi57);
        networkReq.set(57, isi57);
        networkReq.set(58, isi58);
        networkReq.set(59, isi59);

        /**
         * POS FIN
         * Agen
         * IP Add
         */
        networkReq.set(61, MenuUtama.ipadd);

        // The loop copies the stream 1024 bytes at a time until read returns -1, because one read
        // may return fewer bytes; for example, a 2500-byte stream can come as reads of 1024, 1024
        // and 452.
        InputStream onguh1 = BuatOngguh.OngguhInputStream(buatstand, isi46);

        ByteArrayOutputStream result = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];

        int length;

        while ((length = onguh1.read(buffer)) != -1) {

            result.write(buffer, 0, length);

        }

        String onguh = result.toString("UTF-8");

        /**
         * POS FIN
         * Ongguh
         */
        networkReq.set(62, onguh);

        /**
         * POS FIN
         * MLO
         * Code
         */
        networkReq.set(63, "700005");

        // A new channel object is created for every send, and the second connect runs only when
        // isConnected still reports false after the first.
        KonekPort kmp = new KonekPort();
        soket = kmp.OpenChanel();
        try {
        soket.connect();

        if (!soket.isConnected()) {
            soket.connect();

        }

        // Errors from connect or send are not caught here; they propagate after the finally block
        // disconnects.
        soket.send(networkReq);
// Mengubah time out
        soket.setTimeout(60000);

        System.out.print("kirim.....\n ");
        try {

            // Any Throwable from receive, a timeout included, goes to the catch below instead of
            // propagating.
            replykurir = soket.receive();
            System.out.println(replykurir);

        } catch (Throwable t) {

            replykurir = null;

            // no reply arrived, so the status code comes from the request
            String str11ri = networkReq.getString(11);

            String cekstatusmanual = networkReq.getString(63);

            JOptionPane.showMessageDialog(null, "Respon Time Out (catc)- SILAHKAN LAKUKAN CEK STATUS MANUAL"
                    + ", KODE STATUS : " + str11ri + "\n DAN  \n HUBUNGI HELPDESK"
                    + ", INFOKAN KODE STATUS TERSEBUT UNTUK MENDAPATKAN NO BARCODE UNTUK PEMBATALAN");

        }

        } finally {
            // Runs whether send and receive succeed or throw, so the socket is released on every
            // path once the channel is opened.
            soket.disconnect();
        }
    }
}
