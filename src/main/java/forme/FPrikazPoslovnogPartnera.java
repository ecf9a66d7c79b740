/*
 * Builds a read-only text listing of the register once, when the dialog is created. Each partner
 * from Kontekst.vratiListuPartnera() gets one line, in register order: its kind's name and number,
 * then street, house number and the Mesto's naziv. Later register changes show only in a newly
 * opened dialog.
 */
package forme;

import domen.Adresa;
import domen.FizickoLice;
import domen.PoslovniPartner;
import domen.PravnoLice;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import kontekst.Kontekst;

/**
 * Lists every partner of the register, one line each: name, JMBG or PIB, and address.
 */
public class FPrikazPoslovnogPartnera extends JDialog {

    public FPrikazPoslovnogPartnera(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        txtaPartneri = new JTextArea(10, 50);

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Prikaz poslovnih partnera");
        txtaPartneri.setEditable(false);
        for (PoslovniPartner pp : Kontekst.vratiListuPartnera()) {
            // The pattern variables reach each subclass's own fields; the address part below is
            // appended for every partner either way.
            if (pp instanceof FizickoLice fl) {
                txtaPartneri.append(fl.getImePrezime() + ", JMBG " + fl.getJMBG());
            } else if (pp instanceof PravnoLice pl) {
                txtaPartneri.append(pl.getNaziv() + ", PIB " + pl.getPIB());
            }
            Adresa a = pp.getAdresa();
            txtaPartneri.append(", " + a.getNazivUlice() + " " + a.getBrojUlice() + ", " + a.getMesto() + "\n");
        }
        getContentPane().add(new JScrollPane(txtaPartneri));

        pack();
        setLocationRelativeTo(getParent());
    }

    private javax.swing.JTextArea txtaPartneri;
}
