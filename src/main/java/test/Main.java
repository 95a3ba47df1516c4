/*
 * Shows a window with a text area and a print button. Each click looks up print services named
 * NAMA_PRINTER_1 that accept Printable documents, then prints the text area on the first one
 * without a print dialog. When no printer matches, a message goes only to standard output. A
 * PrinterException is logged and also shown in an error dialog.
 */
package test;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashAttributeSet;
import javax.print.attribute.standard.PrinterName;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class Main extends JFrame implements ActionListener {

    private JTextArea txtInput = new JTextArea();
    private JButton btnCetak = new JButton("Cetak Ke Printer Dengan Nama 'NAMA_PRINTER_1'");

    public Main() {
        super("Latihan Mencetak");

        btnCetak.addActionListener(this);

        setLayout(new BorderLayout());
        add(new JScrollPane(txtInput), BorderLayout.CENTER);
        add(btnCetak, BorderLayout.PAGE_END);
    }

    public static void main(String[] args) {
        // The frame is built and shown on the event dispatch thread, where Swing components are
        // meant to be created.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                JFrame f = new Main();

                f.pack();
                f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                f.setVisible(true);
            }
        });
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        HashAttributeSet attributes = new HashAttributeSet();
        attributes.add(new PrinterName("NAMA_PRINTER_1", null));

        DocFlavor format = DocFlavor.SERVICE_FORMATTED.PRINTABLE;

        // The lookup returns an empty array, not null, when no service matches both the flavor and
        // the name.
        PrintService[] services = PrintServiceLookup.lookupPrintServices(format, attributes);

        if (services.length > 0) {
            try {
                // The call passes no header, footer, dialog or extra attributes. With interactive
                // false the job runs on the calling thread, here the event thread, so the window
                // does not respond until printing ends.
                txtInput.print(null, null, false, services[0], null, false);
            } catch (PrinterException ex) {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(this, "Gagal mencetak: " + ex.getMessage(),
                        "Latihan Mencetak", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            System.out.println("Printer tidak ditemukan!");
        }

    }
}
