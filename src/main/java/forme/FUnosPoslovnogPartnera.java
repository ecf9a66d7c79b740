/*
 * Builds a two-column form in which one name field and one number field serve both partner kinds,
 * and the radio buttons decide which class is built on save. Places come from
 * Kontekst.vratiMesta() once, when the dialog is made, and fill the combo box. Each click on
 * Sacuvaj reads the fields at that moment and appends a new partner to the register through
 * Kontekst.ubaciNovogPartnera.
 */
package forme;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;
import domen.PravnoLice;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import kontekst.Kontekst;

/**
 * Enters one fizicko lice (ime i prezime, JMBG) or pravno lice (naziv, PIB) with its address into
 * the register of Kontekst.
 */
public class FUnosPoslovnogPartnera extends JDialog {

    public FUnosPoslovnogPartnera(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        rbFizickoLice = new JRadioButton("Fizicko lice", true);
        rbPravnoLice = new JRadioButton("Pravno lice");
        // GridLayout gives every cell the largest preferred size, so the 15 columns of this field
        // set the width of the whole form.
        txtNaziv = new JTextField(15);
        txtMaticniBroj = new JTextField();
        txtUlica = new JTextField();
        txtBroj = new JTextField();
        cmbMesto = new JComboBox<>();
        lblPoruka = new JLabel();
        btnSacuvaj = new JButton("Sacuvaj");

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Unos poslovnog partnera");
        // Zero rows lets the grid grow by one row per pair of added components, so each label must
        // be added right before its field.
        getContentPane().setLayout(new GridLayout(0, 2, 5, 5));

        // The group makes the two radio buttons exclusive; since rbFizickoLice is built selected,
        // a new form saves a fizicko lice unless the other button is chosen.
        ButtonGroup grupa = new ButtonGroup();
        grupa.add(rbFizickoLice);
        grupa.add(rbPravnoLice);
        getContentPane().add(rbFizickoLice);
        getContentPane().add(rbPravnoLice);
        getContentPane().add(new JLabel("Ime i prezime / Naziv:"));
        getContentPane().add(txtNaziv);
        getContentPane().add(new JLabel("JMBG / PIB:"));
        getContentPane().add(txtMaticniBroj);
        getContentPane().add(new JLabel("Ulica:"));
        getContentPane().add(txtUlica);
        getContentPane().add(new JLabel("Broj:"));
        getContentPane().add(txtBroj);
        getContentPane().add(new JLabel("Mesto:"));
        getContentPane().add(cmbMesto);

        // vratiMesta() is null when the database fails: nothing can then be saved without a mesto.
        List<Mesto> mesta = Kontekst.vratiMesta();
        if (mesta == null) {
            lblPoruka.setText("Mesta nisu ucitana iz baze");
            btnSacuvaj.setEnabled(false);
        } else {
            for (Mesto m : mesta) {
                cmbMesto.addItem(m);
            }
        }

        btnSacuvaj.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnSacuvajActionPerformed(evt);
            }
        });
        getContentPane().add(lblPoruka);
        getContentPane().add(btnSacuvaj);

        pack();
        setLocationRelativeTo(getParent());
    }

    private void btnSacuvajActionPerformed(ActionEvent evt) {
        // The fields are read as typed, and the selected Mesto is the very object the combo box
        // got from vratiMesta().
        Adresa adresa = new Adresa(txtUlica.getText(), txtBroj.getText(), (Mesto) cmbMesto.getSelectedItem());
        if (rbFizickoLice.isSelected()) {
            Kontekst.ubaciNovogPartnera(new FizickoLice(txtNaziv.getText(), txtMaticniBroj.getText(), adresa));
        } else {
            Kontekst.ubaciNovogPartnera(new PravnoLice(txtNaziv.getText(), txtMaticniBroj.getText(), adresa));
        }
        // The fields stay filled, so a second click adds another partner with the same data.
        lblPoruka.setText("Partner je sacuvan");
    }

    private javax.swing.JButton btnSacuvaj;
    private javax.swing.JComboBox<Mesto> cmbMesto;
    private javax.swing.JLabel lblPoruka;
    private javax.swing.JRadioButton rbFizickoLice;
    private javax.swing.JRadioButton rbPravnoLice;
    private javax.swing.JTextField txtBroj;
    private javax.swing.JTextField txtMaticniBroj;
    private javax.swing.JTextField txtNaziv;
    private javax.swing.JTextField txtUlica;
}
