package forme;

import domen.Mesto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import kontekst.Kontekst;
import model.ModelTabeleFizickoLice;

/**
 * Shows the fizicka lica of the register in a table. The rows are the register's own objects, so
 * an edit changes that partner.
 */
public class FPrikazPoslovnihPartneraTabela extends JDialog {

    public FPrikazPoslovnihPartneraTabela(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        tblPartneri = new JTable(new ModelTabeleFizickoLice(Kontekst.vratiListuFizickihLica()));
        lblPoruka = new JLabel(" ");

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Prikaz poslovnih partnera tabela");
        postaviEditorMesta(tblPartneri, lblPoruka);
        getContentPane().add(new JScrollPane(tblPartneri), BorderLayout.CENTER);
        getContentPane().add(lblPoruka, BorderLayout.SOUTH);

        pack();
        setLocationRelativeTo(getParent());
    }

    /**
     * The Mesto column (3) is edited with a combo box of places, since the model's setValueAt
     * casts the new value to Mesto. vratiMesta() is null when the database fails.
     */
    static void postaviEditorMesta(JTable tabela, JLabel poruka) {
        List<Mesto> mesta = Kontekst.vratiMesta();
        if (mesta == null) {
            poruka.setText("Mesta nisu ucitana iz baze");
        } else {
            JComboBox<Mesto> cmbMesto = new JComboBox<>(mesta.toArray(new Mesto[0]));
            tabela.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(cmbMesto) {
                // The cell holds the naziv, so the combo box starts at the place of that name.
                @Override
                public Component getTableCellEditorComponent(JTable t, Object naziv, boolean izabran, int red, int kolona) {
                    for (Mesto m : mesta) {
                        if (m.getNaziv().equals(naziv)) {
                            cmbMesto.setSelectedItem(m);
                        }
                    }
                    return cmbMesto;
                }
            });
        }
    }

    private javax.swing.JLabel lblPoruka;
    private javax.swing.JTable tblPartneri;
}
