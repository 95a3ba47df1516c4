package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jpos.iso.ISOException;

import util.signontimer;

/**
 * Main window after login. Holds the agent's data for the other screens (filled from Login,
 * updated by util.FungsiUpdateMenuUtama* after each transaction), opens the screens from its
 * menu and starts the periodic 0800 sign-on.
 */
public class MenuUtama extends JFrame {

    public static String kdagen = "";
    public static String nostruk = "";
    public static String namaagen = "";
    public static String deviceid = "";
    public static String useridagen = "";
    public static String saldo = "";
    public static String ipadd = "";
    public static String kodeaktiva = "";
    public static String kdaccountAgen = "";

    private static signontimer signon;
    private Dimension UM = Toolkit.getDefaultToolkit().getScreenSize();

    public MenuUtama() {
        kdagen = Login.kodeagen;
        nostruk = Login.nostruk;
        namaagen = Login.namaagen;
        deviceid = Login.deviceid;
        useridagen = Login.userLogin;
        saldo = Login.nominal;
        ipadd = Login.Ippadd;
        kodeaktiva = Login.kodeaktivasi;
        kdaccountAgen = Login.kdaccount;

        initComponents();
        this.setLocation(((UM.width / 2) - this.getWidth() / 2), (UM.height / 2) - this.getHeight() / 2);
        ImageIcon ico = new ImageIcon("../arapospay/IconMLOARA.png");
        this.setIconImage(ico.getImage());
        tampilkanAgen();

        if (signon == null) {
            try {
                signon = new signontimer(6);
                signon.start();
            } catch (ISOException | IOException | ParseException ex) {
                Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void tampilkanAgen() {
        jLabelNamaagen.setText("AGEN : " + kdagen + " - " + namaagen);
        jLabelUser.setText("USER : " + useridagen + "   KOTA : " + Login.lkotaorigin);
        jLabelSaldo.setText("SALDO : " + saldo + "   NO. STRUK : " + nostruk);
        jLabelPengumuman.setText(Login.pengumuman);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        panel1 = new JPanel();
        jLabelJudul = new JLabel();
        jLabelNamaagen = new JLabel();
        jLabelUser = new JLabel();
        jLabelSaldo = new JLabel();
        jLabelPengumuman = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenuPln = new JMenu();
        jMenuTagihan = new JMenu();
        jMenuCekStatus = new JMenu();
        jMenuKolektif = new JMenu();
        jMenuKurir = new JMenu();
        jMenuCn23 = new JMenu();
        jMenuLaporan = new JMenu();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("AraPosPay - MENU UTAMA");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(WindowEvent evt) {
                formWindowActivated(evt);
            }
        });

        panel1.setBackground(new java.awt.Color(0, 255, 255));

        jLabelJudul.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        jLabelJudul.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelJudul.setText("MENU UTAMA");

        jLabelNamaagen.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelUser.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelSaldo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelPengumuman.setFont(new java.awt.Font("Tahoma", 2, 12)); // NOI18N

        GroupLayout panel1Layout = new GroupLayout(panel1);
        panel1.setLayout(panel1Layout);
        panel1Layout.setHorizontalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabelJudul, GroupLayout.DEFAULT_SIZE, 640, Short.MAX_VALUE)
                    .addComponent(jLabelNamaagen, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelUser, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelSaldo, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabelPengumuman, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        panel1Layout.setVerticalGroup(
            panel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabelJudul)
                .addGap(24, 24, 24)
                .addComponent(jLabelNamaagen)
                .addGap(8, 8, 8)
                .addComponent(jLabelUser)
                .addGap(8, 8, 8)
                .addComponent(jLabelSaldo)
                .addGap(24, 24, 24)
                .addComponent(jLabelPengumuman)
                .addContainerGap(60, Short.MAX_VALUE))
        );

        // menu PLN
        jMenuPln.setText("PLN");

        jMenuBar1.add(jMenuPln);

        // menu TAGIHAN
        jMenuTagihan.setText("TAGIHAN");

        jMenuItemPdam31 = new JMenuItem();
        jMenuItemPdam31.setText("PDAM (MULTI BILL)");
        jMenuItemPdam31.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPdam31ActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemPdam31);

        jMenuItemPdam311 = new JMenuItem();
        jMenuItemPdam311.setText("PDAM");
        jMenuItemPdam311.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPdam311ActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemPdam311);

        jMenuItemPgn = new JMenuItem();
        jMenuItemPgn.setText("PGN");
        jMenuItemPgn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPgnActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemPgn);

        jMenuItemMtelekomunikasi = new JMenuItem();
        jMenuItemMtelekomunikasi.setText("TELEKOMUNIKASI");
        jMenuItemMtelekomunikasi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMtelekomunikasiActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemMtelekomunikasi);

        jMenuItemPaketData = new JMenuItem();
        jMenuItemPaketData.setText("PAKET DATA");
        jMenuItemPaketData.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPaketDataActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemPaketData);

        jMenuItemPbbPosindo = new JMenuItem();
        jMenuItemPbbPosindo.setText("PBB");
        jMenuItemPbbPosindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPbbPosindoActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemPbbPosindo);

        jMenuItemOvoTTY = new JMenuItem();
        jMenuItemOvoTTY.setText("TOPUP OVO");
        jMenuItemOvoTTY.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemOvoTTYActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemOvoTTY);

        jMenuItemCuEwaletTty = new JMenuItem();
        jMenuItemCuEwaletTty.setText("CETAK ULANG TOPUP EWALET");
        jMenuItemCuEwaletTty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCuEwaletTtyActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemCuEwaletTty);

        jMenuItemCuMfinance = new JMenuItem();
        jMenuItemCuMfinance.setText("CETAK ULANG MULTIFINANCE");
        jMenuItemCuMfinance.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCuMfinanceActionPerformed(evt);
            }
        });
        jMenuTagihan.add(jMenuItemCuMfinance);

        jMenuBar1.add(jMenuTagihan);

        // menu CEK STATUS
        jMenuCekStatus.setText("CEK STATUS");

        jMenuItemCsBpjs = new JMenuItem();
        jMenuItemCsBpjs.setText("BPJS");
        jMenuItemCsBpjs.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsBpjsActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsBpjs);

        jMenuItemCsGasbontang = new JMenuItem();
        jMenuItemCsGasbontang.setText("GAS BONTANG");
        jMenuItemCsGasbontang.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsGasbontangActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsGasbontang);

        jMenuItemCsMep = new JMenuItem();
        jMenuItemCsMep.setText("METRO ENERGI PALEMBANG");
        jMenuItemCsMep.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsMepActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsMep);

        jMenuItemCsMfPosindo = new JMenuItem();
        jMenuItemCsMfPosindo.setText("MULTIFINANCE");
        jMenuItemCsMfPosindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsMfPosindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsMfPosindo);

        jMenuItemCsMtelPosindo = new JMenuItem();
        jMenuItemCsMtelPosindo.setText("SELULER");
        jMenuItemCsMtelPosindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsMtelPosindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsMtelPosindo);

        jMenuItemCsPdam = new JMenuItem();
        jMenuItemCsPdam.setText("PDAM");
        jMenuItemCsPdam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsPdamActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsPdam);

        jMenuItemCsPkbPosindo = new JMenuItem();
        jMenuItemCsPkbPosindo.setText("PAJAK KENDARAAN");
        jMenuItemCsPkbPosindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsPkbPosindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsPkbPosindo);

        jMenuItemCsPulsaposindo = new JMenuItem();
        jMenuItemCsPulsaposindo.setText("PULSA");
        jMenuItemCsPulsaposindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsPulsaposindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsPulsaposindo);

        jMenuItemCsTicketPosindo = new JMenuItem();
        jMenuItemCsTicketPosindo.setText("TICKET");
        jMenuItemCsTicketPosindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsTicketPosindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsTicketPosindo);

        jMenuItemCsTvbebayarposindo = new JMenuItem();
        jMenuItemCsTvbebayarposindo.setText("TV BERBAYAR");
        jMenuItemCsTvbebayarposindo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemCsTvbebayarposindoActionPerformed(evt);
            }
        });
        jMenuCekStatus.add(jMenuItemCsTvbebayarposindo);

        jMenuBar1.add(jMenuCekStatus);

        // menu KOLEKTIF
        jMenuKolektif.setText("KOLEKTIF");

        jMenuBar1.add(jMenuKolektif);

        // menu KURIR
        jMenuKurir.setText("KURIR");

        jMenuBar1.add(jMenuKurir);

        // menu CN23
        jMenuCn23.setText("CN23");

        jMenuBar1.add(jMenuCn23);

        // menu LAPORAN
        jMenuLaporan.setText("LAPORAN");

        jMenuBar1.add(jMenuLaporan);

        setJMenuBar(jMenuBar1);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(panel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }

    private void formWindowActivated(WindowEvent evt) {
        tampilkanAgen();
    }

    // aksi menu PLN

    // aksi menu TAGIHAN

    private void jMenuItemPdam31ActionPerformed(ActionEvent evt) {
        try {
            new Pdam31().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPdam311ActionPerformed(ActionEvent evt) {
        try {
            new Pdam311().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPgnActionPerformed(ActionEvent evt) {
        new Pgn().setVisible(true);
    }

    private void jMenuItemMtelekomunikasiActionPerformed(ActionEvent evt) {
        try {
            new Mtelekomunikasi_old().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPaketDataActionPerformed(ActionEvent evt) {
        try {
            new PaketData().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPbbPosindoActionPerformed(ActionEvent evt) {
        try {
            new PbbPosindo().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemOvoTTYActionPerformed(ActionEvent evt) {
        try {
            new OvoTTY().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemCuEwaletTtyActionPerformed(ActionEvent evt) {
        new CU_EwaletTty().setVisible(true);
    }

    private void jMenuItemCuMfinanceActionPerformed(ActionEvent evt) {
        new CU_Mfinance().setVisible(true);
    }

    // aksi menu CEK STATUS

    private void jMenuItemCsBpjsActionPerformed(ActionEvent evt) {
        new CS_Bpjs().setVisible(true);
    }

    private void jMenuItemCsGasbontangActionPerformed(ActionEvent evt) {
        new CS_Gasbontang().setVisible(true);
    }

    private void jMenuItemCsMepActionPerformed(ActionEvent evt) {
        new CS_Mep().setVisible(true);
    }

    private void jMenuItemCsMfPosindoActionPerformed(ActionEvent evt) {
        new CS_MfPosindo().setVisible(true);
    }

    private void jMenuItemCsMtelPosindoActionPerformed(ActionEvent evt) {
        try {
            new CS_MtelPosindo().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemCsPdamActionPerformed(ActionEvent evt) {
        new CS_Pdam().setVisible(true);
    }

    private void jMenuItemCsPkbPosindoActionPerformed(ActionEvent evt) {
        new CS_PkbPosindo().setVisible(true);
    }

    private void jMenuItemCsPulsaposindoActionPerformed(ActionEvent evt) {
        new CS_Pulsaposindo().setVisible(true);
    }

    private void jMenuItemCsTicketPosindoActionPerformed(ActionEvent evt) {
        new CS_TicketPosindo().setVisible(true);
    }

    private void jMenuItemCsTvbebayarposindoActionPerformed(ActionEvent evt) {
        new CS_Tvbebayarposindo().setVisible(true);
    }

    // aksi menu KOLEKTIF

    // aksi menu KURIR

    // aksi menu CN23

    // aksi menu LAPORAN

    private JPanel panel1;
    private JLabel jLabelJudul;
    private JLabel jLabelNamaagen;
    private JLabel jLabelUser;
    private JLabel jLabelSaldo;
    private JLabel jLabelPengumuman;
    private JMenuBar jMenuBar1;
    private JMenu jMenuPln;
    private JMenu jMenuTagihan;
    private JMenu jMenuCekStatus;
    private JMenu jMenuKolektif;
    private JMenu jMenuKurir;
    private JMenu jMenuCn23;
    private JMenu jMenuLaporan;
    // item menu PLN

    // item menu TAGIHAN
    private JMenuItem jMenuItemPdam31;
    private JMenuItem jMenuItemPdam311;
    private JMenuItem jMenuItemPgn;
    private JMenuItem jMenuItemMtelekomunikasi;
    private JMenuItem jMenuItemPaketData;
    private JMenuItem jMenuItemPbbPosindo;
    private JMenuItem jMenuItemOvoTTY;
    private JMenuItem jMenuItemCuEwaletTty;
    private JMenuItem jMenuItemCuMfinance;

    // item menu CEK STATUS
    private JMenuItem jMenuItemCsBpjs;
    private JMenuItem jMenuItemCsGasbontang;
    private JMenuItem jMenuItemCsMep;
    private JMenuItem jMenuItemCsMfPosindo;
    private JMenuItem jMenuItemCsMtelPosindo;
    private JMenuItem jMenuItemCsPdam;
    private JMenuItem jMenuItemCsPkbPosindo;
    private JMenuItem jMenuItemCsPulsaposindo;
    private JMenuItem jMenuItemCsTicketPosindo;
    private JMenuItem jMenuItemCsTvbebayarposindo;

    // item menu KOLEKTIF

    // item menu KURIR

    // item menu CN23

    // item menu LAPORAN

}
