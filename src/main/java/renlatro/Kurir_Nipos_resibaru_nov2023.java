package renlatro;

import javax.swing.JTextField;

/**
 * The receiver fields of the domestic courier form that is open, which TabelPenerima fills with
 * the saved receiver picked there. Kurir11_24OKT2018 and Kurir1_newSpek2 point these fields at
 * their own when they open; a field the form does not have gets a blank one.
 */
public class Kurir_Nipos_resibaru_nov2023 {

    public static JTextField namapenerima = new JTextField();
    public static JTextField alamatpenerima1 = new JTextField();
    public static JTextField kecpenerima = new JTextField();
    public static JTextField hppenerima = new JTextField();
    public static JTextField emailpenerima = new JTextField();

    static void pasang(JTextField nama, JTextField alamat1, JTextField kec, JTextField hp, JTextField email) {
        namapenerima = nama;
        alamatpenerima1 = alamat1;
        kecpenerima = kec;
        hppenerima = hp;
        emailpenerima = email;
    }
}
