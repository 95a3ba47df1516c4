package renlatro;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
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
        // saldo and nostruk change with each transaction (util.FungsiUpdateMenuUtama*): the line follows them
        new javax.swing.Timer(1000, e -> tampilkanAgen()).start();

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
        setTitle("MENU UTAMA");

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

        jMenuItemPlnPostpaid = new JMenuItem();
        jMenuItemPlnPostpaid.setText("PLN POSTPAID");
        jMenuItemPlnPostpaid.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlnPostpaidActionPerformed(evt);
            }
        });
        jMenuPln.add(jMenuItemPlnPostpaid);

        jMenuItemPlnPrepaid = new JMenuItem();
        jMenuItemPlnPrepaid.setText("PLN PREPAID");
        jMenuItemPlnPrepaid.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlnPrepaidActionPerformed(evt);
            }
        });
        jMenuPln.add(jMenuItemPlnPrepaid);

        jMenuItemPlnNontag = new JMenuItem();
        jMenuItemPlnNontag.setText("PLN NONTAGLIS");
        jMenuItemPlnNontag.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlnNontagActionPerformed(evt);
            }
        });
        jMenuPln.add(jMenuItemPlnNontag);

        jMenuItemPlnNontagIcon = new JMenuItem();
        jMenuItemPlnNontagIcon.setText("PLN NONTAGLIS (ICN)");
        jMenuItemPlnNontagIcon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlnNontagIconActionPerformed(evt);
            }
        });
        jMenuPln.add(jMenuItemPlnNontagIcon);

        jMenuItemPlnPrepaidAdvice = new JMenuItem();
        jMenuItemPlnPrepaidAdvice.setText("MANUAL ADVICE PLN PREPAID");
        jMenuItemPlnPrepaidAdvice.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPlnPrepaidAdviceActionPerformed(evt);
            }
        });
        jMenuPln.add(jMenuItemPlnPrepaidAdvice);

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

        jMenuItemKolektifPln = new JMenuItem();
        jMenuItemKolektifPln.setText("PLN POSTPAID KOLEKTIF");
        jMenuItemKolektifPln.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKolektifPlnActionPerformed(evt);
            }
        });
        jMenuKolektif.add(jMenuItemKolektifPln);

        jMenuItemKolektifPln1 = new JMenuItem();
        jMenuItemKolektifPln1.setText("PLN POSTPAID KOLEKTIF (2)");
        jMenuItemKolektifPln1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKolektifPln1ActionPerformed(evt);
            }
        });
        jMenuKolektif.add(jMenuItemKolektifPln1);

        jMenuItemKolektifPlnTty = new JMenuItem();
        jMenuItemKolektifPlnTty.setText("PLN POSTPAID KOLEKTIF (TTY)");
        jMenuItemKolektifPlnTty.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKolektifPlnTtyActionPerformed(evt);
            }
        });
        jMenuKolektif.add(jMenuItemKolektifPlnTty);

        jMenuItemKolektifPlnMpay = new JMenuItem();
        jMenuItemKolektifPlnMpay.setText("PLN POSTPAID KOLEKTIF (ICN)");
        jMenuItemKolektifPlnMpay.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKolektifPlnMpayActionPerformed(evt);
            }
        });
        jMenuKolektif.add(jMenuItemKolektifPlnMpay);

        jMenuItemKolektifPdam = new JMenuItem();
        jMenuItemKolektifPdam.setText("PDAM KOLEKTIF");
        jMenuItemKolektifPdam.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKolektifPdamActionPerformed(evt);
            }
        });
        jMenuKolektif.add(jMenuItemKolektifPdam);

        jMenuBar1.add(jMenuKolektif);

        // menu KURIR
        jMenuKurir.setText("KURIR");

        jMenuItemKurir = new JMenuItem();
        jMenuItemKurir.setText("KIRIMAN POS (MLO)");
        jMenuItemKurir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKurirActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemKurir);

        jMenuItemKurirNewSpek = new JMenuItem();
        jMenuItemKurirNewSpek.setText("KIRIMAN POS (NEW SPEK)");
        jMenuItemKurirNewSpek.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKurirNewSpekActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemKurirNewSpek);

        jMenuItemKurirInter = new JMenuItem();
        jMenuItemKurirInter.setText("KIRIMAN INTERNATIONAL");
        jMenuItemKurirInter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKurirInterActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemKurirInter);

        jMenuItemPenerima = new JMenuItem();
        jMenuItemPenerima.setText("DAFTAR PENERIMA");
        jMenuItemPenerima.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPenerimaActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemPenerima);

        jMenuItemPenerimaLn = new JMenuItem();
        jMenuItemPenerimaLn.setText("DAFTAR PENERIMA LUAR NEGERI");
        jMenuItemPenerimaLn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemPenerimaLnActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemPenerimaLn);

        jMenuItemKodeNegara = new JMenuItem();
        jMenuItemKodeNegara.setText("CARI KODE NEGARA");
        jMenuItemKodeNegara.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemKodeNegaraActionPerformed(evt);
            }
        });
        jMenuKurir.add(jMenuItemKodeNegara);

        jMenuBar1.add(jMenuKurir);

        // menu CN23
        jMenuCn23.setText("CN23");
        jMenuItemMloGetSheet = new JMenuItem();
        jMenuItemMloGetSheet.setText("BUKA BACKSHEET");
        jMenuItemMloGetSheet.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMloGetSheetActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMloGetSheet);
        jMenuItemMloAddCn23 = new JMenuItem();
        jMenuItemMloAddCn23.setText("FORM CN23");
        jMenuItemMloAddCn23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMloAddCn23ActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMloAddCn23);
        jMenuItemMloGetCn231 = new JMenuItem();
        jMenuItemMloGetCn231.setText("GET CN23");
        jMenuItemMloGetCn231.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMloGetCn231ActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMloGetCn231);
        jMenuItemMloPembatalanCn231 = new JMenuItem();
        jMenuItemMloPembatalanCn231.setText("PEMBATALAN CN23");
        jMenuItemMloPembatalanCn231.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMloPembatalanCn231ActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMloPembatalanCn231);
        jMenuItemMloRincianCn231_old = new JMenuItem();
        jMenuItemMloRincianCn231_old.setText("RINCIAN CN23");
        jMenuItemMloRincianCn231_old.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMloRincianCn231_oldActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMloRincianCn231_old);
        jMenuItemMlo_NIPOS_getStatusTransaction = new JMenuItem();
        jMenuItemMlo_NIPOS_getStatusTransaction.setText("CEK STATUS TRANSAKSI NIPOS");
        jMenuItemMlo_NIPOS_getStatusTransaction.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemMlo_NIPOS_getStatusTransactionActionPerformed(evt);
            }
        });
        jMenuCn23.add(jMenuItemMlo_NIPOS_getStatusTransaction);

        jMenuBar1.add(jMenuCn23);

        // menu LAPORAN
        jMenuLaporan.setText("LAPORAN");

        jMenuItemLaporan = new JMenuItem();
        jMenuItemLaporan.setText("LAPORAN");
        jMenuItemLaporan.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemLaporanActionPerformed(evt);
            }
        });
        jMenuLaporan.add(jMenuItemLaporan);

        jMenuItemLaporan2018 = new JMenuItem();
        jMenuItemLaporan2018.setText("LAPORAN (TABEL 2018)");
        jMenuItemLaporan2018.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemLaporan2018ActionPerformed(evt);
            }
        });
        jMenuLaporan.add(jMenuItemLaporan2018);

        jMenuItemLaporan2021 = new JMenuItem();
        jMenuItemLaporan2021.setText("LAPORAN (TABEL 2021)");
        jMenuItemLaporan2021.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemLaporan2021ActionPerformed(evt);
            }
        });
        jMenuLaporan.add(jMenuItemLaporan2021);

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

    // aksi menu PLN
    private void jMenuItemPlnPostpaidActionPerformed(java.awt.event.ActionEvent evt) {
        new PlnPospaid_icon_amc().setVisible(true);
    }

    private void jMenuItemPlnPrepaidActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new PlnPrepaid().setVisible(true);
        } catch (IOException | org.json.JSONException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPlnNontagActionPerformed(java.awt.event.ActionEvent evt) {
        new PlnNontag().setVisible(true);
    }

    private void jMenuItemPlnNontagIconActionPerformed(java.awt.event.ActionEvent evt) {
        new PlnNontag_icon_amc().setVisible(true);
    }

    private void jMenuItemPlnPrepaidAdviceActionPerformed(java.awt.event.ActionEvent evt) {
        new CS_PlnPrepaidBjtm().setVisible(true);
    }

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
    private void jMenuItemKolektifPlnActionPerformed(java.awt.event.ActionEvent evt) {
        new KolektiveARAPlnPost().setVisible(true);
    }

    private void jMenuItemKolektifPln1ActionPerformed(java.awt.event.ActionEvent evt) {
        new KolektiveARAPlnPost1().setVisible(true);
    }

    private void jMenuItemKolektifPlnTtyActionPerformed(java.awt.event.ActionEvent evt) {
        new KolektiveARAPlnPost_tty().setVisible(true);
    }

    private void jMenuItemKolektifPlnMpayActionPerformed(java.awt.event.ActionEvent evt) {
        new KolektiveMpayPlnPost_bysocket_iconamc().setVisible(true);
    }

    private void jMenuItemKolektifPdamActionPerformed(java.awt.event.ActionEvent evt) {
        new KolektiveARAPDAM_old12des2019().setVisible(true);
    }

    // aksi menu KURIR
    private void jMenuItemKurirActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new Kurir11_24OKT2018().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemKurirNewSpekActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new Kurir1_newSpek2().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemKurirInterActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new KurirInter1().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPenerimaActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new TabelPenerima().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemPenerimaLnActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            new TabelPenerimaLn().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemKodeNegaraActionPerformed(java.awt.event.ActionEvent evt) {
        new Mlokodepos_newSpekver_nipos_strukbaruLn().setVisible(true);
    }

    // aksi menu CN23

    private void jMenuItemMloGetSheetActionPerformed(ActionEvent evt) {
        new MloGetSheet().setVisible(true);
    }

    private void jMenuItemMloAddCn23ActionPerformed(ActionEvent evt) {
        try {
            new MloAddCn23().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemMloGetCn231ActionPerformed(ActionEvent evt) {
        new MloGetCn231().setVisible(true);
    }

    private void jMenuItemMloPembatalanCn231ActionPerformed(ActionEvent evt) {
        try {
            new MloPembatalanCn231().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void jMenuItemMloRincianCn231_oldActionPerformed(ActionEvent evt) {
        new MloRincianCn231_old().setVisible(true);
    }

    private void jMenuItemMlo_NIPOS_getStatusTransactionActionPerformed(ActionEvent evt) {
        try {
            new Mlo_NIPOS_getStatusTransaction().setVisible(true);
        } catch (IOException ex) {
            Logger.getLogger(MenuUtama.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // aksi menu LAPORAN
    private void jMenuItemLaporanActionPerformed(java.awt.event.ActionEvent evt) {
        new Report1().setVisible(true);
    }

    private void jMenuItemLaporan2018ActionPerformed(java.awt.event.ActionEvent evt) {
        new Report111_09Aug2018().setVisible(true);
    }

    private void jMenuItemLaporan2021ActionPerformed(java.awt.event.ActionEvent evt) {
        new Report_17maret2021().setVisible(true);
    }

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
    private JMenuItem jMenuItemPlnPostpaid;
    private JMenuItem jMenuItemPlnPrepaid;
    private JMenuItem jMenuItemPlnNontag;
    private JMenuItem jMenuItemPlnNontagIcon;
    private JMenuItem jMenuItemPlnPrepaidAdvice;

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
    private JMenuItem jMenuItemKolektifPln;
    private JMenuItem jMenuItemKolektifPln1;
    private JMenuItem jMenuItemKolektifPlnTty;
    private JMenuItem jMenuItemKolektifPlnMpay;
    private JMenuItem jMenuItemKolektifPdam;

    // item menu KURIR
    private JMenuItem jMenuItemKurir;
    private JMenuItem jMenuItemKurirNewSpek;
    private JMenuItem jMenuItemKurirInter;
    private JMenuItem jMenuItemPenerima;
    private JMenuItem jMenuItemPenerimaLn;
    private JMenuItem jMenuItemKodeNegara;

    // item menu CN23
    private JMenuItem jMenuItemMloGetSheet;
    private JMenuItem jMenuItemMloAddCn23;
    private JMenuItem jMenuItemMloGetCn231;
    private JMenuItem jMenuItemMloPembatalanCn231;
    private JMenuItem jMenuItemMloRincianCn231_old;
    private JMenuItem jMenuItemMlo_NIPOS_getStatusTransaction;

    // item menu LAPORAN
    private JMenuItem jMenuItemLaporan;
    private JMenuItem jMenuItemLaporan2018;
    private JMenuItem jMenuItemLaporan2021;

}
