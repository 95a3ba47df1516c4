package renlatro;

import javax.swing.JTextField;

/**
 * The receiver fields of the courier form that is open for a shipment abroad, which
 * TabelPenerimaLn (saved receiver) and Mlokodepos_newSpekver_nipos_strukbaruLn (country) fill.
 * Kurir11_24OKT2018 and Kurir1_newSpek2 point these fields at their own when they open; a field
 * the form does not have gets a blank one.
 */
public class Kurir_Nipos_Inter_resibaru {

    public static JTextField namapenerima = new JTextField();
    public static JTextField alamatpenerima1 = new JTextField();
    public static JTextField kotatujuan = new JTextField();
    public static JTextField hppenerima = new JTextField();
    public static JTextField emailpenerima = new JTextField();
    public static JTextField provinsipenerima = new JTextField();
    public static JTextField kdposdes = new JTextField();
    public static JTextField penerimanegara = new JTextField();
    public static JTextField kdpostujuan = new JTextField();

    static void pasang(JTextField nama, JTextField alamat1, JTextField kota, JTextField hp, JTextField email,
            JTextField provinsi, JTextField kodepos, JTextField negara, JTextField kodenegara) {
        namapenerima = nama;
        alamatpenerima1 = alamat1;
        kotatujuan = kota;
        hppenerima = hp;
        emailpenerima = email;
        provinsipenerima = provinsi;
        kdposdes = kodepos;
        penerimanegara = negara;
        kdpostujuan = kodenegara;
    }
}
