/*
 * Lets the user add empty rows of fizicka lica, fill them in the table and send all of them to the
 * database with one button. The ArrayList made here is both the model's row list and the list that
 * is saved, so whatever the table adds or edits is what sacuvajListuFizickihLica receives. Saving
 * does not clear the list, so a second click sends the same rows again.
 */
package forme;

import db.KomunikacijaSaDB;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import model.ModelTabeleFizickoLice;

/**
 * Persons are entered in table rows and saved to D1 together, each in its own transaction.
 */
public class FUnosFizickihLicaTabela extends JDialog {

    public FUnosFizickihLicaTabela(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        // Kept in a field because btnSacuvajActionPerformed saves this same list after the model
        // has filled it.
        listaFL = new ArrayList<>();
        model = new ModelTabeleFizickoLice(listaFL);
        tblFizickaLica = new JTable(model);
        btnDodajRed = new JButton("Dodaj red");
        btnSacuvaj = new JButton("Sacuvaj");
        lblPoruka = new JLabel(" ");
        JPanel pnlDugmici = new JPanel(new FlowLayout(FlowLayout.LEFT));

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Unos fizickih lica");
        // a cell still being edited keeps its value when a button is clicked
        tblFizickaLica.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Column 3 gets the same combo box of places as the partner table; if the places failed to
        // load, the label says so and the column keeps its default editor.
        FPrikazPoslovnihPartneraTabela.postaviEditorMesta(tblFizickaLica, lblPoruka);

        btnDodajRed.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnDodajRedActionPerformed(evt);
            }
        });
        btnSacuvaj.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSacuvajActionPerformed(evt);
            }
        });
        pnlDugmici.add(btnDodajRed);
        pnlDugmici.add(btnSacuvaj);
        pnlDugmici.add(lblPoruka);
        getContentPane().add(new JScrollPane(tblFizickaLica), BorderLayout.CENTER);
        getContentPane().add(pnlDugmici, BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(getParent());
    }

    /**
     * The new row has an Adresa and a Mesto (ptt 0, no naziv), so its cells can be shown before a
     * mesto is chosen.
     */
    private void btnDodajRedActionPerformed(ActionEvent evt) {
        model.dodajRed(new FizickoLice(null, null, new Adresa(null, null, new Mesto(0, null))));
    }

    private void btnSacuvajActionPerformed(ActionEvent evt) {
        try {
            // A new KomunikacijaSaDB is made on each click; only an SQLException reaches the
            // catch, and its message replaces the status text.
            new KomunikacijaSaDB().sacuvajListuFizickihLica(listaFL);
            lblPoruka.setText("Cuvanje je zavrseno");
        } catch (SQLException ex) {
            lblPoruka.setText("Greska: " + ex.getMessage());
        }
    }

    private List<FizickoLice> listaFL;
    private ModelTabeleFizickoLice model;
    private javax.swing.JButton btnDodajRed;
    private javax.swing.JButton btnSacuvaj;
    private javax.swing.JLabel lblPoruka;
    private javax.swing.JTable tblFizickaLica;
}
